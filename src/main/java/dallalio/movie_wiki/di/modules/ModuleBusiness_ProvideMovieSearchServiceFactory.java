/*
 * Supplies MovieSearchService by delegating to ModuleBusiness.provideMovieSearchService and
 * checking its result for null.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.MovieSearchService;

public final class ModuleBusiness_ProvideMovieSearchServiceFactory
    implements Factory<MovieSearchService> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideMovieSearchServiceFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MovieSearchService get() {
    return Preconditions.checkNotNull(
        module.provideMovieSearchService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper equivalent to the constructor. It returns the factory typed as
   * Factory<MovieSearchService>, so callers depend only on the interface.
   */
  public static Factory<MovieSearchService> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideMovieSearchServiceFactory(module);
  }
}
