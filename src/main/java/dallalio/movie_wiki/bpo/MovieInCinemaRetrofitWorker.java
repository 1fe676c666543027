/*
 * Loads the movies now playing and shows them through a grid adapter. getMovieListAdapter sends
 * the request through the injected Postman and registers event0003Handler for event t0003 with
 * NotificationCenter. On success the handler reads the payload as a PayloadWrapper, stores its
 * results, refreshes the adapter and posts a scroll event on the default EventBus.
 * closeRetrofitSession removes that registration, and getMovieList hands out a copy of the last
 * results.
 */
package dallalio.movie_wiki.bpo;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.adapter.MovieInCinemaGridViewAdapter;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.comm_data.PayloadWrapper;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;

public class MovieInCinemaRetrofitWorker implements RetrofitContract {

    private static final String TAG = MovieInCinemaRetrofitWorker.class.getSimpleName();
    @Inject
    Postman mPostman;
    @Inject
    Context context;

    //Contain the estimation of movie list based on user original requesting
    private List<TMovie> tmpListTV = new ArrayList<>();
    /**
     * Created once in the constructor and returned by getMovieListAdapter; each successful
     * response replaces its contents.
     */
    private MovieInCinemaGridViewAdapter tvListAdapter;

    /**
     * If injection throws, the exception is only printed and mPostman and context stay null; the
     * adapter is still created so there is always one to return.
     */
    public MovieInCinemaRetrofitWorker() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject for TVRetrofitWorker: " + e.toString());
        }
        tvListAdapter = new MovieInCinemaGridViewAdapter(new ArrayList<TMovie>());
    }

    public TaskExecutor event0003Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            // The payload arrives as a plain Object, so it is written to JSON and parsed back to
            // read it as a PayloadWrapper.
            String jsonInString = new GsonBuilder().setPrettyPrinting().create().toJson(payload);
            PayloadWrapper tvWrapper = gson.fromJson(jsonInString, PayloadWrapper.class);
            List<TMovie> results = tvWrapper.getResults();
            // Kept so getMovieList can return these results later.
            tmpListTV = results;
            updateMovieList(results);
            // Posts the index of the last item, so 20 results post 19 and an empty list posts -1.
            EventBus.getDefault().post(new ClickEvents.ScrollingRecyclerViewEvent(results.size() - 1));
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            if (payload != null) {
                Log.e(TAG, payload.toString());
            }
        }
    };

    /**
     * Replaces the adapter's items and notifies it, so every bound row is redrawn.
     */
    private void updateMovieList(List<TMovie> list) {
        tvListAdapter.updateList(list);
        tvListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list each time, so callers can change it without touching the stored results;
     * it is empty before the first success.
     */
    public ArrayList<TMovie> getMovieList() {
        ArrayList<TMovie> tvList = new ArrayList<>();
        tvList.addAll(tmpListTV);
        return tvList;
    }

    public MovieInCinemaGridViewAdapter getMovieListAdapter() {
        MovieInCinemaGridViewAdapter result = null;
        if (tvListAdapter == null) {
            result = new MovieInCinemaGridViewAdapter(new ArrayList<TMovie>());
        } else {
            // Each call sends a fresh now-playing request and registers the handler, so the
            // returned adapter fills in when the response arrives.
            mPostman.listNowPlayingMovies(context, "", 0, "en");
            openRetrofitSession();
            result = tvListAdapter;
        }
        return result;
    }

    @Override
    public void openRetrofitSession() {
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0003, event0003Handler);
    }

    @Override
    public void closeRetrofitSession() {
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0003, event0003Handler);
    }
}
