/*
 * Fills the dependency fields of a MovieSearchService by pulling one object from each of five
 * providers and writing it into the matching field. The providers are handed in once through the
 * constructor or create and kept for reuse. injectMembers sets all five fields in a fixed order,
 * while the static inject methods each set one field from a provider passed in at call time.
 */
package dallalio.movie_wiki.bpo;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.NotificationManager;

public final class MovieSearchService_MembersInjector implements MembersInjector<MovieSearchService> {
  private final Provider<MovieUIService> movieUIServiceProvider;

  private final Provider<Postman> mPostmanProvider;

  private final Provider<LoaderManager> mLoaderManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<MovieWiki> mContextProvider;

  public MovieSearchService_MembersInjector(
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<Postman> mPostmanProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<MovieWiki> mContextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails with a NullPointerException when injectMembers calls get on it.
    assert movieUIServiceProvider != null;
    this.movieUIServiceProvider = movieUIServiceProvider;
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<MovieSearchService> create(
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<Postman> mPostmanProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<MovieWiki> mContextProvider) {
    return new MovieSearchService_MembersInjector(
        movieUIServiceProvider,
        mPostmanProvider,
        mLoaderManagerProvider,
        mNotificationManagerProvider,
        mContextProvider);
  }

  @Override
  public void injectMembers(MovieSearchService instance) {
    // Rejecting null here gives a clear message before any provider is asked for an object, so no
    // provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider anew, so whether two services share the same objects depends
    // on how each provider is bound.
    instance.movieUIService = movieUIServiceProvider.get();
    instance.mPostman = mPostmanProvider.get();
    instance.mLoaderManager = mLoaderManagerProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance, so a null instance
   * fails on the field write.
   */
  public static void injectMovieUIService(
      MovieSearchService instance, Provider<MovieUIService> movieUIServiceProvider) {
    instance.movieUIService = movieUIServiceProvider.get();
  }

  public static void injectMPostman(MovieSearchService instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }

  public static void injectMLoaderManager(
      MovieSearchService instance, Provider<LoaderManager> mLoaderManagerProvider) {
    instance.mLoaderManager = mLoaderManagerProvider.get();
  }

  public static void injectMNotificationManager(
      MovieSearchService instance, Provider<NotificationManager> mNotificationManagerProvider) {
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  public static void injectMContext(
      MovieSearchService instance, Provider<MovieWiki> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
