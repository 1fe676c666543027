/*
 * ButterKnife binding that fills a favorite-movie row holder's view fields from an inflated row
 * and later clears them. The constructor looks up each view by its id on the given row view and
 * writes it into the holder's package-visible fields. unbind() reverses this and may run only once
 * per binding.
 */
package dallalio.movie_wiki.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class FavoriteMoviesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteMoviesAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the row layout lacks that id or the view is not of the requested
   * class, so a layout change must keep all seven ids and their types.
   */
  public FavoriteMoviesAdapter$ViewHolder_ViewBinding(FavoriteMoviesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.favorite_imageViewMovie = Utils.findRequiredViewAsType(source, R.id.favorite_imageViewMovie, "field 'favorite_imageViewMovie'", ImageView.class);
    target.favorite_textViewMovie = Utils.findRequiredViewAsType(source, R.id.favorite_textViewMovie, "field 'favorite_textViewMovie'", TextView.class);
    target.favorite_textViewMoviePopularity = Utils.findRequiredViewAsType(source, R.id.favorite_textViewMoviePopularity, "field 'favorite_textViewMoviePopularity'", TextView.class);
    target.favorite_textViewRank = Utils.findRequiredViewAsType(source, R.id.favorite_textViewRank, "field 'favorite_textViewRank'", TextView.class);
    target.favorite_ItemContextMenu = Utils.findRequiredViewAsType(source, R.id.favorite_ItemContextMenu, "field 'favorite_ItemContextMenu'", ImageView.class);
    target.favorite_imageViewMovie_pb = Utils.findRequiredViewAsType(source, R.id.favorite_imageViewMovie_pb, "field 'favorite_imageViewMovie_pb'", ProgressBar.class);
    target.btn_fragment_favorite_detail = Utils.findRequiredViewAsType(source, R.id.btn_fragment_favorite_detail, "field 'btn_fragment_favorite_detail'", Button.class);
  }

  @Override
  public void unbind() {
    FavoriteMoviesAdapter.ViewHolder target = this.target;
    // The target reference doubles as the "still bound" flag: it is nulled at the end of unbind,
    // so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.favorite_imageViewMovie = null;
    target.favorite_textViewMovie = null;
    target.favorite_textViewMoviePopularity = null;
    target.favorite_textViewRank = null;
    target.favorite_ItemContextMenu = null;
    target.favorite_imageViewMovie_pb = null;
    target.btn_fragment_favorite_detail = null;

    // Dropping the holder reference lets the holder and its views be collected even if this
    // binding object lives on.
    this.target = null;
  }
}
