/*
 * Dagger members injector that sets a FavoriteMoviesAdapter's context field from a Context
 * provider. The provider is read on every injection call, not once at construction.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMoviesAdapter_MembersInjector implements MembersInjector<FavoriteMoviesAdapter> {
  private final Provider<Context> contextProvider;

  public FavoriteMoviesAdapter_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavoriteMoviesAdapter> create(Provider<Context> contextProvider) {  
      return new FavoriteMoviesAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FavoriteMoviesAdapter instance) {  
    // Only this instance method checks for a null target; the static injectContext below would
    // fail with a NullPointerException on the field write instead.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(FavoriteMoviesAdapter instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
