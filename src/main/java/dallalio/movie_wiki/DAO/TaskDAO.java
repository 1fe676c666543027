package dallalio.movie_wiki.DAO;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.util.Pair;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.database.TaskDBCache;
import dallalio.movie_wiki.model.calendar.Task;
import dallalio.movie_wiki.model.calendar.TaskCatalogueType;
import dallalio.movie_wiki.util.DateUtil;

/**
 * Data access for the task_movie_wiki table. Tasks are addressed by _task_id, which is separate
 * from the autoincrement row _id. A per-day map of tasks is filled on one background thread by
 * loadTasksForMonth.
 */
public class TaskDAO {

    private static final String TAG = TaskDAO.class.getSimpleName();

    /**
     * Columns read by getTasks and getTaskFromId. taskFromCursor reads every one of them, so
     * dropping a column here breaks those reads.
     */
    public String[] projection = {"_task_id", "id", "title",
            "description", "address", "date", "duration"
            , "priority", "catalogue", "a_reserved", "b_reserved"};
    DatabaseManager mDb;
    MovieWiki context;

    public TaskDAO() {
        injectMembers();
    }

    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.e(TAG, "Could not inject members");
        }
        // Falls back to the shared instance when injection threw or left mDb unset, so the query
        // methods still have a manager to open.
        if (mDb == null) {
            mDb = DatabaseManager.initializedInstance();
        }

    }

    public static String createTable() {
        Log.i(TAG, " Task table created!");
            // _task_id is UNIQUE, so inserting a second row with an existing task id fails. There
            // is no IF NOT EXISTS, so this statement errors if the table already exists.
            return "CREATE TABLE task_movie_wiki(_id"
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "_task_id INTEGER NOT NULL UNIQUE, "
                    + "id TEXT, "
                    + "title TEXT NOT NULL, "
                    + "description TEXT NOT NULL, "
                    + "address TEXT NOT NULL, "
                    + "date TEXT NOT NULL, "
                    + "duration TEXT NOT NULL, "
                    + "priority TEXT, "
                    + "catalogue TEXT, "
                    + "a_reserved TEXT NOT NULL, "
                    + "b_reserved TEXT NOT NULL  "
                    + ");";
    }

    public static String deleteTable() {
        Log.i(TAG, "Task table deleted!");
            return "DROP TABLE IF EXISTS task_movie_wiki";
    }

    /**
     * Close the database if open
     */
    public void close() {
        try {
            mDb.closeDatabase();
        } catch (Exception e) {
            Log.e(TAG, "Error while closing SQLite DB: " + e.toString());
        }
    }

    /**
     * Fetch a {@link List} of {@link Task} that have a matching {@code title}
     *
     * @param title the {@code title} to query for tasks
     * @return A {@link List} of matching {@link Task}
     */
    protected List<Task> findTaskForTitle(String title) {
        // A null title needs IS NULL because "= NULL" never matches. Since title is declared NOT
        // NULL, that branch returns an empty list.
        String selection = title == null ? "title IS NULL" : "title = ?";
        String[] selectionArgs = title == null ? null : new String[]{title};
        List<Task> tasks = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDb.openDatabase().query("task_movie_wiki", null, selection, selectionArgs, null, null, null, null);
            while (cursor.moveToNext()) {
                tasks.add(taskFromCursor(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return tasks;
    }

    /**
     * Query for a {@link Task} with a given {@code id}
     *
     * @param id the {@code id} to match
     * @return The {@link Task} with a matching {@code id}; {@code null} if one doesn't exist
     */
    public Task findTaskForId(long id) {
        // The id is a long, so concatenating it yields a plain numeric literal.
        String selection = "_task_id = " + id;
        String limit = "1";
        Cursor cursor = null;
        try {
            cursor = mDb.openDatabase().query("task_movie_wiki", null, selection, null, null, null, null, limit);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return taskFromCursor(cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Create a {@link Task} from the values stored in a {@link Cursor}
     *
     * @param cursor a valid {@link Cursor}; it should not be {@code null}
     * @return a valid {@link Task} instance
     */
    protected static Task taskFromCursor(Cursor cursor) {
        // Reverses generateContentValuesForTask: date holds epoch milliseconds, priority is stored
        // as 1 or 0, and catalogue holds the enum name. An unknown or null catalogue makes valueOf
        // throw, so one bad row aborts any caller that does not catch per row.
        return new Task(
                cursor.getLong(cursor.getColumnIndex("_task_id")),
                cursor.getString(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("description")),
                cursor.getString(cursor.getColumnIndex("address")),
                new Date(cursor.getLong(cursor.getColumnIndex("date"))),
                cursor.getString(cursor.getColumnIndex("duration")),
                cursor.getInt(cursor.getColumnIndex("priority")) == 1,
                TaskCatalogueType.valueOf(cursor.getString(cursor.getColumnIndex("catalogue"))),
                cursor.getString(cursor.getColumnIndex("a_reserved")),
                cursor.getString(cursor.getColumnIndex("b_reserved")));
    }

    /**
     * Helper method for generating {@link android.content.ContentValues} from {@link Task}
     *
     * @param task the {@link Task} to use for values; it should not be {@code null}
     * @return its {@link android.content.ContentValues} representation; it should not be {@code null}
     */
    protected static ContentValues generateContentValuesForTask(Task task) {
        ContentValues values = new ContentValues();
        values.put("_task_id", task.getmId());
        values.put("id", task.getmIdReserved());
        values.put("title", task.getmTitle());
        values.put("description", task.getmDescription());
        values.put("address", task.getmAddress());
        values.put("date", task.getmDate().getTime());
        values.put("duration", task.getmDuration());
        values.put("priority", task.ismPriority());
        values.put("catalogue", task.getCatalogue().name());
        values.put("a_reserved", task.getmReservedA());
        values.put("b_reserved", task.getmReservedB());
        return values;
    }

    /**
     * Same values as the insert helper, including _task_id. editTask selects by that same id, so
     * the update rewrites it to the value it already has.
     */
    protected static ContentValues generateContentValuesForEditTask(Task task) {
        ContentValues values = new ContentValues();
        values.put("_task_id", task.getmId());
        values.put("id", task.getmIdReserved());
        values.put("title", task.getmTitle());
        values.put("description", task.getmDescription());
        values.put("address", task.getmAddress());
        values.put("date", task.getmDate().getTime());
        values.put("duration", task.getmDuration());
        values.put("priority", task.ismPriority());
        values.put("catalogue", task.getCatalogue().name());
        values.put("a_reserved", task.getmReservedA());
        values.put("b_reserved", task.getmReservedB());
        return values;
    }

    /**
     * Helper method for obtaining the {@link Task} from a {@link Cursor} instance
     *
     * @param cursor a valid {@link Cursor}
     * @return a {@link Task} instance; it can be {@code null}
     */
    protected Task getTaskFromTaskCursor(Cursor cursor) {
        // Stays 0 when the column is missing or unreadable, and 0 is treated as no task. A
        // positive id is looked up again in the table rather than read from this cursor.
        long id = 0;
        try {
            id = cursor.getLong(cursor.getColumnIndex("_task_id"));
        } catch (Exception e) {
            // Do nothing; we're done
        }
        return (id > 0) ? findTaskForId(id) : null;
    }

    /**
     * An id of 0 means no id is assigned yet, and forceInsert skips the update attempt. Returns
     * false when the insert fails or the update does not touch exactly one row.
     */
    public boolean persistTask(Task task, boolean forceInsert) {
        boolean success = true;
        // A task ID is assigned, this may be an existing task
        if (task.getmId() != 0 && !forceInsert) {
            // 1- Try updating first
            int rowsAffected = editTask(task);
            if (rowsAffected == 0) {
                // 2- If there is nothing to update it's a new task
                success = saveTask(task) > 0;// insert
            } else {
                // 3- Task was updated so refresh cache
                if (rowsAffected > 0) {
                    Log.i(TAG, "rowsAffected > 0 - refresh cache for day");
                    // The update may change the task's date, so clearing the whole cache also
                    // drops the day the task left.
                    TaskDBCache.getInstance(context).wipeAll();
                }
                success = rowsAffected == 1;
            }
        } else {
            // The returned value is the SQLite row id (_id) of the new row, which is then set as
            // the task's id.
            long id = saveTask(task);// insert
            // If the transaction was successful refresh the cache for the day
            // and assign the new id to the task
            if (id > 0) {
                Log.i(TAG, "id > 0 - refresh cache for day");
                TaskDBCache.getInstance(context).refreshTaskForDay(this, task.getmDate());
                task.setmId(id);
            } else {
                success = false;
            }
        }
        return success;
    }

    public boolean persistTask(Task task) {
        return persistTask(task, false);
    }

    /**
     * Never returns null; an IllegalStateException from the database yields an empty list.
     */
    public List<Task> getTasks() {
        List<Task> tasks = new ArrayList<>();
        try {
            Cursor c = mDb.openDatabase().query("task_movie_wiki", projection, null,
                    null, null, null, null);
            if (c != null && c.getCount() > 0) {
                while (c.moveToNext()) {
                    tasks.add(taskFromCursor(c));
                }
            }
            if (c != null) {
                c.close();
            }
        } catch (IllegalStateException e) {
            System.out.println(TAG + "e: " + e.toString());
            return tasks;
        }
        return tasks;
    }

    /**
     * search a task by title
     */
    public List<Task> getTasksFromTitle(String title) {
        List<Task> tasks = new ArrayList<>();
        Cursor c = null;
        String TITLE = "title";
        String condition = TITLE + " LIKE ? ";
        // Substring match: % and _ inside title also act as wildcards, SQLite LIKE ignores ASCII
        // case by default, and a null title becomes the pattern "%null%".
        String tit = "%" + title + "%";
        String[] args = new String[]{tit};
        try {
            SQLiteDatabase db = mDb.openDatabase();
            c = db.rawQuery("SELECT * FROM task_movie_wiki WHERE " + condition, args);
            while (c.moveToNext()) {
                        tasks.add(taskFromCursor(c));
                    }
            c.close();
        } catch (Exception e) {
            System.out.println(TAG + "Error occurred querying Database for expense for a day: "
                    + e.toString());
            if (c != null) c.close();
            return tasks;
        }
        return tasks;
    }

    /**
     * search tasks by title, keyed by task id
     */
    @SuppressLint("SparseArray")
    public Map<Integer,Task> getHashMapTasksFromTitle(String title) {
        Map<Integer,Task> tasks = new HashMap<>();
        Cursor c = null;
        String TITLE = "title";
        String ID = "_task_id";
        String condition = TITLE + " LIKE ? ";
        String tit = "%" + title + "%";
        String[] args = new String[]{tit};
        try {
            SQLiteDatabase db = mDb.openDatabase();
            c = db.rawQuery("SELECT * FROM task_movie_wiki WHERE " + condition, args);
            while (c.moveToNext()) {
                // The key is _task_id read as an int.
                int positionId = c.getInt(c.getColumnIndex(ID));
                        tasks.put(positionId, taskFromCursor(c));
                    }
            c.close();
        } catch (Exception e) {
            Log.i(TAG, "Error occurred querying Database for expense for a day: "
                    + e.toString());
            if (c != null) c.close();
            return tasks;
        }
        return tasks;
    }

    /**
     * search the first task by id
     */
    public Task getTaskFromId(String taskID) {
        Task task = null;
        Cursor c = null;
        // LIKE rather than =, so % or _ in taskID act as wildcards. Only the first matching row is
        // returned, in no set order.
        String selection = "_task_id LIKE ?";
        String[] selectionArgs = {taskID};
        try {
            c = mDb.openDatabase().query("task_movie_wiki", projection, selection, selectionArgs, null, null, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                task = taskFromCursor(c);
            }
            if (c != null) {
                c.close();
            }
        } catch (IllegalStateException e) {
            Log.i(TAG, "e: " + e.toString());
            return null;
        }
        return task;
    }


    /**
     * Insert a {@link Task} into the db
     *
     * @return the row id, or -1 on failure
     */
    public long saveTask(Task task) {
        // SQLiteDatabase.insert returns -1 on a constraint failure, such as a duplicate _task_id,
        // rather than throwing.
        long i = -1;
        try {
            ContentValues values = generateContentValuesForTask(task);
            i = mDb.openDatabase().insert("task_movie_wiki", null, values);
            Log.i(TAG, "insert new Task " + task.getmTitle() + " success!");
        } catch (IllegalStateException e) {
            Log.i(TAG, "e: " + e.toString());
            return i;
        }
        return i;
    }

    /**
     * Insert a {@link Task} into the db under the given task id
     *
     * @return the row id, or -1 on failure
     */
    public long recoverTask(Task task, long keyId) {
        long i = -1;
        try {
            ContentValues values = generateContentValuesForTask(task);
            // Overrides the task's own id after the values are built; the insert returns -1 if
            // keyId is already in the table.
            values.put("_task_id", keyId);
            i = mDb.openDatabase().insert("task_movie_wiki", null, values);
            Log.i(TAG, "recover Task " + task.getmTitle() + " with entry " + keyId + " success!");
        } catch (IllegalStateException e) {
            Log.i(TAG, "e: " + e.toString());
            return i;
        }
        return i;
    }

    /**
     * update an existing {@link Task} in db
     *
     * @param task
     * @return the number of rows affected
     */
    public int editTask(Task task) {
        int i = 0;
        try {
            ContentValues values = generateContentValuesForEditTask(task);
            // The quoted id still matches because _task_id has INTEGER affinity, which converts
            // the text before comparing.
            String selection = "_task_id = '" + task.getmId() + "'";
            i = mDb.openDatabase().update("task_movie_wiki", values,
                    selection, null);
            Log.i(TAG, "edit Task " + task.getmTitle() + " success! " + i);

        } catch (IllegalStateException e) {
            Log.i(TAG, "e: " + e.toString());
            return i;
        }
        return i;
    }

    public void deleteAllTasks() {
        try {
            mDb.openDatabase().delete("task_movie_wiki", null, null);
        } catch (IllegalStateException e) {
            Log.i(TAG, "e: " + e.toString());
            return;
        }

    }

    /**
     * delete a {@link Task} from db
     *
     * @param task
     * @return the deleted task id, or -1 if none was found
     */
    public long deleteTask(Task task) {
        // Stays -1 when no row has this task id; otherwise it is the id read back before the
        // delete. The prefetch serves only that return value and the log.
        long i = -1;
        try {
            String selection = "_task_id = ? ";
            String[] selectionArgs = {Long.toString(task.getmId())};

            SQLiteDatabase db = mDb.openDatabase();

            String prefetch = "SELECT * FROM task_movie_wiki WHERE _task_id = '" + task.getmId() + "';";
            Cursor c = db.rawQuery(prefetch, null);

            if (c.moveToFirst()) {
                i = c.getLong(c.getColumnIndex("_task_id"));
                Log.i(TAG, String.valueOf(i));
                mDb.openDatabase().delete("task_movie_wiki", selection, selectionArgs);
                c.close();
            } else {
                c.close();
            }
        } catch (IllegalStateException e) {
            Log.i(TAG, "e: " + e.toString());
            return i;
        }
        return i;
    }

    public int getTotalTasksForDay(List<Task> tasks) {
        if (tasks == null) {
            Log.i(TAG, "list of task is null");
            return 0;
        } else {
            return tasks.size();
        }
    }

    /**
     * With refresh set, the cached list for the day is returned when present; otherwise, or
     * without refresh, the table is read. The range from DateUtil is inclusive at both ends. A row
     * that fails to convert is logged and skipped, so the list can be shorter than the row count.
     */
    public synchronized List<Task> getTasksForDay(Date date, boolean refresh) {
        Pair<Long, Long> timestampRangeForDay = DateUtil.getTimestampRangeForDay(date);
        // The cache lookup uses the cleaned GMT date, while the query range above is built from
        // the date as given.
        date = DateUtil.cleanGMTDate(date);

        if (refresh) {
            List<Task> ce = TaskDBCache.getInstance(context).getTasksForDay(date);
            if (ce != null) {
                return ce;
            }
        }

        List<Task> tasks = new ArrayList<>();
        Cursor c = null;
        try {
            c = mDb.openDatabase().query(
                    "task_movie_wiki",
                    null,
                    "date >= " + timestampRangeForDay.first + " AND date <= " + timestampRangeForDay.second,
                    null,
                    null,
                    null,
                    null,
                    null);

            while (c.moveToNext()) {
                try {
                    tasks.add(taskFromCursor(c));
                } catch (Exception e) {
                    Log.i(TAG, "Error occurred querying Database for expense for a day: "
                            + e.toString());
                }
            }

        } finally {
            if (c != null) c.close();
        }
        return tasks;
    }

    public synchronized List<Task> getTasksForDay(Date date) {
        return getTasksForDay(date, false);
    }

    /**
     * True when at least one task falls in the day's inclusive timestamp range. The cache is keyed
     * by the cleaned GMT day, not the raw date.
     */
    public synchronized boolean hasTaskForDay(Date date) {
        Pair<Long, Long> timestampRangeForDay = DateUtil.getTimestampRangeForDay(date);

        boolean outcome = false;
        Date day = DateUtil.cleanGMTDate(date);

        // Make sure the cache is up to date
        TaskDBCache.getInstance(context).refreshTaskForDay(this, day);

        // Use the cached outcome if there is one, otherwise count the rows in the db
        Boolean cached = TaskDBCache.getInstance(context).hasTaskForDay(day);
        if (cached != null) {
            outcome = cached;
        } else {
            String rawSql = "SELECT COUNT(*) FROM task_movie_wiki WHERE date"
                    + " >= " + timestampRangeForDay.first + " AND date <= " + timestampRangeForDay.second;
            Cursor c = null;
            try {
                c = mDb.openDatabase().rawQuery(rawSql, null);

                if (c.moveToFirst()) {
                    final int count = c.getInt(0);
                    outcome = count > 0;
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }

        return outcome;
    }

    /**
     * Query for the number of tasks for a given day that have a priority flag set to {@code true}
     *
     * @param day the {@link Date} to use
     * @return the number of tasks for {@code day} that have a priority flag set to {@code true}
     */
    public synchronized int getNumUrgentTasksForDay(Date day) {
        int count = 0;
        // Reads the table directly, bypassing the cache.
        List<Task> tasks = getTasksForDay(day, false);
        for (Task task : tasks) {
            if (task.ismPriority()) {
                count++;
            }
        }
        return count;
    }

    public synchronized int getNumNormalTasksForDay(Date day) {
        int count = 0;
        List<Task> tasks = getTasksForDay(day, false);
        for (Task task : tasks) {
            if (!task.ismPriority()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Check if the data from database is empty or not
     *
     * @return {@code true} if the task table has no rows
     */
    public boolean isEmpty() {
        String selectQuery = "SELECT * FROM task_movie_wiki";
        Cursor c = mDb.openDatabase().rawQuery(selectQuery, null);
        // moveToFirst succeeds only when at least one row exists.
        boolean isEmpty = c.moveToFirst();
        c.close();
        return !isEmpty;
    }

    public void printDB(List<Task> tasks) {
        for (Task task : tasks) {
            Log.i(TAG, "TaskID: " + task.getmId() + " - Title: "
                    + task.getmTitle() + " " + task.getmDate().getTime());
        }
    }

    public void printDB() {
        List<Task> tasks = getTasks();
        if (tasks != null) {
            for (Task task : tasks) {
                Log.i(TAG, "TaskID: " + task.getmId() + " - Title: "
                        + task.getmTitle() + " " + task.getmDate().toString());
            }
        } else {
            System.out.println("Not able to printDB because Tasks is null");
        }
    }

    /**
     * tableName goes straight into the SQL, and the table must have _task_id and title columns.
     */
    public void printDatabaseRowId(String tableName) {
        Cursor allRows = mDb.openDatabase().rawQuery("SELECT * FROM " + tableName, null);
        if (allRows.moveToFirst()) {
            do {
                Log.i(TAG, allRows.getInt(allRows.getColumnIndex("_task_id")) + " "
                        + allRows.getString(allRows.getColumnIndex("title")));
            } while (allRows.moveToNext());
        }
        allRows.close();
    }

    /**
     * Prefetch tasks for the current month
     */
    public void loadTasksForMonth(Date month) {
        // Loads run one at a time on the single background thread, in the order requested.
        Log.d(TAG, "Request to cache tasks for month: " + month);
        executor.execute(new LoadTasksForMonthRunnable(context, month));
    }

    /**
     * Executor service for submitting loading tasks from database
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * This Runnable loads tasks for a given month in a background thread and
     * puts them in {@link #tasks} to be pre-fetched
     */
    private class LoadTasksForMonthRunnable implements Runnable {
        private Date month;
        private Context context;

        private LoadTasksForMonthRunnable(Context context, Date month) {
            this.month = month;
            this.context = context;
        }

        @Override
        public void run() {
            // Walks every day of the month containing month, from the 1st on, and stores each
            // day's tasks under its cleaned GMT date. A 30-day month makes 30 queries.
            try {
                // Prefetch tasks
                final Calendar cal = Calendar.getInstance();
                cal.setTime(DateUtil.cleanDate(month));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                // The 1st is stored first, so finding it means the month was already loaded. With
                // one worker thread, no earlier load of the month can still be running. The map is
                // only touched while holding its own lock.
                synchronized (tasks) {
                    if (tasks.containsKey(DateUtil.cleanGMTDate(cal.getTime()))) {
                        return;
                    }
                }
                final int month = cal.get(Calendar.MONTH);
                while (cal.get(Calendar.MONTH) == month) {
                    final Date day = cal.getTime();
                    List<Task> list = getTasksForDay(day);
                    synchronized (tasks) {
                        tasks.put(DateUtil.cleanGMTDate(day), list);
                    }
                    cal.add(Calendar.DATE, 1);
                }
            } finally {
                // Closes the database once the walk ends, also when a query threw.
                if (mDb.openDatabase() != null)
                    mDb.closeDatabase();
            }
        }
    }

    /**
     * Currently loaded tasks stored on a per-day basis
     */
    private final SimpleArrayMap<Date, List<Task>> tasks = new SimpleArrayMap<>();

}
