/*
 * Lets the user create a calendar task or edit an existing one, then stores it through the
 * injected TaskDAO. onCreate picks the mode by checking whether the launching intent carries a
 * "task" extra. In edit mode it copies that task's priority and date into isUrgent and date; in
 * add mode it reads the date from a "date" long extra. setupButtons, setUpTextFields and
 * setupDateButton then build the form from that state, and their listeners keep isUrgent and date
 * in step with the switch and the date picker. A save tap validates the form, saves or updates the
 * task, posts a TriggerRefreshDailyTask event on the default EventBus and closes the screen.
 */
package dallalio.movie_wiki.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.fragment.DatePickerDialogFragment;
import dallalio.movie_wiki.model.calendar.Task;
import dallalio.movie_wiki.model.calendar.TaskCatalogueType;
import dallalio.movie_wiki.util.AppUtil;
import dallalio.movie_wiki.util.DateUtil;
import dallalio.movie_wiki.util.UIHelper;

public class CalendarAddEditTaskActivity extends AppCompatActivity {
    private static final String TAG = CalendarAddEditTaskActivity.class.getSimpleName();

    // Task being edited, or the saved task once a new one is created
    private Task task;

    /**
     * Date shown on the date button and stored with the task. It is set in onCreate before
     * setupDateButton reads it, and each pick in the date dialog replaces it.
     */
    private Date date;
    /**
     * Mirrors the priority switch. It is read when the task is built or updated on save, and it
     * picks the label colour and the screen title.
     */
    private boolean isUrgent = false;

    @Inject
    DatabaseManager mDb;

    /**
     * Filled by injectMembers. The save button listener calls saveTask or editTask on it.
     */
    @Inject
    TaskDAO mTaskDAO;

