package dallalio.movie_wiki.database;

import android.content.Context;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.model.calendar.Task;
import dallalio.movie_wiki.util.DateUtil;

public class TaskDBCache {

    private static final String TAG = TaskDBCache.class.getSimpleName();

    private static TaskDBCache instance;
    private final Context context;

    @Inject
    TaskDAO taskDAO;

    // array map store task for each day (key) in calendar view
    private final SimpleArrayMap<Date, List<Task>> tasks = new SimpleArrayMap<Date, List<Task>>();

    // executor use for executing a single task ( get the tasks for month and update)
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskDBCache(Context context){
        this.context = context;
        injectMembers();
    }

    private void injectMembers()
    {
        try {
            MovieWiki.getComponent().inject(this);
        }
        catch (Exception ex)
        {
            Log.e(TAG, " Could not inject members: " + ex.toString());
        }
    }

    public static synchronized TaskDBCache getInstance(Context context)
    {
        if (instance == null) {
            Log.i( TAG, "Cached database started!" );
            instance = new TaskDBCache( context );
        }
        return instance;
    }

    // Updating and refreshing the cache array of tasks in one day
    public void refreshTaskForDay(TaskDAO dataSource, Date date) {
        synchronized (tasks) {
            tasks.put( DateUtil.cleanGMTDate(date), dataSource.getTasksForDay(date, false));
        }
    }

    // remove all the tasks from cache array map
    public void wipeAll() {
        Log.i( TAG, "Refreshing all!" );
        synchronized (tasks) {
            tasks.clear();
        }
    }

    // getting the tasks for specific day
    // when not cached yet, returns null and starts loading the month
    public List<Task> getTasksForDay(Date date) {

        List<Task> result = null;

        synchronized (tasks) {

            if (tasks.containsKey(date)) {
                result = tasks.get( date );
            }
            else {
                executor.execute( new LoadTasksForMonthRunnable( context, date ) );
            }
            return result;
        }
    }

    // check whether the specified date contains a task
    public Boolean hasTaskForDay(Date date) {

        Boolean result = null;

        synchronized (tasks) {

            List<Task> taskForDay = tasks.get( date );
            if (taskForDay == null) { // is there any task at this day ??

                executor.execute( new LoadTasksForMonthRunnable( context, date ) );

            } else { // if there is

                // checking whether the tasks array is empty or not
                result = !taskForDay.isEmpty();
            }

            return result;

        }

    }

    // request caching task data for month
    public void loadTasksForMonth(Date date) {

        Log.i( TAG, "Request to cache tasks for month: " + date );

        executor.execute( new LoadTasksForMonthRunnable( context, date ) );

    }

    // implement the Runnable interface
    // using the same executor to execute task
    private class LoadTasksForMonthRunnable implements Runnable {

        private Date month;
        private Context context;

        private LoadTasksForMonthRunnable(Context context, Date month) {

            this.month = month;
            this.context = context;
        }

        @Override
        public void run() {

            TaskDAO db = null;

            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime( DateUtil.cleanDate( month ) );
                cal.set( Calendar.DATE, 1 );

                synchronized (tasks) {
                    // generate the date as key for task(month)
                    // cleanGMTDate to make the same day key
                    if (tasks.containsKey( DateUtil.cleanGMTDate(cal.getTime()) )) {
                        // first day of the month already has a value in the map
                        // no need to query database

                        return; // cached data so return (do short circuit)

                    } else { // no data in cached cal --> request query data in database
                        db = new TaskDAO();

                    }
                }

                // query data in db synchronous and do blocking
                int month = cal.get( Calendar.MONTH );
                while (cal.get( Calendar.MONTH ) == month) {
                    Date date = cal.getTime();
                    List<Task> tasksForDay = db.getTasksForDay( date, false );
                    // make task cache array map for each day in list and sets to day key
                    // add data to array
                    synchronized (tasks) {
                        tasks.put(DateUtil.cleanGMTDate(date), tasksForDay);
                    }
                    // moves the calendar to next day of month
                    cal.add( Calendar.DATE, 1 );
                }
            }
            finally {
                // close the database when done
                if (db != null) {
                    db.close();
                }
            }
        }
    }
}
