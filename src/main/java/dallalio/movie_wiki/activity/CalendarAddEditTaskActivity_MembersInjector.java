/*
 * Fills the two @Inject fields of CalendarAddEditTaskActivity from providers. The object made by
 * create holds one provider per field, and injectMembers takes a value from each on every call, so
 * whether instances are shared depends on each provider's scope. The static helpers set a single
 * field in the same way.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.database.DatabaseManager;

public final class CalendarAddEditTaskActivity_MembersInjector implements MembersInjector<CalendarAddEditTaskActivity> {
  private final Provider<DatabaseManager> mDbProvider;
  private final Provider<TaskDAO> mTaskDAOProvider;

  public CalendarAddEditTaskActivity_MembersInjector(Provider<DatabaseManager> mDbProvider, Provider<TaskDAO> mTaskDAOProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;  
    assert mTaskDAOProvider != null;
    this.mTaskDAOProvider = mTaskDAOProvider;
  }

  public static MembersInjector<CalendarAddEditTaskActivity> create(Provider<DatabaseManager> mDbProvider, Provider<TaskDAO> mTaskDAOProvider) {  
      return new CalendarAddEditTaskActivity_MembersInjector(mDbProvider, mTaskDAOProvider);
  }

  @Override
  public void injectMembers(CalendarAddEditTaskActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, not cached here.
    instance.mDb = mDbProvider.get();
    instance.mTaskDAO = mTaskDAOProvider.get();
  }

  public static void injectMDb(CalendarAddEditTaskActivity instance, Provider<DatabaseManager> mDbProvider) {
    instance.mDb = mDbProvider.get();
  }

  public static void injectMTaskDAO(CalendarAddEditTaskActivity instance, Provider<TaskDAO> mTaskDAOProvider) {
    instance.mTaskDAO = mTaskDAOProvider.get();
  }

}