    //define views
    @BindView(R.id.save_task_fab)
    FloatingActionButton fab;
    @BindView(R.id.title_edittext)
    EditText titleEditText;
    @BindView(R.id.description_edittext)
    EditText descriptionEditText;
    @BindView(R.id.adress_inputlayout)
    TextInputLayout adress_inputlayout;
    @BindView(R.id.address_edittext)
    EditText addressEditText;
    @BindView(R.id.task_spinner_catalogue)
    AppCompatSpinner taskCatalogue;
    @BindView(R.id.date_button)
    Button dateButton;
    @BindView(R.id.task_priority)
    TextView taskPriority;
    @BindView(R.id.task_priority_switch)
    SwitchCompat taskPrioritySwitch;


    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(CalendarAddEditTaskActivity.this);
        } catch (Exception e) {
            Log.e(TAG, "Could not inject members");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_task);
        // Binding must come before the setup calls below, because each of them touches the bound
        // views.
        ButterKnife.bind(this);

        injectMembers();

        setupActionBar();

        // If we are in edit mode, we get the task
        if (isEdit()) {
            // Edit mode. The task's priority and date seed isUrgent and date before any setup
            // method reads them.
            task = getIntent().getParcelableExtra("task");
            isUrgent = task.ismPriority();
            date = task.getmDate();
            setTitle(isUrgent ?  getResources().getString(R.string.title_activity_edit_task_urgent): getResources().getString(R.string.title_activity_edit_task_normal));
            Log.i(TAG, "Task Status: "
                    + " | Id - " + task.getmId()
                    + " | Catalogue - " + task.getCatalogue()
                    + " | title - " + task.getmTitle()
                    + " | description - " + task.getmDescription()
                    + " | address - "+ task.getmAddress());
        } else {
            // Without a "date" extra the default 0L is used, which gives the epoch instant.
            date = new Date(getIntent().getLongExtra("date", 0L));
        }

        // Order matters: setupButtons reads isUrgent, setUpTextFields reads task, and
        // setupDateButton formats date, so all three must be set before these calls.
        setupButtons();
        setUpTextFields();
        setupDateButton();

        // The title field gets focus and the FAB appears only after the enter animation ends; when
        // there is no animation, both happen straight away.
        if (UIHelper.willAnimateActivityEnter(this)) {
            // animate GUI enter after done with activity animation
            AppUtil.animateActivityEnter(this, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    //focus of the edittext title
                    UIHelper.setFocus(titleEditText);
                    AppUtil.showFAB(fab);
                }
            });
        } else {
            //focus of the edittext title
            UIHelper.setFocus(titleEditText);
            AppUtil.showFAB(fab);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean luck;
        // The Up arrow closes the screen without saving and returns true to mark the item as
        // handled. Other items go to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                luck = true;
                break;
            default:
                luck = super.onOptionsItemSelected(item);
                break;
        }
        return luck;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isEdit()) {
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Show the Up button in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * The mode depends only on whether the intent has a "task" extra, and it is checked again on
     * every call.
     */
    private boolean isEdit() {
        return getIntent().hasExtra("task");
    }

    /**
     * Ensure the user entered a title, a description and an address. If one is missing,
     * show error.
     */
    private boolean validateInputs() {
        // Every field is checked even after one fails, so all empty fields show their errors at
        // once. Text made only of whitespace counts as empty.
        boolean luck = true;
        String description = descriptionEditText.getText().toString();
        if (description.trim().isEmpty()) {
            descriptionEditText.setError(getResources().getString(R.string.task_item_description_error));
            luck = false;
        }

        String title = titleEditText.getText().toString();
        if (title.trim().isEmpty()) {
            titleEditText.setError(getResources().getString(R.string.task_item_title_error));
            luck = false;
        }

        String address = addressEditText.getText().toString();
        if (address.trim().isEmpty()) {
            addressEditText.setError(getResources().getString(R.string.task_item_address_error));
            luck = false;
        }
        return luck;
    }

    private void setupButtons() {

        // This listener is registered before the setChecked call below, so that call also fires
        // it.
        taskPrioritySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                isUrgent = isChecked;
                setPriorityTypeTextViewLayout();
            }
        });
        // Only an urgent task turns the switch on here. Otherwise the switch, label and title keep
        // whatever they already had.
        if (isUrgent) {
            // set on appointment urgent
            taskPrioritySwitch.setChecked(true);
            //set the task priority with toggleswitch color selected + change display urgent
            setPriorityTypeTextViewLayout();
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //only save if there are no errors
                if (validateInputs()) {
                    // task is null only in add mode before the first save. Assigning it after
                    // saveTask lets the log below read the new task.
                    if(task == null){
                        //create new task object
                        Task taskToSave = new Task(
                                new Random().nextInt(),
                                UUID.randomUUID().toString(),
                                titleEditText.getText().toString(),
                                descriptionEditText.getText().toString(),
                                addressEditText.getText().toString(),
                                date,
                                "",
                                isUrgent,
                                getTaskCatalogueTypeFromSpinnerSelection(taskCatalogue.getSelectedItemPosition()),
                                "",
                                ""
                        );
                        mTaskDAO.saveTask(taskToSave);
                        task = taskToSave;
                    } else {
                        // if not new: update the task
                        task.setmTitle(titleEditText.getText().toString());
                        task.setmDescription(descriptionEditText.getText().toString());
                        task.setmAddress(addressEditText.getText().toString());
                        task.setmDate(date);
                        task.setmCatalogue(getTaskCatalogueTypeFromSpinnerSelection(taskCatalogue.getSelectedItemPosition()));
                        task.setmPriority(isUrgent);
                        mTaskDAO.editTask(task);
                    }
                    Log.i(TAG, "Task Status: "
                            + " | Id - " + task.getmId()
                            + " | IdReversed - " + task.getmIdReserved()
                            + " | Catalogue - " + task.getCatalogue()
                            + " | title - " + task.getmTitle()
                            + " | description - " + task.getmDescription()
                            + " | date - " + task.getmDate()
                            + " | duration - " + task.getmDuration()
                            + " | reservedA - " + task.getmReservedA()
                            + " | reservedB - " + task.getmReservedB()
                            + " | address - "+ task.getmAddress());
                    // The event carries no data. It is posted before finish so subscribers on the
                    // default bus learn that a task changed.
                    EventBus.getDefault().post(new ClickEvents.TriggerRefreshDailyTask());
                    finish();
                }
            }
        });
    }

    /**
     * Shows isUrgent in three places: the priority label text, its colour (red for urgent, green
     * for normal) and the screen title. isEdit chooses between the add and edit title strings.
     */
    private void setPriorityTypeTextViewLayout() {
        if (isUrgent) {
            taskPriority.setText(getResources().getString(R.string.task_item_priority_type_urgent));
            taskPriority.setTextColor(ContextCompat.getColor(this, R.color.red_500));
            setTitle(isEdit() ? R.string.title_activity_edit_task_urgent : R.string.title_activity_add_task_urgent);

        } else {
            taskPriority.setText(getResources().getString(R.string.task_item_priority_type_normal));
            taskPriority.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            setTitle(isEdit() ? R.string.title_activity_edit_task_normal : R.string.title_activity_add_task_normal);
        }
    }

    /**
     * In edit mode, fills the three text fields from task and puts the cursor at the end of each.
     * It then builds the catalogue spinner.
     */
    private void setUpTextFields(){
        adress_inputlayout.setHint(getResources().getString(R.string.address_input_layout_hint));
        if(task != null){
            titleEditText.setText(task.getmTitle());
            titleEditText.setSelection(titleEditText.getText().length());
        }
        if(task != null){
            descriptionEditText.setText(task.getmDescription());
            descriptionEditText.setSelection(descriptionEditText.getText().length());
        }
        if(task != null){
            addressEditText.setText(task.getmAddress());
            addressEditText.setSelection(addressEditText.getText().length());
        }
        // Edit mode selects the spinner row by the enum's ordinal. So the order of this array, the
        // order of the TaskCatalogueType declarations and the switch in
        // getTaskCatalogueTypeFromSpinnerSelection must all line up.
        String[] taskCatalogueString = new String[]{getString(R.string.catalogue_default),
                getString(R.string.catalogue_shopping),
                getString(R.string.catalogue_holiday),
                getString(R.string.catalogue_school),
                getString(R.string.catalogue_jobs),
                getString(R.string.catalogue_book_ticket),
                getString(R.string.catalogue_cinema),
                getString(R.string.catalogue_film_online),
                getString(R.string.catalogue_coffee),
                getString(R.string.catalogue_tv_show),
                getString(R.string.catalogue_examination),
                getString(R.string.catalogue_others)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this , R.layout.spinner_row, taskCatalogueString);
        adapter.setDropDownViewResource(R.layout.spinner_custom_dropdown_item);
        taskCatalogue.setAdapter(adapter);
        // Passing false skips the selection animation. Add mode starts on position 0, which maps
        // to GENERAL.
        if(task!=null){
            taskCatalogue.setSelection(task.getCatalogue().ordinal(), false);
        } else {
            taskCatalogue.setSelection(0, false);
        }

    }


    /**
     * Shows the current date and, on each tap, opens a date picker set to that date.
     */
    private void setupDateButton() {
        // remove the border
        UIHelper.removeButtonBorder(dateButton);

        updateDateButtonDisplay();

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialogFragment dateDialog = new DatePickerDialogFragment(
                        date,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // getInstance starts from the current moment, so only the year,
                                // month and day come from the picker and the time of day is the
                                // time of the pick. monthOfYear is zero-based, like
                                // Calendar.MONTH, so it passes through unchanged.
                                Calendar cal = Calendar.getInstance();
                                cal.set(Calendar.YEAR, year);
                                cal.set(Calendar.MONTH, monthOfYear);
                                cal.set(Calendar.DATE, dayOfMonth);
                                date = cal.getTime();
                                updateDateButtonDisplay();
                            }
                        });

                // show the dialog
                dateDialog.show(getSupportFragmentManager(), "datePicker");
            }
        });
    }

    /**
     * Update the date button text to show the selected date
     */
    private void updateDateButtonDisplay() {
        // Edit mode formats the date with DateUtil, while add mode uses the add_task_date_format
        // pattern in the default locale, so the two modes may show the date differently.
        if(task != null){
            dateButton.setText(DateUtil.convertDateToString(date));
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat(getResources().getString(R.string.add_task_date_format), Locale.getDefault());
            dateButton.setText(formatter.format(date));
        }
    }

    /**
     * Maps spinner positions 0 to 11 to catalogue types, in the same order as the array in
     * setUpTextFields; for example, position 6 gives CINEMA. Any other position throws
     * IllegalStateException.
     */
    private TaskCatalogueType getTaskCatalogueTypeFromSpinnerSelection(int spinnerSelectedItem) {
        TaskCatalogueType catalogue;
        switch (spinnerSelectedItem) {
            case 0:
                catalogue = TaskCatalogueType.GENERAL;
                break;
            case 1:
                catalogue = TaskCatalogueType.SHOPPING;
                break;
            case 2:
                catalogue = TaskCatalogueType.HOLIDAY;
                break;
            case 3:
                catalogue = TaskCatalogueType.SCHOOL;
                break;
            case 4:
                catalogue = TaskCatalogueType.JOBS;
                break;
            case 5:
                catalogue = TaskCatalogueType.BOOK_TICKET;
                break;
            case 6:
                catalogue = TaskCatalogueType.CINEMA;
                break;
            case 7:
                catalogue = TaskCatalogueType.FILM_ONLINE;
                break;
            case 8:
                catalogue = TaskCatalogueType.COFFEE;
                break;
            case 9:
                catalogue = TaskCatalogueType.TV_SHOW;
                break;
            case 10:
                catalogue = TaskCatalogueType.EXAMINATION;
                break;
            case 11:
                catalogue = TaskCatalogueType.OTHERS;
                break;
            default:
                throw new IllegalStateException("unable to get value for" + spinnerSelectedItem);
        }
        return catalogue;
    }
}
