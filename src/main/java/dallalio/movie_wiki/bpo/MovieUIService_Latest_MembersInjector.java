/*
 * Fills the four injected fields of a MovieUIService_Latest from javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are passed once, through the constructor or the
 * static create factory, and kept in final fields. injectMembers then asks each provider for a
 * value and assigns it, so a new instance must go through injectMembers before its fields are
 * read. The static inject methods each set one field from a provider passed on that call, without
 * needing an injector object.
 */
package dallalio.movie_wiki.bpo;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.network.post_office.Postman;

public final class MovieUIService_Latest_MembersInjector implements MembersInjector<MovieUIService_Latest> {
  private final Provider<MovieWiki> mApplicationProvider;
  private final Provider<Postman> mPostmanProvider;
  private final Provider<DatabaseManager> mDatabaseManagerProvider;
  private final Provider<LatestMovieDAO> mLatestMovieDAOProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null is stored and fails later at get().
   */
  public MovieUIService_Latest_MembersInjector(Provider<MovieWiki> mApplicationProvider, Provider<Postman> mPostmanProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<LatestMovieDAO> mLatestMovieDAOProvider) {  
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;  
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;  
    assert mDatabaseManagerProvider != null;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;  
    assert mLatestMovieDAOProvider != null;
    this.mLatestMovieDAOProvider = mLatestMovieDAOProvider;  
  }

  public static MembersInjector<MovieUIService_Latest> create(Provider<MovieWiki> mApplicationProvider, Provider<Postman> mPostmanProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<LatestMovieDAO> mLatestMovieDAOProvider) {  
      return new MovieUIService_Latest_MembersInjector(mApplicationProvider, mPostmanProvider, mDatabaseManagerProvider, mLatestMovieDAOProvider);
  }

  @Override
  public void injectMembers(MovieUIService_Latest instance) {  
    // Checked first so a null target fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields above it stay assigned
    // and the rest keep their prior values.
    instance.mApplication = mApplicationProvider.get();  
    instance.mPostman = mPostmanProvider.get();  
    instance.mDatabaseManager = mDatabaseManagerProvider.get();  
    instance.mLatestMovieDAO = mLatestMovieDAOProvider.get();  
  }

  public static void injectMApplication(MovieUIService_Latest instance, Provider<MovieWiki> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMPostman(MovieUIService_Latest instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }

  public static void injectMDatabaseManager(MovieUIService_Latest instance, Provider<DatabaseManager> mDatabaseManagerProvider) {
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }

  public static void injectMLatestMovieDAO(MovieUIService_Latest instance, Provider<LatestMovieDAO> mLatestMovieDAOProvider) {
    instance.mLatestMovieDAO = mLatestMovieDAOProvider.get();
  }
}
