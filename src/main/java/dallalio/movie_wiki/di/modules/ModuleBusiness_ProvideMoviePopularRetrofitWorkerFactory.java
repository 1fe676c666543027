/*
 * Supplies MoviePopularRetrofitWorker objects by delegating to
 * ModuleBusiness.provideMoviePopularRetrofitWorker.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker;

public final class ModuleBusiness_ProvideMoviePopularRetrofitWorkerFactory
    implements Factory<MoviePopularRetrofitWorker> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideMoviePopularRetrofitWorkerFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MoviePopularRetrofitWorker get() {
    // Each get() calls the module method afresh and keeps no instance, so reusing one worker
    // depends on a scoping wrapper around this factory. A null return throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMoviePopularRetrofitWorker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoviePopularRetrofitWorker> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideMoviePopularRetrofitWorkerFactory(module);
  }
}
