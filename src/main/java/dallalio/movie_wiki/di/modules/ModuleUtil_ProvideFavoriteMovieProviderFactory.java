/*
 * Supplies FavoriteMovieProvider objects by delegating to one ModuleUtil held for the factory's
 * life; create and the constructor build the same factory.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.database.FavoriteMovieProvider;

public final class ModuleUtil_ProvideFavoriteMovieProviderFactory implements Factory<FavoriteMovieProvider> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideFavoriteMovieProviderFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoriteMovieProvider get() {
    // Each call asks the module again and caches nothing; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFavoriteMovieProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteMovieProvider> create(ModuleUtil module) {
    return new ModuleUtil_ProvideFavoriteMovieProviderFactory(module);
  }
}
