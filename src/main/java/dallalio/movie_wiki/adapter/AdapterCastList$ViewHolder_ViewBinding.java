/*
 * Finds each widget of a cast-list row by resource id in the given root view, checks its type, and
 * stores it in the matching field of the view holder. The constructor does all the binding at
 * once, and unbind later clears those fields. unbind may run only once after construction.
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

public class AdapterCastList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCastList.ViewHolder target;

  public AdapterCastList$ViewHolder_ViewBinding(AdapterCastList.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name only labels that error.
    target.img_credit = Utils.findRequiredViewAsType(source, R.id.img_credit, "field 'img_credit'", ImageView.class);
    target.tv_credit_tv = Utils.findRequiredViewAsType(source, R.id.tv_credit_tv, "field 'tv_credit_tv'", TextView.class);
    target.tv_credit_job = Utils.findRequiredViewAsType(source, R.id.tv_credit_job, "field 'tv_credit_job'", TextView.class);
    target.tv_credit_department = Utils.findRequiredViewAsType(source, R.id.tv_credit_department, "field 'tv_credit_department'", TextView.class);
    target.credit_ItemContextMenu = Utils.findRequiredViewAsType(source, R.id.credit_ItemContextMenu, "field 'credit_ItemContextMenu'", ImageView.class);
    target.credit_pb = Utils.findRequiredViewAsType(source, R.id.credit_pb, "field 'credit_pb'", ProgressBar.class);
    target.btn_credit_all_images = Utils.findRequiredViewAsType(source, R.id.btn_credit_all_images, "field 'btn_credit_all_images'", Button.class);
  }

  @Override
  public void unbind() {
    AdapterCastList.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so any later unbind fails at the check
    // above.
    this.target = null;

    // Each field the constructor set is reset to null, leaving the holder with no references to
    // the row's views.
    target.img_credit = null;
    target.tv_credit_tv = null;
    target.tv_credit_job = null;
    target.tv_credit_department = null;
    target.credit_ItemContextMenu = null;
    target.credit_pb = null;
    target.btn_credit_all_images = null;
  }
}
