/*
 * Fills the TaskDAO field of a TaskDBCache from a Provider. injectMembers rejects a null target
 * first, while the static injectTaskDAO assigns without that check.
 */
package dallalio.movie_wiki.database;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.TaskDAO;

public final class TaskDBCache_MembersInjector implements MembersInjector<TaskDBCache> {
  private final Provider<TaskDAO> taskDAOProvider;

  public TaskDBCache_MembersInjector(Provider<TaskDAO> taskDAOProvider) {
    // The assert only runs when assertions are enabled.
    assert taskDAOProvider != null;
    this.taskDAOProvider = taskDAOProvider;
  }

  public static MembersInjector<TaskDBCache> create(Provider<TaskDAO> taskDAOProvider) {
    return new TaskDBCache_MembersInjector(taskDAOProvider);
  }

  @Override
  public void injectMembers(TaskDBCache instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether caches share one DAO depends on the provider
    // passed in.
    instance.taskDAO = taskDAOProvider.get();
  }

  public static void injectTaskDAO(TaskDBCache instance, Provider<TaskDAO> taskDAOProvider) {
    instance.taskDAO = taskDAOProvider.get();
  }
}
