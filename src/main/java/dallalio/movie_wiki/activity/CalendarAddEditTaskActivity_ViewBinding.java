/*
 * Binds the activity's nine @BindView fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. findRequiredViewAsType throws an exception naming the field when an id is missing or
 * the view has the wrong type. unbind sets every field and the stored target to null, so a second
 * call throws IllegalStateException.
 */
package dallalio.movie_wiki.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class CalendarAddEditTaskActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and acts as the flag that the bindings were already cleared.
   */
  private CalendarAddEditTaskActivity target;

  @UiThread
  public CalendarAddEditTaskActivity_ViewBinding(CalendarAddEditTaskActivity target) {
    // The decor view is the window's root, so the views added by setContentView are found under
    // it. setContentView must therefore run first, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarAddEditTaskActivity_ViewBinding(CalendarAddEditTaskActivity target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.save_task_fab, "field 'fab'", FloatingActionButton.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEditText'", EditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.description_edittext, "field 'descriptionEditText'", EditText.class);
    target.adress_inputlayout = Utils.findRequiredViewAsType(source, R.id.adress_inputlayout, "field 'adress_inputlayout'", TextInputLayout.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.address_edittext, "field 'addressEditText'", EditText.class);
    target.taskCatalogue = Utils.findRequiredViewAsType(source, R.id.task_spinner_catalogue, "field 'taskCatalogue'", AppCompatSpinner.class);
    target.dateButton = Utils.findRequiredViewAsType(source, R.id.date_button, "field 'dateButton'", Button.class);
    target.taskPriority = Utils.findRequiredViewAsType(source, R.id.task_priority, "field 'taskPriority'", TextView.class);
    target.taskPrioritySwitch = Utils.findRequiredViewAsType(source, R.id.task_priority_switch, "field 'taskPrioritySwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarAddEditTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the guard above fails on any later call.
    this.target = null;

    target.fab = null;
    target.titleEditText = null;
    target.descriptionEditText = null;
    target.adress_inputlayout = null;
    target.addressEditText = null;
    target.taskCatalogue = null;
    target.dateButton = null;
    target.taskPriority = null;
    target.taskPrioritySwitch = null;
  }
}
