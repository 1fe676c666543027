/*
 * Fetches movie, TV, person, review, video, image and season data from a remote REST service
 * through a Retrofit interface, and hands each outcome to NotificationCenter under the
 * EventCatalog value the caller passes in. Every fetch method first creates the shared apiService
 * if it is still null, then enqueues one asynchronous call and returns at once, so results arrive
 * only through the callbacks. In onResponse the outcome goes through wrap, which splits success
 * from HTTP error, while onFailure wraps the throwable's message as ERROR. A NullPointerException
 * raised while notifying is caught in every callback and shown to the user as a short toast
 * instead of escaping.
 */
package dallalio.movie_wiki.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.ImageType;
import dallalio.movie_wiki.model.comm_data.ResponseType;
import dallalio.movie_wiki.model.comm_data.ResponseWrapper;
import dallalio.movie_wiki.model.comm_data.VideoPayloadWrapper;
import dallalio.movie_wiki.model.tmdb.MovieLatest;
import dallalio.movie_wiki.model.tmdb.PersonDetail;
import dallalio.movie_wiki.model.tmdb.PersonImage;
import dallalio.movie_wiki.model.tmdb.PersonPopular;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.model.tmdb.TMovieResponse;
import dallalio.movie_wiki.model.tmdb.TMovieReviewsResponse;
import dallalio.movie_wiki.model.tmdb.TVDetail;
import dallalio.movie_wiki.model.tmdb.TVSeasonCredit;
import dallalio.movie_wiki.model.tmdb.TVSeasonDetail;
import dallalio.movie_wiki.model.tmdb.TVSeasonImage;
import dallalio.movie_wiki.model.tmdb.TVSeasonVideo;
import dallalio.movie_wiki.model.tmdb.TVShowImage;
import dallalio.movie_wiki.model.tmdb.TVs;
import dallalio.movie_wiki.network.post_office.NotificationCenter;

/**
 * Each instance keeps its own apiService, so reusing one instance for many fetches creates the
 * Retrofit service once, while a fresh instance creates it again on its first request.
 */
public class RestTemplate {
    /**
     * Used as the Log tag and as the prefix of the console lines printed when notification throws;
     * it equals the simple class name, "RestTemplate".
     */
    public static final String TAG = RestTemplate.class.getSimpleName();

    /**
     * Sent with every request built here: under the map key "api_key" in setSearchBody and as a
     * positional argument in all other calls. As a static constant it is shared by all instances.
     */
    public static final String KEY_API = "YOUR_TMDB_API_KEY";

    private JSONObject mPayload;
    private String mUrl = "";

    /**
     * Null until execute or the first fetch builds it from RestApiClient using that call's
     * Context; later calls on the same instance reuse it and then use their own Context only for
     * toasts.
     */
    private RestApiInterface apiService;

    /**
     * Does no work; apiService is created lazily by the first call that needs it.
     */
    public RestTemplate() {

    }

