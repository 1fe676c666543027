/*
 * Fills the DBHelper field of a DatabaseManager from a Provider. injectMembers rejects a null
 * target first, while the static injectMDBHelper assigns without that check.
 */
package dallalio.movie_wiki.database;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseManager_MembersInjector implements MembersInjector<DatabaseManager> {
  private final Provider<DBHelper> mDBHelperProvider;

  public DatabaseManager_MembersInjector(Provider<DBHelper> mDBHelperProvider) {
    // The assert only runs when assertions are enabled.
    assert mDBHelperProvider != null;
    this.mDBHelperProvider = mDBHelperProvider;
  }

  public static MembersInjector<DatabaseManager> create(Provider<DBHelper> mDBHelperProvider) {
    return new DatabaseManager_MembersInjector(mDBHelperProvider);
  }

  @Override
  public void injectMembers(DatabaseManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether managers share one helper depends on the
    // provider.
    instance.mDBHelper = mDBHelperProvider.get();
  }

  public static void injectMDBHelper(
      DatabaseManager instance, Provider<DBHelper> mDBHelperProvider) {
    instance.mDBHelper = mDBHelperProvider.get();
  }
}
