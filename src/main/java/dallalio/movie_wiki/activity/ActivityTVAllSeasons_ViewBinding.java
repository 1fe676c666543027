/*
 * Binds the season list and the progress bar of an ActivityTVAllSeasons to their views by id, and
 * releases both on unbind.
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

public class ActivityTVAllSeasons_ViewBinding implements Unbinder {
  private ActivityTVAllSeasons target;

  @UiThread
  public ActivityTVAllSeasons_ViewBinding(ActivityTVAllSeasons target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTVAllSeasons_ViewBinding(ActivityTVAllSeasons target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.list_seasons = Utils.findRequiredViewAsType(source, R.id.list_seasons, "field 'list_seasons'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTVAllSeasons target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_seasons = null;
    target.pb = null;
  }
}
