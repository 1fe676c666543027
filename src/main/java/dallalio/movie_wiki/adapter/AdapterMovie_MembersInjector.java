/*
 * Sets the Context and resource provider fields of an existing AdapterMovie from two providers.
 * injectMembers assigns both after checking the target for null, while the static inject methods
 * set a single field each. The constructor and create only store the providers, so nothing is
 * fetched until injection happens.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.util.StaticResourceProvider;

public final class AdapterMovie_MembersInjector implements MembersInjector<AdapterMovie> {
  private final Provider<Context> mContextProvider;
  private final Provider<StaticResourceProvider> resourceManagerProvider;

  public AdapterMovie_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<StaticResourceProvider> resourceManagerProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<AdapterMovie> create(
      Provider<Context> mContextProvider,
      Provider<StaticResourceProvider> resourceManagerProvider) {
    return new AdapterMovie_MembersInjector(mContextProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(AdapterMovie instance) {
    // Rejects a null target with a clear message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require mContext and resourceManager to be visible from this package;
    // each call fetches fresh values from the providers.
    instance.mContext = mContextProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
  }

  /**
   * No null check here, so a null instance throws NullPointerException on the assignment.
   */
  public static void injectMContext(AdapterMovie instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectResourceManager(
      AdapterMovie instance, Provider<StaticResourceProvider> resourceManagerProvider) {
    instance.resourceManager = resourceManagerProvider.get();
  }
}
