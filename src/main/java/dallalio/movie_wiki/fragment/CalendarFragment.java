/*
 * Shows a month calendar above a list of the tasks for one chosen day, and keeps the two in step
 * with a task store. When the view is created, it binds the layout's views, injects the database
 * objects, loads a theme-dependent cover image, builds the task list for a restored or current
 * date and adds a Caldroid-based calendar into its container. Tapping or long-pressing a calendar
 * day opens choices to add a task or view that day's tasks. Event-bus handlers, registered from
 * onCreate to onDestroy and run on the main thread, refresh, edit or delete tasks and then redraw
 * the list, the status line and the calendar.
 */
package dallalio.movie_wiki.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidListener;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.CalendarAddEditTaskActivity;
import dallalio.movie_wiki.adapter.TaskRecyclerViewAdapter;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.events.CommonEvents;
import dallalio.movie_wiki.model.calendar.Task;
import dallalio.movie_wiki.util.AppUtil;
import dallalio.movie_wiki.util.UIHelper;
import dallalio.movie_wiki.util.calendar.MovieCalendarFragment;

/**
 * The event handlers below use calendarFragment and taskViewAdapter, which are only set in
 * onCreateView, so an event that arrives before the view exists would hit a null field.
 */
public class CalendarFragment extends Fragment {

    private static final int ACTION_CALENDAR_SNACKBAR_LENGTH = 5100;
    private static final String TAG = CalendarFragment.class.getSimpleName();

    /**
     * Bundle key read in initRecyclerView; if it holds a Date, the list opens on that day instead
     * of today.
     */
    private static final String RECYCLE_VIEW_SAVED_DATE = "recycleViewSavedDate";

    private static final String CALENDAR_SAVED_STATE = "calendar_saved_state";

    /**
     * Request code passed when the add-task screen is started from a calendar tap or long press.
     */
    public static final int ADD_TASK_CALENDAR_ACTIVITY_CODE = 2001;

    public static final int EDIT_TASK_CALENDAR_ACTIVITY_CODE = 2002;

    /**
     * Filled by the injection in injectMembers; if it is still null afterwards, a DatabaseManager
     * instance is set up directly.
     */
    @Inject
    DatabaseManager mDb;

    /**
     * Data access for tasks, used for every read, count, delete and recovery in this class, and
     * handed to the list adapter.
     */
    @Inject
    TaskDAO taskDAO;

    @BindView(R.id.dallalio_image_welcome_container)
    ConstraintLayout containerDallaLioImageWelcome;

    @BindView(R.id.dallalio_image_welcome)
    ImageView imageDallaLioImageWelcome;

    @BindView(R.id.calendar_act_taskStatusLine) TextView calendar_act_taskStatusLine;
    @BindView(R.id.calendar_act_taskStatusLineAmount) TextView calendar_act_taskStatusLineAmount;
    @BindView(R.id.calendar_act_taskStatusLineContainer) LinearLayout taskStatusLineContainer;
    @BindView(R.id.calendar_act_taskRecyclerView) RecyclerView calendar_act_task_RecyclerView;

    @BindView(R.id.calendar_act_emptyTasksRecyclerViewPlaceholder) LinearLayout calendar_act_emptyTasksRecyclerViewPlaceholder;
    @BindView(R.id.calendar_act_calendarView) FrameLayout calendar_act_calendarView;
    /**
     * Child calendar fragment built in initializeCalendarFragment; it supplies the selected date
     * and redraws itself after task changes.
     */
    private MovieCalendarFragment calendarFragment;
    /**
     * Adapter for the day's task list; its date is switched by refreshRecyclerViewForDate, and it
     * is updated in place on delete and undo.
     */
    private TaskRecyclerViewAdapter taskViewAdapter;



