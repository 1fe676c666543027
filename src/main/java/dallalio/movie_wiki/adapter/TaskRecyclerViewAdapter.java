/*
 * Shows the tasks of one day in a RecyclerView and turns taps on a task into EventBus events. The
 * list is loaded from a TaskDAO for the given date at construction and replaced by setDate;
 * removeTask and addTask edit it in place and send the matching item notifications. Binding fills
 * each cell with title, description, address, a priority colour and a category label and icon. It
 * then attaches listeners: the Edit strip posts an edit event directly, while a tap or long press
 * on the cell opens a dialog whose choice posts an edit, delete or delete-all event.
 */
package dallalio.movie_wiki.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.events.CommonEvents;
import dallalio.movie_wiki.model.calendar.Task;

public class TaskRecyclerViewAdapter extends RecyclerView.Adapter<TaskRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = TaskRecyclerViewAdapter.class.getSimpleName();
    /**
     * Tasks currently shown, in display order; indexes here are the adapter positions used by the
     * notify calls.
     */
    private List<Task> tasks;
    /**
     * Owner of the action dialog built when a cell is tapped.
     */
    private Activity activity;
    /**
     * Day whose tasks are shown; the constructor and setDate keep it in step with tasks.
     */
    private Date date;

    /**
     * The constructor and setDate read tasks through the TaskDAO passed to them, not through this
     * field.
     */
    @Inject
    TaskDAO taskDAO;

    @Inject
    DatabaseManager mDb;

    @Inject
    MovieWiki context;

    /**
     * Asks the app component to fill the injected fields; a failure is logged and construction
     * goes on with them unset.
     */
    private void injectMembers(){
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.e(TAG, "Could not inject members");
        }
        // Fall back to initializing the database manager when injection did not provide one
        if (mDb == null) {
            DatabaseManager.initializedInstance(new DBHelper());
        }
    }

    public TaskRecyclerViewAdapter(Activity activity, TaskDAO taskDAO, Date date) {
        this.injectMembers();
        this.activity = activity;
        this.date = date;
        this.tasks = taskDAO.getTasksForDay(date);
    }

    public Date getDate() {
        return date;
    }

    /**
     * Replaces the whole list with the new day's tasks and redraws every row, since no per-item
     * changes are known.
     */
    public void setDate(Date date, TaskDAO dataSource) {
        this.date = date;
        this.tasks = dataSource.getTasksForDay(date);
        notifyDataSetChanged();
    }

    /**
     * Removes the first shown task with the same id, announces the removal and returns its former
     * index; -1 means no shown task matched and nothing changed. For ids 5, 8, 9 and a task with
     * id 8, the loop skips 5, removes 8 and returns 1; later tasks with the same id stay.
     */
    public int removeTask(final Task task) {
        Iterator<Task> taskIterator = tasks.iterator();
        int position = 0;
        while (taskIterator.hasNext()) {
            Task shownTask = taskIterator.next();
            if (shownTask.getmId() == task.getmId()) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                taskIterator.remove();
                notifyItemRemoved(position);
                return position;
            }
            position ++;
        }
        return -1;
    }

    /**
     * position must lie between 0 and the current size or List.add throws
     * IndexOutOfBoundsException; a range of one item is announced so the row animates in.
     */
    public void addTask(Task task, int position) {
        tasks.add(position, task);
        notifyItemRangeInserted(position, 1);
    }

    @Override
    public TaskRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_calendar_task_recycler_view, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TaskRecyclerViewAdapter.ViewHolder viewHolder, int i) {
        // The task is captured as final so the listeners below act on this task, not on whatever
        // later sits at position i.
        final Task task = tasks.get(i);
        viewHolder.taskTitleTextView.setText(task.getmTitle());
        viewHolder.taskDescriptionTextView.setText(task.getmDescription());
        viewHolder.taskAddressTextView.setText(task.getmAddress());
        // Priority sets both colours: a priority task gets a red title and red label, any other a
        // green title and green label. The holder's root view supplies the context for the colour
        // lookup.
        viewHolder.taskTitleTextView.setTextColor(ContextCompat.getColor(viewHolder.view.getContext(),  task.ismPriority() ? R.color.red_500 : R.color.green));

        viewHolder.positiveIndicator.setImageResource(task.ismPriority() ? R.drawable.ic_label_red : R.drawable.ic_label_green);

        // The assert runs only with assertions enabled; a null category makes the enum switch
        // throw a NullPointerException either way.
        assert(task.getCatalogue() != null);
        // Each listed category sets both label and icon, so a recycled cell does not keep the
        // previous task's values; GENERAL and OTHERS share one icon.
        switch (task.getCatalogue()) {
            case GENERAL:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("General");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_others_24dp);
                break;
            case SCHOOL:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("School");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_school_24dp);
                break;
            case SHOPPING:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Shopping");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_shopping_cart_24dp);
                break;
            case HOLIDAY:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Holiday");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_holiday_24dp);
                break;
            case JOBS:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Jobs");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_work_24dp);
                break;
            case BOOK_TICKET:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Book Ticket");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_ticket_24dp);
                break;
            case CINEMA:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Cinema");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_cinema_24dp);
                break;
            case FILM_ONLINE:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Film Online");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_film_online_24dp);
                break;
            case COFFEE:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Coffee");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_coffee_24dp);
                break;
            case TV_SHOW:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("TV Show");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_tv_show_24dp);
                break;
            case EXAMINATION:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Examination");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_examination_24dp);
                break;
            case OTHERS:
                viewHolder.calendar_recycler_cell_task_catalogue.setText("Others");
                viewHolder.calendar_icon_task_indicator.setImageResource(R.drawable.ic_task_others_24dp);
                break;
        }

        // One listener serves both tap and long press on the cell, so both open the same dialog.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("What do you want to do?");
                builder.setItems(R.array.calendar_dialog_edit_choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the chosen entry in calendar_dialog_edit_choices:
                        // 0 posts an edit with the task's time value, 1 deletes this task, 2
                        // deletes all tasks, and any other index posts nothing.
                        switch (which) {
                            case 0:
                                EventBus.getDefault().post(new CommonEvents.TriggerEditDailyTask(task.getmDate().getTime(), task));
                                break;
                            case 1:
                                EventBus.getDefault().post(new CommonEvents.TriggerDeleteDailyTask(task));
                                break;
                            case 2:
                                EventBus.getDefault().post(new CommonEvents.TriggerDeleteAllDailyTasks());
                                break;
                        }
                    }
                });
                builder.show();
            }
        };
        // The Edit strip skips the dialog and posts the edit event straight away.
        viewHolder.recurringIndicatorTextView.setText("Edit");
        viewHolder.recurringIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CommonEvents.TriggerEditDailyTask(task.getmDate().getTime(), task));
            }
        });
        viewHolder.calendar_recycler_cell_container.setOnClickListener(onClickListener);
        viewHolder.calendar_recycler_cell_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickListener.onClick(v);
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.calendar_recycler_cell_task_title)
        TextView taskTitleTextView;

        @BindView(R.id.calendar_recycler_cell_task_description)
        TextView taskDescriptionTextView;

        @BindView(R.id.calendar_recycler_cell_task_address)
        TextView taskAddressTextView;

        @BindView(R.id.calendar_recycler_cell_recurring_indicator_textview)
        TextView recurringIndicatorTextView;

        @BindView(R.id.calendar_recycler_cell_task_catalogue)
        TextView calendar_recycler_cell_task_catalogue;

        @BindView(R.id.calendar_recycler_cell_positive_indicator)
        ImageView positiveIndicator;

        @BindView(R.id.calendar_icon_task_indicator)
        ImageView calendar_icon_task_indicator;

        @BindView(R.id.calendar_recycler_cell_recurring_indicator)
        LinearLayout recurringIndicator;

        @BindView(R.id.calendar_recycler_cell_container)
        LinearLayout calendar_recycler_cell_container;

        /**
         * Root view of the row, used during binding to reach a Context for colour lookups.
         */
        public final View view;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            view = v;
        }
    }
}
