/*
 * Declares the animations a caller can run on a view: fades, slides, a looping translation and a
 * centered scale, with durations in milliseconds.
 */
package dallalio.movie_wiki.animation;

import android.view.View;

public interface IAnimationContract {

    void doLogoAnimation(View view);

    void doBalloonAnimation(View view, int plusDuration, int translateDuration, float fromYPosition, float toYPosition);

    void doCloudAnimation(View view, int duration);

    void doIntroduceAnimation(View view);

    void doAlphaAnimation(View view, int duration);

    void doAlphaFadeInAnimation(View view, int alphaDur, int scaleDur);

    void doScaleAnimation(View view, int duration_time);
}
