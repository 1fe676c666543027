package dallalio.movie_wiki.model.tmdb;

import dallalio.movie_wiki.model.comm_data.VideoPayloadWrapper;

/**
 * A VideoPayloadWrapper under its own name, adding no members.
 */
public class TVSeasonVideo extends VideoPayloadWrapper {
}
