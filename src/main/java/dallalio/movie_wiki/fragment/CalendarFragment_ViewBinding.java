/*
 * Wires a CalendarFragment's fields to views found in an inflated layout and later releases them.
 * The constructor looks up eight views by resource id in the given root view, checks each against
 * an expected widget class and stores it in the matching fragment field. unbind reverses this by
 * nulling those same fields. Construction must come before unbind, and unbind may run only once
 * per instance.
 */
package dallalio.movie_wiki.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class CalendarFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which also marks this binding
     * as already released.
     */
    private CalendarFragment target;

    public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from source or the view
        // is not of the given class, so a layout change surfaces here rather than as a null field
        // later.
        target.containerDallaLioImageWelcome = Utils.findRequiredViewAsType(source, R.id.dallalio_image_welcome_container, "field 'containerDallaLioImageWelcome'", ConstraintLayout.class);
        target.imageDallaLioImageWelcome = Utils.findRequiredViewAsType(source, R.id.dallalio_image_welcome, "field 'imageDallaLioImageWelcome'", ImageView.class);
        target.calendar_act_calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_act_calendarView, "field 'calendar_act_calendarView'", FrameLayout.class);
        target.calendar_act_taskStatusLine = Utils.findRequiredViewAsType(source, R.id.calendar_act_taskStatusLine, "field 'calendar_act_taskStatusLine'", TextView.class);
        target.calendar_act_taskStatusLineAmount = Utils.findRequiredViewAsType(source, R.id.calendar_act_taskStatusLineAmount, "field 'calendar_act_taskStatusLineAmount'", TextView.class);
        target.taskStatusLineContainer = Utils.findRequiredViewAsType(source, R.id.calendar_act_taskStatusLineContainer, "field 'taskStatusLineContainer'", LinearLayout.class);
        target.calendar_act_emptyTasksRecyclerViewPlaceholder = Utils.findRequiredViewAsType(source, R.id.calendar_act_emptyTasksRecyclerViewPlaceholder, "field 'calendar_act_emptyTasksRecyclerViewPlaceholder'", LinearLayout.class);
        target.calendar_act_task_RecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_act_taskRecyclerView, "field 'calendar_act_task_RecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CalendarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind call hits the exception above
        // instead of running again.
        this.target = null;

        // Dropping every view reference lets the fragment outlive its view hierarchy without
        // keeping those views reachable.
        target.containerDallaLioImageWelcome = null;
        target.imageDallaLioImageWelcome = null;
        target.calendar_act_calendarView = null;
        target.calendar_act_taskStatusLine = null;
        target.calendar_act_taskStatusLineAmount = null;
        target.taskStatusLineContainer = null;
        target.calendar_act_emptyTasksRecyclerViewPlaceholder = null;
        target.calendar_act_task_RecyclerView = null;
    }
}
