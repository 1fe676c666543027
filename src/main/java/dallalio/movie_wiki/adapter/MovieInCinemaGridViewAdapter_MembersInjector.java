/*
 * Supplies a Context to the adapter's mContext field from a provider, either through an injector
 * built by create or through the static injectMContext helper. Each injection calls the provider's
 * get at that moment.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieInCinemaGridViewAdapter_MembersInjector implements MembersInjector<MovieInCinemaGridViewAdapter> {
  private final Provider<Context> mContextProvider;

  public MovieInCinemaGridViewAdapter_MembersInjector(Provider<Context> mContextProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider fails later
    // in injectMembers.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<MovieInCinemaGridViewAdapter> create(Provider<Context> mContextProvider) {  
      return new MovieInCinemaGridViewAdapter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(MovieInCinemaGridViewAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
  }

  public static void injectMContext(MovieInCinemaGridViewAdapter instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
}
