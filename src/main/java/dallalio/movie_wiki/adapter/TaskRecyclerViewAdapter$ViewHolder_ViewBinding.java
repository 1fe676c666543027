/*
 * Binds the views of a TaskRecyclerViewAdapter.ViewHolder: the constructor looks up each view in
 * the inflated cell by id and stores it in the matching holder field, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor resolves to this class, so the ids
 * here must match the holder's @BindView annotations and the cell layout.
 */
package dallalio.movie_wiki.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class TaskRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TaskRecyclerViewAdapter$ViewHolder_ViewBinding(TaskRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type;
    // the quoted field name is used in that error message.
    target.taskTitleTextView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_task_title, "field 'taskTitleTextView'", TextView.class);
    target.taskDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_task_description, "field 'taskDescriptionTextView'", TextView.class);
    target.taskAddressTextView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_task_address, "field 'taskAddressTextView'", TextView.class);
    target.recurringIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_recurring_indicator_textview, "field 'recurringIndicatorTextView'", TextView.class);
    target.calendar_recycler_cell_task_catalogue = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_task_catalogue, "field 'calendar_recycler_cell_task_catalogue'", TextView.class);
    target.positiveIndicator = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_positive_indicator, "field 'positiveIndicator'", ImageView.class);
    target.calendar_icon_task_indicator = Utils.findRequiredViewAsType(source, R.id.calendar_icon_task_indicator, "field 'calendar_icon_task_indicator'", ImageView.class);
    target.recurringIndicator = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_recurring_indicator, "field 'recurringIndicator'", LinearLayout.class);
    target.calendar_recycler_cell_container = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_cell_container, "field 'calendar_recycler_cell_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice fails: the first call nulls target, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding keeps no reference to the holder once
    // this returns.
    this.target = null;

    target.taskTitleTextView = null;
    target.taskDescriptionTextView = null;
    target.taskAddressTextView = null;
    target.recurringIndicatorTextView = null;
    target.calendar_recycler_cell_task_catalogue = null;
    target.positiveIndicator = null;
    target.calendar_icon_task_indicator = null;
    target.recurringIndicator = null;
    target.calendar_recycler_cell_container = null;
  }
}
