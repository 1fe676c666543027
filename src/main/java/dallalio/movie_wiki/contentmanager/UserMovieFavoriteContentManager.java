/*
 * Holds the favourites list in a static field and keeps a static tag-to-listener map.
 * setListMovies replaces the list and then calls onContentChange on each registered listener.
 */
package dallalio.movie_wiki.contentmanager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dallalio.movie_wiki.contentmanager.observables.IUserMovieFavoriteObservable;
import dallalio.movie_wiki.model.FavoriteMovie;

/**
 * The user's favourite movies in memory, and the screens to tell when they change
 */
public class UserMovieFavoriteContentManager {
    private static List<FavoriteMovie> sMovies;
    private static final Map<String, IUserMovieFavoriteObservable> sListeners = new HashMap<>();

    public static void setListMovies(List<FavoriteMovie> movies) {
        sMovies = movies;
        // Listeners run synchronously, in no defined order, and must not add or remove tags while
        // this loop runs.
        for (IUserMovieFavoriteObservable listener : sListeners.values()) {
            listener.onContentChange();
        }
    }

    public static List<FavoriteMovie> getMovies() {
        return sMovies;
    }

    public static void addListener(String tag, IUserMovieFavoriteObservable listener) {
        // A second listener under the same tag replaces the first.
        sListeners.put(tag, listener);
    }

    public static void removeListener(String tag) {
        sListeners.remove(tag);
    }
}
