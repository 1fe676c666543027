/*
 * Fills the injectable fields of a TaskDAO: it keeps one provider per field. Each injectMembers
 * call assigns the database manager and the application instance taken from them.
 */
package dallalio.movie_wiki.DAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;

public final class TaskDAO_MembersInjector implements MembersInjector<TaskDAO> {
  private final Provider<DatabaseManager> mDbProvider;
  private final Provider<MovieWiki> contextProvider;

  public TaskDAO_MembersInjector(Provider<DatabaseManager> mDbProvider, Provider<MovieWiki> contextProvider) {
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TaskDAO> create(Provider<DatabaseManager> mDbProvider, Provider<MovieWiki> contextProvider) {
      return new TaskDAO_MembersInjector(mDbProvider, contextProvider);
  }

  @Override
  public void injectMembers(TaskDAO instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so mDb and context on TaskDAO must stay non-private and in
    // this package. Each call asks both providers again.
    instance.mDb = mDbProvider.get();
    instance.context = contextProvider.get();
  }
}
