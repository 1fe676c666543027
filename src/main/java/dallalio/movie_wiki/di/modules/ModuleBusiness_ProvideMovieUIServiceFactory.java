/*
 * Supplies MovieUIService through ModuleBusiness.provideMovieUIService.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.MovieUIService;

public final class ModuleBusiness_ProvideMovieUIServiceFactory
    implements Factory<MovieUIService> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideMovieUIServiceFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MovieUIService get() {
    // checkNotNull returns the service unchanged when it is present. A null from the module fails
    // here with NullPointerException instead of reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideMovieUIService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieUIService> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideMovieUIServiceFactory(module);
  }
}
