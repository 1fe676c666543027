/*
 * Binds the people tab's views into the fields of a PeopleFragment and clears them again. The
 * constructor looks up each id in the inflated layout and assigns the typed view to the matching
 * field, throwing if a view is missing or of another type. unbind() forgets the fragment and nulls
 * the same fields, and a second unbind() throws IllegalStateException. Both calls are meant for
 * the main thread.
 */
package dallalio.movie_wiki.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class PeopleFragment_ViewBinding implements Unbinder {
  private PeopleFragment target;

  @UiThread
  public PeopleFragment_ViewBinding(PeopleFragment target, View source) {
    this.target = target;

    target.list_view_people = Utils.findRequiredViewAsType(source, R.id.list_view_people, "field 'list_view_people'", RecyclerView.class);
    // The refresh button and the top button come from ids whose names differ from their fields
    // (list_view_people_refresh_img and fragment_people_top_btn). A rename on either side means
    // changing these lines.
    target.img_btn_refresh = Utils.findRequiredViewAsType(source, R.id.list_view_people_refresh_img, "field 'img_btn_refresh'", ImageButton.class);
    target.progress_loading_people = Utils.findRequiredViewAsType(source, R.id.progress_loading_people, "field 'progress_loading_people'", ProgressBar.class);
    target.btnTopImages = Utils.findRequiredViewAsType(source, R.id.fragment_people_top_btn, "field 'btnTopImages'", Button.class);
    target.toolbar_container = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbar_container'", LinearLayout.class);
    target.embeddedSearchBar_clear_text_container = Utils.findRequiredViewAsType(source, R.id.embeddedSearchBar_clear_text_container, "field 'embeddedSearchBar_clear_text_container'", FrameLayout.class);
    target.embeddedSearchBar_search_container = Utils.findRequiredViewAsType(source, R.id.embeddedSearchBar_search_container, "field 'embeddedSearchBar_search_container'", FrameLayout.class);
    target.embeddedSearchBar_editText = Utils.findRequiredViewAsType(source, R.id.embeddedSearchBar_editText, "field 'embeddedSearchBar_editText'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleFragment target = this.target;
    // Because the target field was cleared by the first call, a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list in step with the constructor's assignments, or a view stays referenced after
    // unbinding.
    target.list_view_people = null;
    target.img_btn_refresh = null;
    target.progress_loading_people = null;
    target.btnTopImages = null;
    target.toolbar_container = null;
    target.embeddedSearchBar_clear_text_container = null;
    target.embeddedSearchBar_search_container = null;
    target.embeddedSearchBar_editText = null;
  }
}
