/*
 * Sets CalendarGridAdapter's package-private taskDAO and mDb from two Providers for Dagger. create
 * wraps them, and injectMembers asks each provider once per call, so each adapter gets whatever
 * instance its provider hands out.
 */
package dallalio.movie_wiki.util.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.database.DatabaseManager;

public final class CalendarGridAdapter_MembersInjector implements MembersInjector<CalendarGridAdapter> {
  private final Provider<TaskDAO> taskDAOProvider;
  private final Provider<DatabaseManager> mDbProvider;

  public CalendarGridAdapter_MembersInjector(Provider<TaskDAO> taskDAOProvider, Provider<DatabaseManager> mDbProvider) {
    // These asserts run only when assertions are enabled, which they are not by default on
    // Android, so a null provider otherwise fails later at get().
    assert taskDAOProvider != null;
    this.taskDAOProvider = taskDAOProvider;
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
  }

  public static MembersInjector<CalendarGridAdapter> create(Provider<TaskDAO> taskDAOProvider, Provider<DatabaseManager> mDbProvider) {
      return new CalendarGridAdapter_MembersInjector(taskDAOProvider, mDbProvider);
  }

  @Override
  public void injectMembers(CalendarGridAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskDAO = taskDAOProvider.get();
    instance.mDb = mDbProvider.get();
  }
}
