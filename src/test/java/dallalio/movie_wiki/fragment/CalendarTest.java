/*
 * Drives the Calendar tab of MainActivity as a user would. It taps a day in the month grid, picks
 * an action from the day's dialog, and fills and saves the add-or-edit task screen. It then checks
 * the task list under the grid, its status line and the label drawn on the day. startCalendar must
 * run first in each test, because the helpers read the grid and the list from the fragment and
 * view it stores. TaskDAO is also used directly to seed tasks or to inspect storage.
 */
package dallalio.movie_wiki.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.design.R.id;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.roomorama.caldroid.CalendarHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.CalendarAddEditTaskActivity;
import dallalio.movie_wiki.model.calendar.Task;
import dallalio.movie_wiki.model.calendar.TaskCatalogueType;
import dallalio.movie_wiki.util.calendar.CalendarGridAdapter;
import dallalio.movie_wiki.util.calendar.MovieCalendarFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalendarTest extends AppTest {
    private MainActivity main;
    private View tab;
    private MovieCalendarFragment month;

    private void startCalendar() {
        main = start(MainActivity.class);
        ShadowLooper.idleMainLooper();
        // The tab's view and the month fragment are separate entries in the fragment manager, so
        // one pass picks out both.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CalendarFragment) {
                tab = fragment.getView();
            } else if (fragment instanceof MovieCalendarFragment) {
                month = (MovieCalendarFragment) fragment;
            }
        }
    }

    private GridView days() {
        // The pager's current item is folded into 0..3 with % 4 to pick the page fragment. Item 5,
        // for example, reads fragment 1.
        return month.getFragments().get(month.getDateViewPager().getCurrentItem() % 4).getGridView();
    }

    private int positionOf(Date date) {
        CalendarGridAdapter adapter = (CalendarGridAdapter) days().getAdapter();
        // Positions come from the adapter's date list, so a date that the shown grid does not hold
        // gives -1.
        return adapter.getDatetimeList().indexOf(CalendarHelper.convertDateToDateTime(date));
    }

    /** Taps the day in the month view and picks the action of the day's dialog. */
    private void tapDay(Date date, int action) {
        int position = positionOf(date);
        // performItemClick needs a view, so getView builds a cell for the position. The click
        // opens the day's dialog, and its item at the action index is then clicked.
        days().performItemClick(days().getAdapter().getView(position, null, days()), position, position);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    private RecyclerView tasks() {
        return tab.findViewById(R.id.calendar_act_taskRecyclerView);
    }

    /**
     * The catalogue at spinner index 6 is the one the tests later read back as Cinema.
     */
    private static void fill(CalendarAddEditTaskActivity screen, String title, boolean urgent) {
        ((EditText) screen.findViewById(R.id.title_edittext)).setText(title);
        ((EditText) screen.findViewById(R.id.description_edittext)).setText("with friends");
        ((EditText) screen.findViewById(R.id.address_edittext)).setText("Cinema Lumière");
        ((Spinner) screen.findViewById(R.id.task_spinner_catalogue)).setSelection(6);
        ((SwitchCompat) screen.findViewById(R.id.task_priority_switch)).setChecked(urgent);
    }

    private void addTask(Date day, String title) {
        // Action 0 of the day's dialog opens the add screen, as next checks.
        tapDay(day, 0);
        CalendarAddEditTaskActivity screen = next(CalendarAddEditTaskActivity.class);
        fill(screen, title, true);
        screen.findViewById(R.id.save_task_fab).performClick();
        // Idling lets the calendar refresh its list and grid after the save, before any assertion
        // reads them.
        ShadowLooper.idleMainLooper();
    }

    private String shownTask(int position) {
        View cell = item(tasks(), position);
        return ((TextView) cell.findViewById(R.id.calendar_recycler_cell_task_title)).getText() + ", "
                + ((TextView) cell.findViewById(R.id.calendar_recycler_cell_task_catalogue)).getText();
    }

    private String statusLine() {
        return ((TextView) tab.findViewById(R.id.calendar_act_taskStatusLine)).getText() + " "
                + ((TextView) tab.findViewById(R.id.calendar_act_taskStatusLineAmount)).getText();
    }

    /** The label of the day as the month grid shows it. */
    private int label(Date day) {
        ShadowLooper.idleMainLooper();
        GridView days = days();
        // Grid children are indexed from the first visible position, so the adapter position is
        // shifted by it. Index 3 of the compound drawables is the bottom one, where the label
        // sits.
        Drawable label = ((TextView) days.getChildAt(positionOf(day) - days.getFirstVisiblePosition())).getCompoundDrawables()[3];
        // Gives 0 for an unlabelled day, otherwise the resource id the drawable was made from,
        // such as R.drawable.ic_label_red.
        return label == null ? 0 : shadowOf(label).getCreatedFromResId();
    }

    private void tapTask(int position, int action) {
        // Tapping the cell container opens the task's dialog. In the tests, action 0 edits, 1
        // deletes with Undo and 2 deletes all after a confirmation.
        item(tasks(), position).findViewById(R.id.calendar_recycler_cell_container).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCalendarShowsTheMonthAndTodaysTasksWithTheirCount() {
        TaskDAO dao = new TaskDAO();
        dao.saveTask(new Task(1, "a", "Harbor Lights at 8", "with friends", "Cinema", new Date(), "", false,
                TaskCatalogueType.CINEMA, "", ""));
        dao.saveTask(new Task(2, "b", "Buy popcorn", "salted", "Shop", new Date(), "", true,
                TaskCatalogueType.SHOPPING, "", ""));
        startCalendar();

        // The title is the current month in the default locale's MMMM yyyy form, upper-cased.
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date()).toUpperCase(),
                month.getMonthTitleTextView().getText().toString());
        // Both tasks are saved for today, so both are listed, each with its catalogue name.
        assertEquals("[Harbor Lights at 8, Cinema, Buy popcorn, Shopping]", "[" + shownTask(0) + ", " + shownTask(1) + "]");
        // The status line joins today's MMM dd date with the count, read here as 2 tasks.
        assertEquals("Tasks on " + new SimpleDateFormat("MMM dd", Locale.getDefault()).format(new Date()) + ": 2 tasks", statusLine());
    }

    @Test
    public void aTaskAddedOnADayShowsUnderItAndMarksIt() {
        startCalendar();
        assertEquals(0, label(new Date()));

        addTask(new Date(), "Harbor Lights at 8");

        assertEquals(1, count(tasks()));
        assertEquals("Harbor Lights at 8, Cinema", shownTask(0));
        assertEquals(R.drawable.ic_label_red, label(new Date()));
    }

    @Test
    public void aTaskWithoutTitleIsRefused() {
        startCalendar();
        tapDay(new Date(), 0);
        CalendarAddEditTaskActivity screen = next(CalendarAddEditTaskActivity.class);
        fill(screen, "", false);
        screen.findViewById(R.id.save_task_fab).performClick();

        // An empty title puts the error text on the field and keeps the screen open, and nothing
        // reaches storage.
        assertEquals(app.getString(R.string.task_item_title_error), ((EditText) screen.findViewById(R.id.title_edittext)).getError());
        assertFalse(screen.isFinishing());
        assertTrue(new TaskDAO().getTasks().isEmpty());
    }

    @Test
    public void thePickedDateBecomesTheTasksDate() {
        startCalendar();
        tapDay(new Date(), 0);
        ActivityController<CalendarAddEditTaskActivity> shown = Robolectric.buildActivity(CalendarAddEditTaskActivity.class,
                started(CalendarAddEditTaskActivity.class)).setup();
        // the picker open while its screen is recreated closes, and opens again from the new screen
        shown.get().findViewById(R.id.date_button).performClick();
        ShadowLooper.idleMainLooper();
        // recreate replaces the activity inside the controller, so the screen is read from the
        // controller afterwards and not from the earlier reference.
        shown.recreate();
        ShadowLooper.idleMainLooper();
        CalendarAddEditTaskActivity screen = shown.get();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("datePicker"));
        fill(screen, "Premiere", false);
        screen.findViewById(R.id.date_button).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("datePicker")).getDialog();
        picker.updateDate(2031, Calendar.FEBRUARY, 14);
        // Setting the date and pressing the positive button goes through the same listener as a
        // user's choice.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Friday, Feb 14, 2031", ((TextView) screen.findViewById(R.id.date_button)).getText().toString());

        screen.findViewById(R.id.save_task_fab).performClick();
        Calendar premiere = Calendar.getInstance();
        premiere.set(2031, Calendar.FEBRUARY, 14);
        // The task is found under the picked day, so the date reached storage and not only the
        // button.
        assertEquals("Premiere", new TaskDAO().getTasksForDay(premiere.getTime()).get(0).getmTitle());
    }

    @Test
    public void anEditedTaskChangesInPlace() {
        startCalendar();
        addTask(new Date(), "Harbor Lights at 8");

        tapTask(0, 0);
        CalendarAddEditTaskActivity screen = next(CalendarAddEditTaskActivity.class);
        assertEquals("Harbor Lights at 8", ((EditText) screen.findViewById(R.id.title_edittext)).getText().toString());
        ((EditText) screen.findViewById(R.id.title_edittext)).setText("Harbor Lights at 9");
        screen.findViewById(R.id.save_task_fab).performClick();
        ShadowLooper.idleMainLooper();

        // There is still one task after the edit, so saving an edited task replaces it rather than
        // adding a second one.
        assertEquals(1, count(tasks()));
        assertEquals("Harbor Lights at 9, Cinema", shownTask(0));
    }

    @Test
    public void aDeletedTaskComesBackOnUndoAndDeleteAllEmptiesTheDay() {
        startCalendar();
        addTask(new Date(), "Harbor Lights at 8");

        // the day loses its mark with its last task, and gets it back on Undo
        tapTask(0, 1);
        assertEquals(0, count(tasks()));
        assertEquals(0, label(new Date()));
        // Undo is the Snackbar's action. Its view id comes from the design support library's R.
        main.findViewById(id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(tasks()));
        assertEquals(R.drawable.ic_label_red, label(new Date()));

        tapTask(0, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tasks().getVisibility());
        assertTrue(new TaskDAO().getTasks().isEmpty());
        assertEquals(0, label(new Date()));
    }
}
