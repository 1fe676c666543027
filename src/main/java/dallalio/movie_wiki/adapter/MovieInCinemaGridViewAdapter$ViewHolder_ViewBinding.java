/*
 * Binds and unbinds the widgets of one grid item holder. The constructor looks up each widget in
 * the item's view by resource id and stores it on the holder's fields. unbind later clears those
 * same fields so the holder stops referencing the views. The constructor must run first, and
 * unbind may run only once per binding.
 */
package dallalio.movie_wiki.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class MovieInCinemaGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private MovieInCinemaGridViewAdapter.ViewHolder target;

  public MovieInCinemaGridViewAdapter$ViewHolder_ViewBinding(MovieInCinemaGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view is not of
    // the given class, so a layout missing a widget fails here rather than with a null later.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.lan_1 = Utils.findRequiredViewAsType(source, R.id.lan_1, "field 'lan_1'", ImageView.class);
    target.lan_2 = Utils.findRequiredViewAsType(source, R.id.lan_2, "field 'lan_2'", ImageView.class);
    target.lan_3 = Utils.findRequiredViewAsType(source, R.id.lan_3, "field 'lan_3'", ImageView.class);
    target.icon_is_new = Utils.findRequiredViewAsType(source, R.id.icon_is_new, "field 'icon_is_new'", ImageView.class);
    target.vote_count_icon = Utils.findRequiredViewAsType(source, R.id.vote_count_icon, "field 'vote_count_icon'", ImageView.class);
    target.vote_count_textview = Utils.findRequiredViewAsType(source, R.id.vote_count_textview, "field 'vote_count_textview'", TextView.class);
    target.textViewTVRate = Utils.findRequiredViewAsType(source, R.id.textViewTVRate, "field 'textViewTVRate'", TextView.class);
    target.name_release_date = Utils.findRequiredViewAsType(source, R.id.name_release_date, "field 'name_release_date'", TextView.class);
    target.cover_backdrop = Utils.findRequiredViewAsType(source, R.id.cover_backdrop, "field 'cover_backdrop'", ImageView.class);
    // The id differs from the field name here; the quoted string names the field, not the id.
    target.cinema_play_trailer_tv = Utils.findRequiredViewAsType(source, R.id.movie_in_cinema_play_trailer, "field 'cinema_play_trailer_tv'", ImageView.class);
    target.movie_in_cinema_pb = Utils.findRequiredViewAsType(source, R.id.movie_in_cinema_pb, "field 'movie_in_cinema_pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MovieInCinemaGridViewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first; the local copy is still used to clear the fields
    // below.
    this.target = null;

    // Every field set in the constructor is cleared here, so the two lists must change together
    // when a view is added or removed.
    target.name = null;
    target.cover = null;
    target.lan_1 = null;
    target.lan_2 = null;
    target.lan_3 = null;
    target.icon_is_new = null;
    target.vote_count_icon = null;
    target.vote_count_textview = null;
    target.textViewTVRate = null;
    target.name_release_date = null;
    target.cover_backdrop = null;
    target.cinema_play_trailer_tv = null;
    target.movie_in_cinema_pb = null;
  }
}
