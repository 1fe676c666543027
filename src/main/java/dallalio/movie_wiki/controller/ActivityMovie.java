/*
 * Shows one movie passed in the launching Intent and lets the user mark it as a favourite.
 * startResources injects, runs the template setup, draws the movie and prepares an empty review
 * list. It then subscribes to EventBus and to NotificationCenter events t0008 and t0021 before
 * asking Postman for reviews, and onDestroy undoes each subscription. Favourite state is read from
 * UserMovieFavoriteContentManager. The button writes through FavoriteMovieProvider, then
 * DBHelper.refreshingFavoriteData reports back through onSuccess or onError, which both redraw the
 * button. A language choice requests the detail again, and the t0021 handler swaps in the parsed
 * movie and redraws it.
 */
package dallalio.movie_wiki.controller;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.ReviewListAdapter;
import dallalio.movie_wiki.bpo.ActivityFactory;
import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.contentmanager.UserMovieFavoriteContentManager;
import dallalio.movie_wiki.database.DBContractor.FavoriteMovieEntry;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.FavoriteMovieProvider;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment;
import dallalio.movie_wiki.interfaces.IUserFavoriteDataProvider;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.FavoriteMovie;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.model.tmdb.TMovieReviewsResponse;
import dallalio.movie_wiki.model.tmdb.TmdbReview;
import dallalio.movie_wiki.network.RequestUtil;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;

/**
 * The movie screen: its poster, overview, information, rating and reviews, and the action that
 * adds it to the favourites or removes it
 */
public class ActivityMovie extends ActivityTemplate implements IUserFavoriteDataProvider {

    @Inject
    MovieUIService movieUIService;

    @Inject
    VideoMovieDAO mVideoMovieDAO;

    @Inject
    Postman mPostman;

    @Inject
    FavoriteMovieProvider mFavoriteMovieProvider;

    @Inject
    DBHelper mDBHelper;

    private TMovie mMovie;
    private ReviewListAdapter mReviewListAdapter;
    private FloatingActionButton mFavoriteButton;

    @Override
    public ActivityBasicConfiguration setupActivity() {
        return ActivityFactory.getActivityConfiguration(this);
    }

