/*
 * Shows the seasons of one TV show in a grid, given the show id in the "tvID" intent extra.
 * onCreate binds the views, shows the progress bar, registers with EventBus, injects the Postman
 * and sets up an empty adapter that also holds this activity and the show id. It then asks the
 * Postman for the show detail in "en" and registers event0012Handler with NotificationCenter for
 * EventCatalog.t0012. On success the handler fills the adapter, hides the bar and sets the title
 * to the show name. A FullSizePersonImageClickEvent opens a full-size image dialog, and onDestroy
 * removes both registrations.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.AdapterTVAllSeasons;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.fragment.FullImageViewDialogFragment;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TVDetail;
import dallalio.movie_wiki.model.tmdb.TVSeason;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityTVAllSeasons extends AppCompatActivity {
    public static final String TAG = ActivityTVAllSeasons.class.getSimpleName();

    /**
     * Set only by event0012Handler on success.
     */
    private TVDetail mTvDetail;
    private List<TVSeason> tvSeasonList;

    /**
     * Show id from the intent; 0 when the extra is absent.
     */
    private int tvId;
    AdapterTVAllSeasons adapterTVAllSeasons;

    @BindView(R.id.list_seasons)
    RecyclerView list_seasons;

    @BindView(R.id.pb)
    ProgressBar pb;

    @Inject
    Postman mPostman;

    /**
     * Fills mPostman from the app component. Any exception is logged and not rethrown.
     */
    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.e(TAG, "Could not inject members");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_all_seasons);

        // Assigns the @BindView fields, so it must precede any use of pb or list_seasons.
        ButterKnife.bind(this);
        pb.setVisibility(View.VISIBLE);
        // Lets the @Subscribe method receive events; undone in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before mPostman is used in the getTVDetail call below.
        injectMembers();
        int tvIdExtra = 0;
        // Without extras tvId stays 0.
        if(getIntent().getExtras() != null) {
            tvIdExtra = getIntent().getExtras().getInt("tvID", 0);
        }
        this.tvId = tvIdExtra;
        // Must follow the tvId assignment, because the adapter is built with this.tvId.
        initCreatorListBlock();

        mPostman.getTVDetail(this, this.tvId, "en");
        // Registers the field instance so onDestroy can unregister the same object.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0012, this.event0012Handler);

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0012, this.event0012Handler);
        EventBus.getDefault().unregister(this);
    }

    public void initCreatorListBlock() {
        adapterTVAllSeasons = new AdapterTVAllSeasons(new ArrayList<TVSeason>(), this, this.tvId);
        // The column count is read once, for the orientation at creation time.
        list_seasons.setLayoutManager(new GridLayoutManager(this, this.getGridColsNumber()));
        list_seasons.setHasFixedSize(true);
        list_seasons.setAdapter(adapterTVAllSeasons);
    }

    /**
     * Uses grid_number_cols unless the orientation is portrait, where grid_number_cols_portrait
     * replaces it.
     */
    private int getGridColsNumber() {
        int gridColsNumber = getResources().getInteger(R.integer.grid_number_cols);
        int screenOrientation = getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            gridColsNumber = getResources().getInteger(R.integer.grid_number_cols_portrait);
        }
        return gridColsNumber;
    }

    public TaskExecutor event0012Handler = new TaskExecutor() {

        @Override
        public void executeOnSuccessTask(Object response) {
            Gson gson;
            gson = new Gson();
            GsonBuilder builder = new GsonBuilder();
            builder.setPrettyPrinting();
            Gson GsonFormated = builder.create();
            // The response Object is written as JSON and read back into a TVDetail. Pretty
            // printing only adds whitespace, which the plain Gson ignores.
            String toJson = GsonFormated.toJson(response);
            TVDetail tvDetail = gson.fromJson(toJson, TVDetail.class);
            mTvDetail = tvDetail;
            tvSeasonList = mTvDetail.getSeasons();
            // The list becomes visible only with at least one season. Otherwise it keeps its
            // layout visibility.
            if(tvSeasonList!= null && !tvSeasonList.isEmpty()) {
                list_seasons.setVisibility(View.VISIBLE);
            }
            // Called even when getSeasons() returned null or an empty list.
            adapterTVAllSeasons.updateList(tvSeasonList);
            pb.setVisibility(View.GONE);
            // Replaces the activity title with the show name from the parsed detail.
            setTitle(mTvDetail.getName());
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            // Prints the payload only when non-null. The bar is hidden either way.
            if (payload != null) {
                System.out.println(TAG + payload.toString());
            }
            pb.setVisibility(View.GONE);
        }
    };

    /**
     * MAIN delivery lets this method show the dialog regardless of the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickFullSizePersonImageClickEvent(ClickEvents.FullSizePersonImageClickEvent event) {
        // The dialog is created without arguments, so the URL and name are stored in Parameters
        // first.
        Parameters.getInstance(this).putString("dallalio.movie_wiki.img_full_size_url", event.personImageUrl);
        Parameters.getInstance(this).putString("dallalio.movie_wiki.img_full_size_title", event.personName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FullImageViewDialogFragment fullImageViewDialogFragment = FullImageViewDialogFragment.newInstance();
        fullImageViewDialogFragment.show(fragmentManager, FullImageViewDialogFragment.TAG);
    }

}
