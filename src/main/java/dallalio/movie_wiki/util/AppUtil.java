/*
 * Stateless static helpers for screens: launching an activity that scales up from a view,
 * revealing an activity's content in a growing circle, reading the system animator scale, opening
 * the app's store page and loading drawables. No state is kept between calls.
 */
package dallalio.movie_wiki.util;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AppUtil {

    /**
     * Starts the activity growing out of the view
     */
    public static void startActivityWithAnimation(Activity activity, Intent intent, View view) {
        // Offsets (0, 0) with the view's own width and height make the starting rectangle exactly
        // the view's bounds.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                view.getWidth(), view.getHeight());
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * Reveals the content of the activity from the point of its "centerX" and "centerY" extras
     */
    public static void animateActivityEnter(final Activity activity, final Animator.AnimatorListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        // Posting runs the reveal after layout, when content has its real size; run at once, its
        // width and height could both be 0.
        content.post(new Runnable() {
            @Override
            public void run() {
                int centerX = activity.getIntent().getIntExtra("centerX", content.getWidth() / 2);
                int centerY = activity.getIntent().getIntExtra("centerY", content.getHeight() / 2);
                // Without extras the centre is the middle of content, and the end radius is its
                // diagonal, which covers content from any start point: 1080x1920 gives centre
                // (540, 960) and radius about 2203.
                Animator reveal = ViewAnimationUtils.createCircularReveal(content, centerX, centerY, 0,
                        (float) Math.hypot(content.getWidth(), content.getHeight()));
                reveal.addListener(listener);
                reveal.start();
            }
        });
    }

    public static void showFAB(FloatingActionButton fab) {
        fab.show();
    }

    /**
     * Whether the system plays animations (its animator duration scale isn't 0)
     */
    public static boolean areAnimationsEnabled(Context context) {
        // An unset value counts as 1, so only a scale of exactly 0 turns animations off.
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    /**
     * Opens the app's page in the Play Store, or on its website when there is no store
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static Drawable getDrawable(Context context, int resource) {
        return ContextCompat.getDrawable(context, resource);
    }
}
