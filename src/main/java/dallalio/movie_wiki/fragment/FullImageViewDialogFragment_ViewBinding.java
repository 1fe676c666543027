/*
 * Binds five views of a FullImageViewDialogFragment's layout to its fields by resource id,
 * checking each one against its expected widget class. unbind clears those fields again and may
 * run only once.
 */
package dallalio.movie_wiki.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class FullImageViewDialogFragment_ViewBinding implements Unbinder {
    private FullImageViewDialogFragment target;

    public FullImageViewDialogFragment_ViewBinding(FullImageViewDialogFragment target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, throws at bind time, with the quoted field
        // name in the message.
        target.img_full_size = Utils.findRequiredViewAsType(source, R.id.img_full_size, "field 'img_full_size'", ImageView.class);
        target.btn_close_dialog = Utils.findRequiredViewAsType(source, R.id.btn_close_dialog, "field 'btn_close_dialog'", TextView.class);
        target.tv_img_full_size = Utils.findRequiredViewAsType(source, R.id.tv_img_full_size, "field 'tv_img_full_size'", TextView.class);
        target.img_full_size_container = Utils.findRequiredViewAsType(source, R.id.img_full_size_container, "field 'img_full_size_container'", FrameLayout.class);
        target.img_full_size_pb = Utils.findRequiredViewAsType(source, R.id.img_full_size_pb, "field 'img_full_size_pb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FullImageViewDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind call throw on the check above.
        this.target = null;

        target.img_full_size = null;
        target.btn_close_dialog = null;
        target.tv_img_full_size = null;
        target.img_full_size_container = null;
        target.img_full_size_pb = null;
    }
}
