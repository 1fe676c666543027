package dallalio.movie_wiki.model.tmdb;

import java.io.Serializable;

public class TMovieDetail implements Serializable {
}
