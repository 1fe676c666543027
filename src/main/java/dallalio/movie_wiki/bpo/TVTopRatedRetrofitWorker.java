/*
 * Fetches the top-rated TV list through the injected Postman and keeps the results in two places:
 * the tmpListTV cache and the one TVListAdapter made in the constructor. Replies come back as
 * event t0011 to event0011Handler, which openRetrofitSession registers and closeRetrofitSession
 * removes. Callers either read the cache with getTVList or take the adapter, which fills in when a
 * reply arrives.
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

public class TVTopRatedRetrofitWorker implements RetrofitContract {
    private static final String TAG = TVTopRatedRetrofitWorker.class.getSimpleName();

    public TVTopRatedRetrofitWorker() {
        // If injection throws, the error is only printed and mPostman stays null, so the first
        // request then throws a NullPointerException.
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject for TVRetrofitWorker: " + e.toString());
        }
        tvListAdapter = new TVListAdapter(new ArrayList<>());
    }

    @Inject
    Postman mPostman;
    @Inject
    Context context;
    private TVListAdapter tvListAdapter;
    private List<TV> tmpListTV;

    public ArrayList<TV> getTVList() {
        ArrayList<TV> arrayList = new ArrayList<>();
        // With nothing cached this returns an empty list and starts a fetch. Data shows up only on
        // a later call, once the handler has filled tmpListTV.
        if (tmpListTV == null || tmpListTV.size() == 0) {
            mPostman.getTVTopRatedList(context);
            openRetrofitSession();
        } else {
            arrayList.addAll(tmpListTV);
        }
        return arrayList;
    }

    private void updateTVTopRatedList(List<TV> resultList) {
        tvListAdapter.updateList(resultList);
        tvListAdapter.notifyDataSetChanged();
    }

    public TVListAdapter getTvTopRatedListAdapter() {
        if (tvListAdapter == null) {
            return new TVListAdapter(new ArrayList<>());
        } else {
            // Every call sends a new request, registers the handler again and returns the same
            // adapter.
            mPostman.getTVTopRatedList(context);
            openRetrofitSession();
            return tvListAdapter;
        }
    }

    public TaskExecutor event0011Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object object) {
            Gson gson = new Gson();
            // Writing the payload to JSON and reading it back turns whatever object arrives into
            // TVs.
            String str = new GsonBuilder().setPrettyPrinting().create().toJson(object);
            TVs tvWrapper = gson.fromJson(str, TVs.class);

            List<TV> resultList = tvWrapper.getResults();
            tmpListTV = resultList;
            updateTVTopRatedList(resultList);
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
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0011, event0011Handler);
    }

    @Override
    public void closeRetrofitSession() {
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0011, event0011Handler);
    }
}
