/*
 * A PayloadWrapper of TMovie results under its own Serializable type.
 */
package dallalio.movie_wiki.model.tmdb;

import java.io.Serializable;

import dallalio.movie_wiki.model.comm_data.PayloadWrapper;

public class TMovieResponse extends PayloadWrapper implements Serializable {
}
