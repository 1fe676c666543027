/*
 * Builds a fixed lookup table that tells the greenrobot EventBus which methods on each app screen
 * receive which event types, so registration does not have to scan classes by reflection. A static
 * block fills a map from subscriber class to its method descriptions once, when the class is
 * loaded. When this index is added to an EventBus builder, the bus calls getSubscriberInfo for
 * each class being registered and reads the method names, event types and thread modes from the
 * table. Every entry here asks for delivery on the Android main thread.
 */
package dallalio.movie_wiki;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Each entry's method name must match a method on that subscriber class taking exactly the listed
 * event type; EventBus resolves the name against that parameter type, so renaming either side
 * without updating the entry breaks registration.
 */
public class MovieWikiEventBusIndex implements SubscriberInfoIndex {
    /**
     * Filled only by the static block and read afterwards, so lookups after class loading see a
     * complete, unchanging map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must exist before the putIndex calls below, which all write into it.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument tells EventBus to also look at superclass subscriber info for this
        // class.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.fragment.CalendarFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventTabClick", dallalio.movie_wiki.events.ClickEvents.TabClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTriggerRefreshDailyTask", dallalio.movie_wiki.events.ClickEvents.TriggerRefreshDailyTask.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTriggerEditDailyTask", dallalio.movie_wiki.events.CommonEvents.TriggerEditDailyTask.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTriggerDeleteDailyTask", dallalio.movie_wiki.events.CommonEvents.TriggerDeleteDailyTask.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTriggerDeleteAllDailyTasks", dallalio.movie_wiki.events.CommonEvents.TriggerDeleteAllDailyTasks.class, ThreadMode.MAIN),
        }));

        // Success and failure events for the latest-movie fetch go to separate handlers, both run
        // on the main thread so they can touch views directly.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.fragment.MoviesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventTabClick", dallalio.movie_wiki.events.ClickEvents.TabClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSuccessFetchedData", dallalio.movie_wiki.events.TMDBEvents.OnSuccessLatestMovieEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFailedFetchedData", dallalio.movie_wiki.events.TMDBEvents.OnFailedLatestMovieEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickFullSizeTVImageClickEvent", dallalio.movie_wiki.events.ClickEvents.FullSizeTVImageClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onScrollingRecyclerFromSuccess", dallalio.movie_wiki.events.ClickEvents.ScrollingRecyclerViewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTriggerPopularMovieFromPopularList", dallalio.movie_wiki.events.ClickEvents.TriggerPopularMovieFromPopularList.class, ThreadMode.MAIN),
        }));

        // Same handler names as the movies entry, but bound to the people event types; entries are
        // keyed by class, so identical names in different classes do not clash.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.fragment.PeopleFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventTabClick", dallalio.movie_wiki.events.ClickEvents.TabClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSuccessFetchedData", dallalio.movie_wiki.events.TMDBEvents.OnSuccessLoadingPeopleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFailedFetchedData", dallalio.movie_wiki.events.TMDBEvents.OnFailedLoadingPeopleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickPersonItemClickEvent", dallalio.movie_wiki.events.ClickEvents.PersonItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickPersonOtherImagesItemClickEvent", dallalio.movie_wiki.events.ClickEvents.PersonOtherImagesItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickFullSizePersonImageClickEvent", dallalio.movie_wiki.events.ClickEvents.FullSizePersonImageClickEvent.class, ThreadMode.MAIN),
        }));

        // The handler name starts with an upper-case letter; it is matched by exact string, so the
        // entry must keep that spelling.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.controller.ActivityMovie.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("OnTriggerTrailerYoutubeFromListEvent", dallalio.movie_wiki.events.ClickEvents.TriggerTrailerYoutubeFromList.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment.Companion.LanguageChangeEvent.class, ThreadMode.MAIN),
        }));

        // Shares FullSizePersonImageClickEvent with other screens, so one posted event reaches
        // every registered subscriber of that type.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.activity.ActivityTVDetail.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClickTVPersonItemClickEvent", dallalio.movie_wiki.events.ClickEvents.TVPersonItemClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickFullSizePersonImageClickEvent", dallalio.movie_wiki.events.ClickEvents.FullSizePersonImageClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment.Companion.LanguageChangeEvent.class, ThreadMode.MAIN),
        }));

        // A single-handler entry; it still needs its own map key because lookups match the exact
        // class.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.activity.ActivityTVAllSeasons.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClickFullSizePersonImageClickEvent", dallalio.movie_wiki.events.ClickEvents.FullSizePersonImageClickEvent.class, ThreadMode.MAIN),
        }));

        // Receives only the language change event, delivered on the main thread.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.activity.ActivityPerson.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment.Companion.LanguageChangeEvent.class, ThreadMode.MAIN),
        }));

        // Listens only for full-size person image clicks.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.activity.ActivityTVAllCreators.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClickFullSizePersonImageClickEvent", dallalio.movie_wiki.events.ClickEvents.FullSizePersonImageClickEvent.class, ThreadMode.MAIN),
        }));

        // Favorite-movie removal and full-size image clicks are delivered here alongside tab
        // clicks.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.fragment.HomepageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventTabClick", dallalio.movie_wiki.events.ClickEvents.TabClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoveFavoriteMovie", dallalio.movie_wiki.events.CommonEvents.RemovingFavoriteMovieInListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickFullSizeFavoriteMovieClickEvent", dallalio.movie_wiki.events.ClickEvents.FullSizeFavoriteMovieClickEvent.class, ThreadMode.MAIN),
        }));

        // Tab clicks plus clicks on other TV show images.
        putIndex(new SimpleSubscriberInfo(dallalio.movie_wiki.fragment.TVShowsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventTabClick", dallalio.movie_wiki.events.ClickEvents.TabClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onClickTVShowOtherImagesItemClickEvent", dallalio.movie_wiki.events.ClickEvents.TVShowOtherImagesItemClickEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys the entry by the class it describes; adding a second entry for the same class replaces
     * the first.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus when a subscriber is registered, to find its handler methods.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Matches only the exact class; a subclass of an indexed screen gets no entry from this
        // lookup.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Returning null lets EventBus fall back to finding subscriber methods by reflection
            // for classes not listed here.
            return null;
        }
    }
}
