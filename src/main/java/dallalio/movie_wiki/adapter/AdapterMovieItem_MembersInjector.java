/*
 * Fills four fields of an already constructed AdapterMovieItem: view holder factory, resource
 * provider, application and postman, each taken from its own provider. injectMembers sets all four
 * in one call, and AdapterMovieItem_Factory calls it right after construction. The static inject
 * methods each set one field on their own.
 */
package dallalio.movie_wiki.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.StaticResourceProvider;

public final class AdapterMovieItem_MembersInjector
    implements MembersInjector<AdapterMovieItem> {
  private final Provider<ViewHolderFactory> mViewHolderFactoryProvider;
  private final Provider<StaticResourceProvider> resourceManagerProvider;
  private final Provider<MovieWiki> mApplicationProvider;
  private final Provider<Postman> mPostmanProvider;

  public AdapterMovieItem_MembersInjector(
      Provider<ViewHolderFactory> mViewHolderFactoryProvider,
      Provider<StaticResourceProvider> resourceManagerProvider,
      Provider<MovieWiki> mApplicationProvider,
      Provider<Postman> mPostmanProvider) {
    // The null checks on providers are asserts, so they only take effect with JVM assertions
    // enabled.
    assert mViewHolderFactoryProvider != null;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<AdapterMovieItem> create(
      Provider<ViewHolderFactory> mViewHolderFactoryProvider,
      Provider<StaticResourceProvider> resourceManagerProvider,
      Provider<MovieWiki> mApplicationProvider,
      Provider<Postman> mPostmanProvider) {
    return new AdapterMovieItem_MembersInjector(
        mViewHolderFactoryProvider,
        resourceManagerProvider,
        mApplicationProvider,
        mPostmanProvider);
  }

  @Override
  public void injectMembers(AdapterMovieItem instance) {
    // Fails fast with an explicit message before any provider is queried, so no provider get()
    // runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so these members of AdapterMovieItem must stay non-private and
    // visible within this package. Each provider's get() is called once per injection, so whether
    // instances are shared depends on how each provider is bound.
    instance.mViewHolderFactory = mViewHolderFactoryProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPostman = mPostmanProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check on instance; a null instance
   * surfaces as a plain NullPointerException on the field write.
   */
  public static void injectMViewHolderFactory(
      AdapterMovieItem instance, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    instance.mViewHolderFactory = mViewHolderFactoryProvider.get();
  }

  public static void injectResourceManager(
      AdapterMovieItem instance, Provider<StaticResourceProvider> resourceManagerProvider) {
    instance.resourceManager = resourceManagerProvider.get();
  }

  public static void injectMApplication(
      AdapterMovieItem instance, Provider<MovieWiki> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMPostman(AdapterMovieItem instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }
}
