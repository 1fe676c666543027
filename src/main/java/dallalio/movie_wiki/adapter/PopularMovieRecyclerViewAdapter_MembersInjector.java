/*
 * Fills the adapter's mContext field from a Context provider, either through an instance built by
 * create and then injectMembers, or directly through the static injectMContext. Each injection
 * calls the provider's get once, so the adapter keeps whatever that provider returns at that
 * moment.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularMovieRecyclerViewAdapter_MembersInjector
    implements MembersInjector<PopularMovieRecyclerViewAdapter> {
  private final Provider<Context> mContextProvider;

  public PopularMovieRecyclerViewAdapter_MembersInjector(Provider<Context> mContextProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(PopularMovieRecyclerViewAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<PopularMovieRecyclerViewAdapter> create(
      Provider<Context> mContextProvider) {
    return new PopularMovieRecyclerViewAdapter_MembersInjector(mContextProvider);
  }

  public static void injectMContext(
      PopularMovieRecyclerViewAdapter instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
