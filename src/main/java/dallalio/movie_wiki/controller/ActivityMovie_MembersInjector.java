/*
 * Fills every injected field an ActivityMovie reaches: the five it declares and the toolbar and
 * loader fields inherited from ActivityTemplate. create and the constructor only store the seven
 * providers. injectMembers asks each provider for a value and writes it straight into the
 * package-private field, which requires this class to sit in the same package as those fields.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.FavoriteMovieProvider;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ActivityMovie_MembersInjector implements MembersInjector<ActivityMovie> {
  private final Provider<ToolbarManager> mToolbarServiceProvider;
  private final Provider<LoaderManager> mLoaderManagerProvider;
  private final Provider<MovieUIService> movieUIServiceProvider;
  private final Provider<VideoMovieDAO> mVideoMovieDAOProvider;
  private final Provider<Postman> mPostmanProvider;
  private final Provider<FavoriteMovieProvider> mFavoriteMovieProviderProvider;
  private final Provider<DBHelper> mDBHelperProvider;

  public ActivityMovie_MembersInjector(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<VideoMovieDAO> mVideoMovieDAOProvider,
      Provider<Postman> mPostmanProvider,
      Provider<FavoriteMovieProvider> mFavoriteMovieProviderProvider,
      Provider<DBHelper> mDBHelperProvider) {
    // Asserts only run when assertions are enabled. With them off, a null provider is kept and
    // fails at its first get inside injectMembers.
    assert mToolbarServiceProvider != null;
    this.mToolbarServiceProvider = mToolbarServiceProvider;
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;
    assert movieUIServiceProvider != null;
    this.movieUIServiceProvider = movieUIServiceProvider;
    assert mVideoMovieDAOProvider != null;
    this.mVideoMovieDAOProvider = mVideoMovieDAOProvider;
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
    assert mFavoriteMovieProviderProvider != null;
    this.mFavoriteMovieProviderProvider = mFavoriteMovieProviderProvider;
    assert mDBHelperProvider != null;
    this.mDBHelperProvider = mDBHelperProvider;
  }

  public static MembersInjector<ActivityMovie> create(
      Provider<ToolbarManager> mToolbarServiceProvider,
      Provider<LoaderManager> mLoaderManagerProvider,
      Provider<MovieUIService> movieUIServiceProvider,
      Provider<VideoMovieDAO> mVideoMovieDAOProvider,
      Provider<Postman> mPostmanProvider,
      Provider<FavoriteMovieProvider> mFavoriteMovieProviderProvider,
      Provider<DBHelper> mDBHelperProvider) {
      return new ActivityMovie_MembersInjector(mToolbarServiceProvider, mLoaderManagerProvider, movieUIServiceProvider, mVideoMovieDAOProvider, mPostmanProvider, mFavoriteMovieProviderProvider, mDBHelperProvider);
  }

  @Override
  public void injectMembers(ActivityMovie instance) {
    // Throws for a null activity before any provider is called, so no field is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two template fields are written first, then the five declared by ActivityMovie. A get
    // that throws leaves the later fields unchanged.
    instance.mToolbarService = mToolbarServiceProvider.get();
    instance.mLoaderManager = mLoaderManagerProvider.get();
    instance.movieUIService = movieUIServiceProvider.get();
    instance.mVideoMovieDAO = mVideoMovieDAOProvider.get();
    instance.mPostman = mPostmanProvider.get();
    instance.mFavoriteMovieProvider = mFavoriteMovieProviderProvider.get();
    instance.mDBHelper = mDBHelperProvider.get();
  }
}
