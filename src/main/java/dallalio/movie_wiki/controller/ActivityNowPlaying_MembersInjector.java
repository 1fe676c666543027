/*
 * Fills seven injected fields of an ActivityNowPlaying, one provider per field. Construction only
 * stores the providers. injectMembers then calls get on each provider and assigns the result
 * directly to the target's field of the same name, so those fields must be visible from this
 * package. Nothing is cached between calls, so injecting twice asks every provider again.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.PermissionsUtil;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.NotificationManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ActivityNowPlaying_MembersInjector implements MembersInjector<ActivityNowPlaying> {
  private final Provider<ToolbarManager> mToolbarServiceProvider;
  private final Provider<LoaderManager> mLoaderManagerProvider;
  private final Provider<MovieUIService> movieUIServiceProvider;
  private final Provider<PermissionsUtil> mPermissionsManagerProvider;
  private final Provider<StaticResourceProvider> mResourcesProvider;
  private final Provider<Postman> mPostmanProvider;
  private final Provider<NotificationManager> mNotificationManagerProvider;

  public ActivityNowPlaying_MembersInjector(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<PermissionsUtil> mPermissionsManagerProvider,
      Provider<StaticResourceProvider> mResourcesProvider,
      Provider<Postman> mPostmanProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    // These asserts check only when assertions are enabled at runtime. Otherwise a null provider
    // is stored and throws on its first get.
    assert mToolbarServiceProvider != null;
    this.mToolbarServiceProvider = mToolbarServiceProvider;
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;
    assert movieUIServiceProvider != null;
    this.movieUIServiceProvider = movieUIServiceProvider;
    assert mPermissionsManagerProvider != null;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  public static MembersInjector<ActivityNowPlaying> create(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<PermissionsUtil> mPermissionsManagerProvider,
      Provider<StaticResourceProvider> mResourcesProvider,
      Provider<Postman> mPostmanProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
      return new ActivityNowPlaying_MembersInjector(mToolbarServiceProvider, mLoaderManagerProvider, movieUIServiceProvider, mPermissionsManagerProvider, mResourcesProvider, mPostmanProvider, mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(ActivityNowPlaying instance) {
    // A null target throws before any provider is called, so no provider is asked for a value that
    // would go nowhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get per field. If a get throws, the fields
    // before it are already set and the rest keep their old values.
    instance.mToolbarService = mToolbarServiceProvider.get();
    instance.mLoaderManager = mLoaderManagerProvider.get();
    instance.movieUIService = movieUIServiceProvider.get();
    instance.mPermissionsManager = mPermissionsManagerProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mPostman = mPostmanProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }
}
