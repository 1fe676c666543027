/*
 * Supplies TVAiringTodayRetrofitWorker by delegating to
 * ModuleBusiness.provideTVAiringTodayRetrofitWorker.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;

public final class ModuleBusiness_ProvideTVAiringTodayRetrofitWorkerFactory
    implements Factory<TVAiringTodayRetrofitWorker> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideTVAiringTodayRetrofitWorkerFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TVAiringTodayRetrofitWorker get() {
    // No caching happens here: two get() calls invoke the module method twice and yield two
    // workers unless a scoping wrapper sits in front. A null result becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideTVAiringTodayRetrofitWorker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TVAiringTodayRetrofitWorker> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideTVAiringTodayRetrofitWorkerFactory(module);
  }
}
