/*
 * An AppCompatImageView with nothing added; its (Context, AttributeSet) constructor lets layouts
 * inflate it.
 */
package dallalio.movie_wiki.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The image behind a reviewer's initial
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
