/*
 * Fills the injected fields of a TVRetrofitWorker from four providers, one per field. create and
 * the constructor only store the providers, and nothing is fetched until injectMembers runs. That
 * call then calls get on each provider and writes the result straight into the worker's field of
 * the same name, so those fields must stay reachable from this package.
 */
package dallalio.movie_wiki.bpo;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.managers.NotificationManager;

public final class TVRetrofitWorker_MembersInjector implements MembersInjector<TVRetrofitWorker> {
  private final Provider<NotificationManager> mNotificationManagerProvider;
  private final Provider<StaticResourceProvider> mResourcesProvider;
  private final Provider<Postman> mPostmanProvider;
  private final Provider<Context> contextProvider;

  public TVRetrofitWorker_MembersInjector(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<StaticResourceProvider> mResourcesProvider,
      Provider<Postman> mPostmanProvider,
      Provider<Context> contextProvider) {
    // These asserts only check when assertions are enabled at runtime. Otherwise a null provider
    // is stored and fails later, at its first get inside injectMembers.
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TVRetrofitWorker> create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<StaticResourceProvider> mResourcesProvider,
      Provider<Postman> mPostmanProvider,
      Provider<Context> contextProvider) {
      return new TVRetrofitWorker_MembersInjector(mNotificationManagerProvider, mResourcesProvider, mPostmanProvider, contextProvider);
  }

  @Override
  public void injectMembers(TVRetrofitWorker instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mPostman = mPostmanProvider.get();
    instance.context = contextProvider.get();
  }
}
