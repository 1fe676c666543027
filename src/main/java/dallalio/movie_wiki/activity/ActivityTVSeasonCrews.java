/*
 * Shows the crew of one TV season in a vertical list. onCreate reads the show id, season number
 * and season name from the launching intent and shows a loading panel. It then installs an empty
 * AdapterCrewList, asks Postman for the season credits and registers event0020Handler for event
 * t0020. On success that handler turns the response into a TVSeasonCredit, appends its crew to
 * crewList and passes the list to the adapter. The loading panel is hidden on success or error,
 * and onDestroy removes the registration.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.AdapterCrewList;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TVCrew;
import dallalio.movie_wiki.model.tmdb.TVSeasonCredit;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityTVSeasonCrews extends AppCompatActivity {


    @BindView(R.id.grid_view_crews)
    RecyclerView grid_view_crews;

    @BindView(R.id.grid_view_images_loading)
    LinearLayout grid_view_images_loading;

    @Inject
    Postman mPostman;

    /**
     * Adapter that receives the crew list on each successful response.
     */
    AdapterCrewList crewAdapter;
    /**
     * Accumulates crew across responses and is the list handed to the adapter.
     */
    public ArrayList<TVCrew> crewList;
    private int tvId;
    private int seasonNumber;
    private String title;

    private final String TAG = ActivityTVSeasonCrews.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the season credits layout, which must contain grid_view_crews and
        // grid_view_images_loading or ButterKnife.bind throws.
        setContentView(R.layout.activity_tv_season_credits);
        ButterKnife.bind(this);
        try {
            // An injection failure is only logged, and onCreate carries on.
            MovieWiki.getComponent().inject(this);
        } catch (Exception componentEx) {
            Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
        }

        // A missing extra yields 0 for the show id and season number; a missing seasonName yields
        // a null title.
        tvId = (int) getIntent().getIntExtra("tvId", 0);
        seasonNumber = (int) getIntent().getIntExtra("seasonNumber", 0);
        title = (String) getIntent().getStringExtra("seasonName");

        grid_view_images_loading.setVisibility(View.VISIBLE);

        setTitle(title);

        grid_view_crews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        crewList = new ArrayList<>();

        // The adapter starts with its own empty list, and crewList reaches it only through
        // updateList when data arrives.
        crewAdapter = new AdapterCrewList(new ArrayList<TVCrew>());

        grid_view_crews.setAdapter(crewAdapter);

        mPostman.getTVSeasonCredits(this, tvId, seasonNumber);
        // Registered with the same event key and handler object that onDestroy passes to
        // unregister.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0020, event0020Handler);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same key and handler instance as the registration in onCreate so the two calls
        // match.
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0020, event0020Handler);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Callback for event t0020; both paths update views of this activity.
     */
    public TaskExecutor event0020Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object responseBody) {
            // Serialising the body to JSON and parsing it back turns whatever object was delivered
            // into a typed TVSeasonCredit, provided its fields match that class.
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(responseBody);
            @SuppressWarnings("unchecked")
            TVSeasonCredit seasonCredits = new Gson().fromJson(json, TVSeasonCredit.class);

            // crewList is never cleared here, so each successful response adds its crew after
            // those already present.
            for(TVCrew crew  : seasonCredits.getCrew()) {
                crewList.add(crew);
            }

            crewAdapter.updateList(crewList);

            grid_view_images_loading.setVisibility(View.GONE);
        }

        @Override
        public void executeOnErrorTask(Object responseBody) {
            // Only a non-null body is logged; the loading panel is hidden either way so the screen
            // leaves its loading state.
            if(null != responseBody) {
                Log.d(TAG, responseBody.toString());
            }
            grid_view_images_loading.setVisibility(View.GONE);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
