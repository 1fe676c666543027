/*
 * Binds a PeopleListAdapter.ViewHolder's view fields to child views of a row layout, and later
 * clears them. The constructor looks up each field by resource id inside the source view and casts
 * it to the expected widget type. unbind nulls those same fields. The constructor must run first,
 * and unbind may run only once: a second call throws IllegalStateException.
 */
package dallalio.movie_wiki.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class PeopleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; once it is null, the bindings count as cleared.
   */
  private PeopleListAdapter.ViewHolder target;

  @UiThread
  public PeopleListAdapter$ViewHolder_ViewBinding(PeopleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.person_imageViewPerson = Utils.findRequiredViewAsType(source, R.id.person_imageViewPerson, "field 'person_imageViewPerson'", ImageView.class);
    target.person_textViewPerson = Utils.findRequiredViewAsType(source, R.id.person_textViewPerson, "field 'person_textViewPerson'", TextView.class);
    target.person_textViewPersonPopularity = Utils.findRequiredViewAsType(source, R.id.person_textViewPersonPopularity, "field 'person_textViewPersonPopularity'", TextView.class);
    target.person_textViewRank = Utils.findRequiredViewAsType(source, R.id.person_textViewRank, "field 'person_textViewRank'", TextView.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
    target.img_zoom = Utils.findRequiredViewAsType(source, R.id.img_zoom, "field 'img_zoom'", ImageView.class);
    target.img_photos = Utils.findRequiredViewAsType(source, R.id.img_photos, "field 'img_photos'", ImageView.class);
    target.person_imageViewPerson_pb = Utils.findRequiredViewAsType(source, R.id.person_imageViewPerson_pb, "field 'person_imageViewPerson_pb'", ProgressBar.class);
    target.person_imageViewPerson_container = Utils.findRequiredViewAsType(source, R.id.person_imageViewPerson_container, "field 'person_imageViewPerson_container'", FrameLayout.class);
    target.fragment_person_all_images = Utils.findRequiredViewAsType(source, R.id.fragment_person_all_images, "field 'fragment_person_all_images'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call fails the
    // null check above instead of clearing twice.
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder keeps no references to the
    // row's views.
    target.person_imageViewPerson = null;
    target.person_textViewPerson = null;
    target.person_textViewPersonPopularity = null;
    target.person_textViewRank = null;
    target.img_info = null;
    target.img_zoom = null;
    target.img_photos = null;
    target.person_imageViewPerson_pb = null;
    target.person_imageViewPerson_container = null;
    target.fragment_person_all_images = null;
  }
}
