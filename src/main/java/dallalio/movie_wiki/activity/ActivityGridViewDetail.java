/*
 * Shows one list of TV shows as a grid. The intent extra
 * dallalio.movie_wiki.activity_grid_view_type selects which injected worker supplies the list and
 * which title is set, and the adapter is built once from that list. The column count depends on
 * the orientation.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.TVGridViewDetailAdapter;
import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;
import dallalio.movie_wiki.bpo.TVRetrofitWorker;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;
import dallalio.movie_wiki.model.tmdb.TV;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The whole list of one row of the TV tab (popular, airing today or top rated), as a grid
 */
public class ActivityGridViewDetail extends AppCompatActivity {
    public static final String TAG = ActivityGridViewDetail.class.getSimpleName();

    @Inject
    TVRetrofitWorker tvRetrofitWorker;

    @Inject
    TVAiringTodayRetrofitWorker airingTodayRetrofitWorker;

    @Inject
    TVTopRatedRetrofitWorker topRatedRetrofitWorker;

    /**
     * On failure the exception is only printed and the three worker fields stay null.
     */
    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject members: " + e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view_detail);
        // Injection has to come before the switch, which reads the workers.
        injectMembers();

        ArrayList<TV> shows;
        // Example: "tv_toprated" sets the top-rated title and takes that worker's list. Any value
        // other than the two cases falls back to the popular list.
        switch (getIntent().getStringExtra("dallalio.movie_wiki.activity_grid_view_type")) {
            case "tv_airing":
                setTitle(R.string.title_tv_airing_today);
                shows = airingTodayRetrofitWorker.getTVList();
                break;
            case "tv_toprated":
                setTitle(R.string.title_tv_top_rated);
                shows = topRatedRetrofitWorker.getTVList();
                break;
            default:
                setTitle(R.string.title_tv_popular);
                shows = tvRetrofitWorker.getTVList();
        }

        RecyclerView grid = (RecyclerView) findViewById(R.id.grid_view_tv);
        // Portrait uses R.integer.grid_number_cols_portrait columns; any other orientation uses
        // R.integer.grid_number_cols.
        grid.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? R.integer.grid_number_cols_portrait : R.integer.grid_number_cols)));
        grid.setAdapter(new TVGridViewDetailAdapter(this, shows));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy's font configuration applies to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
