/*
 * Fills the two dependency fields of a MoviePopularRetrofitWorker from providers held since
 * construction. injectMembers rejects a null worker, then asks each provider for a value on every
 * call, so a provider that builds new objects gives each worker its own. The static helpers set
 * one field each.
 */
package dallalio.movie_wiki.bpo;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class MoviePopularRetrofitWorker_MembersInjector
    implements MembersInjector<MoviePopularRetrofitWorker> {
  private final Provider<Postman> mPostmanProvider;
  private final Provider<Context> contextProvider;

  public MoviePopularRetrofitWorker_MembersInjector(
      Provider<Postman> mPostmanProvider, Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null provider fails
    // later, at injection.
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MoviePopularRetrofitWorker> create(
      Provider<Postman> mPostmanProvider, Provider<Context> contextProvider) {
    return new MoviePopularRetrofitWorker_MembersInjector(mPostmanProvider, contextProvider);
  }

  @Override
  public void injectMembers(MoviePopularRetrofitWorker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostman = mPostmanProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectMPostman(
      MoviePopularRetrofitWorker instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }

  public static void injectContext(
      MoviePopularRetrofitWorker instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
