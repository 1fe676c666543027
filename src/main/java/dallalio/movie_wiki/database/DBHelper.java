/*
 * Manages the app's SQLite database, creating five tables and rebuilding all of them from scratch
 * when the schema version rises. Four tables are defined by DAO classes, and the user-favorites
 * table is built from the constants here. Instance methods read, check and delete user-favorite
 * rows by movie id, and each turns a SQLException into a null or false result. Static helpers load
 * favorite movies from a content provider on a background thread. They then publish that list to
 * UserMovieFavoriteContentManager and report to a listener on the main thread.
 */
package dallalio.movie_wiki.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.DAO.FavoriteMovieListDAO;
import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.contentmanager.UserMovieFavoriteContentManager;
import dallalio.movie_wiki.interfaces.IUserFavoriteDataProvider;
import dallalio.movie_wiki.model.FavoriteMovie;

public class DBHelper extends SQLiteOpenHelper {

    // db name and version
    private final static int DATABASE_VERSION = 14;
    private final static String DATABASE_NAME = "movie_wiki.db";
    private final static String USER_MOVIE_FAVORITES_TABLE = "USER_MOVIE_FAVORITE";
    /**
     * The _id column is the autoincrement key, but movie_id has no unique constraint, so the same
     * movie can be stored more than once.
     */
    private final static String USER_MOVIE_FAVORITES_TABLE_FIELD_ID = "_id";
    private final static String USER_MOVIE_FAVORITES_TABLE_FIELD_MOVIE_ID = "movie_id";
    private final static String USER_MOVIE_FAVORITES_TABLE_FIELD_TITLE = "movie_title";

    // create table
    private final static String USER_MOVIE_FAVORITES_TABLE_CREATE = "create table if not exists " + USER_MOVIE_FAVORITES_TABLE +
            "(" + USER_MOVIE_FAVORITES_TABLE_FIELD_ID + " integer primary key autoincrement," +
            USER_MOVIE_FAVORITES_TABLE_FIELD_MOVIE_ID + " integer not null," +
            USER_MOVIE_FAVORITES_TABLE_FIELD_TITLE + " text);";

    // delete table
    private final static String USER_MOVIE_FAVORITES_TABLE_DROP = "drop table if exists " + USER_MOVIE_FAVORITES_TABLE + ";";

    private final static String TAG = DBHelper.class.getSimpleName();


    /**
     * SQLiteOpenHelper calls this on first open when no database file exists, and onUpgrade calls
     * it again after every table has been dropped.
     */
    public void onCreate(SQLiteDatabase db) {

        Log.i(TAG, " onCreate database");

        db.execSQL(LatestMovieDAO.createTable());
        db.execSQL(VideoMovieDAO.createTable());
        db.execSQL(FavoriteMovieListDAO.createTable());
        db.execSQL(TaskDAO.createTable());
        db.execSQL(USER_MOVIE_FAVORITES_TABLE_CREATE);
    }

