/*
 * Fills the Context field of a TVListAdapter from a Provider and requests a fresh value on each
 * injection; injectMembers rejects a null adapter with a NullPointerException, while the static
 * injectContext sets the field without that check.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVListAdapter_MembersInjector implements MembersInjector<TVListAdapter> {
  private final Provider<Context> contextProvider;

  public TVListAdapter_MembersInjector(Provider<Context> contextProvider) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TVListAdapter> create(Provider<Context> contextProvider) {
    return new TVListAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(TVListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(TVListAdapter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
