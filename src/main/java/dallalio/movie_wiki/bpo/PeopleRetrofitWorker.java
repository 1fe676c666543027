/*
 * Loads the list of popular people into a PeopleListAdapter that is created empty in the
 * constructor, so a view can bind to it before any data arrives. getPersonResultListAdapter sends
 * the request through Postman, registers event0015Handler for EventCatalog.t0015, and returns that
 * same adapter. The handler's success branch replaces the cached list in place, refreshes the
 * adapter and posts an EventBus success event; its error branch logs and posts a failure event.
 * closeRetrofitSession removes the handler again, after which replies no longer update the
 * adapter.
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
import dallalio.movie_wiki.adapter.PeopleListAdapter;
import dallalio.movie_wiki.events.TMDBEvents;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.PersonPopular;
import dallalio.movie_wiki.model.tmdb.PersonResult;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;

public class PeopleRetrofitWorker implements RetrofitContract {
    private static final String TAG = TVRetrofitWorker.class.getSimpleName();

    public PeopleRetrofitWorker() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject for TVRetrofitWorker: " + e.toString());
        }
        // Created after injection so the adapter exists even when injection failed.
        peopleListAdapter = new PeopleListAdapter(new ArrayList<>());
    }

    @Inject
    Postman mPostman;
    @Inject
    Context context;
    private PeopleListAdapter peopleListAdapter;
    /**
     * Starts empty and is cleared and refilled in place on each success rather than reassigned.
     */
    private ArrayList<PersonResult> tmpPersonResultList = new ArrayList<>();

    /**
     * Returns a fresh copy, so callers can change it without touching the cache. It is empty
     * before the first successful reply.
     */
    public ArrayList<PersonResult> getPersonResultList() {
        ArrayList<PersonResult> arrayList = new ArrayList<>();
        arrayList.addAll(tmpPersonResultList);
        return arrayList;
    }

    private void updatePersonResultList(List<PersonResult> resultList) {
        peopleListAdapter.updateList(resultList);
        // updateList alone changes the data. notifyDataSetChanged makes the bound view redraw with
        // it.
        peopleListAdapter.notifyDataSetChanged();
    }

    /**
     * Every call sends a new request and registers the handler. The returned adapter is filled
     * later, when the reply arrives.
     */
    public PeopleListAdapter getPersonResultListAdapter() {
        if (peopleListAdapter == null) {
            return new PeopleListAdapter(new ArrayList<>());
        } else {
            mPostman.getPeoplePopular(context);
            openRetrofitSession();
            return peopleListAdapter;
        }
    }

    public TaskExecutor event0015Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object object) {
            Gson gson = new Gson();
            String str = new GsonBuilder().setPrettyPrinting().create().toJson(object);
            // Round trip through JSON to map the untyped reply onto PersonPopular.
            PersonPopular tvWrapper = gson.fromJson(str, PersonPopular.class);

            List<PersonResult> resultList = tvWrapper.getResults();
            if (tmpPersonResultList != null) {
                tmpPersonResultList.clear();
                tmpPersonResultList.addAll(resultList);
            }
            // The event is posted only after the adapter has the new list, so subscribers see the
            // updated data.
            updatePersonResultList(tmpPersonResultList);
            EventBus.getDefault().post(new TMDBEvents.OnSuccessLoadingPeopleEvent());
        }

        @Override
        public void executeOnErrorTask(Object object) {
            if (object != null) {
                Log.e(TAG, object.toString());
            }
            // Posted whether or not an error object was given.
            EventBus.getDefault().post(new TMDBEvents.OnFailedLoadingPeopleEvent());
        }
    };

    @Override
    public void openRetrofitSession() {
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0015, event0015Handler);
    }

    @Override
    public void closeRetrofitSession() {
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0015, event0015Handler);
    }
}
