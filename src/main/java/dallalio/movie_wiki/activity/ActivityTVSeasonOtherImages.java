/*
 * Shows a grid of one TV season's posters. onCreate reads tvId, seasonNumber and seasonName from
 * the Intent, sets the title and grid layout, attaches an adapter over an empty array, then asks a
 * new PostmanExt for the images and registers event0016Handler for EventCatalog.t0016. On success
 * the handler parses the reply as a TVSeasonImage, passes its posters to the adapter and swaps the
 * loading view for the grid. On error it only logs and hides the loading view, and onDestroy
 * removes the registration.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.OtherImagesGridAdapter;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.GeneralImage;
import dallalio.movie_wiki.model.tmdb.TVSeasonImage;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.PostmanExt;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityTVSeasonOtherImages
    extends AppCompatActivity
{

    private final String TAG = ActivityTVSeasonOtherImages.class.getSimpleName();
    @BindView(R.id.grid_view_images) RecyclerView grid_view_images;
    @BindView(R.id.grid_view_images_loading) LinearLayout grid_view_images_loading;
    @BindView(R.id.grid_view_images_retry_container)
        LinearLayout grid_view_images_retry_container;

    PostmanExt<ActivityTVSeasonOtherImages> mPostmanExt;

    private int tvId, seasonNumber;
    private String title;

    OtherImagesGridAdapter adapter;
    /**
     * Holds the last posters array handed to the adapter; null until the first successful reply.
     */
    public GeneralImage[] itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_season_other_images);
        ButterKnife.bind(this);
        // A missing number falls back to 0, and a missing seasonName leaves title null.
        tvId = getIntent().getIntExtra("tvId", 0);
        seasonNumber = getIntent().getIntExtra("seasonNumber", 0);
        title = getIntent().getStringExtra("seasonName");

        grid_view_images_loading.setVisibility(View.VISIBLE);
        mPostmanExt = new PostmanExt<>();
        // Must run after title is read, because initView sets the screen title from it.
        initView();
        // Starting from an empty array gives the grid an adapter before any data arrives; the
        // handler later replaces the contents through updateList.
        adapter = new OtherImagesGridAdapter(this, new GeneralImage[0]);
        grid_view_images.setAdapter(adapter);
        mPostmanExt.getOtherImages(tvId, seasonNumber, this);

        NotificationCenter.RegistrationCenter
            .registrationForEvent(EventCatalog.t0016, event0016Handler);
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.RegistrationCenter
            .unregistrationForEvent(EventCatalog.t0016, event0016Handler);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void initView() {
        setTitle(title);
        grid_view_images.setLayoutManager(
            new GridLayoutManager(this, getGridColsNumber()));
        // Declares that the grid's own size does not depend on its content, so RecyclerView can
        // skip re-measuring it when the list changes.
        grid_view_images.setHasFixedSize(true);
    }

    /**
     * Starts from grid_number_cols and replaces it with grid_number_cols_portrait only in portrait
     * orientation, so landscape and any other orientation keep the first value.
     */
    private int getGridColsNumber() {
        int numCols;
        int resID = getResources().getInteger(R.integer.grid_number_cols);
        numCols = resID;
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            resID = getResources().getInteger(R.integer.grid_number_cols_portrait);
            numCols = resID;
        }
        return numCols;
    }

    public TaskExecutor event0016Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            Gson gsonFinal = new GsonBuilder().create();
            // Serialising and parsing again rebuilds the payload, whatever its runtime type, as a
            // TVSeasonImage.
            String finalJson = gsonFinal.toJson(payload);
            TVSeasonImage tvSeasonImages = gson.fromJson(finalJson, TVSeasonImage.class);
            // Only the posters array from the reply fills this grid.
            itemList = tvSeasonImages.getPosters();
            adapter.updateList(itemList);
            grid_view_images_loading.setVisibility(View.GONE);
            grid_view_images.setVisibility(View.VISIBLE);
        }

        @Override
        public void executeOnErrorTask(Object errorCode) {
            if (errorCode != null) {
                Log.d(TAG, errorCode.toString());
            }
            // The grid's visibility is not changed on error; only the loading view is hidden.
            grid_view_images_loading.setVisibility(View.GONE);
        }
    };
}
