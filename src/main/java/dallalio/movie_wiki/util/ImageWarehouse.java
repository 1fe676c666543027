package dallalio.movie_wiki.util;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import dallalio.movie_wiki.R;

/**
 * Names a loaded image after its title on its view, or shows the placeholder when it can't be loaded
 */
public class ImageWarehouse implements Callback {
    private final String mName;
    private final ImageView mTarget;

    public ImageWarehouse(String name, ImageView target, String key) {
        mName = name;
        mTarget = target;
    }

    @Override
    public void onSuccess() {
        mTarget.setContentDescription(mName);
    }

    @Override
    public void onError() {
        mTarget.setImageResource(R.drawable.movie_wiki_icon);
    }
}
