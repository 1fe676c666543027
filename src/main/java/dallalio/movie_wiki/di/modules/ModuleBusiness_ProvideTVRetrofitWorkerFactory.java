/*
 * Supplies TVRetrofitWorker through ModuleBusiness.provideTVRetrofitWorker, rejecting a null
 * result.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.TVRetrofitWorker;

public final class ModuleBusiness_ProvideTVRetrofitWorkerFactory
    implements Factory<TVRetrofitWorker> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideTVRetrofitWorkerFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TVRetrofitWorker get() {
    return Preconditions.checkNotNull(
        module.provideTVRetrofitWorker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that behaves exactly like the constructor. It exposes the result only as
   * Factory<TVRetrofitWorker>, so callers see the interface and not this class.
   */
  public static Factory<TVRetrofitWorker> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideTVRetrofitWorkerFactory(module);
  }
}
