/*
 * Fills the three injected fields an ActivitySearch reaches: the toolbar and loader managers
 * inherited from ActivityTemplate, and its own MovieSearchService. The constructor and create only
 * keep the providers, and values are fetched when injectMembers runs.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.bpo.MovieSearchService;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ActivitySearch_MembersInjector implements MembersInjector<ActivitySearch> {
  private final Provider<ToolbarManager> mToolbarServiceProvider;
  private final Provider<LoaderManager> mLoaderManagerProvider;
  private final Provider<MovieSearchService> movieSearchServiceProvider;

  public ActivitySearch_MembersInjector(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieSearchService> movieSearchServiceProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails on its first get.
    assert mToolbarServiceProvider != null;
    this.mToolbarServiceProvider = mToolbarServiceProvider;
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;
    assert movieSearchServiceProvider != null;
    this.movieSearchServiceProvider = movieSearchServiceProvider;
  }

  public static MembersInjector<ActivitySearch> create(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieSearchService> movieSearchServiceProvider) {
      return new ActivitySearch_MembersInjector(mToolbarServiceProvider, mLoaderManagerProvider, movieSearchServiceProvider);
  }

  @Override
  public void injectMembers(ActivitySearch instance) {
    // A null activity throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, because this class keeps no values between calls.
    instance.mToolbarService = mToolbarServiceProvider.get();
    instance.mLoaderManager = mLoaderManagerProvider.get();
    instance.movieSearchService = movieSearchServiceProvider.get();
  }
}
