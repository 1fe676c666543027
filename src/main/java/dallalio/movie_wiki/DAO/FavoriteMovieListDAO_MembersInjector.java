/*
 * Sets the mDb field of a FavoriteMovieListDAO from a DatabaseManager provider, either through the
 * MembersInjector interface or through the static injectMDb helper. Each call asks the provider
 * again.
 */
package dallalio.movie_wiki.DAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.database.DatabaseManager;

public final class FavoriteMovieListDAO_MembersInjector implements MembersInjector<FavoriteMovieListDAO> {
  private final Provider<DatabaseManager> mDbProvider;

  public FavoriteMovieListDAO_MembersInjector(Provider<DatabaseManager> mDbProvider) {  
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
  }

  public static MembersInjector<FavoriteMovieListDAO> create(Provider<DatabaseManager> mDbProvider) {  
      return new FavoriteMovieListDAO_MembersInjector(mDbProvider);
  }

  @Override
  public void injectMembers(FavoriteMovieListDAO instance) {  
    // A null target fails here with a clear message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDb = mDbProvider.get();
  }

  /**
   * Static form that needs no injector instance. A null instance fails at the field write with a
   * plain NullPointerException.
   */
  public static void injectMDb(FavoriteMovieListDAO instance, Provider<DatabaseManager> mDbProvider) {
    instance.mDb = mDbProvider.get();
  }
}
