/*
 * Defines small immutable event objects for clicks, scrolling and a refresh trigger; each nested
 * class sets its public final fields once in its constructor and checks nothing, so null strings
 * and any int values pass through unchanged.
 */
package dallalio.movie_wiki.events;

@SuppressWarnings("ALL")
public class ClickEvents {
    /**
     * The int position is stored as given; nothing ties it to an actual tab count or rejects
     * negatives.
     */
    public static class TabClickEvent {
        public final int position;

        public TabClickEvent(int position) {
            this.position = position;
        }
    }

    public static class PersonItemClickEvent {
        public final int personId;

        public PersonItemClickEvent(int personId) {
            this.personId = personId;
        }
    }

    public static class TVPersonItemClickEvent {
        public final int personId;
        public TVPersonItemClickEvent(int personId) {
            this.personId = personId;
        }
    }

    /**
     * Pairs an int id with a display name; nothing rejects a null personName.
     */
    public static class PersonOtherImagesItemClickEvent {
        public final int personId;
        public final String personName;

        public PersonOtherImagesItemClickEvent(int personId, String personName) {
            this.personId = personId;
            this.personName = personName;
        }
    }

    public static class FullSizePersonImageClickEvent {
        public final String personImageUrl;
        public final String personName;

        public FullSizePersonImageClickEvent(String personImageUrl, String personName) {
            this.personImageUrl = personImageUrl;
            this.personName = personName;
        }
    }

    public static class FullSizeTVImageClickEvent {
        public final String tvImageUrl;
        public final String tvName;

        public FullSizeTVImageClickEvent(String tvImageUrl, String tvName) {
            this.tvImageUrl = tvImageUrl;
            this.tvName = tvName;
        }
    }

    public static class TVShowOtherImagesItemClickEvent {
        public final int showId;
        public final String showTitle;

        public TVShowOtherImagesItemClickEvent(int showId, String showTitle) {
            this.showId = showId;
            this.showTitle = showTitle;
        }
    }

    /**
     * Uses the same field names as FullSizeTVImageClickEvent, so code reading this event accesses
     * tvImageUrl and tvName.
     */
    public static class FullSizeFavoriteMovieClickEvent {
        public final String tvImageUrl;
        public final String tvName;

        public FullSizeFavoriteMovieClickEvent(String tvImageUrl, String tvName) {
            this.tvImageUrl = tvImageUrl;
            this.tvName = tvName;
        }
    }

    public static class  ScrollingRecyclerViewEvent {
        public final int position;

        public ScrollingRecyclerViewEvent(int position) {
            this.position = position;
        }
    }

    /**
     * Keeps the id string exactly as passed, with no format or emptiness check.
     */
    public static class TriggerTrailerYoutubeFromList {
        public final String youtubeId;

        public TriggerTrailerYoutubeFromList(String youtubeId) {
            this.youtubeId = youtubeId;
        }
    }

    /**
     * moviePos is an int kept as given, without bounds validation.
     */
    public static class TriggerPopularMovieFromPopularList {
        public final int moviePos;

        public TriggerPopularMovieFromPopularList(int moviePos) {
            this.moviePos = moviePos;
        }
    }

    /**
     * Has no fields; the type alone carries the meaning, so any two instances are interchangeable.
     */
    public static class TriggerRefreshDailyTask{
        public TriggerRefreshDailyTask() {}
    }
}
