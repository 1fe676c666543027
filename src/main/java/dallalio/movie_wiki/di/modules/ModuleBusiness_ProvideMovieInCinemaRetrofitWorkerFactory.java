/*
 * Hands out MovieInCinemaRetrofitWorker instances by delegating each get() to
 * ModuleBusiness.provideMovieInCinemaRetrofitWorker.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker;

public final class ModuleBusiness_ProvideMovieInCinemaRetrofitWorkerFactory
    implements Factory<MovieInCinemaRetrofitWorker> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideMovieInCinemaRetrofitWorkerFactory(ModuleBusiness module) {
    // The assert runs only when Java assertions are enabled. Otherwise a null module shows up only
    // as a NullPointerException at the first get(), when the module method is called.
    assert module != null;
    this.module = module;
  }

  @Override
  public MovieInCinemaRetrofitWorker get() {
    return Preconditions.checkNotNull(
        module.provideMovieInCinemaRetrofitWorker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieInCinemaRetrofitWorker> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideMovieInCinemaRetrofitWorkerFactory(module);
  }
}
