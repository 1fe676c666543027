package dallalio.movie_wiki.util;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import dallalio.movie_wiki.R;

/**
 * Keeps the title of a loaded image on its view, or shows the placeholder when the image can't be loaded
 */
public class ImageWarehouse implements Callback {
    private final String mName;
    private final ImageView mTarget;
    private final String mKey;

    public ImageWarehouse(String name, ImageView target, String key) {
        mName = name;
        mTarget = target;
        mKey = key;
    }

    @Override
    public void onSuccess() {
        mTarget.setContentDescription(mName);
        mTarget.setTag(mKey);
    }

    @Override
    public void onError() {
        mTarget.setImageResource(R.drawable.movie_wiki_icon);
    }
}
