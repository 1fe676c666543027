/*
 * Sets the two injected fields of a TVTopRatedRetrofitWorker from their providers: the Postman it
 * sends requests with and the context passed along with them.
 */
package dallalio.movie_wiki.bpo;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class TVTopRatedRetrofitWorker_MembersInjector implements MembersInjector<TVTopRatedRetrofitWorker> {
  private final Provider<Postman> mPostmanProvider;
  private final Provider<Context> contextProvider;

  public TVTopRatedRetrofitWorker_MembersInjector(Provider<Postman> mPostmanProvider, Provider<Context> contextProvider) {
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TVTopRatedRetrofitWorker> create(Provider<Postman> mPostmanProvider, Provider<Context> contextProvider) {
      return new TVTopRatedRetrofitWorker_MembersInjector(mPostmanProvider, contextProvider);
  }

  @Override
  public void injectMembers(TVTopRatedRetrofitWorker instance) {
    // A null target throws before either provider is called. Otherwise get is called on both
    // providers, in field order.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostman = mPostmanProvider.get();
    instance.context = contextProvider.get();
  }
}
