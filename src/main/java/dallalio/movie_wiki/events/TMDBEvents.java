/*
 * Declares four field-less event types signalling success or failure when loading latest movies or
 * people.
 */
package dallalio.movie_wiki.events;

@SuppressWarnings("ALL")
public class TMDBEvents {

    public static class OnSuccessLatestMovieEvent {}

    public static class OnFailedLatestMovieEvent {}

    public static class OnSuccessLoadingPeopleEvent {}

    public static class OnFailedLoadingPeopleEvent {}
}
