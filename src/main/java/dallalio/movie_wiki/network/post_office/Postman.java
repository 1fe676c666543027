package dallalio.movie_wiki.network.post_office;

import android.content.Context;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.network.RequestUtil;
import dallalio.movie_wiki.network.RestTemplate;

/**
 * Postman
 *
 * Provide features:
 *     - create and route request
 */
public class Postman {
    public static final String TAG = "Postman: ";

    @Inject
    RestTemplate mRequestService;

    @Inject
    RequestUtil mRequestUtil;

    public Postman() {
        MovieWiki.getComponent().inject(this);
    }

    /**
     * http method build request with GET method
     *
     * @param context task executor
     * @param resourceId not used now
     * @param templateDelay not used now
     * @param moduleCode language code (vi, en)
     */
    public void listMovies(Context context, String resourceId, int templateDelay, String moduleCode) {
        mRequestService.setBody(EventCatalog.t0000, context, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    public void listMovieDetails(String resourceURI, Context context, int templateDelay, String moduleCode) {
        if (!"".equals(resourceURI) && context != null) {
            mRequestService.setBody(EventCatalog.t0001, context, RequestUtil.HTTP_GET, moduleCode);
            mRequestService.execute(context);
        }
    }

    /**
     * Search movies by key
     *
     * @param context task executor
     * @param query key search
     * @param templateDelay not used now
     */
    public void listSearchMovies(Context context, String query, int templateDelay) {
        mRequestService.setSearchBody(EventCatalog.t0002, context, query, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    /**
     * Get list of current movies
     *
     * @param context task executor
     * @param resourceId not used now
     * @param templateDelay not used now
     * @param moduleCode language code
     */
    public void listNowPlayingMovies(Context context, String resourceId, int templateDelay, String moduleCode) {
        mRequestService.setNowPlayingBody(EventCatalog.t0003, context, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get list of up coming movies
     *
     * @param context task executor
     * @param resourceId not used now
     * @param templateDelay not used now
     * @param moduleCode language code
     */
    public void listUpComingMovies(Context context, String resourceId, int templateDelay, String moduleCode) {
        mRequestService.setUpcomingBody(EventCatalog.t0004, context, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get a list of top rated movies
     *
     * @param context task executor
     * @param templateDelay not used yet
     * @param resourceId not used yet
     */
    public void listTopRatedMovies(Context context, String resourceId, int templateDelay) {
        mRequestService.setTopRatedBody(EventCatalog.t0005, context, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    /**
     * Get a list of latest movies
     *
     * @param context task executor
     * @param templateDelay not used yet
     * @param resourceId not used yet
     * @param moduleCode language code
     */
    public void listLatestMovies(Context context, String resourceId, int templateDelay, String moduleCode) {
        mRequestService.setLatestMovieBody(EventCatalog.t0006, context, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get movie video by id
     *
     * @param context task executor
     * @param id movie id
     * @param delay not used
     * @param moduleCode language code
     */
    public void getMovieVideo(Context context, long id, int delay, String moduleCode) {
        mRequestService.setVideoBody(EventCatalog.t0007, context, id, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get movie reviews by movie id
     *
     * @param context the context call this request
     * @param id movie id
     * @param moduleCode language code
     */
    public void getMovieReviews(Context context, long id, String moduleCode) {
        mRequestService.setMovieReviewsBody(EventCatalog.t0008, context, id, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get TV List
     * @param context the context
     */
    public void getTVList(Context context) {
        mRequestService.setTVListBody(EventCatalog.t0009, context, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    /**
     * Get TV List Airing Today
     * @param context the context call this request
     */
    public void getTVAiringTodayList(Context context) {
        mRequestService.setTVAiringTodayListBody(EventCatalog.t0010, context, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    /**
     * Get TV List Top Rated
     * @param context the context call this request
     */
    public void getTVTopRatedList(Context context) {
        mRequestService.setTVTopRatedListBody(EventCatalog.t0011, context, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    /**
     * Get TV Detail
     * @param context the request call this method
     * @param resourceId the TV show id
     * @param moduleCode language code
     */
    public void getTVDetail(Context context, int resourceId, String moduleCode) {
        mRequestService.setTVDetail(EventCatalog.t0012, context, resourceId, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get Person Detail
     * @param context the request call this method
     * @param resourceId the person id
     * @param moduleCode language code
     */
    public void getPersonalDetail(Context context, int resourceId, String moduleCode) {
        mRequestService.setPersonalDetail(EventCatalog.t0013, context, resourceId, RequestUtil.HTTP_GET, moduleCode);
        mRequestService.execute(context);
    }

    /**
     * Get peoples popular
     * @param context the request call this method
     */
    public void getPeoplePopular(Context context) {
        mRequestService.setPeoplePopularListBody(EventCatalog.t0015, context, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    public void getTVSeasonDetail(Context context, int tv_id, int season_id) {
        mRequestService.setTVSeasonDetailBody(EventCatalog.t0017, context, tv_id, season_id, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    public void getTVSeasonImages(Context context, int tv_id, int season_id) {
        mRequestService.setTVSeasonImagesBody(EventCatalog.t0018, context, tv_id, season_id, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    public void getTVSeasonVideo(Context context, int tv_id, int season_id) {
        mRequestService.setTVSeasonVideoBody(EventCatalog.t0019, context, tv_id, season_id, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    public void getTVSeasonCredits(Context context, int tv_id, int season_id) {
        mRequestService.setTVSeasonCreditsBody(EventCatalog.t0020, context, tv_id, season_id, RequestUtil.HTTP_GET);
        mRequestService.execute(context);
    }

    public void getMovieDetail(Context context, int movieId, int httpMethod, String lan) {
        mRequestService.setMovieDetailBody(EventCatalog.t0021, context, movieId, RequestUtil.HTTP_GET, lan);
        mRequestService.execute(context);
    }

    /**
     * Cancel all request
     */
    public void cancelRequests() {
        mRequestService.cancelRequests();
    }
}
