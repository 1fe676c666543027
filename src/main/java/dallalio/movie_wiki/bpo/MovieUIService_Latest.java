/*
 * Requests the latest movie through the injected Postman and handles the reply in
 * event0006Handler, which listLatestMovies registers with NotificationCenter under
 * EventCatalog.t0006. On success the handler turns the untyped reply into a MovieLatest, keeps it
 * as the current movie, then reports success both as a local broadcast and as an EventBus event.
 * On error it reports failure the same two ways. The constructor fills the injected fields; if
 * injection throws, the exception is only printed and those fields stay null.
 */
package dallalio.movie_wiki.bpo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.events.TMDBEvents;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.MovieLatest;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;

public class MovieUIService_Latest {
    private static final String TAG = MovieUIService_Latest.class.getSimpleName();

    public MovieUIService_Latest() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject for MovieUIService_Latest: " + e.toString());
        }
    }

    @Inject
    MovieWiki mApplication;
    @Inject
    Postman mPostman;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    LatestMovieDAO mLatestMovieDAO;

    /**
     * Null until the first successful reply or a call to setMovieLatest; each success overwrites
     * it.
     */
    private MovieLatest mMovie;

    /**
     * Each call sends a new request and registers the same handler again, so the result arrives
     * only through the handler, never as a return value.
     */
    public void listLatestMovies(Context context) {
        mPostman.listLatestMovies(context, "", 0, "en");
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0006, event0006Handler);
    }

    public MovieLatest getMovieLatest() {
        return mMovie;
    }

    public void setMovieLatest(MovieLatest mMovie) {
        this.mMovie = mMovie;
    }

    /**
     * Public so that NotificationCenter registration and any caller refer to this one instance.
     */
    public TaskExecutor event0006Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object object) {
            //Update Latest Movie UI Components
            Gson gson = new Gson();
            // The reply object is written to JSON and read back as MovieLatest, which maps
            // whatever structure it has onto the typed class. Pretty printing only adds whitespace
            // and does not change the parsed result.
            String str = new GsonBuilder().setPrettyPrinting().create().toJson(object);
            MovieLatest movieLatest = gson.fromJson(str, MovieLatest.class);
            mMovie = movieLatest;

            //Send BroadCast to MovieFragment
            Intent intent = new Intent("dallalio.movie_wiki.fragment.movies_fragment.fetching_data_latest_movie_success");
            // Needs mApplication to be injected. LocalBroadcastManager delivers the intent only to
            // receivers inside this app's process.
            LocalBroadcastManager.getInstance(mApplication).sendBroadcast(intent);

            //Send EventBus event
            EventBus.getDefault().post(new TMDBEvents.OnSuccessLatestMovieEvent());
        }

        @Override
        public void executeOnErrorTask(Object object) {
            //Send BroadCast to MovieFragment
            Intent intent = new Intent("dallalio.movie_wiki.fragment.movies_fragment.fetching_data_latest_movie_failed");
            LocalBroadcastManager.getInstance(mApplication).sendBroadcast(intent);

            //Send EventBus event
            if (object != null) {
                // A null error object is not logged, but the failure broadcast and event are still
                // sent.
                System.out.println(TAG + object.toString());
            }
            EventBus.getDefault().post(new TMDBEvents.OnFailedLatestMovieEvent());
        }
    };
}
