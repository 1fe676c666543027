/*
 * Shows a person's images in a grid. onCreate sets up an empty adapter and a loading indicator,
 * asks PostmanExt for the person's other images, and registers a handler for EventCatalog.t0016.
 * On success the handler puts the profile images into the adapter and reveals the grid; on error
 * it only hides the indicator.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.OtherImagesGridAdapter;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.GeneralImage;
import dallalio.movie_wiki.model.tmdb.PersonImage;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.PostmanExt;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The images of a person
 */
public class ActivityPersonOtherImages extends AppCompatActivity {

    private RecyclerView grid_view_images;
    private OtherImagesGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_show_other_images);
        setTitle(getIntent().getStringExtra("personName"));

        grid_view_images = (RecyclerView) findViewById(R.id.grid_view_images);
        grid_view_images.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.grid_number_cols_portrait)));
        // Starting from an empty array gives the grid an adapter before any data arrives;
        // updateList replaces the contents later.
        adapter = new OtherImagesGridAdapter(this, new GeneralImage[0]);
        grid_view_images.setAdapter(adapter);
        findViewById(R.id.grid_view_images_loading).setVisibility(View.VISIBLE);

        // personId falls back to 0 when the extra is missing.
        new PostmanExt<ActivityPersonOtherImages>().getOtherImages(getIntent().getIntExtra("personId", 0), 0, this);
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0016, event0016Handler);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the handler stops a destroyed activity from being called back.
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0016, event0016Handler);
    }

    public TaskExecutor event0016Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            // The payload is round-tripped through Gson into PersonImage, and only its profiles
            // reach the adapter.
            adapter.updateList(gson.fromJson(gson.toJson(payload), PersonImage.class).getProfiles());
            findViewById(R.id.grid_view_images_loading).setVisibility(View.GONE);
            grid_view_images.setVisibility(View.VISIBLE);
        }

        @Override
        public void executeOnErrorTask(Object errorCode) {
            // On error the grid's visibility is left as it was; only the indicator is hidden.
            findViewById(R.id.grid_view_images_loading).setVisibility(View.GONE);
        }
    };
}
