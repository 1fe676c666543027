/*
 * Fills four dependency fields of a MoviesFragment from providers passed in at construction.
 * create and the constructor only store the providers. Each injectMembers call then asks every
 * provider for a value and assigns it straight to the fragment's matching field, so those fields
 * must be non-private and reachable from this package.
 */
package dallalio.movie_wiki.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker;
import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker;
import dallalio.movie_wiki.bpo.MovieUIService_Latest;

public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  private final Provider<MovieUIService_Latest> mMovieUIService_LatestProvider;

  private final Provider<LatestMovieDAO> mLatestMovieDAOProvider;

  private final Provider<MovieInCinemaRetrofitWorker> movieInCinemaRetrofitWorkerProvider;

  private final Provider<MoviePopularRetrofitWorker> moviePopularRetrofitWorkerProvider;

  public MoviesFragment_MembersInjector(
      Provider<MovieUIService_Latest> mMovieUIService_LatestProvider,
      Provider<LatestMovieDAO> mLatestMovieDAOProvider,
      Provider<MovieInCinemaRetrofitWorker> movieInCinemaRetrofitWorkerProvider,
      Provider<MoviePopularRetrofitWorker> moviePopularRetrofitWorkerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // shows up only later, as a NullPointerException inside injectMembers.
    assert mMovieUIService_LatestProvider != null;
    this.mMovieUIService_LatestProvider = mMovieUIService_LatestProvider;
    assert mLatestMovieDAOProvider != null;
    this.mLatestMovieDAOProvider = mLatestMovieDAOProvider;
    assert movieInCinemaRetrofitWorkerProvider != null;
    this.movieInCinemaRetrofitWorkerProvider = movieInCinemaRetrofitWorkerProvider;
    assert moviePopularRetrofitWorkerProvider != null;
    this.moviePopularRetrofitWorkerProvider = moviePopularRetrofitWorkerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector under its
   * interface type.
   */
  public static MembersInjector<MoviesFragment> create(
      Provider<MovieUIService_Latest> mMovieUIService_LatestProvider,
      Provider<LatestMovieDAO> mLatestMovieDAOProvider,
      Provider<MovieInCinemaRetrofitWorker> movieInCinemaRetrofitWorkerProvider,
      Provider<MoviePopularRetrofitWorker> moviePopularRetrofitWorkerProvider) {
    return new MoviesFragment_MembersInjector(
        mMovieUIService_LatestProvider,
        mLatestMovieDAOProvider,
        movieInCinemaRetrofitWorkerProvider,
        moviePopularRetrofitWorkerProvider);
  }

  @Override
  public void injectMembers(MoviesFragment instance) {
    // Rejects a null fragment up front with a descriptive message, rather than failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every call, so whether two fragments share an instance depends
    // on each provider's configuration, not on this class.
    instance.mMovieUIService_Latest = mMovieUIService_LatestProvider.get();
    instance.mLatestMovieDAO = mLatestMovieDAOProvider.get();
    instance.movieInCinemaRetrofitWorker = movieInCinemaRetrofitWorkerProvider.get();
    instance.moviePopularRetrofitWorker = moviePopularRetrofitWorkerProvider.get();
  }
}
