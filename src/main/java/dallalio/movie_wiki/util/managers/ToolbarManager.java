/*
 * Finds an activity's toolbar, makes it the support action bar and sets a navigation icon whose
 * click runs an OnIconClicked task. setupToolbar must run first: until then mToolbar is null, so
 * getToolbar returns null and prepareNavigationBehavior throws.
 */
package dallalio.movie_wiki.util.managers;

import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import dallalio.movie_wiki.R;

/**
 * The toolbar of a screen: set up as its action bar, with the navigation icon and action
 */
public class ToolbarManager {
    private Toolbar mToolbar;

    public interface OnIconClicked {
        void executeTask();
    }

    public void setupToolbar(AppCompatActivity activity) {
        mToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(mToolbar);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void prepareNavigationBehavior(@DrawableRes int icon, final OnIconClicked action) {
        mToolbar.setNavigationIcon(icon);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.executeTask();
            }
        });
    }
}
