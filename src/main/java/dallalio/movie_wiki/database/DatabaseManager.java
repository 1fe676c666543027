/*
 * Shares one SQLiteDatabase through a static singleton and a reference count. Nested openDatabase
 * calls receive the same connection, and closeDatabase closes it once the last caller releases it.
 * getInstance injects the DBHelper, and openDatabase builds one directly if the helper is still
 * unset.
 */
package dallalio.movie_wiki.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;

public class DatabaseManager
{
    /**
     * Both initializedInstance overloads lock on the class, so concurrent callers cannot create
     * two of these.
     */
    private static DatabaseManager instance;

    private static final String TAG = DatabaseManager.class.getSimpleName();

    /**
     * Number of callers that have opened the database and not yet closed it.
     */
    private Integer          mOpenCounter = 0;
    private SQLiteDatabase   mDatabase;

    @Inject
    DBHelper              mDBHelper;

    // initialise instance (the given helper is not used)
    public synchronized static void initializedInstance(SQLiteOpenHelper helper)
    {
        if (instance == null)
        {
            Log.d( TAG, "instance is null" );
            instance = new DatabaseManager( );
        }
    }

    public synchronized static DatabaseManager initializedInstance()
    {
        if (instance == null)
        {
            Log.d( TAG, "instance is null" );
            instance = new DatabaseManager( );
        }
        return instance;
    }

    // return the instance
    public synchronized DatabaseManager getInstance()
    {
        // Injection runs on every call and targets this object; a failure is only logged and
        // leaves mDBHelper unchanged.
        injectMembers();

        if (instance == null)
        {
            throw new IllegalStateException( DatabaseManager.class.getSimpleName()
                    + " is not initialized, call initializedInstance() method first " );
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase()
    {
        mOpenCounter += 1; // increase by 1 every time open get called
        // Example: two opens raise the count to 2, and the second open skips this block but
        // returns the same connection.
        if (mOpenCounter == 1) // open in first time call
        {
            if (mDBHelper == null)
            {
                Log.d( TAG, "mDatabaseHelper is null" );
                mDBHelper = new DBHelper();
                mDatabase = mDBHelper.getWritableDatabase();
            }
            else // the database helper already exists, get the database
            {
                Log.d( TAG, "mDatabaseHelper null --> create it and database" );
                mDatabase = mDBHelper.getWritableDatabase();
            }
        }
        return mDatabase;
    }

    public synchronized void closeDatabase()
    {
        mOpenCounter -= 1;
        // In the same example, the first close leaves the count at 1 and the connection open. The
        // second close reaches 0 and closes the connection, so the next open fetches a new
        // writable database.
        if (mOpenCounter == 0)
        {
            mDatabase.close(); // close the database connection
        }

    }

    // inject dependencies through the app component
    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(this);

        } catch (Exception e) {
            Log.e( TAG, "Could not inject members: " + e.toString() );
        }
    }

}
