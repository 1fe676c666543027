/*
 * Connects the view fields of an ActivityTVDetail to the views of its layout, and later
 * disconnects them. One constructor searches from the activity window's decor view; the other
 * accepts any root view. Both constructors look up every listed field once by resource id. The
 * private target reference is the state shared between construction and unbind. It stays set while
 * the bindings are live, and the first unbind clears it before nulling the same fields. The
 * activity's content layout must already be in place when binding, or the lookups throw.
 */
package dallalio.movie_wiki.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class ActivityTVDetail_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until the first unbind,
   * which is how unbind detects a repeated call.
   */
  private ActivityTVDetail target;

  /**
   * Uses the window's decor view as the root, so an id anywhere in the activity's content layout
   * can be found.
   */
  @UiThread
  public ActivityTVDetail_ViewBinding(ActivityTVDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field when the id is absent under
   * source. The AsType variants also throw when the found view is not of the given class, so a
   * layout that drops or retypes a view fails here rather than at first use.
   */
  @UiThread
  public ActivityTVDetail_ViewBinding(ActivityTVDetail target, View source) {
    this.target = target;

    // These plain View lookups need no cast, so any view type with that id is accepted.
    target.containerTV = Utils.findRequiredView(source, R.id.containerTV, "field 'containerTV'");
    target.containerRatings = Utils.findRequiredView(source, R.id.containerRatings, "field 'containerRatings'");
    target.showLanguageContainer = Utils.findRequiredViewAsType(source, R.id.showLanguageContainer, "field 'showLanguageContainer'", LinearLayout.class);
    target.icon_checkin = Utils.findRequiredViewAsType(source, R.id.icon_checkin, "field 'icon_checkin'", ImageView.class);
    // The field name and the id differ here and in several later lines, for example containerImage
    // reads containerTVImage and buttonAllSeason reads btn_all_Season. Renaming a layout id
    // therefore means editing the id argument, not the field.
    target.containerImage = Utils.findRequiredView(source, R.id.containerTVImage, "field 'containerImage'");
    target.imageViewTV = Utils.findRequiredViewAsType(source, R.id.imageViewTV, "field 'imageViewTV'", ImageView.class);
    target.img_language = Utils.findRequiredViewAsType(source, R.id.img_language, "field 'img_language'", ImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewTVDescription, "field 'textViewDescription'", TextView.class);
    target.textViewReleaseTime = Utils.findRequiredViewAsType(source, R.id.textViewTVReleaseTime, "field 'textViewReleaseTime'", TextView.class);
    target.textViewReleaseDate = Utils.findRequiredViewAsType(source, R.id.textViewTVReleaseDate, "field 'textViewReleaseDate'", TextView.class);
    target.textViewGuestStarsLabel = Utils.findRequiredView(source, R.id.labelTVGuestStars, "field 'textViewGuestStarsLabel'");
    target.img_flag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'img_flag'", ImageView.class);
    target.seasons_not_found = Utils.findRequiredViewAsType(source, R.id.seasons_not_found, "field 'seasons_not_found'", TextView.class);
    target.list_seasons = Utils.findRequiredViewAsType(source, R.id.list_seasons, "field 'list_seasons'", RecyclerView.class);
    target.textViewTVGenres = Utils.findRequiredViewAsType(source, R.id.textViewTVGenres, "field 'textViewTVGenres'", TextView.class);
    target.textViewTVProductCompany = Utils.findRequiredViewAsType(source, R.id.textViewTVProductCompany, "field 'textViewTVProductCompany'", TextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textViewRatingsValue, "field 'textViewRating'", TextView.class);
    target.textViewRatingRange = Utils.findRequiredViewAsType(source, R.id.textViewRatingsRange, "field 'textViewRatingRange'", TextView.class);
    target.textViewRatingVotes = Utils.findRequiredViewAsType(source, R.id.textViewRatingsVotes, "field 'textViewRatingVotes'", TextView.class);
    target.textViewRatingUser = Utils.findRequiredViewAsType(source, R.id.textViewRatingsUser, "field 'textViewRatingUser'", TextView.class);
    target.textViewRatingsUserLabel = Utils.findRequiredViewAsType(source, R.id.textViewRatingsUserLabel, "field 'textViewRatingsUserLabel'", TextView.class);
    target.dividerTVButtons = Utils.findRequiredView(source, R.id.dividerTVButtons, "field 'dividerTVButtons'");
    target.buttonCheckin = Utils.findRequiredViewAsType(source, R.id.buttonTVCheckin, "field 'buttonCheckin'", Button.class);
    target.buttonWatch = Utils.findRequiredViewAsType(source, R.id.buttonTVWatched, "field 'buttonWatch'", Button.class);
    target.buttonCollect = Utils.findRequiredViewAsType(source, R.id.buttonTVCollected, "field 'buttonCollect'", Button.class);
    target.btn_top_all_creators = Utils.findRequiredViewAsType(source, R.id.btn_top_all_creators, "field 'btn_top_all_creators'", Button.class);
    target.btn_top_all_seasons = Utils.findRequiredViewAsType(source, R.id.btn_top_all_seasons, "field 'btn_top_all_seasons'", Button.class);
    target.buttonAllSeason = Utils.findRequiredViewAsType(source, R.id.btn_all_Season, "field 'buttonAllSeason'", Button.class);
    target.btn_all_Creators = Utils.findRequiredViewAsType(source, R.id.btn_all_Creators, "field 'btn_all_Creators'", Button.class);
    target.buttonShowLanguage = Utils.findRequiredViewAsType(source, R.id.buttonShowLanguage, "field 'buttonShowLanguage'", Button.class);
    target.creator_not_found = Utils.findRequiredViewAsType(source, R.id.creator_not_found, "field 'creator_not_found'", TextView.class);
    target.list_creator = Utils.findRequiredViewAsType(source, R.id.list_creator, "field 'list_creator'", RecyclerView.class);
    // Two separate progress bars are bound, main_pb and pb, each with its own id.
    target.main_pb = Utils.findRequiredViewAsType(source, R.id.main_pb, "field 'main_pb'", ProgressBar.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.block_tv_panel_top = Utils.findRequiredViewAsType(source, R.id.block_tv_panel_top, "field 'block_tv_panel_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after the shared reference is
    // nulled.
    ActivityTVDetail target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binder no longer points at the activity
    // once unbinding starts.
    this.target = null;

    // Nulling every field drops the activity's references to its views. This list has to name the
    // same fields the constructor assigns, or a view stays referenced after unbind.
    target.containerTV = null;
    target.containerRatings = null;
    target.showLanguageContainer = null;
    target.icon_checkin = null;
    target.containerImage = null;
    target.imageViewTV = null;
    target.img_language = null;
    target.textViewDescription = null;
    target.textViewReleaseTime = null;
    target.textViewReleaseDate = null;
    target.textViewGuestStarsLabel = null;
    target.img_flag = null;
    target.seasons_not_found = null;
    target.list_seasons = null;
    target.textViewTVGenres = null;
    target.textViewTVProductCompany = null;
    target.textViewRating = null;
    target.textViewRatingRange = null;
    target.textViewRatingVotes = null;
    target.textViewRatingUser = null;
    target.textViewRatingsUserLabel = null;
    target.dividerTVButtons = null;
    target.buttonCheckin = null;
    target.buttonWatch = null;
    target.buttonCollect = null;
    target.btn_top_all_creators = null;
    target.btn_top_all_seasons = null;
    target.buttonAllSeason = null;
    target.btn_all_Creators = null;
    target.buttonShowLanguage = null;
    target.creator_not_found = null;
    target.list_creator = null;
    target.main_pb = null;
    target.pb = null;
    target.block_tv_panel_top = null;
  }
}
