/*
 * Supplies TVTopRatedRetrofitWorker by delegating each get() to
 * ModuleBusiness.provideTVTopRatedRetrofitWorker.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;

public final class ModuleBusiness_ProvideTVTopRatedRetrofitWorkerFactory
    implements Factory<TVTopRatedRetrofitWorker> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideTVTopRatedRetrofitWorkerFactory(ModuleBusiness module) {
    // This check guards construction only when Java assertions are enabled. Without them a null
    // module is stored, and the failure surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TVTopRatedRetrofitWorker get() {
    return Preconditions.checkNotNull(
        module.provideTVTopRatedRetrofitWorker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TVTopRatedRetrofitWorker> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideTVTopRatedRetrofitWorkerFactory(module);
  }
}
