/*
 * Drives the movie screens (home popular list, now playing, upcoming, top rated), search results
 * and the movie detail views. Each load method stores its activity, sets that list's fetch-needed
 * flag through Parameters, and subscribes to the adapter so that reaching the last row asks
 * Postman for more data. It also wires row taps to open ActivityMovie and registers the matching
 * TaskExecutor with NotificationCenter. When the event arrives, the handler checks that the
 * activity is running and the flag is still set, then clears the progress bar, the screen's static
 * LOADING flag and the fetch flag. It converts the response into a PayloadWrapper and hands the
 * results to updateMovieList with a numeric list code. The remaining public methods fill detail
 * views from a single TMovie or TMovieItem list.
 */
package dallalio.movie_wiki.bpo;

import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.AdapterMovie;
import dallalio.movie_wiki.adapter.AdapterMovieItem;
import dallalio.movie_wiki.controller.ActivityHomepage;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.controller.ActivityMovieItem;
import dallalio.movie_wiki.controller.ActivityNowPlaying;
import dallalio.movie_wiki.controller.ActivityTemplate;
import dallalio.movie_wiki.controller.ActivityTopRated;
import dallalio.movie_wiki.controller.ActivityUpComing;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.LayoutType;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.comm_data.PayloadWrapper;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.model.tmdb.TMovieItem;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.RecyclerViewUtil;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.patterns.Subscriber;

@SuppressWarnings({"unused", "VisibleForTests"})

/**
 * The manager who takes decision from UI, communication with Postman and perform the results
 * Mostly related with UI
 */
public class MovieUIService {
    // Log tag, used by the now-playing subscriber when a load-more attempt throws.
    private static final String TAG = MovieUIService.class.getSimpleName();

    // Parameter
    @Inject
    MovieWiki mApplication;

    // Postman
    @Inject
    Postman mPostman;

    // static resource provider
    @Inject
    StaticResourceProvider mResources;

    // Manager
    @Inject
    LoaderManager mLoaderManager;

    // Builds each RecyclerView from a layout id, a click listener and an adapter; every list set
    // up here goes through it.
    @Inject
    RecyclerViewUtil mRecyclerViewUtil;

    // Injected alongside the other dependencies; nothing in this class reads it.
    @Inject
    VideoMovieDAO mVideoMovieDAO;

    // Activity
    private ActivityTemplate mHomepageActivity;
    // Each screen reference is set by its load method and later read by that screen's event
    // handler, so the load method must run before the event can be delivered.
    private ActivityTemplate mUpComingActivity;
    private ActivityTemplate mNowPlayingActivity;
    private ActivityTemplate mTopRatedActivity;

    // Adapter
    private AdapterMovie mSearchAdapter;
    // Adapter for the homepage list, created in the constructor so updateMovieList and
    // updateResultList can use it before loadMovies runs.
    private AdapterMovie mAdapter;
    // The upcoming, now-playing and top-rated adapters are also created in the constructor and
    // live as long as this service. The search adapter is created only in loadSearchResults.
    private AdapterMovie mUpComingAdapter;
    private AdapterMovie mNowPlayAdapter;
    private AdapterMovie mTopRatedAdapter;

