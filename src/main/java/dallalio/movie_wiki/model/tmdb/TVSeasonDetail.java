/*
 * A TVSeason read from the same JSON fields, with nothing added.
 */
package dallalio.movie_wiki.model.tmdb;

public class TVSeasonDetail extends TVSeason {
}