    @Override
    public void startResources() {
        // Injection must come first, because the template's startResources uses mToolbarService,
        // which stays null until injected.
        injectMembers();
        super.startResources();

        // A missing extra leaves mMovie null, and showMovie then throws a NullPointerException.
        mMovie = (TMovie) getIntent().getSerializableExtra("ACTCOMMMOVIES");
        showMovie();

        RecyclerView reviews = (RecyclerView) findViewById(R.id.movie_reviews);
        reviews.setLayoutManager(new LinearLayoutManager(this));
        mReviewListAdapter = new ReviewListAdapter(this, new ArrayList<TmdbReview>());
        reviews.setAdapter(mReviewListAdapter);

        mFavoriteButton = (FloatingActionButton) findViewById(R.id.movie_favorite);
        mFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });

        EventBus.getDefault().register(this);
        // onDestroy removes these same handler objects, so the public handler fields must not be
        // reassigned while the screen lives.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0008, event0008Handler);
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0021, event0021Handler);
        mPostman.getMovieReviews(this, mMovie.getId(), "en");
        // Passes this as the data provider. The favourite icon is set from the shared list only
        // when onSuccess or onError runs.
        DBHelper.refreshingFavoriteData(this, this);
    }

    private void injectMembers() {
        // Any injection error is swallowed and the injected fields stay null. The failure then
        // surfaces as a NullPointerException in super.startResources.
        try {
            MovieWiki.getComponent()
                    .inject(this);
        } catch (Exception ingored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0008, event0008Handler);
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0021, event0021Handler);
    }

    private void showMovie() {
        setTitle(mMovie.getTitle());
        movieUIService.loadDescription(mMovie, this);
        movieUIService.loadInformation(mMovie, this);
        movieUIService.loadRatingMovie(mMovie, this);
    }

    private boolean isFavorite() {
        List<FavoriteMovie> favorites = UserMovieFavoriteContentManager.getMovies();
        // A null shared list, as before any favourites are loaded, counts as not favourite.
        return favorites != null && DBHelper.isInFavoriteList(favorites, mMovie.getId());
    }

    private void toggleFavorite() {
        // The choice rests on the shared list as last loaded, so while that list is null a tap
        // always inserts. Rows are matched by the id as text: id 550 gives the selection argument
        // "550".
        if (isFavorite()) {
            mFavoriteMovieProvider.delete(FavoriteMovieEntry.CONTENT_URI, FavoriteMovieEntry.COLUMN_ID + " = ?",
                    new String[]{Long.toString(mMovie.getId())});
        } else {
            ContentValues values = new ContentValues();
            values.put(FavoriteMovieEntry.COLUMN_ID, mMovie.getId());
            values.put(FavoriteMovieEntry.COLUMN_POSTER, mMovie.getPosterPath());
            // Booleans are stored as 1 or 0. The genre ids are stored as a JSON array from Gson,
            // so ids 18 and 53 give "[18,53]".
            values.put(FavoriteMovieEntry.COLUMN_ADULT, mMovie.isAdult() ? 1 : 0);
            values.put(FavoriteMovieEntry.COLUMN_OVERVIEW, mMovie.getOverview());
            values.put(FavoriteMovieEntry.COLUMN_DATE, mMovie.getReleaseDate());
            values.put(FavoriteMovieEntry.COLUMN_GENRES, new Gson().toJson(mMovie.getGenreIds()));
            values.put(FavoriteMovieEntry.COLUMN_ORIGINAL_TITLE, mMovie.getOriginalTitle());
            values.put(FavoriteMovieEntry.COLUMN_ORIGINAL_LANGUAGE, mMovie.getOriginalLanguage());
            values.put(FavoriteMovieEntry.COLUMN_TITLE, mMovie.getTitle());
            values.put(FavoriteMovieEntry.COLUMN_BACKDROP, mMovie.getBackdropPath());
            values.put(FavoriteMovieEntry.COLUMN_POPULARITY, mMovie.getPopularity());
            values.put(FavoriteMovieEntry.COLUMN_VOTE_COUNT, mMovie.getVoteCount());
            values.put(FavoriteMovieEntry.COLUMN_CONTAIN_VIDEO, mMovie.isVideo() ? 1 : 0);
            values.put(FavoriteMovieEntry.COLUMN_VOTE_AVERAGE, mMovie.getVoteAverage());
            mFavoriteMovieProvider.insert(FavoriteMovieEntry.CONTENT_URI, values);
        }
        // The button is only redrawn once this refresh reports back, so until then it shows the
        // old state.
        DBHelper.refreshingFavoriteData(this, this);
    }

    private void showFavorite() {
        mFavoriteButton.setImageResource(isFavorite() ? R.drawable.ic_favorite_pink_light_32dp : R.drawable.icon_heart);
    }

    @Override
    public void onSuccess(List<FavoriteMovie> movies) {
        showFavorite();
    }

    @Override
    public void onError() {
        // A failed refresh still redraws, using whatever shared list is already in memory.
        showFavorite();
    }

    public TaskExecutor event0008Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            // The payload is written to JSON and read back as the typed response, whose results go
            // to the adapter.
            TMovieReviewsResponse reviews = gson.fromJson(gson.toJson(payload), TMovieReviewsResponse.class);
            mReviewListAdapter.add(reviews.getResults());
        }

        @Override
        public void executeOnErrorTask(Object payload) {
        }
    };

    public TaskExecutor event0021Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            // The parsed detail replaces mMovie entirely, so the favourite toggle and later
            // language requests use the new object.
            mMovie = gson.fromJson(gson.toJson(payload), TMovie.class);
            showMovie();
        }

        @Override
        public void executeOnErrorTask(Object payload) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTriggerTrailerYoutubeFromListEvent(ClickEvents.TriggerTrailerYoutubeFromList event) {
        // EventBus delivers this on the main thread. It opens the YouTube watch address built from
        // the event's id in whatever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + event.youtubeId)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LanguageChoiceDialogFragment.Companion.LanguageChangeEvent event) {
        // Requests the detail again in the chosen language. The (int) cast keeps only the low 32
        // bits of the long id.
        mPostman.getMovieDetail(this, (int) mMovie.getId(), RequestUtil.HTTP_GET, event.language);
    }
}
