/*
 * Serves the favorite_movies table through a content provider: a UriMatcher sorts each uri into
 * either the whole table or one numeric row id, and query, update and delete rewrite their
 * selection from that match before calling SQLiteDatabase. The database is reached lazily through
 * database(). The first time mDb is null, database() asks the app component to inject this
 * provider, and after that it opens the database through mDb. A row uri replaces any caller
 * selection with a match on its id. An unrecognised uri makes getType throw
 * UnsupportedOperationException, and so query, update and delete throw it too.
 */
package dallalio.movie_wiki.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import dallalio.movie_wiki.MovieWiki;

/**
 * The user's favourite movies, in the favorite_movies table
 */
public class FavoriteMovieProvider extends ContentProvider {
    private static final int FAVORITE_MOVIES = 100;
    private static final int FAVORITE_MOVIE = 101;

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The bare table uri maps to FAVORITE_MOVIES. With "/#" appended, a trailing segment of
        // digits maps to FAVORITE_MOVIE, and any other uri stays NO_MATCH.
        sUriMatcher.addURI(DBContractor.CONTENT_AUTHORITY, DBContractor.FavoriteMovieEntry.TABLE_FAVORITE_MOVIES,
                FAVORITE_MOVIES);
        sUriMatcher.addURI(DBContractor.CONTENT_AUTHORITY, DBContractor.FavoriteMovieEntry.TABLE_FAVORITE_MOVIES + "/#",
                FAVORITE_MOVIE);
    }

    DatabaseManager mDb;

    // runs before the application's onCreate, so the database is reached on first use
    @Override
    public boolean onCreate() {
        return true;
    }

    private SQLiteDatabase database() {
        if (mDb == null) {
            MovieWiki.getComponent().inject(this);
        }
        return mDb.openDatabase();
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case FAVORITE_MOVIES:
                return DBContractor.FavoriteMovieEntry.CONTENT_TYPE;
            case FAVORITE_MOVIE:
                return DBContractor.FavoriteMovieEntry.CONTENT_ITEM_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database().query(DBContractor.FavoriteMovieEntry.TABLE_FAVORITE_MOVIES, projection,
                selection(uri, selection), selectionArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database().insert(DBContractor.FavoriteMovieEntry.TABLE_FAVORITE_MOVIES, null, values);
        // SQLiteDatabase.insert returns -1 when the row is not written, so a negative id gives
        // null instead of a row uri.
        return id < 0 ? null : DBContractor.FavoriteMovieEntry.buildMovieUri(id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database().delete(DBContractor.FavoriteMovieEntry.TABLE_FAVORITE_MOVIES,
                selection(uri, selection), selectionArgs(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database().update(DBContractor.FavoriteMovieEntry.TABLE_FAVORITE_MOVIES, values,
                selection(uri, selection), selectionArgs(uri, selectionArgs));
    }

    // a row's uri selects that row
    private String selection(Uri uri, String selection) {
        // Called only for its exception: an unknown uri fails here before any selection is built.
        getType(uri);
        return sUriMatcher.match(uri) == FAVORITE_MOVIE ? DBContractor.FavoriteMovieEntry._ID + " = ?" : selection;
    }

    private String[] selectionArgs(Uri uri, String[] selectionArgs) {
        // For a uri ending in /favorite_movies/42 this gives {"42"}, which pairs with the _ID = ?
        // clause from selection(). The caller's own selection and arguments are dropped in that
        // case.
        return sUriMatcher.match(uri) == FAVORITE_MOVIE ? new String[]{uri.getLastPathSegment()} : selectionArgs;
    }
}
