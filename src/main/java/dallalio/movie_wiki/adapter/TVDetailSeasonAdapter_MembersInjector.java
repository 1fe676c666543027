/*
 * Fills TVDetailSeasonAdapter's context field from a Context provider, either through an instance
 * from create and then injectMembers or directly through the static injectContext. Each injection
 * calls get on the provider once.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVDetailSeasonAdapter_MembersInjector
    implements MembersInjector<TVDetailSeasonAdapter> {
  private final Provider<Context> contextProvider;

  public TVDetailSeasonAdapter_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(TVDetailSeasonAdapter instance) {
    // A null adapter is rejected with a NullPointerException before the provider is asked for a
    // Context.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<TVDetailSeasonAdapter> create(Provider<Context> contextProvider) {
    return new TVDetailSeasonAdapter_MembersInjector(contextProvider);
  }

  public static void injectContext(
      TVDetailSeasonAdapter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
