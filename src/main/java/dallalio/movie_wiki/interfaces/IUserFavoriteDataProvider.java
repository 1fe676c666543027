/*
 * Receives the result of a favourites load: the movies, or a bare failure.
 */
package dallalio.movie_wiki.interfaces;

import java.util.List;

import dallalio.movie_wiki.model.FavoriteMovie;

public interface IUserFavoriteDataProvider {
    void onSuccess(List<FavoriteMovie> movies);

    void onError();
}
