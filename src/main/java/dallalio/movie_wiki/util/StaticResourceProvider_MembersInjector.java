/*
 * Sets StaticResourceProvider's package-private mApplication from a Provider of MovieWiki for
 * Dagger. create wraps the provider, and injectMembers asks it once per call and throws
 * NullPointerException for a null instance.
 */
package dallalio.movie_wiki.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.MovieWiki;

public final class StaticResourceProvider_MembersInjector implements MembersInjector<StaticResourceProvider> {
  private final Provider<MovieWiki> mApplicationProvider;

  public StaticResourceProvider_MembersInjector(Provider<MovieWiki> mApplicationProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is kept and fails at
    // get().
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StaticResourceProvider> create(Provider<MovieWiki> mApplicationProvider) {
      return new StaticResourceProvider_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(StaticResourceProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplication = mApplicationProvider.get();
  }
}
