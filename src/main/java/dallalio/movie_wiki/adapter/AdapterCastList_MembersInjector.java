/*
 * Fills the context field of an AdapterCastList from a Provider of Context. injectMembers uses the
 * provider given at creation, while the static injectContext takes its provider per call.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterCastList_MembersInjector implements MembersInjector<AdapterCastList> {
  private final Provider<Context> contextProvider;

  public AdapterCastList_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AdapterCastList> create(Provider<Context> contextProvider) {
    return new AdapterCastList_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AdapterCastList instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so the instance receives whatever the provider returns at
    // that moment.
    instance.context = contextProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails with a plain NullPointerException on the
   * assignment.
   */
  public static void injectContext(
      AdapterCastList instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
