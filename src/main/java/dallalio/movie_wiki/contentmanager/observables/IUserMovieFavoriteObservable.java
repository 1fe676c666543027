/*
 * Callback that UserMovieFavoriteContentManager calls after each replacement of the favourites
 * list.
 */
package dallalio.movie_wiki.contentmanager.observables;

public interface IUserMovieFavoriteObservable {
    void onContentChange();
}
