/*
 * Looks up the homepage fragment's welcome container, its favourite-movies list and that list's
 * container in the inflated view, and assigns them to its fields; unbind clears them again and
 * throws if it is called a second time.
 */
package dallalio.movie_wiki.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class HomepageFragment_ViewBinding implements Unbinder {
    private HomepageFragment target;

    public HomepageFragment_ViewBinding(HomepageFragment target, View source) {
        this.target = target;

        // Binding fails at once if any of the three ids is missing or holds a different widget
        // class.
        target.homepage_welcome_container = Utils.findRequiredViewAsType(source, R.id.homepage_welcome_container, "field 'homepage_welcome_container'", LinearLayout.class);
        target.list_favorite_movies = Utils.findRequiredViewAsType(source, R.id.list_favorite_movies, "field 'list_favorite_movies'", RecyclerView.class);
        target.list_favorite_movies_container = Utils.findRequiredViewAsType(source, R.id.list_favorite_movies_container, "field 'list_favorite_movies_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomepageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the view references, so the fragment holds none of these views after unbind.
        target.homepage_welcome_container = null;
        target.list_favorite_movies = null;
        target.list_favorite_movies_container = null;
    }
}
