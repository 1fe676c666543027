/*
 * Holds the names and content URIs shared by the SQLite schema and the content provider. Each
 * nested class lists one table's name and columns, and only the favorite-movie entry also builds a
 * URI and MIME types from the shared authority.
 */
package dallalio.movie_wiki.database;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class DBContractor {

    // contract for the app database

    // content provider constants
    public static final String CONTENT_AUTHORITY = "dallalio.movie_wiki";
    private static final Uri BASE_CONTENT_URI = Uri.parse( "content://" + CONTENT_AUTHORITY);

    // table for calendar tasks
    public static final class TaskEntry implements BaseColumns {

        // table name and task table columns
        public static final String TABLE_TASK = "task_movie_wiki";

        public static final String COLUMN_TASK_ENTRY_ID = "_task_id";
        public static final String COLUMN_TASK_ID_RESERVED = "id";

        public static final String COLUMN_TASK_TITLE = "title";
        public static final String COLUMN_TASK_PRIORITY = "priority";
        public static final String COLUMN_TASK_DESCRIPTION = "description";
        public static final String COLUMN_TASK_DATE = "date";
        public static final String COLUMN_TASK_DURATION = "duration";
        public static final String COLUMN_TASK_ADDRESS = "address";
        public static final String COLUMN_TASK_CATALOGUE = "catalogue";
        public static final String COLUMN_TASK_RESERVED_A = "a_reserved";
        public static final String COLUMN_TASK_RESERVED_B = "b_reserved";

    }

    // table for favorite movie database
    public static final class FavoriteMovieEntry implements BaseColumns {

        // table name and columns
        public static final String TABLE_FAVORITE_MOVIES = "favorite_movies";

        /**
         * movie_id is a separate column from the _id column that BaseColumns supplies.
         */
        public static final String COLUMN_ID = "movie_id";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_POSTER = "poster";
        public static final String COLUMN_VOTE_AVERAGE = "vote_average";
        public static final String COLUMN_DATE = "date";

        public static final String COLUMN_OVERVIEW = "overview";
        public static final String COLUMN_VOTE_COUNT = "vote_count";
        public static final String COLUMN_CONTAIN_VIDEO = "contain_video";
        public static final String COLUMN_POPULARITY = "popularity";
        public static final String COLUMN_ORIGINAL_TITLE = "original_title";
        public static final String COLUMN_ORIGINAL_LANGUAGE = "original_lan";
        public static final String COLUMN_BACKDROP = "backdrop_path";
        public static final String COLUMN_ADULT = "adult";
        public static final String COLUMN_GENRES = "genre_ids";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath( TABLE_FAVORITE_MOVIES ).build();

        /**
         * MIME type for a result of many rows:
         * vnd.android.cursor.dir/dallalio.movie_wiki/favorite_movies.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" +
                TABLE_FAVORITE_MOVIES;

        /**
         * Single-row MIME type; it is package-private, so only code in this package can see it.
         */
        static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" +
                TABLE_FAVORITE_MOVIES;

        static Uri buildMovieUri(long id)
        {
            return ContentUris.withAppendedId( CONTENT_URI, id );
        }
    }
}
