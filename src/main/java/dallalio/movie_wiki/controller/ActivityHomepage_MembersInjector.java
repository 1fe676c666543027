/*
 * Fills an ActivityHomepage's injected fields from five stored providers. create and the
 * constructor only keep the providers. injectMembers asks each provider for a value and assigns it
 * directly to the matching field on the target, so those fields must be non-private and visible
 * from this package. Nothing is kept between calls, so injecting twice asks every provider again.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.PermissionsUtil;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ActivityHomepage_MembersInjector implements MembersInjector<ActivityHomepage> {
  private final Provider<ToolbarManager> mToolbarServiceProvider;
  private final Provider<LoaderManager> mLoaderManagerProvider;
  private final Provider<MovieUIService> movieUIServiceProvider;
  private final Provider<PermissionsUtil> mPermissionsManagerProvider;
  private final Provider<Postman> mPostmanProvider;

  public ActivityHomepage_MembersInjector(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<PermissionsUtil> mPermissionsManagerProvider,
      Provider<Postman> mPostmanProvider) {
    // The asserts do nothing unless assertions are enabled. Otherwise a null provider is stored
    // and surfaces as a NullPointerException at its first get inside injectMembers.
    assert mToolbarServiceProvider != null;
    this.mToolbarServiceProvider = mToolbarServiceProvider;
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;
    assert movieUIServiceProvider != null;
    this.movieUIServiceProvider = movieUIServiceProvider;
    assert mPermissionsManagerProvider != null;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityHomepage> create(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<PermissionsUtil> mPermissionsManagerProvider,
      Provider<Postman> mPostmanProvider) {
      return new ActivityHomepage_MembersInjector(mToolbarServiceProvider, mLoaderManagerProvider, movieUIServiceProvider, mPermissionsManagerProvider, mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityHomepage instance) {
    // A null target throws here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a get throws, the fields before it are already
    // set and the rest keep their old values.
    instance.mToolbarService = mToolbarServiceProvider.get();
    instance.mLoaderManager = mLoaderManagerProvider.get();
    instance.movieUIService = movieUIServiceProvider.get();
    instance.mPermissionsManager = mPermissionsManagerProvider.get();
    instance.mPostman = mPostmanProvider.get();
  }
}
