/*
 * Maps a screen instance to its layout, title and menu resources by checking its class in a fixed
 * order. The first matching instanceof branch decides, and any other screen is rejected.
 */
package dallalio.movie_wiki.bpo;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.controller.ActivityBasicConfiguration;
import dallalio.movie_wiki.controller.ActivityHomepage;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.controller.ActivityMovieItem;
import dallalio.movie_wiki.controller.ActivityNowPlaying;
import dallalio.movie_wiki.controller.ActivitySearch;
import dallalio.movie_wiki.controller.ActivityTemplate;
import dallalio.movie_wiki.controller.ActivityTopRated;
import dallalio.movie_wiki.controller.ActivityUpComing;

/**
 * The configuration of each screen of the template
 */
public class ActivityFactory {

    public static ActivityBasicConfiguration getActivityConfiguration(ActivityTemplate activity) {
        // Because the first match wins, a screen class that extends one of these would need its
        // branch placed before its parent's.
        if (activity instanceof ActivityHomepage) {
            // The four list screens share R.menu.menu_movie_list.
            return new ActivityBasicConfiguration(R.layout.activity_homepage, R.string.title_activity_homepage, R.menu.menu_movie_list);
        } else if (activity instanceof ActivityNowPlaying) {
            return new ActivityBasicConfiguration(R.layout.activity_now_playing, R.string.title_activity_now_playing, R.menu.menu_movie_list);
        } else if (activity instanceof ActivityTopRated) {
            return new ActivityBasicConfiguration(R.layout.activity_top_rated, R.string.title_activity_top_rated, R.menu.menu_movie_list);
        } else if (activity instanceof ActivityUpComing) {
            return new ActivityBasicConfiguration(R.layout.activity_upcoming, R.string.title_activity_upcoming, R.menu.menu_movie_list);
        } else if (activity instanceof ActivitySearch) {
            // Search, movie and movie item pass 0 in place of a menu resource.
            return new ActivityBasicConfiguration(R.layout.activity_search, R.string.title_activity_search, 0);
        } else if (activity instanceof ActivityMovie) {
            return new ActivityBasicConfiguration(R.layout.activity_movie, R.string.title_activity_movie, 0);
        } else if (activity instanceof ActivityMovieItem) {
            // Movie item reuses the movie screen's title.
            return new ActivityBasicConfiguration(R.layout.activity_movie_item, R.string.title_activity_movie, 0);
        }
        // Unmatched screens throw with the class's simple name. A null activity fails every
        // instanceof check and then throws NullPointerException here.
        throw new IllegalArgumentException("No configuration for " + activity.getClass().getSimpleName());
    }
}
