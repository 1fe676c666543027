/*
 * Keeps movie names in the SQLite table latest_movie and reads back one of them. The static
 * methods only return the SQL to create or drop the table, so they need no instance. The instance
 * methods need mDb, which the constructor gets from the app component. Each read or insert opens
 * the database through the manager and closes it again before returning.
 */
package dallalio.movie_wiki.DAO;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;

public class LatestMovieDAO {

    private static final String TAG = LatestMovieDAO.class.getSimpleName();

    DatabaseManager mDb;

    public LatestMovieDAO() {
        Log.i(TAG, "constructor");
        // If injection throws, the error is only logged and mDb stays unset, so later calls rely
        // on it having succeeded.
        injectMembers();
    }

    private void injectMembers() {
        Log.i(TAG, "injectMember");
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.e(TAG, "Could not inject members: " + e.toString());
        }
    }

    public static String createTable() {

        Log.i(TAG, "LatestMovie table create!");
        return "CREATE TABLE IF NOT EXISTS latest_movie ("
                + "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
                + "movieId INTEGER, "
                + "name TEXT NOT NULL);";
    }

    public static String deleteTable() {
        Log.i(TAG, "Latest Movie table create!");

        return "DROP TABLE IF EXISTS latest_movie";
    }

    public String getLatestMovie() {
        String topMovieTitle = null;

        SQLiteDatabase db = mDb.openDatabase();
        // Selects every row of the three columns, with no filter and no ORDER BY.
        Cursor c = db.query("latest_movie",
                new String[]{"id", "movieId", "name"}, null,
                null, null, null, null);
        if (c == null) {
            mDb.getInstance().closeDatabase();
            return topMovieTitle;
        } else {
            try {
                // Takes the row the cursor reaches last. On an empty table moveToLast is false, so
                // the method returns null.
                if (c.moveToLast()) {
                    topMovieTitle = c.getString(c.getColumnIndex("name"));
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                c.close();
                // Any read error returns this fixed message in place of a title.
                topMovieTitle = "Error during initialization [Need enable permission]";
            }
        }
        c.close();
        mDb.getInstance().closeDatabase();
        return topMovieTitle;
    }

    public void saveLatestMovie(String topMovie) {
        try {
            ContentValues values = new ContentValues();
            // Only name is set, so movieId is stored as NULL, while name must not be null.
            values.put("name", topMovie);
            long id = mDb.getInstance().openDatabase()
                    .insert("latest_movie", null, values);
            Log.i(TAG, "insert: " + id);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Runs after the try, so the database is closed even when the insert throws
        // IllegalStateException.
        mDb.getInstance().closeDatabase();
    }

    public void saveLatestMovie(String topMovie, long movieID) {
        try {
            ContentValues values = new ContentValues();
            values.put("name", topMovie);
            values.put("movieId", movieID);
            mDb.getInstance().openDatabase()
                    .insert("latest_movie", null, values);
            // Logs the given movie id, not the row id that insert returns.
            Log.i(TAG, "insert: " + movieID);
        } catch (IllegalStateException e) {
            System.out.println(TAG + "Error: " + e.toString());
        }
        mDb.getInstance().closeDatabase();
    }
}
