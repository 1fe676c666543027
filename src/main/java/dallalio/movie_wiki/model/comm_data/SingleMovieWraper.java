/*
 * Wraps a single MovieLatest in a field named movie, readable directly or through the getter and
 * setter.
 */
package dallalio.movie_wiki.model.comm_data;

import dallalio.movie_wiki.model.tmdb.MovieLatest;

public class SingleMovieWraper {

    public MovieLatest movie;

    public MovieLatest getMovie() {
        return movie;
    }

    public void setMovie(MovieLatest movie) {
        this.movie = movie;
    }
}
