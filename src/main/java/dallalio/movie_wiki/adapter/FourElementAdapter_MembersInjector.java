/*
 * Dagger members injector that writes a Context from its provider into FourElementAdapter's
 * context field. FourElementAdapter's constructor triggers this through the app component.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FourElementAdapter_MembersInjector implements MembersInjector<FourElementAdapter> {
  private final Provider<Context> contextProvider;

  public FourElementAdapter_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FourElementAdapter> create(Provider<Context> contextProvider) {  
      return new FourElementAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FourElementAdapter instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on the instance and asks the given
   * provider for a fresh Context.
   */
  public static void injectContext(FourElementAdapter instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
