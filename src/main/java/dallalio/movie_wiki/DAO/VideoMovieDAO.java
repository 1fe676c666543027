/*
 * Builds the SQL that creates and drops the VideoMovie table, and holds a database manager filled
 * in from the app component at construction.
 */
package dallalio.movie_wiki.DAO;

import android.util.Log;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.model.VideoMovie;

public class VideoMovieDAO {

    private static final String TAG = VideoMovieDAO.class.getSimpleName();

    DatabaseManager mDb;

    public VideoMovieDAO() {
        injectMembers();
    }

    private void injectMembers() {
        try {
            // If the component is unavailable or injection throws, the error is only logged and
            // mDb stays null.
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.e(TAG, "Could not inject members: " + e.toString());
        }
    }

    public static String createTable() {
        Log.i(TAG, "VideoMovie table create!");
        // Returns the statement without running it; IF NOT EXISTS lets a caller run it on every
        // start without an error.
        return "CREATE TABLE IF NOT EXISTS " + VideoMovie.TABLE + " ("
                + VideoMovie.KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + VideoMovie.KEY_MOVIE_ID + " INTEGER, "
                + VideoMovie.KEY_NAME + " TEXT);";
    }

    public static String deleteTable() {
        Log.i(TAG, "VideoMovie table deleted!");
        return "DROP TABLE IF EXISTS " + VideoMovie.TABLE;
    }
}