    /**
     * A failed component injection is logged rather than thrown, so the view is still built. The
     * fallback after it only initialises DatabaseManager and does not set taskDAO.
     */
    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(this);
        }catch (Exception e){
            Log.e(TAG,"Could not inject members");
        }
        if(mDb==null){
            DatabaseManager.initializedInstance(new DBHelper());
        }
    }

    public static CalendarFragment newInstance() {
        CalendarFragment fragment = new CalendarFragment();
        return fragment;
    }

    public CalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods receive events
        // for the whole life of the fragment, including while its view is gone.
        EventBus.getDefault().register(this);
    }

        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_calendar, container, false);
        // The views must be bound before the init methods run, because each of them writes to
        // bound views.
        ButterKnife.bind(this,view);
        // Injection must come before initRecyclerView, which passes taskDAO to the adapter and
        // queries it.
        injectMembers();

        initWelcomeBlock();
        initRecyclerView(savedInstanceState);
        initializeCalendarFragment(savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pairs with the register call in onCreate; without it the bus would keep delivering events to
     * a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the light or dark cover URL from the current theme. Picasso loads it asynchronously,
     * scales it to fit inside the image view, and shows the app icon until the download completes.
     */
    private void initWelcomeBlock() {
        String insert_url = null;
        if (!UIHelper.isDarkTheme(getContext())) {
            insert_url = getString(R.string.calendar_cover_url_light);
        } else {
            insert_url = getString(R.string.calendar_cover_url_dark);

        }
        // call picasso for image
        Picasso.with(getContext())
                .load(insert_url)
                .fit()
                .centerInside()
                .placeholder(R.drawable.movie_wiki_icon)
                .into(imageDallaLioImageWelcome);
    }

    private void launchBrowser(String url) {
        // open the url in a browser
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        if (Build.VERSION.SDK_INT >= 21) {
            launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            launchBrowser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(launchBrowser);

    }

    /**
     * Sets up the vertical task list. It starts on today unless the saved state holds a Date under
     * RECYCLE_VIEW_SAVED_DATE. The adapter receives the DAO and that date, and the list,
     * placeholder and status line are then set for the same day.
     */
    public void initRecyclerView(Bundle savedInstanceState) {
        // Initialize the recycler view with a linear layout manager, adapter
        calendar_act_task_RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // restore the selected date from the saved state, if any
        Date dateSelected = new Date();
        // A missing bundle, a missing key or a null stored value all leave dateSelected at today.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(RECYCLE_VIEW_SAVED_DATE)) {
            Date ndate = (Date) savedInstanceState.getSerializable(RECYCLE_VIEW_SAVED_DATE);
            if (ndate != null) {
                dateSelected = ndate;
            }
        }

        taskViewAdapter = new TaskRecyclerViewAdapter(getActivity(), taskDAO, dateSelected);
        calendar_act_task_RecyclerView.setAdapter(taskViewAdapter);
        // refresh and load the data for selected date
        refreshRecyclerViewForDate(dateSelected);
        updateTaskTotalDisplayForDay(dateSelected);
    }



    /**
     * Points the adapter at the given day and then chooses between two layouts. If the day has
     * tasks, the list and status line are shown and the empty placeholder is hidden; otherwise the
     * opposite. The status line text is recalculated either way.
     */
    private void refreshRecyclerViewForDate(Date datePicked) {
        taskViewAdapter.setDate(datePicked, taskDAO);
        // hide the recycle view if there is no task for the selected day
        if (taskDAO.hasTaskForDay(datePicked)) {
            Log.d(TAG, "has task for day");
            calendar_act_task_RecyclerView.setVisibility(View.VISIBLE);
            calendar_act_emptyTasksRecyclerViewPlaceholder.setVisibility(View.GONE);
            // show the status line when there are task
            taskStatusLineContainer.setVisibility(View.VISIBLE);
        } else {
            Log.i(TAG, "no task for day");
            taskStatusLineContainer.setVisibility(View.GONE);
            calendar_act_task_RecyclerView.setVisibility(View.GONE);
            calendar_act_emptyTasksRecyclerViewPlaceholder.setVisibility(View.VISIBLE);
        }

        // The status line is recalculated even when hidden, so its text and colour are already
        // correct when a later day with tasks shows it again.
        updateTaskTotalDisplayForDay(datePicked);
    }

    /**
     * Builds the status line for one day: a localized prefix containing the date as a short month
     * name and day number, then the task count with a singular or plural word, on a background
     * coloured by how busy the day is.
     */
    private void updateTaskTotalDisplayForDay(Date date) {
        // also update the total task displayed
        int totalTasks = taskDAO.getTotalTasksForDay(taskDAO.getTasksForDay(date));
        SimpleDateFormat dt = new SimpleDateFormat("MMM dd", Locale.getDefault());
        String totalPrefixForDate = getResources().getString(R.string.account_total_format, dt.format(date));

        // clean up the string, removing the additional "." before the colon
        if (totalPrefixForDate.endsWith(".:")) {
            totalPrefixForDate = totalPrefixForDate.substring(0, totalPrefixForDate.length() - 2) + ":";
        } else if (totalPrefixForDate.endsWith(". :")) {
            totalPrefixForDate = totalPrefixForDate.substring(0, totalPrefixForDate.length() - 3) + " :";
        }
        calendar_act_taskStatusLine.setText(totalPrefixForDate);

        // The text is set to the bare number and the word is appended below. A count of 0 or 1
        // gets " task" on green_600, 2 gets " tasks" on green_500, 3 to 5 get orange_600 and
        // anything above 5 gets md_red_300; for example, 4 is shown as "4 tasks" on orange.
        calendar_act_taskStatusLineAmount.setText(String.valueOf(totalTasks));
        // update the colors depending on the number of items
        if (totalTasks <= 1) {
            // set color to green
            taskStatusLineContainer.setBackgroundResource(R.color.green_600);
            calendar_act_taskStatusLineAmount.append(" task");
        } else if (totalTasks == 2) {
            // set color to green light
            calendar_act_taskStatusLineAmount.append(" tasks");
            taskStatusLineContainer.setBackgroundResource(R.color.green_500);
        } else if (2 < totalTasks && totalTasks <= 5) {
            // set color to orange
            calendar_act_taskStatusLineAmount.append(" tasks");
            taskStatusLineContainer.setBackgroundResource(R.color.orange_600);
        } else if (totalTasks > 5) {
            // set color to light red
            calendar_act_taskStatusLineAmount.append(" tasks");
            taskStatusLineContainer.setBackgroundResource(R.color.md_red_300);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabClick(ClickEvents.TabClickEvent clickEvent) {
        if(clickEvent.position ==6){

        }
    }

    /**
     * Refreshes the task list and the calendar for the selected date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerRefreshDailyTask(ClickEvents.TriggerRefreshDailyTask event) {
        // The list is refreshed for the calendar's selected date rather than for a date carried by
        // the event, and the calendar is redrawn as well.
        Log.i(TAG, "event received from CalendarAddEditTasksAct for saving new task and refreshing UI");
        refreshRecyclerViewForDate(calendarFragment.getSelectedDate());
        calendarFragment.refreshView();
    }

    /**
     * Opens the edit screen for the task of the event.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerEditDailyTask(CommonEvents.TriggerEditDailyTask event) {
        Log.i(TAG, "event received from CalendarAddEditTasksAct for editing new task and refreshing UI");

        // Opens the add/edit screen with the event's time under "date" and its task under "task".
        // It is started without a request code, unlike the add path from the calendar.
        Intent startIntent = new Intent(getActivity(), CalendarAddEditTaskActivity.class);
        startIntent.putExtra("date", event.time);
        startIntent.putExtra("task", event.task);
        startActivity(startIntent);

    }

    /**
     * Deletes the task from the store and, on success, removes it from the list and offers an undo
     * through a snackbar. A result of RecyclerView.NO_POSITION (-1) is treated as failure and
     * shows an error dialog instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerDeleteDailyTask(CommonEvents.TriggerDeleteDailyTask event) {
        Log.i(TAG, "event received from CalendarAddEditTasksAct for delete a task and refreshing UI");
        final Task task = event.task;
        // The returned id is kept because the undo action passes it back to recoverTask when it
        // restores the row.
        long idTask = taskDAO.deleteTask(task);
        if (idTask != RecyclerView.NO_POSITION) {
            // The adapter position is captured before the snackbar appears, so that undo can
            // reinsert the task where it was.
            final int position = taskViewAdapter.removeTask(task);
            // build a note snackbar for deleted item
            Snackbar snackbar = Snackbar
                    .make(taskStatusLineContainer, "Task - " + task.getmTitle() + " deleted!", Snackbar.LENGTH_LONG);
            final long finalIdTask = idTask;
            // Undo restores the row with its old id, reinserts the task at its old position and
            // redraws the list and calendar. The row-id printing calls before and after surround
            // the recovery.
            snackbar.setAction("Undo", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taskDAO.printDatabaseRowId("task_movie_wiki");
                    taskDAO.recoverTask(task, finalIdTask);
                    // add the item to the adapter
                    taskViewAdapter.addTask(task, position);
                    taskDAO.printDatabaseRowId("task_movie_wiki");
                    // refresh the adapter for that day
                    refreshRecyclerViewForDate(calendarFragment.getSelectedDate());
                    calendarFragment.refreshView();
                }
            });
            snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.green_600));
            // This explicit 5000 ms replaces the LENGTH_LONG passed to make.
            snackbar.setDuration(5000);
            snackbar.show();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle("Oops")
                    .setMessage("An error occur.")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
        // Runs after either branch, so the list, status line and calendar reflect the store after
        // any delete attempt.
        refreshRecyclerViewForDate(calendarFragment.getSelectedDate());
        calendarFragment.refreshView();

    }

    /**
     * Asks for confirmation and deletes all tasks.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerDeleteAllDailyTasks(CommonEvents.TriggerDeleteAllDailyTasks event) {
        Log.i(TAG, "event received from CalendarAddEditTasksAct for delete all tasks and refreshing UI");

        // Nothing is deleted until the user confirms. Cancel only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("Are you sure to delete all tasks?")
                .setMessage("Tasks will not be able to restore.\nIt is safer to delete one by one.")
                .setPositiveButton("Yes, I do", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // remove all tasks
                        taskDAO.deleteAllTasks();
                        // After the wipe, the list and status line move to today instead of the
                        // calendar's selected date.
                        refreshRecyclerViewForDate(new Date());
                        updateTaskTotalDisplayForDay(new Date());
                        calendarFragment.refreshView();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Builds the Caldroid calendar with its arguments, selection and minimum date, attaches the
     * listener that drives the day dialogs and header styling, and puts it into
     * calendar_act_calendarView with the activity's fragment manager. This replaces whatever
     * fragment is already in that container.
     */
    private void initializeCalendarFragment(Bundle savedInstanceState) {
        // set up the caldroid fragment

        calendarFragment = new MovieCalendarFragment();

        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based while this argument is one-based, hence the +1: January,
        // reported as 0, is passed as 1.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", false);
        args.putBoolean("enableClickOnDisabledDates", false);
        args.putBoolean("sixWeeksInCalendar", false);
        args.putInt("startDayOfWeek", MovieCalendarFragment.MONDAY);
        // change the theme accordingly
        args.putInt("themeResource", R.style.daily_note_caldroid_style);
        calendarFragment.setArguments(args);

        // Selects the single current day as the start and end of the selection.
        calendarFragment.setSelectedDates(new Date(), new Date());


        // set the min date for the calendar
        Date minDate = new Date(Parameters.getInstance(getContext()).getLong("init_date", new Date().getTime()));
        Log.d(TAG, "min date set: " + minDate);
        // The "init_date" preference falls back to the current time when it is absent, so the
        // earliest allowed day is then today. Because enableClickOnDisabledDates is false, days
        // before the minimum do not react to taps.
        calendarFragment.setMinDate(minDate);


        // Handles day taps, long presses, month changes and, once the calendar's views exist,
        // restyling of its header.
        final CaldroidListener listener = new CaldroidListener() {
            // A tap opens a list dialog whose choice index picks the action: 0 starts the add
            // screen for the tapped day, 1 shows that day's tasks in the list below, and 2 closes
            // the dialog.
            @Override
            public void onSelectDate(final java.util.Date date, final View view) {
                // create a dialog for adding a task or viewing the tasks of this date
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle("MovieWiki\nWhat do you want to do?");
                builder.setItems(R.array.calendar_dialog_calendar_day_choices,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0: {
                                        Intent startIntent = new Intent(getActivity(), CalendarAddEditTaskActivity.class);
                                        startIntent.putExtra("date", date.getTime());
                                        // Animation extras are only added when AppUtil reports
                                        // that animations are enabled. Otherwise the add screen
                                        // gets only the date.
                                        if (AppUtil.areAnimationsEnabled(getActivity())) {
                                            int[] roomLocation = new int[2];
                                            view.getLocationInWindow(roomLocation);
                                            startIntent.putExtra("animate", true);
                                            // centerX is the cell's x within its parent plus half
                                            // its width, and centerY is its window y plus half its
                                            // height. For example, a cell at x 100 with width 40
                                            // gives centerX 120.
                                            startIntent.putExtra("centerX", (int) view.getX() + view.getWidth() / 2);
                                            startIntent.putExtra("centerY", roomLocation[1] + view.getHeight() / 2);
                                        }

                                        // Started through the activity with
                                        // ADD_TASK_CALENDAR_ACTIVITY_CODE, so the result goes to
                                        // the activity's onActivityResult rather than to this
                                        // fragment.
                                        ActivityCompat.startActivityForResult(getActivity(), startIntent, ADD_TASK_CALENDAR_ACTIVITY_CODE, null);
                                        break;
                                    }
                                    // Only the list and status line change here. The calendar
                                    // selection stays where it was.
                                    case 1:
                                        // view the notes of this date
                                        refreshRecyclerViewForDate(date);
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                builder.show();
            }

            // A long press skips the choice list and asks only whether to add a task, then starts
            // the same add screen with the same extras as choice 0 of a tap.
            @Override
            public void onLongClickDate(final Date date, final View view) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("MovieWiki")
                        .setMessage("Do you want to add new task?\n")
                        .setPositiveButton("Yes, I do", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent startIntent = new Intent(getActivity(), CalendarAddEditTaskActivity.class);
                                startIntent.putExtra("date", date.getTime());

                                if (AppUtil.areAnimationsEnabled(getActivity())) {
                                    int[] roomLocation = new int[2];
                                    view.getLocationInWindow(roomLocation);
                                    startIntent.putExtra("animate", true);
                                    startIntent.putExtra("centerX", (int) view.getX() + view.getWidth() / 2);
                                    startIntent.putExtra("centerY", roomLocation[1] + view.getHeight() / 2);
                                }

                                ActivityCompat.startActivityForResult(getActivity(), startIntent, ADD_TASK_CALENDAR_ACTIVITY_CODE, null);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            // Caldroid reports a one-based month, so it is turned back into a zero-based Calendar
            // month before the DAO loads that month's tasks. For example, month 3 is set as
            // Calendar.MONTH 2.
            @Override
            public void onChangeMonth(int month, int year) {
                System.out.println(TAG + " on Change month");
                Calendar cal = Calendar.getInstance();
                // Only the month and year are changed on a calendar that otherwise holds the
                // current moment, so the day of the month is carried over from today.
                cal.set(Calendar.MONTH, month - 1);
                cal.set(Calendar.YEAR, year);

                taskDAO.loadTasksForMonth(cal.getTime());
            }

            @Override
            public void onCaldroidViewCreated() {

                // Runs once Caldroid has built its views, because the arrow buttons, title and
                // weekday grid only exist from this point on.
                Button leftButton = calendarFragment.getLeftArrowButton();
                Button rightButton = calendarFragment.getRightArrowButton();
                TextView textView = calendarFragment.getMonthTitleTextView();
                GridView weekDayGridView = calendarFragment.getWeekdayGridView();
                // The header container is looked up through the activity's view tree by id, so it
                // has to be attached there when this callback runs.
                LinearLayout topLayout = (LinearLayout) getActivity().findViewById(R.id.calendar_title_view);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.gravity = Gravity.TOP;
                params.setMargins(0, 0, 0, getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_month_text_padding_bottom));
                textView.setLayoutParams(params);
                topLayout.setPadding(0,
                        getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_month_padding_top),
                        0,
                        getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_month_padding_bottom));


                LinearLayout.LayoutParams leftButtonParam = (LinearLayout.LayoutParams) leftButton.getLayoutParams();
                leftButtonParam.setMargins(
                        getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_month_buttons_margin), 0,
                        0, 0);
                leftButton.setLayoutParams(leftButtonParam);

                LinearLayout.LayoutParams rightButtonParam = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
                rightButtonParam.setMargins(0, 0,
                        getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_month_buttons_margin), 0);
                rightButton.setLayoutParams(rightButtonParam);


                textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                textView.setBackgroundResource(android.R.color.transparent);
                textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));

                topLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

                // The arrow buttons are restyled with text arrows, white text and a shared
                // background drawable.
                rightButton.setText("->");
                rightButton.setTextSize(15);
                rightButton.setGravity(Gravity.CENTER);
                rightButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                rightButton.setBackgroundResource(R.drawable.calendar_month_switcher_button_drawable);

                leftButton.setText("<-");
                leftButton.setTextSize(15);
                leftButton.setGravity(Gravity.CENTER);
                leftButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                leftButton.setBackgroundResource(R.drawable.calendar_month_switcher_button_drawable);


                // Applies top and bottom padding to the weekday row and clears its background.
                weekDayGridView.setPadding(0,
                        getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_weekdays_padding_top),
                        0,
                        getActivity().getResources().getDimensionPixelSize(R.dimen.calendar_weekdays_padding_bottom));
                weekDayGridView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

            }
        };


        // Setup listener
        calendarFragment.setCaldroidListener(listener);

        // Add MovieCalendarFragment to its parent layout
        FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
        // Commits asynchronously, so the calendar's views and its onCaldroidViewCreated callback
        // come after onCreateView returns.
        t.replace(R.id.calendar_act_calendarView, calendarFragment);
        t.commit();


    }

}
