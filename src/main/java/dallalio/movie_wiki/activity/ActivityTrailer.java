/*
 * Opens a movie's trailer. It shows the title and overview from the intent, registers a handler
 * for EventCatalog.t0007, and asks the injected Postman for the movie's videos in English. The
 * handler hands the first YouTube trailer to an app that handles the view intent and closes this
 * screen. If no trailer is found or the request fails, it shows a message instead. onDestroy
 * removes the handler.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.comm_data.VideoPayloadWrapper;
import dallalio.movie_wiki.model.tmdb.TMovieVideo;
import dallalio.movie_wiki.network.RequestUtil;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Finds the trailer of a movie and plays it on YouTube
 */
public class ActivityTrailer extends AppCompatActivity {
    public static final String TAG = ActivityTrailer.class.getSimpleName();

    @Inject
    Postman mPostman;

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
        setContentView(R.layout.activity_trailer);
        injectMembers();
        setTitle(getIntent().getStringExtra("movieTitle"));
        ((TextView) findViewById(R.id.trailer_overview)).setText(getIntent().getStringExtra("movieOverview"));

        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0007, event0007Handler);
        // movieId is read as a long and defaults to 0 when absent.
        mPostman.getMovieVideo(this, getIntent().getLongExtra("movieId", 0), RequestUtil.HTTP_GET, "en");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0007, event0007Handler);
    }

    /**
     * Hides the progress bar and shows the given string resource; it serves both the not-found
     * case and the error case.
     */
    private void showMessage(int message) {
        findViewById(R.id.trailer_pb).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.trailer_message)).setText(message);
    }

    public TaskExecutor event0007Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            VideoPayloadWrapper videos = gson.fromJson(gson.toJson(payload), VideoPayloadWrapper.class);
            // Results are checked in order and the first match wins. For [YouTube Teaser, Vimeo
            // Trailer, YouTube Trailer] the third is opened; an empty list falls through to the
            // not-found message.
            for (TMovieVideo video : videos.getResults()) {
                if ("YouTube".equals(video.getSite()) && "Trailer".equals(video.getType())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video.getKey())));
                    // Finishing after the launch takes this screen off the back stack, and the
                    // return keeps the message below from being shown.
                    finish();
                    return;
                }
            }
            showMessage(R.string.trailer_not_found);
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            showMessage(R.string.error_internal_server_fetch_data);
        }
    };
}
