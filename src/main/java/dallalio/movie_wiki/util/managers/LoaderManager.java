package dallalio.movie_wiki.util.managers;

import android.app.Activity;
import android.view.View;

import dallalio.movie_wiki.R;

/**
 * Shows and hides the progress bars of a screen: the circular one while a list loads,
 * the indeterminate one of the toolbar while a search runs
 */
public class LoaderManager {

    public void showCircularProgressBar(Activity activity) {
        setVisibility(activity, R.id.circular_progress_bar, View.VISIBLE);
    }

    public void hideCircularProgressBar(Activity activity) {
        setVisibility(activity, R.id.circular_progress_bar, View.GONE);
    }

    public void showIndeterminateProgressBar(Activity activity) {
        setVisibility(activity, R.id.indeterminate_progress_bar, View.VISIBLE);
    }

    public void hideIndeterminateProgressBar(Activity activity) {
        setVisibility(activity, R.id.indeterminate_progress_bar, View.GONE);
    }

    private void setVisibility(Activity activity, int id, int visibility) {
        View bar = activity.findViewById(id);
        if (bar != null) {
            bar.setVisibility(visibility);
        }
    }
}
