/*
 * Checks the shared database. It opens through DatabaseManager alone, task storage keeps working
 * after the favourites table is queried through the same helper, and the favourites content
 * provider answers a row Uri with that single row and its item type.
 */
package dallalio.movie_wiki.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;

import java.util.Date;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.model.calendar.Task;
import dallalio.movie_wiki.model.calendar.TaskCatalogueType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DatabaseTest extends AppTest {

    @Test
    public void theSharedDatabaseOpensWithoutAnInjectedHelper() {
        assertTrue(DatabaseManager.initializedInstance().openDatabase().isOpen());
    }

    @Test
    public void tasksStillSaveAndLoadAfterTheLegacyFavouritesAreRead() {
        // This is the helper inside the shared manager, so the favourites read below goes through
        // the same helper the TaskDAO works with.
        DBHelper shared = DatabaseManager.initializedInstance().getInstance().mDBHelper;
        TaskDAO tasks = new TaskDAO();
        // Tasks are read first and then the favourites list. The save and load that follow must
        // still work after that sequence.
        tasks.getTasks();
        shared.isInUserMovieFavoriteList(101);

        tasks.saveTask(new Task(7, "a", "Premiere", "night", "Cinema", new Date(), "", false, TaskCatalogueType.CINEMA, "", ""));
        assertEquals("Premiere", tasks.getTasksForDay(new Date()).get(0).getmTitle());
    }

    @Test
    public void aFavouritesRowUriSelectsThatRow() {
        ContentValues values = new ContentValues();
        values.put("movie_id", 101);
        values.put("overview", "");
        values.put("date", "2019-03-08");
        values.put("genre_ids", "[18]");
        values.put("original_title", "Harbor Lights");
        values.put("original_lan", "en");
        values.put("title", "Harbor Lights");
        values.put("popularity", 48.5);
        values.put("vote_count", 5400);
        values.put("vote_average", 7.9);
        Uri row = app.getContentResolver().insert(DBContractor.FavoriteMovieEntry.CONTENT_URI, values);
        // The same values with a new movie_id and title make a second row. A row Uri query that
        // returned the whole table would then count 2 instead of 1.
        values.put("movie_id", 102);
        values.put("title", "Iron Orchard");
        app.getContentResolver().insert(DBContractor.FavoriteMovieEntry.CONTENT_URI, values);

        assertEquals(DBContractor.FavoriteMovieEntry.CONTENT_ITEM_TYPE, app.getContentResolver().getType(row));
        try (Cursor cursor = app.getContentResolver().query(row, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Harbor Lights", cursor.getString(cursor.getColumnIndex("title")));
        }
    }
}
