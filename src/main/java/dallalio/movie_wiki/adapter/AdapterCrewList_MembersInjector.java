/*
 * Fills the context field of an AdapterCrewList from a Provider of Context. injectMembers uses the
 * provider given at creation, while the static injectContext takes its provider per call.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterCrewList_MembersInjector implements MembersInjector<AdapterCrewList> {
  private final Provider<Context> contextProvider;

  public AdapterCrewList_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AdapterCrewList> create(Provider<Context> contextProvider) {
    return new AdapterCrewList_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AdapterCrewList instance) {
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
      AdapterCrewList instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
