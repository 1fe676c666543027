/*
 * Copies view references from an inflated layout into the fields of a MoviesFragment, and later
 * clears them. The constructor looks up each view by its resource id, checks its type and assigns
 * it straight into the fragment's package-visible fields, so the fragment can use them as soon as
 * the constructor returns. unbind() drops the link to the fragment and nulls every field the
 * constructor set, in the same order, so the fragment stops holding on to views. The two calls
 * must come in that order, and unbind() may run only once for each binding.
 */
package dallalio.movie_wiki.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class MoviesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. The constructor sets it and unbind() resets it to null,
   * and that null value is how a second unbind() call is detected.
   */
  private MoviesFragment target;

  @UiThread
  public MoviesFragment_ViewBinding(MoviesFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent. Ids and field
    // names do not always match (nowPlayingButton comes from now_play, topRatedButton from
    // top_rated), so renaming either side means updating this line.
    target.homePageButton = Utils.findRequiredViewAsType(source, R.id.homePageButton, "field 'homePageButton'", ImageButton.class);
    target.nowPlayingButton = Utils.findRequiredViewAsType(source, R.id.now_play, "field 'nowPlayingButton'", ImageButton.class);
    target.topRatedButton = Utils.findRequiredViewAsType(source, R.id.top_rated, "field 'topRatedButton'", ImageButton.class);
    target.upComingButton = Utils.findRequiredViewAsType(source, R.id.upcoming, "field 'upComingButton'", ImageButton.class);
    // The views from here to the loading progress bar make up the block for a single latest movie.
    // They hold its image, title, overview, check-in button and the budget, language, run-time and
    // vote rows, each row with an icon and a text.
    target.block_latest_movie_container = Utils.findRequiredViewAsType(source, R.id.block_latest_movie_container, "field 'block_latest_movie_container'", LinearLayout.class);
    target.movie_latest_refresh_action = Utils.findRequiredViewAsType(source, R.id.movie_latest_refresh_action, "field 'movie_latest_refresh_action'", FrameLayout.class);
    target.movie_latest_buttonTVCheckin = Utils.findRequiredViewAsType(source, R.id.movie_latest_buttonTVCheckin, "field 'movie_latest_buttonTVCheckin'", Button.class);
    target.movie_latest_containerTVImage = Utils.findRequiredViewAsType(source, R.id.movie_latest_containerTVImage, "field 'movie_latest_containerTVImage'", ConstraintLayout.class);
    target.movie_latest_icon_checkin = Utils.findRequiredViewAsType(source, R.id.movie_latest_icon_checkin, "field 'movie_latest_icon_checkin'", ImageView.class);
    target.movie_latest_imageViewTV = Utils.findRequiredViewAsType(source, R.id.movie_latest_imageViewTV, "field 'movie_latest_imageViewTV'", ImageView.class);
    target.movie_latest_img_budget = Utils.findRequiredViewAsType(source, R.id.movie_latest_img_budget, "field 'movie_latest_img_budget'", ImageView.class);
    target.movie_latest_img_original_language = Utils.findRequiredViewAsType(source, R.id.movie_latest_img_original_language, "field 'movie_latest_img_original_language'", ImageView.class);
    target.movie_latest_img_run_time = Utils.findRequiredViewAsType(source, R.id.movie_latest_img_run_time, "field 'movie_latest_img_run_time'", ImageView.class);
    target.movie_latest_img_vote = Utils.findRequiredViewAsType(source, R.id.movie_latest_img_vote, "field 'movie_latest_img_vote'", ImageView.class);
    target.movie_latest_title = Utils.findRequiredViewAsType(source, R.id.movie_latest_title, "field 'movie_latest_title'", TextView.class);
    target.movie_latest_tv_budget = Utils.findRequiredViewAsType(source, R.id.movie_latest_tv_budget, "field 'movie_latest_tv_budget'", TextView.class);
    target.movie_latest_tv_original_language = Utils.findRequiredViewAsType(source, R.id.movie_latest_tv_original_language, "field 'movie_latest_tv_original_language'", TextView.class);
    target.movie_latest_tv_overview = Utils.findRequiredViewAsType(source, R.id.movie_latest_tv_overview, "field 'movie_latest_tv_overview'", TextView.class);
    target.movie_latest_tv_run_time = Utils.findRequiredViewAsType(source, R.id.movie_latest_tv_run_time, "field 'movie_latest_tv_run_time'", TextView.class);
    target.movie_latest_tv_vote = Utils.findRequiredViewAsType(source, R.id.movie_latest_tv_vote, "field 'movie_latest_tv_vote'", TextView.class);
    target.movie_latest_checkin_container = Utils.findRequiredViewAsType(source, R.id.movie_latest_checkin_container, "field 'movie_latest_checkin_container'", LinearLayout.class);
    target.movie_latest_progress_loading = Utils.findRequiredViewAsType(source, R.id.movie_latest_progress_loading, "field 'movie_latest_progress_loading'", ProgressBar.class);
    // A progress bar container kept apart from the latest movie's own loading indicator above.
    target.progress_bar_container = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'progress_bar_container'", LinearLayout.class);
    target.btn_top_all_in_cinema = Utils.findRequiredViewAsType(source, R.id.btn_top_all_in_cinema, "field 'btn_top_all_in_cinema'", Button.class);
    target.btn_top_all_popular = Utils.findRequiredViewAsType(source, R.id.btn_top_all_popular, "field 'btn_top_all_popular'", Button.class);
    target.btn_top_all_top_rated = Utils.findRequiredViewAsType(source, R.id.btn_top_all_top_rated, "field 'btn_top_all_top_rated'", Button.class);
    target.btn_top_all_upcoming = Utils.findRequiredViewAsType(source, R.id.btn_top_all_upcoming, "field 'btn_top_all_upcoming'", Button.class);
    // The toolbar and the embedded search bar: its clear-text and search containers and the
    // auto-complete input field.
    target.toolbar_container = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbar_container'", LinearLayout.class);
    target.embeddedSearchBar_clear_text_container = Utils.findRequiredViewAsType(source, R.id.embeddedSearchBar_clear_text_container, "field 'embeddedSearchBar_clear_text_container'", FrameLayout.class);
    target.embeddedSearchBar_search_container = Utils.findRequiredViewAsType(source, R.id.embeddedSearchBar_search_container, "field 'embeddedSearchBar_search_container'", FrameLayout.class);
    target.embeddedSearchBar_editText = Utils.findRequiredViewAsType(source, R.id.embeddedSearchBar_editText, "field 'embeddedSearchBar_editText'", AutoCompleteTextView.class);
    // Each list below is paired with its "see all" text, one pair for movies in theaters and one
    // for popular movies.
    target.movie_in_theater_tv_list = Utils.findRequiredViewAsType(source, R.id.movie_in_theater_tv_list, "field 'movie_in_theater_tv_list'", RecyclerView.class);
    target.movie_in_theater_see_all = Utils.findRequiredViewAsType(source, R.id.movie_in_theater_see_all, "field 'movie_in_theater_see_all'", TextView.class);
    target.movie_popular_list = Utils.findRequiredViewAsType(source, R.id.movie_popular_list, "field 'movie_popular_list'", RecyclerView.class);
    target.movie_popular_see_all = Utils.findRequiredViewAsType(source, R.id.movie_popular_see_all, "field 'movie_popular_see_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second call finds null
    // and throws IllegalStateException instead of clearing a fragment twice.
    MoviesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment mirrors one in the constructor, so a field added there needs a matching line
    // here.
    target.homePageButton = null;
    target.nowPlayingButton = null;
    target.topRatedButton = null;
    target.upComingButton = null;
    target.block_latest_movie_container = null;
    target.movie_latest_refresh_action = null;
    target.movie_latest_buttonTVCheckin = null;
    target.movie_latest_containerTVImage = null;
    target.movie_latest_icon_checkin = null;
    target.movie_latest_imageViewTV = null;
    target.movie_latest_img_budget = null;
    target.movie_latest_img_original_language = null;
    target.movie_latest_img_run_time = null;
    target.movie_latest_img_vote = null;
    target.movie_latest_title = null;
    target.movie_latest_tv_budget = null;
    target.movie_latest_tv_original_language = null;
    target.movie_latest_tv_overview = null;
    target.movie_latest_tv_run_time = null;
    target.movie_latest_tv_vote = null;
    target.movie_latest_checkin_container = null;
    target.movie_latest_progress_loading = null;
    target.progress_bar_container = null;
    target.btn_top_all_in_cinema = null;
    target.btn_top_all_popular = null;
    target.btn_top_all_top_rated = null;
    target.btn_top_all_upcoming = null;
    target.toolbar_container = null;
    target.embeddedSearchBar_clear_text_container = null;
    target.embeddedSearchBar_search_container = null;
    target.embeddedSearchBar_editText = null;
    target.movie_in_theater_tv_list = null;
    target.movie_in_theater_see_all = null;
    target.movie_popular_list = null;
    target.movie_popular_see_all = null;
  }
}
