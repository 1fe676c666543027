/*
 * Builds and starts view animations with the platform's android.view.animation classes: fades,
 * upward slides, a centered scale and an endlessly reversing translation. Each call builds new
 * animation objects, so no state is kept between calls. The interface methods start alpha and
 * translate steps, alone or in an AnimationSet, through startAnimation. The two static helpers
 * attach scale animations with setAnimation, and one of them chains a grow and a shrink through
 * listeners so they loop without end.
 */
package dallalio.movie_wiki.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class AnimationCompl implements IAnimationContract {
    @Override
    public void doLogoAnimation(View view) {
        // Passing false lets each child keep its own interpolator and timing, so the fade and the
        // slide run side by side over the same 2000 ms.
        AnimationSet logoAnimationSet = new AnimationSet(false);
        AlphaAnimation logoAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        logoAlphaAnimation.setDuration(2000);
        logoAlphaAnimation.setFillAfter(true);
        // Y goes from 100 pixels below the view's laid-out position up to it, so the logo rises
        // 100 px while it fades in.
        TranslateAnimation logoTranslateAnimation = new TranslateAnimation(0, 0, 100, 0);
        logoTranslateAnimation.setDuration(2000);
        logoTranslateAnimation.setFillAfter(true);
        logoAnimationSet.addAnimation(logoAlphaAnimation);
        logoAnimationSet.addAnimation(logoTranslateAnimation);
        view.startAnimation(logoAnimationSet);
    }

    @Override
    public void doBalloonAnimation(View view, int plusDuration, int translateDuration, float fromYPosition, float toYPosition) {
        AnimationSet balloonAnimationSet = new AnimationSet(false);
        AlphaAnimation balloonAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        balloonAlphaAnimation.setDuration(plusDuration);
        balloonAlphaAnimation.setFillAfter(true);

        // Offsets are pixels relative to the view's own position, so 200 to 0 makes it rise 200
        // px. Because translateDuration can differ from plusDuration, the slide may end before or
        // after the fade.
        TranslateAnimation balloonTranslateAnimation = new TranslateAnimation(0, 0, fromYPosition, toYPosition);
        balloonTranslateAnimation.setDuration(translateDuration);
        balloonTranslateAnimation.setFillAfter(true);

        balloonAnimationSet.addAnimation(balloonAlphaAnimation);
        balloonAnimationSet.addAnimation(balloonTranslateAnimation);
        view.startAnimation(balloonAnimationSet);
    }

    @Override
    public void doCloudAnimation(View view, int duration) {
        // X offsets are absolute pixels and Y offsets are fractions of the parent's height, so one
        // Y value covers a longer distance in a taller parent.
        TranslateAnimation cloudTraslateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        cloudTraslateAnimation.setDuration(duration);
        // INFINITE with REVERSE plays forward, then backward, over and over, and the linear
        // interpolator keeps the speed even, with no easing at the turning points.
        cloudTraslateAnimation.setRepeatCount(Animation.INFINITE);
        cloudTraslateAnimation.setRepeatMode(Animation.REVERSE);
        cloudTraslateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(cloudTraslateAnimation);
    }

    @Override
    public void doIntroduceAnimation(View view) {
        AlphaAnimation introduceAnimation = new AlphaAnimation(0.0f, 1.0f);
        introduceAnimation.setDuration(1500);
        // The view stays transparent during the 500 ms offset, then fades in over 1500 ms, so it
        // is fully shown 2000 ms after the call; fill-after keeps it opaque afterwards.
        introduceAnimation.setStartOffset(500);
        introduceAnimation.setFillAfter(true);
        view.startAnimation(introduceAnimation);
    }

    @Override
    public void doAlphaAnimation(View view, int duration) {
        AlphaAnimation introduceAnimation = new AlphaAnimation(0.0f, 1.0f);
        introduceAnimation.setDuration(duration);
        // This has the same 500 ms delay as the introduce fade, but the caller sets the length, so
        // with duration 1000 the view is fully visible after 1500 ms.
        introduceAnimation.setStartOffset(500);
        introduceAnimation.setFillAfter(true);
        view.startAnimation(introduceAnimation);
    }

    @Override
    public void doAlphaFadeInAnimation(View view, int alphaDur, int scaleDur) {
        AnimationSet alphaAniSet = new AnimationSet(false);
        AlphaAnimation introduceAnimation = new AlphaAnimation(0.0f, 1.0f);
        introduceAnimation.setDuration(alphaDur);
        introduceAnimation.setStartOffset(500);
        introduceAnimation.setFillAfter(true);

        // This second fade has no offset and follows a decelerating curve over scaleDur ms. The
        // set combines it with the delayed fade, so the view reaches full opacity only once both
        // have ended.
        AlphaAnimation fadeInAni = new AlphaAnimation(0.0f, 1.0f);
        fadeInAni.setInterpolator(new DecelerateInterpolator());
        fadeInAni.setDuration(scaleDur);
        alphaAniSet.addAnimation(introduceAnimation);
        alphaAniSet.addAnimation(fadeInAni);
        view.startAnimation(alphaAniSet);
    }

    @Override
    public void doScaleAnimation(View view, int duration_time) {
        // A pivot of 0.5, 0.5 relative to the view itself grows it out of its center, from nothing
        // to full size.
        ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration_time);
        scale.setFillAfter(true);
        view.startAnimation(scale);
    }

    /**
     * A static method for animation growing up
     *
     * @param imgMovie       is the current image which will be changed using animation
     * @param duration_time  time to execute animation
     * @param orgScaleX,     orgScale from this
     * @param finalScaleX    to this
     */
    public static void growUpAnimation(View imgMovie, int duration_time, float orgScaleX, float finalScaleX) {
        // The four-argument constructor pivots at the top-left corner and uses the same factor on
        // both axes, so 1.0 to 1.2 enlarges the view by a fifth toward the right and bottom. No
        // fill-after is set, so the view returns to normal size when the animation ends.
        ScaleAnimation grow_animation = new ScaleAnimation(orgScaleX, finalScaleX, orgScaleX, finalScaleX);
        grow_animation.setDuration(duration_time);
        imgMovie.setAnimation(grow_animation);
        grow_animation.start();
    }

    /**
     * A static method for zoom in-out with infinitive loop for surround thumbnail
     * of each movie in case the movie are selected for watching
     *
     * @param linearVertical,   the ImageView to be animated using zoom in-out
     * @param duration_time     length of the animation
     * @param orgScaleX,        orgScale from this
     * @param finalScaleX       to this
     */
    public static void zoomInOutInfinitive(final ImageView linearVertical, int duration_time, float orgScaleX, float finalScaleX) {
        // These are two mirrored top-left-pivot scales: grow goes from orgScaleX to finalScaleX,
        // and shrink goes back again.
        final ScaleAnimation grow_animation = new ScaleAnimation(orgScaleX, finalScaleX, orgScaleX, finalScaleX);
        final ScaleAnimation shrink_animation = new ScaleAnimation(finalScaleX, orgScaleX, finalScaleX, orgScaleX);
        grow_animation.setDuration(duration_time);
        shrink_animation.setDuration(duration_time);
        linearVertical.setAnimation(grow_animation);
        grow_animation.start();
        // Each end callback attaches and starts the other animation, forming an endless
        // grow-shrink cycle, so with duration_time 400 one full pulse takes 800 ms.
        grow_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linearVertical.setAnimation(shrink_animation);
                shrink_animation.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        shrink_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linearVertical.setAnimation(grow_animation);
                grow_animation.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
