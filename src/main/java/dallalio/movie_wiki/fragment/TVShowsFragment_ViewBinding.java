/*
 * Wires the sixteen view fields of TVShowsFragment to views found by id in a source view, and
 * clears them again on unbind. The constructor fills every field in one pass. unbind nulls its own
 * target reference first, so it can run only once: a second call finds the reference null and
 * throws IllegalStateException.
 */
package dallalio.movie_wiki.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class TVShowsFragment_ViewBinding implements Unbinder {
  private TVShowsFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType. It throws IllegalStateException if the
   * id is missing from source or if the view is not of the given class, and the quoted field name
   * goes into that message. Any layout bound here therefore has to contain all sixteen ids with
   * matching view types.
   */
  @UiThread
  public TVShowsFragment_ViewBinding(TVShowsFragment target, View source) {
    this.target = target;

    target.list_tv_shows = Utils.findRequiredViewAsType(source, R.id.list_tv_shows, "field 'list_tv_shows'", RecyclerView.class);
    target.list_tv_shows_airing_today = Utils.findRequiredViewAsType(source, R.id.list_tv_shows_airing_today, "field 'list_tv_shows_airing_today'", RecyclerView.class);
    target.list_tv_top_rated = Utils.findRequiredViewAsType(source, R.id.list_tv_top_rated, "field 'list_tv_top_rated'", RecyclerView.class);
    target.btn_tv_show_shows = Utils.findRequiredViewAsType(source, R.id.btn_tv_show_shows, "field 'btn_tv_show_shows'", Button.class);
    target.btn_tv_show_airing = Utils.findRequiredViewAsType(source, R.id.btn_tv_show_airing, "field 'btn_tv_show_airing'", Button.class);
    target.btn_tv_show_top_rated = Utils.findRequiredViewAsType(source, R.id.btn_tv_show_top_rated, "field 'btn_tv_show_top_rated'", Button.class);
    target.see_all_tv_shows = Utils.findRequiredViewAsType(source, R.id.see_all_tv_shows, "field 'see_all_tv_shows'", Button.class);
    target.see_all_airing_today = Utils.findRequiredViewAsType(source, R.id.see_all_airing_today, "field 'see_all_airing_today'", Button.class);
    target.see_all_top_rated = Utils.findRequiredViewAsType(source, R.id.see_all_top_rated, "field 'see_all_top_rated'", Button.class);
    target.top_message_card_container = Utils.findRequiredViewAsType(source, R.id.top_message_card_container, "field 'top_message_card_container'", LinearLayout.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    // The field name expandedIcon differs from its id, expanded_icon, so renaming either side
    // means changing this line too.
    target.expandedIcon = Utils.findRequiredViewAsType(source, R.id.expanded_icon, "field 'expandedIcon'", ImageView.class);
    target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
    target.top_desc_tv = Utils.findRequiredViewAsType(source, R.id.top_desc_tv, "field 'top_desc_tv'", TextView.class);
    target.top_pos_butt = Utils.findRequiredViewAsType(source, R.id.top_pos_butt, "field 'top_pos_butt'", Button.class);
    target.top_nav_butt = Utils.findRequiredViewAsType(source, R.id.top_nav_butt, "field 'top_nav_butt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is nulled, so
    // the binding already counts as cleared while the nulling runs.
    TVShowsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the fragment's references to the old views, so any later use of
    // them throws NullPointerException instead of reaching views from a discarded layout.
    target.list_tv_shows = null;
    target.list_tv_shows_airing_today = null;
    target.list_tv_top_rated = null;
    target.btn_tv_show_shows = null;
    target.btn_tv_show_airing = null;
    target.btn_tv_show_top_rated = null;
    target.see_all_tv_shows = null;
    target.see_all_airing_today = null;
    target.see_all_top_rated = null;
    target.top_message_card_container = null;
    target.top_img = null;
    target.expandedIcon = null;
    target.top_tv = null;
    target.top_desc_tv = null;
    target.top_pos_butt = null;
    target.top_nav_butt = null;
  }
}
