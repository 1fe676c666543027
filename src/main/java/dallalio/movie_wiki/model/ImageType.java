/*
 * Names three image kinds: TV, person and season.
 */
package dallalio.movie_wiki.model;

public enum ImageType {
    TV,
    PERSON,
    SEASON
}
