/*
 * Shows one person's details. onCreate registers a handler for EventCatalog.t0013 and asks the
 * injected Postman for the person in English, and the handler fills the views and hides the
 * progress bar. A LanguageChangeEvent from the event bus repeats the request in the chosen
 * language. Both registrations last until onDestroy removes them.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.PersonDetail;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * A person: name, photo and biography
 */
public class ActivityPerson extends AppCompatActivity {
    public static final String TAG = ActivityPerson.class.getSimpleName();

    @Inject
    Postman mPostman;

    /**
     * The id is kept from the intent so a language change can request the same person again; it is
     * 0 when the extra is missing.
     */
    private int personId;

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
        setContentView(R.layout.activity_person);
        injectMembers();
        // Registering serves the @Subscribe method below. It is undone in onDestroy so a finished
        // activity receives no more events.
        EventBus.getDefault().register(this);
        personId = getIntent().getIntExtra("personId", 0);

        // The handler is registered before the request is made, so it is already in place however
        // quickly a reply comes.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0013, event0013Handler);
        mPostman.getPersonalDetail(this, personId, "en");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0013, event0013Handler);
        EventBus.getDefault().unregister(this);
    }

    public TaskExecutor event0013Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object response) {
            Gson gson = new Gson();
            // Gson writes the untyped payload back to JSON and parses it as PersonDetail, so a map
            // or object with matching field names becomes a typed person.
            PersonDetail person = gson.fromJson(gson.toJson(response), PersonDetail.class);
            setTitle(person.getName());
            ((TextView) findViewById(R.id.person_name)).setText(person.getName());
            ((TextView) findViewById(R.id.person_biography)).setText(person.getBiography());
            // The profile path is appended to the TMDb image base address, and the app icon shows
            // until the image loads.
            Picasso.with(ActivityPerson.this).load("https://image.tmdb.org/t/p/original" + person.getProfile_path())
                    .placeholder(R.mipmap.icon_mw_dark).into((ImageView) findViewById(R.id.person_photo));
            findViewById(R.id.person_pb).setVisibility(View.GONE);
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            findViewById(R.id.person_pb).setVisibility(View.GONE);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LanguageChoiceDialogFragment.Companion.LanguageChangeEvent event) {
        mPostman.getPersonalDetail(this, personId, event.language);
    }
}
