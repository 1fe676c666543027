/*
 * Shows one image at full size in a dialog with an optional caption, taking both the image path
 * and the caption from Parameters entries that callers must set before showing it. onCreateView
 * inflates and binds the layout, wires the close button, tints the window background by theme,
 * then starts an asynchronous Picasso load while a spinner is visible. The close button clears
 * both stored entries and dismisses the dialog.
 */
package dallalio.movie_wiki.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.util.UIHelper;

public class FullImageViewDialogFragment extends DialogFragment {
    public static final String TAG = FullImageViewDialogFragment.class.getSimpleName();

    @BindView(R.id.img_full_size_container)
    FrameLayout img_full_size_container;
    @BindView(R.id.img_full_size_pb)
    ProgressBar img_full_size_pb;

    @BindView(R.id.img_full_size)
    ImageView img_full_size;
    @BindView(R.id.tv_img_full_size)
    TextView tv_img_full_size;
    @BindView(R.id.btn_close_dialog)
    TextView btn_close_dialog;

    /**
     * Create a new instance of this dialog.
     */
    public static FullImageViewDialogFragment newInstance() {
        // No arguments bundle is attached; the dialog reads all its input from Parameters when its
        // view is created.
        FullImageViewDialogFragment f = new FullImageViewDialogFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_full_size_image_fragment, container, false);
        ButterKnife.bind(this, root);
        setupListener();
        // Touches outside the dialog no longer dismiss it, which leaves the close button as the
        // in-dialog way out that also clears the stored path and caption.
        getDialog().setCanceledOnTouchOutside(false);
        // The window can be null, so the background tint is applied only when it exists.
        if(getDialog().getWindow()!= null) {
            if(UIHelper.isDarkTheme(getContext()))
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_vp_70)));
            else
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_light_90)));
        }

        // The spinner stays visible until a Picasso callback hides it. The resize passes height 0
        // so Picasso keeps the aspect ratio, and the width is the larger screen side; on a
        // 1080x1920 screen the image is scaled to 1920 px wide.
        img_full_size_pb.setVisibility(View.VISIBLE);
        // Load the original-size image, scaled to the larger screen dimension
        Picasso.with(getContext())
                .load("https://image.tmdb.org/t/p/original" + Parameters.getInstance(getContext()).getString("dallalio.movie_wiki.img_full_size_url"))
                .resize(Math.max(UIHelper.getScreenWidth(), UIHelper.getScreenHeight()), 0)
                .into(img_full_size, new Callback() {
                    // Success and failure both hide the spinner, so it does not keep spinning
                    // after the load ends.
                    @Override
                    public void onSuccess() {
                        if (img_full_size_pb != null) {
                            img_full_size_pb.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                        if (img_full_size_pb != null) {
                            img_full_size_pb.setVisibility(View.GONE);
                        }
                    }
                });
        // A missing caption becomes empty text, so no stale text stays in the view.
        if(Parameters.getInstance(getContext()).getString("dallalio.movie_wiki.img_full_size_title") != null)
            tv_img_full_size.setText(Parameters.getInstance(getContext()).getString("dallalio.movie_wiki.img_full_size_title"));
        else
            tv_img_full_size.setText("");
        return root;
    }

    private void setupListener() {
        btn_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both entries are reset to empty strings rather than left holding the last image,
                // so a later open does not reuse this path or caption.
                Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_url", "");
                Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_title", "");
                getDialog().dismiss();
            }
        });
    }
}
