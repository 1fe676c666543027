/*
 * Fills the three TV list workers of an ActivityGridViewDetail from the three providers it is
 * built with, one provider per field, each time injectMembers is called.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;
import dallalio.movie_wiki.bpo.TVRetrofitWorker;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;

public final class ActivityGridViewDetail_MembersInjector implements MembersInjector<ActivityGridViewDetail> {
  private final Provider<TVRetrofitWorker> tvRetrofitWorkerProvider;
  private final Provider<TVAiringTodayRetrofitWorker> airingTodayRetrofitWorkerProvider;
  private final Provider<TVTopRatedRetrofitWorker> topRatedRetrofitWorkerProvider;

  /**
   * The argument order is popular, airing today, top rated, matching the three fields; create
   * takes them in the same order.
   */
  public ActivityGridViewDetail_MembersInjector(
      Provider<TVRetrofitWorker> tvRetrofitWorkerProvider,
      Provider<TVAiringTodayRetrofitWorker> airingTodayRetrofitWorkerProvider,
      Provider<TVTopRatedRetrofitWorker> topRatedRetrofitWorkerProvider) {
    assert tvRetrofitWorkerProvider != null;
    this.tvRetrofitWorkerProvider = tvRetrofitWorkerProvider;
    assert airingTodayRetrofitWorkerProvider != null;
    this.airingTodayRetrofitWorkerProvider = airingTodayRetrofitWorkerProvider;
    assert topRatedRetrofitWorkerProvider != null;
    this.topRatedRetrofitWorkerProvider = topRatedRetrofitWorkerProvider;
  }

  /**
   * Returns a new injector built from the same three providers, in the same order.
   */
  public static MembersInjector<ActivityGridViewDetail> create(
      Provider<TVRetrofitWorker> tvRetrofitWorkerProvider,
      Provider<TVAiringTodayRetrofitWorker> airingTodayRetrofitWorkerProvider,
      Provider<TVTopRatedRetrofitWorker> topRatedRetrofitWorkerProvider) {
      return new ActivityGridViewDetail_MembersInjector(tvRetrofitWorkerProvider, airingTodayRetrofitWorkerProvider, topRatedRetrofitWorkerProvider);
  }

  @Override
  public void injectMembers(ActivityGridViewDetail instance) {
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned directly, so all three fields on the activity must stay non-private
    // and in this package. Every call asks each provider again; whether the instances are shared
    // depends on how the providers are bound.
    instance.tvRetrofitWorker = tvRetrofitWorkerProvider.get();
    instance.airingTodayRetrofitWorker = airingTodayRetrofitWorkerProvider.get();
    instance.topRatedRetrofitWorker = topRatedRetrofitWorkerProvider.get();
  }
}