    /**
     * The context comes from MovieWiki rather than a parameter, and no database is opened until
     * getReadableDatabase or getWritableDatabase is first called.
     */
    public DBHelper() {
        super(MovieWiki.getContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Migration destroys data: an install stored at version 13 and opened with version 14 loses
     * every saved row, user favorites included.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.i(TAG, " SQLiteDatabase.onUpgrade( " + oldVersion + " -> " + newVersion + " )");

        db.execSQL(LatestMovieDAO.deleteTable());
        db.execSQL(VideoMovieDAO.deleteTable());
        db.execSQL(FavoriteMovieListDAO.deleteTable());
        db.execSQL(TaskDAO.deleteTable());
        db.execSQL(USER_MOVIE_FAVORITES_TABLE_DROP);

        // Reusing onCreate keeps both table lists in step, so a table added there also needs a
        // matching drop above.
        onCreate(db);
    }

    /**
     * The empty body replaces the base class behaviour of throwing when the stored version is
     * newer, so the existing tables are used unchanged.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Getting all Movie/TV Favorite Data from user
    public UserMovieFavorite[] getAllUserMovieFavorites() {

        Log.i(TAG, "getAllUserMovieFavorites");

        // The result stays null both for an empty table and for a failed query, so callers must
        // check for null rather than for an empty array.
        UserMovieFavorite[] movieIds = null;

        try {

            SQLiteDatabase dbAllFavorites = this.getReadableDatabase();

            Cursor cursorAll = dbAllFavorites.rawQuery("SELECT * FROM " + USER_MOVIE_FAVORITES_TABLE + ";", null);

            if (cursorAll.getCount() == 0) {

                movieIds = null;
            } else {
                cursorAll.moveToFirst();
                // The array is sized from the row count, so count ends equal to its length; for
                // example, three rows fill indices 0, 1 and 2.
                movieIds = new UserMovieFavorite[cursorAll.getCount()];
                int count = 0;
                long tmpId;
                String tmpTitle;
                while (!cursorAll.isAfterLast()) {
                    tmpId = cursorAll.getLong(cursorAll.getColumnIndex(USER_MOVIE_FAVORITES_TABLE_FIELD_MOVIE_ID));
                    tmpTitle = cursorAll.getString(cursorAll.getColumnIndex(USER_MOVIE_FAVORITES_TABLE_FIELD_TITLE));
                    UserMovieFavorite tmp = new UserMovieFavorite(tmpId, tmpTitle);
                    movieIds[count++] = tmp;
                    cursorAll.moveToNext();
                }
            }
            cursorAll.close();

        } catch (SQLException ex) {
            Log.d(TAG, "getAllUserMovieFavorites exc: " + ex);
            movieIds = null;
        }

        return movieIds;
    }

    // match the movie in user movie favorite list
    public boolean isInUserMovieFavoriteList(long id) {

        Log.i(TAG, "isInUserMovieFavoriteList");

        boolean isInUserMovieFavoriteList = false;

        try {
            SQLiteDatabase dbQuery = this.getReadableDatabase();
            Cursor cursorQuery = dbQuery.rawQuery("SELECT * FROM " + USER_MOVIE_FAVORITES_TABLE + " WHERE " + USER_MOVIE_FAVORITES_TABLE_FIELD_MOVIE_ID +
                    " = " + id + ";", null);
            // Any positive count gives true, including several duplicate rows for one movie.
            isInUserMovieFavoriteList = (cursorQuery.getCount() > 0);

            cursorQuery.close();

        } catch (SQLException ex) {
            Log.d(TAG, "isInUserMovieFavoriteList exc: " + ex);
            isInUserMovieFavoriteList = false;
        }

        return isInUserMovieFavoriteList;
    }

    // delete user's favorite list
    public boolean deleteUserFavoriteList(long id) {

        Log.i(TAG, "deleteUserFavoriteList");

        boolean isOk = true;

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // This removes every row whose movie_id matches, duplicates included, and passes the
            // id as a bound string argument.
            int result = db.delete(USER_MOVIE_FAVORITES_TABLE, USER_MOVIE_FAVORITES_TABLE_FIELD_MOVIE_ID + "=? ", new String[]{id + ""});

            // delete returns the number of rows removed, so an id with no row gives false, just as
            // a failure does.
            isOk = (result > 0);

        } catch (SQLException ex) {
            Log.d(TAG, "deleteUserFavoriteList exc: " + ex);
            isOk = false;
        }

        return isOk;
    }

    /**
     * The scan stops at the first FavoriteMovie whose getId equals id, and an empty list gives
     * false.
     */
    public static boolean isInFavoriteList(List<FavoriteMovie> list, long id) {

        boolean result = false;

        for (FavoriteMovie movie : list) {

            if (movie.getId() == id) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Each row becomes a FavoriteMovie through the cursor-based constructor. The result is never
     * null, only empty for a null or empty cursor, and the cursor is closed here.
     */
    private static List<FavoriteMovie> getFavoriteMoviesListFromCursor(Cursor cursor) {

        List<FavoriteMovie> tmpList = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {

            do {
                FavoriteMovie movie = new FavoriteMovie(cursor);
                tmpList.add(movie);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return tmpList;
    }

    /**
     * The provider query runs in doInBackground off the main thread, while onPostExecute, and so
     * the listener, runs on the main thread.
     */
    public static void refreshingFavoriteData(Context context, IUserFavoriteDataProvider listener) {

        // use Asynctask to load data from database
        new AsyncTask<Void, Void, List<FavoriteMovie>>() {

            @Override
            protected List<FavoriteMovie> doInBackground(Void... params) {
                Cursor cursor = context.getContentResolver()
                        .query(DBContractor.FavoriteMovieEntry.CONTENT_URI, null, null, null, null);

                return getFavoriteMoviesListFromCursor(cursor);
            }

            @Override
            protected void onPostExecute(List<FavoriteMovie> movies) {
                // The shared list is replaced even when it is empty, before the listener is told,
                // so the manager matches what the listener receives.
                UserMovieFavoriteContentManager.setListMovies(movies);
                // The loader never returns null, so in practice an empty result is what sends the
                // listener to onError.
                if (movies != null && movies.size() > 0) {
                    listener.onSuccess(movies);

                } else
                    listener.onError();
            }

        }.execute();
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the DBHelper that created
     * it, and one can only be constructed through such an instance.
     */
    public class UserMovieFavorite {

        private long movieId;
        private String title;

        public UserMovieFavorite(long id, String name) {
            this.movieId = id;
            this.title = name;
        }

        public long getMovieId() {
            return movieId;
        }

        public void setMovieId(long movieId) {
            this.movieId = movieId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
