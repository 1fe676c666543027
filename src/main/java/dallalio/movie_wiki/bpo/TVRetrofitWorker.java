/*
 * Fetches a TV list through the Postman and feeds the results into a TVListAdapter via a
 * notification-center event handler. Callers invoke getTVList or getTvListAdapter, which send the
 * request and register event0009Handler for event t0009 through openRetrofitSession. On success
 * the handler converts the payload to TVs, caches the results and refreshes the adapter.
 * closeRetrofitSession removes that same handler instance.
 */
package dallalio.movie_wiki.bpo;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.adapter.TVListAdapter;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TV;
import dallalio.movie_wiki.model.tmdb.TVs;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.managers.NotificationManager;

public class TVRetrofitWorker implements RetrofitContract {
    private static final String TAG = TVRetrofitWorker.class.getSimpleName();

    public TVRetrofitWorker() {
        // An injection failure is only printed: the constructor still completes and the adapter is
        // still created, but the @Inject fields stay null.
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject for TVRetrofitWorker: " + e.toString());
        }
        tvListAdapter = new TVListAdapter(new ArrayList<>());
    }

    @Inject
    StaticResourceProvider mResources;
    @Inject
    Postman mPostman;
    @Inject
    Context context;
    @Inject
    NotificationManager mNotificationManager;
    private TVListAdapter tvListAdapter;
    private List<TV> tmpListTV;

    private void updateTVList(List<TV> resultList) {
        tvListAdapter.updateList(resultList);
        tvListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a copy of the cached list when it has entries; otherwise it starts a fetch and
     * returns an empty list, because the cache is filled only when event0009Handler receives a
     * success.
     */
    public ArrayList<TV> getTVList() {
        ArrayList<TV> arrayList = new ArrayList<>();
        if (tmpListTV == null || tmpListTV.size() == 0) {
            mPostman.getTVList(context);
            openRetrofitSession();
        } else {
            arrayList.addAll(tmpListTV);
        }
        return arrayList;
    }

    public TVListAdapter getTvListAdapter() {
        if (tvListAdapter == null) {
            return new TVListAdapter(new ArrayList<>());
        } else {
            mPostman.getTVList(context);
            openRetrofitSession();
            return tvListAdapter;
        }
    }

    public TaskExecutor event0009Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object object) {
            Gson gson = new Gson();
            // Re-serializing to JSON and parsing it back converts whatever object the event
            // delivers into a TVs wrapper, provided its shape matches TVs.
            String str = new GsonBuilder().setPrettyPrinting().create().toJson(object);
            TVs tvWrapper = gson.fromJson(str, TVs.class);

            List<TV> resultList = tvWrapper.getResults();
            // Cached so getTVList can answer from memory on later calls.
            tmpListTV = resultList;
            updateTVList(resultList);
        }

        @Override
        public void executeOnErrorTask(Object object) {
            if (object != null) {
                Log.e(TAG, object.toString());
            }
        }
    };

    @Override
    public void openRetrofitSession() {
        // Registering this one field instance lets closeRetrofitSession unregister exactly this
        // handler.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0009, event0009Handler);
    }

    @Override
    public void closeRetrofitSession() {
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0009, event0009Handler);
    }
}
