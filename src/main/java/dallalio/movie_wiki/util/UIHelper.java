/*
 * Static view and screen helpers: deciding whether an activity animates its enter, focusing a view
 * with the soft keyboard, clearing a button's background, detecting a dark theme and reading the
 * screen size in pixels.
 */
package dallalio.movie_wiki.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import dallalio.movie_wiki.R;

public class UIHelper {

    /**
     * Whether the activity was asked to animate its enter, and animations are on
     */
    public static boolean willAnimateActivityEnter(Activity activity) {
        // The animate extra defaults to false, so an intent that lacks it never animates, even
        // with system animations on.
        return activity.getIntent().getBooleanExtra("animate", false) && AppUtil.areAnimationsEnabled(activity);
    }

    public static void setFocus(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void removeButtonBorder(Button button) {
        button.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Whether the theme of the context is a dark one
     */
    public static boolean isDarkTheme(Context context) {
        TypedValue isLight = new TypedValue();
        // If the theme lacks isLightTheme, resolveAttribute returns false and the theme counts as
        // light. Otherwise data 0 means the attribute is false, so the theme is dark.
        return context.getTheme().resolveAttribute(R.attr.isLightTheme, isLight, true) && isLight.data == 0;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
