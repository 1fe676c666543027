/*
 * Sets the mDb field of a LatestMovieDAO from a DatabaseManager provider, by the same steps as the
 * favorites injector. The field is written directly, so it must stay accessible within this
 * package.
 */
package dallalio.movie_wiki.DAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.database.DatabaseManager;

public final class LatestMovieDAO_MembersInjector implements MembersInjector<LatestMovieDAO> {
  private final Provider<DatabaseManager> mDbProvider;

  public LatestMovieDAO_MembersInjector(Provider<DatabaseManager> mDbProvider) {  
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
  }

  public static MembersInjector<LatestMovieDAO> create(Provider<DatabaseManager> mDbProvider) {  
      return new LatestMovieDAO_MembersInjector(mDbProvider);
  }

  @Override
  public void injectMembers(LatestMovieDAO instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so whether instances share one DatabaseManager depends on the
    // provider.
    instance.mDb = mDbProvider.get();
  }

  public static void injectMDb(LatestMovieDAO instance, Provider<DatabaseManager> mDbProvider) {
    instance.mDb = mDbProvider.get();
  }
}
