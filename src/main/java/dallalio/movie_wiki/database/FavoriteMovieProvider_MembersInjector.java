/*
 * Fills the DatabaseManager field of a FavoriteMovieProvider from a Provider. injectMembers
 * rejects a null target first, while the static injectMDb assigns without that check.
 */
package dallalio.movie_wiki.database;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMovieProvider_MembersInjector implements MembersInjector<FavoriteMovieProvider> {
  private final Provider<DatabaseManager> mDbProvider;

  public FavoriteMovieProvider_MembersInjector(Provider<DatabaseManager> mDbProvider) {
    // The assert only runs when assertions are enabled.
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
  }

  public static MembersInjector<FavoriteMovieProvider> create(Provider<DatabaseManager> mDbProvider) {
    return new FavoriteMovieProvider_MembersInjector(mDbProvider);
  }

  @Override
  public void injectMembers(FavoriteMovieProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether providers share a manager depends on the
    // provider passed in.
    instance.mDb = mDbProvider.get();
  }

  public static void injectMDb(FavoriteMovieProvider instance, Provider<DatabaseManager> mDbProvider) {
    instance.mDb = mDbProvider.get();
  }
}