    /**
     * Only prepares apiService and sends nothing; calling it before the fetches lets them skip
     * creation, and a second call finds the field set and does nothing.
     */
    public void execute(final Context context) {
        if (apiService == null) {
            // Logged only on the creation path, so it appears at most once per instance unless the
            // field is reset.
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
    }

    /**
     * Asks for the popular-movies list in language lan and posts the TMovieResponse outcome under
     * event; the method returns before the request completes.
     */
    public void setBody(final EventCatalog event, final Context context, int httpMethod, String lan) {
        if (apiService == null) {
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
        // A new Call is built on each invocation, because a Retrofit Call can be enqueued only
        // once; enqueue runs it asynchronously and invokes exactly one of the two callbacks below.
        Call<TMovieResponse> call = apiService.getPopularMovies(KEY_API, lan);
        call.enqueue(new Callback<TMovieResponse>() {

            @Override
            public void onResponse(Call<TMovieResponse> call, Response<TMovieResponse> response) {
                // The HTTP code is logged for success and error alike, e.g. 200 or 401, before
                // wrap decides which kind of wrapper to build.
                Log.i(TAG, "Fetch homepage items request with Return Code: " + Integer.toString(response.code()));
                // For a 200 this yields a SUCCESS wrapper holding the parsed TMovieResponse; for a
                // 401 it yields an ERROR wrapper holding the status message instead of a body.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    // The wrapper is posted under the caller's event, so whoever handles that
                    // event must check the ResponseType before reading the payload as a
                    // TMovieResponse.
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    // This handler is the only one that shows the toast without first printing the
                    // exception; the toast text comes from the error_internal_server_fetch_data
                    // string resource.
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovieResponse> call, Throwable t) {
                // Retrofit reaches onFailure when no HTTP response could be turned into a result,
                // such as a network error; Throwable.getMessage can return null, so the ERROR
                // wrapper may carry no text.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    // Printed to standard output rather than through Log, in the form
                    // "RestTemplate - java.lang.NullPointerException" when the exception has no
                    // message.
                    System.out.println(TAG + " - " + ex.toString());
                    // The Context captured from the method argument stays referenced by this
                    // callback until the call completes, and the toast is shown with it.
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow as setBody, but for the now-playing list; lan is passed through unchanged as the
     * language argument.
     */
    public void setNowPlayingBody(final EventCatalog event, final Context context, int httpMethod, String lan) {
        if (apiService == null) {
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
        // The body type is again TMovieResponse, so a handler can parse popular, now-playing,
        // upcoming, top-rated and search results the same way.
        Call<TMovieResponse> call = apiService.getNowPlayingMovies(KEY_API, lan);
        call.enqueue(new Callback<TMovieResponse>() {
            @Override
            public void onResponse(Call<TMovieResponse> call, Response<TMovieResponse> response) {
                // Logs the code for every answer, including non-2xx ones that wrap turns into
                // ERROR wrappers.
                Log.i(TAG, "Fetch items request with Return Code: " + Integer.toString(response.code()));
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    // Printing before the toast keeps a trace in the console, since the toast text
                    // does not say which request failed.
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovieResponse> call, Throwable t) {
                // The result is still posted under event, so the receiver learns of the failure
                // through the ERROR type rather than through an exception.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the upcoming-movies list in language lan and reports it under event with the same
     * wrapping as the other list fetches.
     */
    public void setUpcomingBody(final EventCatalog event, final Context context, int httpMethod, String lan) {
        if (apiService == null) {
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
        // Nothing is sent if apiService creation above throws, because the call is only built
        // after that step succeeds.
        Call<TMovieResponse> call = apiService.getUpcomingMovies(KEY_API, lan);
        call.enqueue(new Callback<TMovieResponse>() {

            @Override
            public void onResponse(Call<TMovieResponse> call, Response<TMovieResponse> response) {
                Log.i(TAG, "Fetch items request with Return Code: " + Integer.toString(response.code()));
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovieResponse> call, Throwable t) {
                // A timeout or lost connection arrives here, not in onResponse, so wrap is never
                // used for these outcomes.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Unlike the other movie-list fetches this one takes no language parameter, and the second
     * argument to getTopRatedMovies is always the fixed string "th".
     */
    public void setTopRatedBody(final EventCatalog event, final Context context, int httpMethod) {
        if (apiService == null) {
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
        // cancelRequests builds a call with these same arguments, but as a separate Call object it
        // has no link to the one enqueued here.
        Call<TMovieResponse> call = apiService.getTopRatedMovies(KEY_API, "th");
        call.enqueue(new Callback<TMovieResponse>() {

            @Override
            public void onResponse(Call<TMovieResponse> call, Response<TMovieResponse> response) {
                Log.i(TAG, "Fetch items request with Return Code: " + Integer.toString(response.code()));
                // A 204 answer counts as successful, and Retrofit gives a null body for it, so a
                // SUCCESS wrapper can still hold null.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovieResponse> call, Throwable t) {
                // Whatever the cause, the receiver gets ResponseType.ERROR with the message text
                // and no payload.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The call returns MovieLatest instead of TMovieResponse, so a SUCCESS wrapper posted for this
     * event carries a MovieLatest body.
     */
    public void setLatestMovieBody(final EventCatalog event, final Context context, int httpMethod, String lan) {
        if (apiService == null) {
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
        // The language is passed the same way as in the list fetches; only the endpoint and body
        // type differ.
        Call<MovieLatest> call = apiService.getLatestMovies(KEY_API, lan);
        call.enqueue(new Callback<MovieLatest>() {

            @Override
            public void onResponse(Call<MovieLatest> call, Response<MovieLatest> response) {
                // The code is logged before wrapping, so an ERROR wrapper can be matched to its
                // HTTP status in the log.
                Log.i(TAG, "Fetch items request with Return Code: " + Integer.toString(response.code()));
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MovieLatest> call, Throwable t) {
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Searches movies by title; the parameters go in a map rather than as separate arguments, and
     * no language entry is added, unlike the list fetches.
     */
    public void setSearchBody(final EventCatalog event, final Context context, String searchTitle, int httpMethod) {
        if (apiService == null) {
            Log.i(TAG, "apiService = null " );
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        }
        // A fresh map is built per search, so two searches in flight never share parameters.
        Map<String, String> querySearch = new HashMap<>();
        // The key string must match the parameter name the service expects, because the map's keys
        // become the request's parameter names.
        querySearch.put("api_key", KEY_API);
        // searchTitle is stored as given, without trimming or encoding here.
        querySearch.put("query", searchTitle);
        Call<TMovieResponse> call = apiService.getSearchMovies(querySearch);
        call.enqueue(new Callback<TMovieResponse>() {
            @Override
            public void onResponse(Call<TMovieResponse> call, Response<TMovieResponse> response) {
                // Logged under a different label from the list fetches, so search traffic can be
                // told apart in the log.
                Log.i(TAG, "Search Request with Return Code: " + Integer.toString(response.code()));
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovieResponse> call, Throwable t) {
                // The search title is not part of the failure wrapper; only the exception message
                // reaches the receiver.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests the videos for the movie with the given id in language lan; it creates apiService
     * without logging, unlike the fetches above.
     */
    public void setVideoBody(final EventCatalog event, final Context context, long id, int httpMethod, String lan) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // The id is a long and is passed unchanged; the body type VideoPayloadWrapper is what a
        // SUCCESS wrapper for this event holds.
        Call<VideoPayloadWrapper> call = apiService.getMovieVideo(id, KEY_API, lan);
        call.enqueue(new Callback<VideoPayloadWrapper>() {
            @Override
            public void onResponse(Call<VideoPayloadWrapper> call, Response<VideoPayloadWrapper> response) {
                // A non-2xx answer, e.g. 404 for an id the service does not know, becomes an ERROR
                // wrapper carrying the status message.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VideoPayloadWrapper> call, Throwable t) {
                // Same failure handling as every other fetch: the message only, with
                // ResponseType.ERROR.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests the reviews of one movie by its long id and language, and posts a
     * TMovieReviewsResponse on success.
     */
    public void setMovieReviewsBody(final EventCatalog event, final Context context, long id, int httpMethod, String lan) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // Argument order is id, key, language, the same as setVideoBody, so both reuse the same
        // caller values.
        Call<TMovieReviewsResponse> call = apiService.getMovieReviews(id, KEY_API, lan);
        call.enqueue(new Callback<TMovieReviewsResponse>() {
            @Override
            public void onResponse(Call<TMovieReviewsResponse> call, Response<TMovieReviewsResponse> response) {
                // Only the 2xx range counts as success in wrap, so a 3xx that was not followed
                // also ends up as an ERROR wrapper.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovieReviewsResponse> call, Throwable t) {
                // The event value is still posted here, so a screen waiting for reviews is told
                // that the load ended even when it fails.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Fetches a TV list with only the key; none of the three TV list fetches passes a language.
     */
    public void setTVListBody(final EventCatalog event, final Context context, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // The body type TVs is shared with the airing-today and top-rated TV fetches, so one
        // parser can serve all three events.
        Call<TVs> call = apiService.getTVList(KEY_API);
        call.enqueue(new Callback<TVs>() {
            @Override
            public void onResponse(Call<TVs> call, Response<TVs> response) {
                // Successful bodies are passed on unchanged; no filtering or sorting happens here.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVs> call, Throwable t) {
                // A failure before any response is reported with the same ERROR type as an HTTP
                // error, so the receiver cannot tell them apart by type alone.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Fetches the TV shows airing today; it differs from setTVListBody only in the endpoint
     * method.
     */
    public void setTVAiringTodayListBody(final EventCatalog event, final Context context, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // Each call object is local, so nothing stored on this instance can be used later to
        // cancel it.
        Call<TVs> call = apiService.getTVAiringTodayList(KEY_API);
        call.enqueue(new Callback<TVs>() {
            @Override
            public void onResponse(Call<TVs> call, Response<TVs> response) {
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVs> call, Throwable t) {
                // The message can be null here when the throwable carries none.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the top-rated TV list; like the other TV lists it sends only the key.
     */
    public void setTVTopRatedListBody(final EventCatalog event, final Context context, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // The endpoint method differs, but the returned TVs body and the callback handling are the
        // same as the two TV lists above.
        Call<TVs> call = apiService.getTVTopRatedList(KEY_API);
        call.enqueue(new Callback<TVs>() {
            @Override
            public void onResponse(Call<TVs> call, Response<TVs> response) {
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVs> call, Throwable t) {
                // The failure wrapper is built directly instead of through wrap, because no
                // Response object exists on this path.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches details for one TV show; tvId is an int here, while the season methods below take
     * long ids.
     */
    public void setTVDetail(final EventCatalog event, final Context context, int tvId, int httpMethod, String lan) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // The language lan is passed after the key, so detail text comes back in the requested
        // language when the service supports it.
        Call<TVDetail> call = apiService.getTVDetail(tvId, KEY_API, lan);
        call.enqueue(new Callback<TVDetail>() {
            @Override
            public void onResponse(Call<TVDetail> call, Response<TVDetail> response) {
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVDetail> call, Throwable t) {
                // Both success and failure go through NotificationCenter.notify, so the receiver
                // has a single entry point.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches details for one person by int id in language lan and posts a PersonDetail on
     * success.
     */
    public void setPersonalDetail(final EventCatalog event, final Context context, int personId, int httpMethod, String lan) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // Argument order is id, key, language, as in the TV and movie detail calls.
        Call<PersonDetail> call = apiService.getPersonDetail(personId, KEY_API, lan);
        call.enqueue(new Callback<PersonDetail>() {
            @Override
            public void onResponse(Call<PersonDetail> call, Response<PersonDetail> response) {
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PersonDetail> call, Throwable t) {
                // A failure posts only the message; the person id is not kept in the wrapper.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                } catch (NullPointerException ex) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the popular-people list with only the key, with no language or paging argument.
     */
    public void setPeoplePopularListBody(final EventCatalog event, final Context context, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // The body type PersonPopular differs from the person detail type, so handlers of the two
        // events parse different payloads.
        Call<PersonPopular> call = apiService.getPersonPopular(KEY_API);
        call.enqueue(new Callback<PersonPopular>() {
            @Override
            public void onResponse(Call<PersonPopular> call, Response<PersonPopular> response) {
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PersonPopular> call, Throwable t) {
                // As everywhere else, an exception thrown inside NotificationCenter.notify is
                // caught only if it is a NullPointerException.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Picks the image endpoint by type; the parameter named tvId is used as a person id for
     * PERSON, as a show id for TV and SEASON, and seasonNumber is read only for SEASON.
     */
    public void setOtherImagesBody(ImageType type, final EventCatalog event,
                                   final Context context, int tvId, int seasonNumber, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);
        // Switching on a null type throws NullPointerException before any request, and any
        // ImageType value without a case here falls through without a request, so nothing is
        // posted for event.
        switch (type) {
            case PERSON:
                // For PERSON the id is sent to the person-images endpoint, and the result is a
                // PersonImage body.
                Call<PersonImage> call = apiService.getPersonImages(tvId, KEY_API);
                call.enqueue(new Callback<PersonImage>() {
                    @Override
                    public void onResponse(Call<PersonImage> call, Response<PersonImage> response) {
                        // Success and error wrapping follow wrap, the same as for the top-level
                        // fetches.
                        ResponseWrapper responseWrapper = wrap(response);
                        try {
                            NotificationCenter.notify(event, responseWrapper);
                        }
                        catch ( NullPointerException ex ) {
                            System.out.println(TAG + " - " + ex.toString());
                            Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PersonImage> call, Throwable t) {
                        // The event is the one passed by the caller, so all three image kinds
                        // report under the same event value.
                        ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                        try {
                            NotificationCenter.notify(event, responseWrapper);
                        }
                        catch ( NullPointerException ex ) {
                            System.out.println(TAG + " - " + ex.toString());
                            Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Without this break control would fall into the TV case and enqueue a second
                // request, posting two results for one call.
                break;
            case TV:
                // For TV the same id selects a show and the body is TVShowImage.
                Call<TVShowImage> callShow = apiService.getTVImages(tvId, KEY_API);
                callShow.enqueue(new Callback<TVShowImage>() {
                    @Override
                    public void onResponse(Call<TVShowImage> callShow, Response<TVShowImage> response) {
                        // The callback parameter is named callShow, which hides the local of the
                        // same name; only the response is read.
                        ResponseWrapper responseWrapper = wrap(response);
                        try {
                            NotificationCenter.notify(event, responseWrapper);
                        }
                        catch ( NullPointerException ex ) {
                            System.out.println(TAG + " - " + ex.toString());
                            Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TVShowImage> callShow, Throwable t) {
                        // The show-image failure is reported exactly like the person-image one.
                        ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                        try {
                            NotificationCenter.notify(event, responseWrapper);
                        }
                        catch ( NullPointerException ex ) {
                            System.out.println(TAG + " - " + ex.toString());
                            Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Needed for the same reason as above: without it a TV request would also send a
                // SEASON request.
                break;
            case SEASON:
                // For SEASON both tvId and seasonNumber are sent, e.g. show 1399 with season 2
                // asks for the images of that one season.
                Call<TVSeasonImage> callSeason = apiService.getTVSeasonImages(tvId, seasonNumber, KEY_API);
                callSeason.enqueue(new Callback<TVSeasonImage>() {
                    @Override
                    public void onResponse(Call<TVSeasonImage> callShow, Response<TVSeasonImage> response) {
                        // The body is TVSeasonImage, the same type setTVSeasonImagesBody posts.
                        ResponseWrapper responseWrapper = wrap(response);
                        try {
                            NotificationCenter.notify(event, responseWrapper);
                        }
                        catch ( NullPointerException ex ) {
                            System.out.println(TAG + " - " + ex.toString());
                            Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TVSeasonImage> callShow, Throwable t) {
                        // Failure handling matches the other two branches.
                        ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                        try {
                            NotificationCenter.notify(event, responseWrapper);
                        }
                        catch ( NullPointerException ex ) {
                            System.out.println(TAG + " - " + ex.toString());
                            Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // This is the last case, so the break only makes the end of the switch explicit.
                break;
        }
    }

    /**
     * Fetches one season of a show by int show id and season number, with no language argument.
     */
    public void setTVSeasonDetailBody(final EventCatalog event, final Context context, int tv_id, int season_number, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);

        // Show id comes before season number; swapping them would ask for a different show and
        // season.
        Call<TVSeasonDetail> call = apiService.getTVSeasonDetail(tv_id, season_number, KEY_API);
        call.enqueue(new Callback<TVSeasonDetail>() {
            @Override
            public void onResponse(Call<TVSeasonDetail> call, Response<TVSeasonDetail> response) {
                // A SUCCESS wrapper here carries a TVSeasonDetail body.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVSeasonDetail> call, Throwable t) {
                // Reported with the message only, like every other failure.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches season images with long ids; it reaches the same endpoint as the SEASON branch of
     * setOtherImagesBody.
     */
    public void setTVSeasonImagesBody(final EventCatalog event, final Context context, long tv_id, long season_id, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);

        // Show id first, then season; season_id is passed as the second value exactly as given.
        Call<TVSeasonImage> call = apiService.getTVSeasonImages(tv_id, season_id, KEY_API);
        call.enqueue(new Callback<TVSeasonImage>() {
            @Override
            public void onResponse(Call<TVSeasonImage> call, Response<TVSeasonImage> response) {
                // Posts a TVSeasonImage on success, the same type as the SEASON image branch.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVSeasonImage> call, Throwable t) {
                // Failure goes to the same event, with ResponseType.ERROR.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the videos for one season of a show, with long ids and no language argument.
     */
    public void setTVSeasonVideoBody(final EventCatalog event, final Context context, long tv_id, long season_id, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);

        // The body type TVSeasonVideo differs from the movie-video type VideoPayloadWrapper, so
        // the two events need different parsing.
        Call<TVSeasonVideo> call = apiService.getTVSeasonVideos(tv_id, season_id, KEY_API);
        call.enqueue(new Callback<TVSeasonVideo>() {
            @Override
            public void onResponse(Call<TVSeasonVideo> call, Response<TVSeasonVideo> response) {
                // A non-2xx answer becomes an ERROR wrapper holding the status message.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVSeasonVideo> call, Throwable t) {
                // As elsewhere, the message may be null.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the credits for one season of a show, with long ids.
     */
    public void setTVSeasonCreditsBody(final EventCatalog event, final Context context, long tv_id, long season_id, int httpMethod) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);

        // Show id first, then season, matching the other season calls.
        Call<TVSeasonCredit> call = apiService.getTVSeasonCredits(tv_id, season_id, KEY_API);
        call.enqueue(new Callback<TVSeasonCredit>() {
            @Override
            public void onResponse(Call<TVSeasonCredit> call, Response<TVSeasonCredit> response) {
                // A SUCCESS wrapper for this event holds a TVSeasonCredit body.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TVSeasonCredit> call, Throwable t) {
                // No retry happens here; one failure posts one ERROR result.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches full details for one movie by long id in language lan and posts a TMovie on success.
     */
    public void setMovieDetailBody(final EventCatalog event, final Context context, long movieId, int httpMethod, String lan) {
        if (apiService == null)
            apiService = RestApiClient.getClient(context).create(RestApiInterface.class);

        // Argument order id, key, language matches setVideoBody and setMovieReviewsBody.
        Call<TMovie> call = apiService.getMovieDetails(movieId, KEY_API, lan);
        call.enqueue(new Callback<TMovie>() {
            @Override
            public void onResponse(Call<TMovie> call, Response<TMovie> response) {
                // Same wrapping as the other fetches: a 2xx answer gives a SUCCESS wrapper with
                // the TMovie body, anything else an ERROR wrapper with the status message.
                ResponseWrapper responseWrapper = wrap(response);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TMovie> call, Throwable t) {
                // The receiver learns of the failure through the ERROR type and the message text.
                ResponseWrapper responseWrapper = new ResponseWrapper(t.getMessage(), ResponseType.ERROR);
                try {
                    NotificationCenter.notify(event, responseWrapper);
                }
                catch ( NullPointerException ex ) {
                    System.out.println(TAG + " - " + ex.toString());
                    Toast.makeText(context, context.getString(R.string.error_internal_server_fetch_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // A 2xx answer carries its body to the success handlers; any other goes to the error handlers with its message
    private static ResponseWrapper wrap(Response<?> response) {
        // Example: a 200 with a parsed body yields SUCCESS plus that body; a 404 yields ERROR plus
        // its status message, e.g. "Not Found"; a 204 is SUCCESS with a null body.
        return response.isSuccessful() ? new ResponseWrapper(response.body(), ResponseType.SUCCESS)
                : new ResponseWrapper(response.message(), ResponseType.ERROR);
    }

    /**
     * Overwrites mUrl and sends nothing.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    // Cancels a newly built top-rated call; calls already enqueued are not affected.
    public void cancelRequests() {
        // apiService is used here without the null check the fetch methods do, so a fetch or
        // execute must already have run on this instance.
        Call<TMovieResponse> call = apiService.getTopRatedMovies(KEY_API, "th");
        if (!call.isCanceled())
            call.cancel();
    }
}
