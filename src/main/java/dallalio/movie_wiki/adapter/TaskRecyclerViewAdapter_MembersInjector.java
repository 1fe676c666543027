/*
 * Fills the three injected fields of a TaskRecyclerViewAdapter, the task DAO, the database manager
 * and the MovieWiki context, from the Providers it was built with. injectMembers sets all three in
 * that order and rejects a null adapter, while each static inject method sets one field from its
 * own Provider without the null check. A value is requested from each Provider on every injection,
 * so whether adapters share an instance depends on the Provider.
 */
package dallalio.movie_wiki.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;

public final class TaskRecyclerViewAdapter_MembersInjector implements MembersInjector<TaskRecyclerViewAdapter> {
  private final Provider<TaskDAO> taskDAOProvider;

  private final Provider<DatabaseManager> mDbProvider;

  private final Provider<MovieWiki> contextProvider;

  public TaskRecyclerViewAdapter_MembersInjector(
      Provider<TaskDAO> taskDAOProvider,
      Provider<DatabaseManager> mDbProvider,
      Provider<MovieWiki> contextProvider) {
    // These asserts are checked only when assertions are enabled, so otherwise a null Provider
    // shows up later, at injection time.
    assert taskDAOProvider != null;
    this.taskDAOProvider = taskDAOProvider;
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TaskRecyclerViewAdapter> create(
      Provider<TaskDAO> taskDAOProvider,
      Provider<DatabaseManager> mDbProvider,
      Provider<MovieWiki> contextProvider) {
    return new TaskRecyclerViewAdapter_MembersInjector(taskDAOProvider, mDbProvider, contextProvider);
  }

  @Override
  public void injectMembers(TaskRecyclerViewAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskDAO = taskDAOProvider.get();
    instance.mDb = mDbProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectTaskDAO(TaskRecyclerViewAdapter instance, Provider<TaskDAO> taskDAOProvider) {
    instance.taskDAO = taskDAOProvider.get();
  }

  public static void injectMDb(TaskRecyclerViewAdapter instance, Provider<DatabaseManager> mDbProvider) {
    instance.mDb = mDbProvider.get();
  }

  public static void injectContext(TaskRecyclerViewAdapter instance, Provider<MovieWiki> contextProvider) {
    instance.context = contextProvider.get();
  }
}
