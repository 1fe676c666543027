/*
 * Fills the context field of a PeopleListAdapter from a Dagger Provider<Context>. injectMembers
 * rejects a null adapter and then assigns the field, while the static injectContext assigns it
 * with no null check.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleListAdapter_MembersInjector implements MembersInjector<PeopleListAdapter> {
  private final Provider<Context> contextProvider;

  public PeopleListAdapter_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PeopleListAdapter> create(Provider<Context> contextProvider) {  
      return new PeopleListAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PeopleListAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeated injection may set a different Context.
    instance.context = contextProvider.get();
  }

  public static void injectContext(PeopleListAdapter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
