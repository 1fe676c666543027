/*
 * Looks up the season-detail screen's views by id, stores them in the activity's fields, and
 * clears those fields again on unbind. The constructor must run after the layout holding these ids
 * is in place. Unbind works once per binding, because the first call drops the stored target
 * reference.
 */
package dallalio.movie_wiki.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class ActivityTVSeasonDetail_ViewBinding implements Unbinder {
  private ActivityTVSeasonDetail target;

  @UiThread
  public ActivityTVSeasonDetail_ViewBinding(ActivityTVSeasonDetail target) {
    // With no explicit root view, the activity's decor view is searched, which covers the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTVSeasonDetail_ViewBinding(ActivityTVSeasonDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name goes into that error message.
    target.containerTVSeason = Utils.findRequiredViewAsType(source, R.id.containerTVSeason, "field 'containerTVSeason'", LinearLayout.class);
    target.btn_season_images = Utils.findRequiredViewAsType(source, R.id.btn_season_images, "field 'btn_season_images'", Button.class);
    target.btn_season_episodes = Utils.findRequiredViewAsType(source, R.id.btn_season_episodes, "field 'btn_season_episodes'", Button.class);
    target.btn_season_videos = Utils.findRequiredViewAsType(source, R.id.btn_season_videos, "field 'btn_season_videos'", Button.class);
    target.btn_season_crews = Utils.findRequiredViewAsType(source, R.id.btn_season_crews, "field 'btn_season_crews'", Button.class);
    target.btn_season_credits = Utils.findRequiredViewAsType(source, R.id.btn_season_credits, "field 'btn_season_credits'", Button.class);
    target.tvAirDate = Utils.findRequiredViewAsType(source, R.id.tvAirDate, "field 'tvAirDate'", TextView.class);
    target.tvTVSeasonDescription = Utils.findRequiredViewAsType(source, R.id.tvTVSeasonDescription, "field 'tvTVSeasonDescription'", TextView.class);
    target.imageViewTVSeason = Utils.findRequiredViewAsType(source, R.id.imageViewTVSeason, "field 'imageViewTVSeason'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTVSeasonDetail target = this.target;
    // A second unbind finds target already null and throws here, so the cleanup runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they are no longer
    // reachable through it after unbinding.
    target.containerTVSeason = null;
    target.btn_season_images = null;
    target.btn_season_episodes = null;
    target.btn_season_videos = null;
    target.btn_season_crews = null;
    target.btn_season_credits = null;
    target.tvAirDate = null;
    target.tvTVSeasonDescription = null;
    target.imageViewTVSeason = null;
    target.pb = null;
  }
}
