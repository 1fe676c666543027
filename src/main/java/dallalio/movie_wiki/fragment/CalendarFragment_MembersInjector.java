/*
 * Assigns a CalendarFragment's database manager and task DAO fields from two providers, either
 * both at once through injectMembers or one at a time through the static helpers, reading each
 * provider with get at injection time.
 */
package dallalio.movie_wiki.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.database.DatabaseManager;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<DatabaseManager> mDbProvider;

  private final Provider<TaskDAO> taskDAOProvider;

  public CalendarFragment_MembersInjector(
      Provider<DatabaseManager> mDbProvider, Provider<TaskDAO> taskDAOProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later, at get.
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
    assert taskDAOProvider != null;
    this.taskDAOProvider = taskDAOProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<DatabaseManager> mDbProvider, Provider<TaskDAO> taskDAOProvider) {
    return new CalendarFragment_MembersInjector(mDbProvider, taskDAOProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The explicit check throws with a descriptive message before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDb = mDbProvider.get();
    instance.taskDAO = taskDAOProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance, so a null instance throws on
   * the field write.
   */
  public static void injectMDb(
      CalendarFragment instance, Provider<DatabaseManager> mDbProvider) {
    instance.mDb = mDbProvider.get();
  }

  public static void injectTaskDAO(
      CalendarFragment instance, Provider<TaskDAO> taskDAOProvider) {
    instance.taskDAO = taskDAOProvider.get();
  }
}
