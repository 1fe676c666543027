/*
 * Supplies the SQL text to create and drop the favorite_movies table through two static methods,
 * each of which logs before it returns its statement. A constructed instance only asks the app
 * component to fill its database field, so the static methods work without an instance.
 */
package dallalio.movie_wiki.DAO;

import android.util.Log;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;

public class FavoriteMovieListDAO {

    private static final String TAG = FavoriteMovieListDAO.class.getSimpleName();

    /**
     * Stays null if injection fails, because the failure is only logged.
     */
    DatabaseManager mDb;

    public FavoriteMovieListDAO() {
        injectMembers();
    }

    private void injectMembers() {
        try {
            // Asks the application's component to set mDb. Any exception is logged and swallowed,
            // so construction never fails here.
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.e(TAG, " Could not inject members: " + e.toString());
        }
    }

    public static  String createTable() {
        Log.i(TAG, " Favorite movies's table create!");
            // movie_id is UNIQUE, so inserting a row for a movie already stored violates the
            // constraint. The trailing semicolon is part of the returned text.
            return "CREATE TABLE favorite_movies(_id"
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "movie_id INTEGER NOT NULL UNIQUE, "
                    + "poster TEXT, "
                    + "adult INTEGER, "
                    + "overview TEXT NOT NULL, "
                    + "date TEXT NOT NULL, "
                    + "genre_ids TEXT NOT NULL, "
                    + "original_title TEXT NOT NULL, "
                    + "original_lan TEXT NOT NULL, "
                    + "title TEXT NOT NULL, "
                    + "backdrop_path TEXT, "
                    + "popularity REAL NOT NULL, "
                    + "vote_count REAL NOT NULL, "
                    + "contain_video INTEGER, "
                    + "vote_average REAL NOT NULL  "
                    + ");";
    }

    public static String deleteTable() {
        Log.i(TAG, "Favorite movies's table deleted!");
            // IF EXISTS lets this statement run even when the table was never created.
            return "DROP TABLE IF EXISTS favorite_movies";
    }
}
