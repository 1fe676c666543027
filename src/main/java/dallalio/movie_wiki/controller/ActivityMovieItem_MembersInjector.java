/*
 * Injects an ActivityMovieItem, which declares no injected fields of its own. Only the two fields
 * inherited from ActivityTemplate are set: the toolbar and loader managers that
 * ActivityTemplate.startResources needs.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ActivityMovieItem_MembersInjector implements MembersInjector<ActivityMovieItem> {
  private final Provider<ToolbarManager> mToolbarServiceProvider;
  private final Provider<LoaderManager> mLoaderManagerProvider;

  public ActivityMovieItem_MembersInjector(Provider<ToolbarManager> mToolbarServiceProvider, Provider<LoaderManager> mLoaderManagerProvider) {
    // Checked only when assertions are enabled at runtime.
    assert mToolbarServiceProvider != null;
    this.mToolbarServiceProvider = mToolbarServiceProvider;
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;
  }

  public static MembersInjector<ActivityMovieItem> create(Provider<ToolbarManager> mToolbarServiceProvider, Provider<LoaderManager> mLoaderManagerProvider) {
      return new ActivityMovieItem_MembersInjector(mToolbarServiceProvider, mLoaderManagerProvider);
  }

  @Override
  public void injectMembers(ActivityMovieItem instance) {
    // A null target throws before either provider is used. Otherwise each field gets its
    // provider's value, in field order.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mToolbarService = mToolbarServiceProvider.get();
    instance.mLoaderManager = mLoaderManagerProvider.get();
  }
}
