/*
 * Binds the six view fields of a ReviewListAdapter.ViewHolder to the views in its item layout by
 * resource id, and unbind sets them back to null. The constructor does every lookup at once, so a
 * holder is either fully wired or construction fails. unbind may run only once per binding.
 */
package dallalio.movie_wiki.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.widget.AvatarView;
import dallalio.movie_wiki.widget.CircularTextView;

public class ReviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewListAdapter.ViewHolder target;

  public ReviewListAdapter$ViewHolder_ViewBinding(ReviewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name appears in that error.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview_detail_reviews, "field 'cardview'", CardView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.review_content, "field 'mContentView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.review_author, "field 'mAuthorView'", TextView.class);
    target.reviewer_avatar = Utils.findRequiredViewAsType(source, R.id.reviewer_avatar, "field 'reviewer_avatar'", CircularTextView.class);
    target.reviewer_star = Utils.findRequiredViewAsType(source, R.id.reviewer_star, "field 'reviewer_star'", AvatarView.class);
    target.review_all_content = Utils.findRequiredViewAsType(source, R.id.review_all_content, "field 'review_all_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind hit the exception above.
    this.target = null;

    target.cardview = null;
    target.mContentView = null;
    target.mAuthorView = null;
    target.reviewer_avatar = null;
    target.reviewer_star = null;
    target.review_all_content = null;
  }
}