    // Registered for EventCatalog.t0000 by loadMovies; fills the homepage list with list code 0.
    public TaskExecutor event0000Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object response) {
            // Only update while the activity is running and the list still needs fetching
            if (mHomepageActivity.isRunning()
                    && Parameters.getInstance(mHomepageActivity).getBoolean("dallalio.movie_wiki.movie_list_popular_fetch_needed", true)) {
                // Hides the spinner and clears LOADING before the list is touched, so the next
                // scroll to the end can request again.
                mLoaderManager.hideCircularProgressBar(mHomepageActivity);
                ActivityHomepage.LOADING = false;
                // Mark the list as fetched
                Parameters.getInstance(mHomepageActivity).putBoolean("dallalio.movie_wiki.movie_list_popular_fetch_needed", false);

                // Retrieve JSON
                Gson gson = new Gson();
                // Pretty printing only adds whitespace to the intermediate JSON; the compact
                // parser reads it the same way.
                Gson gsonPretty = new GsonBuilder().setPrettyPrinting().create();

                // The event delivers an untyped Object; serialising it and parsing it back gives a
                // typed PayloadWrapper whatever concrete type the response has.
                String json = gsonPretty.toJson(response);
                PayloadWrapper payloadWrapper = gson.fromJson(json, PayloadWrapper.class);
                List<TMovie> results = payloadWrapper.getResults();

                // Code 0 selects mAdapter in updateMovieList.
                updateMovieList(results, 0);
            }
        }
        @Override
        public void executeOnErrorTask(Object payload) {
            // Unlike the other three error handlers, this one has no null check on the payload or
            // the activity, so mHomepageActivity must already be set by loadMovies.
            mLoaderManager.hideCircularProgressBar(mHomepageActivity);
            ActivityHomepage.LOADING = false;
        }
    };

    // Registered for EventCatalog.t0003 by loadNowPlayingMovies; success fills mNowPlayAdapter
    // with list code 3.
    public TaskExecutor event0003Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object response) {
            // After the first accepted success the fetch flag is false, so later deliveries for
            // this list are skipped until loadNowPlayingMovies sets it true again.
            if (mNowPlayingActivity.isRunning()
                    && Parameters.getInstance(mNowPlayingActivity).getBoolean("dallalio.movie_wiki.movie_list_now_playing_fetch_needed", true)) {
                mLoaderManager.hideCircularProgressBar(mNowPlayingActivity);
                ActivityNowPlaying.LOADING = false;
                // Mark the list as fetched
                Parameters.getInstance(mNowPlayingActivity).putBoolean("dallalio.movie_wiki.movie_list_now_playing_fetch_needed", false);

                // Retrieve JSON
                Gson gson = new Gson();
                Gson gsonPretty = new GsonBuilder().setPrettyPrinting().create();

                String json = gsonPretty.toJson(response);
                PayloadWrapper payloadWrapper = gson.fromJson(json, PayloadWrapper.class);
                List<TMovie> results = payloadWrapper.getResults();

                // Code 3 selects mNowPlayAdapter.
                updateMovieList(results, 3);

            }
        }
        @Override
        public void executeOnErrorTask(Object payload) {
            // Errors with a null payload, or arriving before the screen was loaded, leave the
            // spinner and LOADING as they are.
            if (payload != null && mNowPlayingActivity != null) {
                mLoaderManager.hideCircularProgressBar(mNowPlayingActivity);
                ActivityNowPlaying.LOADING = false;
            }
        }
    };

    // Registered for EventCatalog.t0004 by loadUpComingMovies; success fills mUpComingAdapter with
    // list code 4.
    public TaskExecutor event0004Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object response) {
            if (mUpComingActivity.isRunning()
                    && Parameters.getInstance(mUpComingActivity).getBoolean("dallalio.movie_wiki.movie_list_upcoming_fetch_needed", true)) {
                mLoaderManager.hideCircularProgressBar(mUpComingActivity);
                ActivityUpComing.LOADING = false;
                // Mark the list as fetched
                Parameters.getInstance(mUpComingActivity).putBoolean("dallalio.movie_wiki.movie_list_upcoming_fetch_needed", false);

                // Retrieve JSON
                Gson gson = new Gson();
                Gson gsonPretty = new GsonBuilder().setPrettyPrinting().create();

                String json = gsonPretty.toJson(response);
                PayloadWrapper payloadWrapper = gson.fromJson(json, PayloadWrapper.class);
                List<TMovie> results = payloadWrapper.getResults();

                // Code 4 selects mUpComingAdapter.
                updateMovieList(results, 4);

            }
        }
        @Override
        public void executeOnErrorTask(Object payload) {
            // Acts only when the payload is non-null and loadUpComingMovies has stored the
            // activity.
            if (payload != null && mUpComingActivity != null) {
                mLoaderManager.hideCircularProgressBar(mUpComingActivity);
                ActivityUpComing.LOADING = false;
            }
        }
    };

    // Registered for EventCatalog.t0005 by loadTopRatedMovies; success fills mTopRatedAdapter with
    // list code 5.
    public TaskExecutor event0005Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object response) {
            if (mTopRatedActivity.isRunning()
                    && Parameters.getInstance(mTopRatedActivity).getBoolean("dallalio.movie_wiki.movie_list_top_rated_fetch_needed", true)) {
                mLoaderManager.hideCircularProgressBar(mTopRatedActivity);
                // The fetch flag is cleared before LOADING here, in the reverse order of the other
                // handlers; both happen before the list update.
                Parameters.getInstance(mTopRatedActivity).putBoolean("dallalio.movie_wiki.movie_list_top_rated_fetch_needed", false);

                ActivityTopRated.LOADING = false;
                // Retrieve JSON
                Gson gson = new Gson();
                Gson gsonPretty = new GsonBuilder().setPrettyPrinting().create();

                String json = gsonPretty.toJson(response);
                PayloadWrapper payloadWrapper = gson.fromJson(json, PayloadWrapper.class);
                List<TMovie> results = payloadWrapper.getResults();

                // Code 5 selects mTopRatedAdapter.
                updateMovieList(results, 5);
            }
        }
        @Override
        public void executeOnErrorTask(Object payload) {
            // Same guard as the other optional error handlers: null payload or an unset activity
            // means nothing is reset.
            if (payload != null && mTopRatedActivity != null) {
                mLoaderManager.hideCircularProgressBar(mTopRatedActivity);
                ActivityTopRated.LOADING = false;
            }
        }
    };

    // Injects the dependency fields from the application component, then creates the four screen
    // adapters with empty lists.
    public MovieUIService() {
        // Any exception from injection is swallowed, so construction still completes; the injected
        // fields may then be null, and later calls would fail on them.
        try {
            MovieWiki.getComponent().inject(this);
        }catch(Exception e){
            // Injection failures are ignored
        }
        // All four screen lists use the large vertical layout; search uses a small horizontal one.
        mAdapter = new AdapterMovie(new ArrayList<TMovie>(), LayoutType.LARGE_VERTICAL);
        mNowPlayAdapter = new AdapterMovie(new ArrayList<TMovie>(), LayoutType.LARGE_VERTICAL);
        mUpComingAdapter = new AdapterMovie(new ArrayList<TMovie>(), LayoutType.LARGE_VERTICAL);
        mTopRatedAdapter = new AdapterMovie(new ArrayList<TMovie>(), LayoutType.LARGE_VERTICAL);

    }

    // Sets up the homepage list. It must be called before event0000Handler can act, because the
    // handler reads mHomepageActivity.
    public void loadMovies(final ActivityTemplate activity)
    {
        mHomepageActivity = activity;
        // Reset to true so the next t0000 success is applied even if an earlier screen instance
        // had already cleared it.
        Parameters.getInstance(activity).putBoolean("dallalio.movie_wiki.movie_list_popular_fetch_needed", true);
        // Registration
        mAdapter.registerSubscriber(new Subscriber()
        {
            @Override
            public void onEventListener(Object... params) {
                // The adapter is expected to publish a single Integer row position; other argument
                // counts are ignored.
                if(params.length == 1)
                {
                    try {
                        // Example: with 20 rows, position 19 triggers a request, but only when no
                        // request is pending. A non-Integer argument throws ClassCastException,
                        // which the empty catch hides.
                        if ((Integer) params[0] == mAdapter.getItemCount() - 1 && !ActivityHomepage.LOADING)
                        {
                            // Load More
                            ActivityHomepage.LOADING = true;
                            // Fetch Data
                            mPostman.listMovies(activity, "", 0, "en");
                        }
                    }catch(Exception e){

                    }
                }
            }
        });

        // Tapping a row opens ActivityMovie with the tapped TMovie as an extra. The extra key must
        // match the key the target activity reads.
        mRecyclerViewUtil.initListItems(activity, R.id.homepage_movies, 1, new RecyclerViewUtil.RecyclerViewOnItemClick(activity, new RecyclerViewUtil.RecyclerViewOnItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ActivityMovie.class);
                intent.putExtra("ACTCOMMMOVIES", mAdapter.getMovie(position));
                activity.startActivity(intent);
            }
        }), mAdapter);

        // Registered last, after the adapter and the view exist, so a delivered result has a list
        // to fill.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0000, event0000Handler);

    }

    // Same setup as loadMovies for the now-playing screen, using its own flag, adapter, view id
    // and event t0003.
    public void loadNowPlayingMovies(final ActivityTemplate activity)
    {
        mNowPlayingActivity = activity;
        Parameters.getInstance(activity).putBoolean("dallalio.movie_wiki.movie_list_now_playing_fetch_needed", true);
        // Registration
        mNowPlayAdapter.registerSubscriber( new Subscriber()
        {
            @Override
            public void onEventListener(Object... params) {
                if(params.length == 1)
                {
                    try {
                        // Last-row check: with N rows, only position N-1 triggers a fetch, and
                        // only while ActivityNowPlaying.LOADING is false.
                        if ((Integer) params[0] == mNowPlayAdapter.getItemCount() - 1 && !ActivityNowPlaying.LOADING)
                        {
                            // Load More
                            ActivityNowPlaying.LOADING = true;
                            // Fetch Data
                            mPostman.listNowPlayingMovies(activity, "", 0, "en");
                        }
                    }catch(Exception e){
                        // Only this screen logs load-more failures; the other three subscribers
                        // swallow them silently.
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        });

        // Row taps pass the now-playing adapter's movie at that position to ActivityMovie.
        mRecyclerViewUtil.initListItems(activity, R.id.now_playing_movies, 1, new RecyclerViewUtil.RecyclerViewOnItemClick(activity, new RecyclerViewUtil.RecyclerViewOnItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ActivityMovie.class);
                intent.putExtra("ACTCOMMMOVIES", mNowPlayAdapter.getMovie(position));
                activity.startActivity(intent);
            }
        }), mNowPlayAdapter);

        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0003, event0003Handler);
    }

    // Upcoming-screen setup, matching loadMovies with the upcoming flag, adapter, view id and
    // event t0004.
    public void loadUpComingMovies(final ActivityTemplate activity)
    {
        mUpComingActivity = activity;
        Parameters.getInstance(activity).putBoolean("dallalio.movie_wiki.movie_list_upcoming_fetch_needed", true);
        // Registration
        mUpComingAdapter.registerSubscriber(new Subscriber()
        {
            @Override
            public void onEventListener(Object... params) {
                if(params.length == 1)
                {
                    try {
                        // The LOADING flag stops repeated requests while a fetch is outstanding;
                        // the t0004 handlers clear it again.
                        if ((Integer) params[0] == mUpComingAdapter.getItemCount() - 1 && !ActivityUpComing.LOADING)
                        {
                            // Load More
                            ActivityUpComing.LOADING = true;
                            // Fetch Data
                            mPostman.listUpComingMovies(activity, "", 0, "en");
                        }
                    }catch(Exception e){

                    }
                }
            }
        });

        // Row taps pass the upcoming adapter's movie to ActivityMovie.
        mRecyclerViewUtil.initListItems(activity, R.id.upcoming_movies, 1, new RecyclerViewUtil.RecyclerViewOnItemClick(activity, new RecyclerViewUtil.RecyclerViewOnItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ActivityMovie.class);
                intent.putExtra("ACTCOMMMOVIES", mUpComingAdapter.getMovie(position));
                activity.startActivity(intent);
            }
        }), mUpComingAdapter);

        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0004, event0004Handler);
    }

    // Top-rated setup. It takes an ActivityTopRated rather than the general ActivityTemplate used
    // by the other load methods.
    public void loadTopRatedMovies(final ActivityTopRated activity)
    {
        mTopRatedActivity = activity;
        Parameters.getInstance(activity).putBoolean("dallalio.movie_wiki.movie_list_top_rated_fetch_needed", true);
        // Registration
        mTopRatedAdapter.registerSubscriber(new Subscriber()
        {
            @Override
            public void onEventListener(Object... params) {
                if(params.length == 1)
                {
                    try {
                        // Same last-row and LOADING test, using ActivityTopRated.LOADING.
                        if ((Integer) params[0] == mTopRatedAdapter.getItemCount() - 1 && !ActivityTopRated.LOADING)
                        {
                            // Load More
                            ActivityTopRated.LOADING = true;
                            // Fetch Data
                            mPostman.listTopRatedMovies(activity, "", 0);
                        }
                    }catch(Exception e){

                    }

                }
            }


        });

        // Row taps pass the top-rated adapter's movie to ActivityMovie.
        mRecyclerViewUtil.initListItems(activity, R.id.top_rated_movies, 1, new RecyclerViewUtil.RecyclerViewOnItemClick(activity, new RecyclerViewUtil.RecyclerViewOnItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ActivityMovie.class);
                intent.putExtra("ACTCOMMMOVIES", mTopRatedAdapter.getMovie(position));
                activity.startActivity(intent);
            }
        }), mTopRatedAdapter);

        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0005, event0005Handler);
    }

    // Maps a list code to an adapter: 0 home, 3 now playing, 4 upcoming, 5 top rated. Any other
    // code is ignored, and each branch skips a null adapter.
    private void updateMovieList(List<TMovie> movies, int listType)
    {
        // Whichever branch of the count check runs, the adapter receives the movies and a full
        // notifyDataSetChanged.
        if(listType == 0)
        {
            if(mAdapter != null) {
                mAdapter.setMovies(movies);

                if(mAdapter.getItemCount() == 0) {
                    mAdapter.setMovies(movies);
                    mAdapter.notifyDataSetChanged();
                }
                else{
                    mAdapter.notifyDataSetChanged();

                }
            }
        }
        else if(listType == 3){

            // Both branches make the same two calls, so the row count does not change the outcome.
            if(mNowPlayAdapter != null) {
                if(mNowPlayAdapter.getItemCount() == 0)
                {
                    mNowPlayAdapter.setMovies(movies);
                    mNowPlayAdapter.notifyDataSetChanged();
                }
                else {
                    mNowPlayAdapter.setMovies(movies);
                    mNowPlayAdapter.notifyDataSetChanged();
                }
            }

        }
        else if(listType == 4){
            // Upcoming
            if(mUpComingAdapter != null) {

                // setMovies runs before the count check, so the count reflects the list just set.
                mUpComingAdapter.setMovies(movies);
                if(mUpComingAdapter.getItemCount() == 0) {
                    mUpComingAdapter.notifyDataSetChanged();
                }
                else{
                    mUpComingAdapter.notifyDataSetChanged();
                }

            }
        }
        else if(listType == 5)
        {
            // Top rated
            if(mTopRatedAdapter != null) {
                // As in the upcoming branch, the movies are set first and a full refresh always
                // follows.
                mTopRatedAdapter.setMovies(movies);

                if(mTopRatedAdapter.getItemCount() == 0) {
                    mTopRatedAdapter.notifyDataSetChanged();
                }
                else{
                    mTopRatedAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    // Replaces a list through setDataSet instead of setMovies and adds code 1 for search. There is
    // no null check, so code 1 needs loadSearchResults to have run; codes 0, 3, 4 and 5 rely on
    // the constructor's adapters.
    public void updateResultList(List<TMovie> movies, int listType)
    {
        if(listType == 1){
            mSearchAdapter.setDataSet(movies);
            mSearchAdapter.notifyDataSetChanged();
        }
        else if (listType == 0){
            mAdapter.setDataSet(movies);
            mAdapter.notifyDataSetChanged();
        }
        else if(listType == 3){
            mNowPlayAdapter.setDataSet(movies);
            mNowPlayAdapter.notifyDataSetChanged();
        }
        else if(listType == 4){
            mUpComingAdapter.setDataSet(movies);
            mUpComingAdapter.notifyDataSetChanged();
        }
        else if(listType == 5)
        {
            mTopRatedAdapter.setDataSet(movies);
            mTopRatedAdapter.notifyDataSetChanged();
        }
    }

    // Builds a small vertical list of TMovieItem rows in the view with the given id; an empty
    // dataSet goes to showNotFoundMessage instead.
    public void loadMovieList(int resourceId, List<TMovieItem> dataSet, final AppCompatActivity activity){
        if(dataSet.size() == 0)
            showNotFoundMessage(resourceId, activity);
        else {
            // A new adapter is created on each call; the click listener captures it to read the
            // data set and thumbnails.
            final AdapterMovieItem adapter = new AdapterMovieItem(dataSet, LayoutType.SMALL_VERTICAL);

            mRecyclerViewUtil.initListItems(activity, resourceId, 0, new RecyclerViewUtil.RecyclerViewOnItemClick(activity, new RecyclerViewUtil.RecyclerViewOnItemClick.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(activity, ActivityMovieItem.class);
                    // Passes the whole list and the tapped index so ActivityMovieItem can start at
                    // that entry. The cast requires getDataSet to return an ArrayList.
                    intent.putExtra("ACTCOMMMOVIESLISTS", (ArrayList) adapter.getDataSet());
                    intent.putExtra("ACTCOMMMOVIESSTARTPOSITION", position);

                    // Shared-element transition from the tapped thumbnail. The name "picture" must
                    // match the transitionName set on the target view.
                    ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                                adapter.getThumbnailView(position),   // The view which starts the transition
                                "picture"    // The transitionName of the view we’re transitioning to
                        );
                    // Passing options.toBundle() is what makes the transition play; without it the
                    // activity opens with the default animation.
                    activity.startActivity(intent, options.toBundle());
                }
            }), adapter);

        }
    }


    // Loads the poster into R.id.cover by appending getPosterPath to the image base address,
    // cropping to fit the view. An overview that is null or empty shows a fixed fallback text.
    public void loadDescription(TMovie movieObj, AppCompatActivity activity){
        // load picture
        mResources.getPicasso().load("https://image.tmdb.org/t/p/original" + movieObj.getPosterPath()).fit().centerCrop().into((ImageView)activity.findViewById(R.id.cover));
        TextView movie_description = (TextView) activity.findViewById(R.id.movie_description);
        movie_description.setText((movieObj.getOverview() != null && !"".equals(movieObj.getOverview())) ? movieObj.getOverview(): "Description is not available");
    }

    // Fills the information panel from a TMovie: backdrop image, then title, release date,
    // language and popularity, each falling back to a string resource when missing.
    public void loadInformation(TMovie movie, AppCompatActivity activity){
        mResources.getPicasso().load("https://image.tmdb.org/t/p/original" + movie.getBackdropPath()).fit().centerCrop().into((ImageView)activity.findViewById(R.id.information_backdrop_cover));

        TextView title = (TextView) activity.findViewById(R.id.information_title);
        // A null or empty title shows tv_unknown_error; the same fallback is used for language
        // below.
        title.setText((movie.getTitle() == null || "".equals(movie.getTitle())) ? activity.getResources().getString(R.string.tv_unknown_error) : movie.getTitle());

        TextView release_date = (TextView) activity.findViewById(R.id.information_release_date);
        // A release date gets a "Release Date: " prefix only when present; otherwise tv_na_error
        // is shown.
        release_date.setText(((movie.getReleaseDate() != null && !"".equals(movie.getReleaseDate())) ? "Release Date: " + movie.getReleaseDate(): activity.getResources().getString(R.string.tv_na_error)));

        TextView language = (TextView) activity.findViewById(R.id.information_language);
        language.setText((movie.getOriginalLanguage() == null || "".equals(movie.getOriginalLanguage())) ? activity.getResources().getString(R.string.tv_unknown_error) : "Language: " + movie.getOriginalLanguage());

        TextView popularity = (TextView) activity.findViewById(R.id.information_popularity);
        // Float.toString never returns null or an empty string, so this always takes the first
        // branch. Example: 12.5 shows as "Popularity: 12.5".
        popularity.setText(Float.toString(movie.getPopularity()) != null && !"".equals(Float.toString(movie.getPopularity())) ? "Popularity: " + Float.toString(movie.getPopularity()): activity.getResources().getString(R.string.tv_na_error));

    }

    // Shows the vote average on a ten-star bar and the vote count as text.
    public void loadRatingMovie(TMovie movieObj, AppCompatActivity activity){
        RatingBar ratingBar = (RatingBar)activity.findViewById(R.id.rsc_movie_rating_average);
        ratingBar.setNumStars(10);
        // Values outside 0 to 10 show as zero stars. Example: 7.5 fills seven and a half stars, 11
        // shows none.
        ratingBar.setRating((movieObj.getVoteAverage() >= 0.0f && movieObj.getVoteAverage() <= 10.0f) ? movieObj.getVoteAverage() : 0.0f);
        TextView numberVote = (TextView)activity.findViewById(R.id.rsc_movie_rating_number);
        // The count is formatted by Float.toString, so 1234 shows as "1234.0"; the fallback branch
        // is never reached.
        numberVote.setText((Float.toString(movieObj.getVoteCount()) != null && !"".equals(Float.toString(movieObj.getVoteCount())) ) ? Float.toString(movieObj.getVoteCount()): activity.getResources().getString(R.string.tv_na_error));
    }

    // Creates a fresh search adapter on each call and returns the RecyclerView from initListItems.
    // updateResultList with code 1 uses whichever adapter the latest call created.
    public RecyclerView loadSearchResults(final AppCompatActivity activity){
        mSearchAdapter = new AdapterMovie(new ArrayList<TMovie>(), LayoutType.SMALL_HORIZONTAL);
        return mRecyclerViewUtil.initListItems(activity, R.id.search_movies, 1, new RecyclerViewUtil.RecyclerViewOnItemClick(activity, new RecyclerViewUtil.RecyclerViewOnItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, ActivityMovie.class);
                // The listener reads the mSearchAdapter field at tap time, so it follows a later
                // replacement of that adapter.
                intent.putExtra("ACTCOMMMOVIES", mSearchAdapter.getMovie(position));
                activity.startActivity(intent);
            }
        }), mSearchAdapter);
    }

    private void showNotFoundMessage(int resourceId, AppCompatActivity activity){
    }
}
