/*
 * Supplies PeopleRetrofitWorker instances via ModuleBusiness.providePeopleRetrofitWorker.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.PeopleRetrofitWorker;

public final class ModuleBusiness_ProvidePeopleRetrofitWorkerFactory
    implements Factory<PeopleRetrofitWorker> {
  /**
   * Every get() goes through this held module, so all workers this factory returns come from the
   * same ModuleBusiness object's provider method.
   */
  private final ModuleBusiness module;

  public ModuleBusiness_ProvidePeopleRetrofitWorkerFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PeopleRetrofitWorker get() {
    return Preconditions.checkNotNull(
        module.providePeopleRetrofitWorker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleRetrofitWorker> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvidePeopleRetrofitWorkerFactory(module);
  }
}
