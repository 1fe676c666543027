/*
 * Supplies the MovieWiki application from ModuleUtil.provideApplication. get() throws
 * NullPointerException with a fixed message if that method returns null, and the constructor's
 * assert checks the module only when assertions are enabled.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.MovieWiki;

public final class ModuleUtil_ProvideApplicationFactory implements Factory<MovieWiki> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideApplicationFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MovieWiki get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieWiki> create(ModuleUtil module) {
    return new ModuleUtil_ProvideApplicationFactory(module);
  }
}
