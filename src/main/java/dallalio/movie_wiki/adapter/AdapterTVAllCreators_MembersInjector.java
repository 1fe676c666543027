/*
 * Fills AdapterTVAllCreators' context field with a value taken from a Context provider. It is used
 * either through injectMembers on an instance or through the static injectContext call.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterTVAllCreators_MembersInjector
    implements MembersInjector<AdapterTVAllCreators> {
  private final Provider<Context> contextProvider;

  public AdapterTVAllCreators_MembersInjector(Provider<Context> contextProvider) {
    // This check only runs when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AdapterTVAllCreators> create(Provider<Context> contextProvider) {
    return new AdapterTVAllCreators_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AdapterTVAllCreators instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider.get() is made on each injection, so each adapter gets whatever Context the
    // provider returns at that moment.
    instance.context = contextProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but with no null check on the instance.
   */
  public static void injectContext(
      AdapterTVAllCreators instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
