/*
 * Binds the cast grid and loading panel of an ActivityTVSeasonCredits by resource id, and clears
 * them in unbind. The target reference set by the constructor is the shared state: the first
 * unbind nulls it, and a second call throws IllegalStateException.
 */
package dallalio.movie_wiki.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class ActivityTVSeasonCredits_ViewBinding implements Unbinder {
  private ActivityTVSeasonCredits target;

  @UiThread
  public ActivityTVSeasonCredits_ViewBinding(ActivityTVSeasonCredits target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTVSeasonCredits_ViewBinding(ActivityTVSeasonCredits target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type.
    target.grid_view_casts = Utils.findRequiredViewAsType(source, R.id.grid_view_casts, "field 'grid_view_casts'", RecyclerView.class);
    target.grid_view_images_loading = Utils.findRequiredViewAsType(source, R.id.grid_view_images_loading, "field 'grid_view_images_loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTVSeasonCredits target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields lets the activity drop its view references after unbinding.
    target.grid_view_casts = null;
    target.grid_view_images_loading = null;
  }
}
