/*
 * Binds the creator list and the progress bar of an ActivityTVAllCreators to their views by id,
 * and clears both fields again on unbind.
 */
package dallalio.movie_wiki.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class ActivityTVAllCreators_ViewBinding implements Unbinder {
  private ActivityTVAllCreators target;

  @UiThread
  public ActivityTVAllCreators_ViewBinding(ActivityTVAllCreators target) {
    // Without an explicit root view, the window's decor view is searched, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTVAllCreators_ViewBinding(ActivityTVAllCreators target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type, naming the field in the message.
    target.list_creator = Utils.findRequiredViewAsType(source, R.id.list_creator, "field 'list_creator'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTVAllCreators target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_creator = null;
    target.pb = null;
  }
}
