/*
 * Shows one TV show whose id comes from the launching intent's "tvId" extra. loadTVDetail shows
 * the progress bar and asks Postman for the detail; the reply arrives through the TaskExecutor
 * registered on NotificationCenter for EventCatalog.t0012, which turns it into a TVDetail for
 * showTVDetail to fill the views, or hides the progress bar on error. Handlers on
 * NotificationCenter and EventBus are attached in onStart and removed in onStop. EventBus events
 * open a person, a full-size picture, or reload the detail in a newly chosen language.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.FourElementAdapter;
import dallalio.movie_wiki.adapter.TVDetailSeasonAdapter;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.fragment.FullImageViewDialogFragment;
import dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TVCreatedBy;
import dallalio.movie_wiki.model.tmdb.TVDetail;
import dallalio.movie_wiki.model.tmdb.TVGenre;
import dallalio.movie_wiki.model.tmdb.TVNetwork;
import dallalio.movie_wiki.model.tmdb.TVSeason;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.CountryFlag;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * A TV show: its information, ratings, seasons and creators
 */
public class ActivityTVDetail extends AppCompatActivity {
    public static final String TAG = ActivityTVDetail.class.getSimpleName();

    @BindView(R.id.containerTV) View containerTV;
    @BindView(R.id.containerRatings) View containerRatings;
    @BindView(R.id.showLanguageContainer) LinearLayout showLanguageContainer;
    @BindView(R.id.icon_checkin) ImageView icon_checkin;
    @BindView(R.id.containerTVImage) View containerImage;
    @BindView(R.id.imageViewTV) ImageView imageViewTV;
    @BindView(R.id.img_language) ImageView img_language;
    @BindView(R.id.textViewTVDescription) TextView textViewDescription;
    @BindView(R.id.textViewTVReleaseTime) TextView textViewReleaseTime;
    @BindView(R.id.textViewTVReleaseDate) TextView textViewReleaseDate;
    @BindView(R.id.labelTVGuestStars) View textViewGuestStarsLabel;
    @BindView(R.id.img_flag) ImageView img_flag;
    @BindView(R.id.seasons_not_found) TextView seasons_not_found;
    @BindView(R.id.list_seasons) RecyclerView list_seasons;
    @BindView(R.id.textViewTVGenres) TextView textViewTVGenres;
    @BindView(R.id.textViewTVProductCompany) TextView textViewTVProductCompany;
    @BindView(R.id.textViewRatingsValue) TextView textViewRating;
    @BindView(R.id.textViewRatingsRange) TextView textViewRatingRange;
    @BindView(R.id.textViewRatingsVotes) TextView textViewRatingVotes;
    @BindView(R.id.textViewRatingsUser) TextView textViewRatingUser;
    @BindView(R.id.textViewRatingsUserLabel) TextView textViewRatingsUserLabel;
    @BindView(R.id.dividerTVButtons) View dividerTVButtons;
    @BindView(R.id.buttonTVCheckin) Button buttonCheckin;
    @BindView(R.id.buttonTVWatched) Button buttonWatch;
    @BindView(R.id.buttonTVCollected) Button buttonCollect;
    @BindView(R.id.btn_top_all_creators) Button btn_top_all_creators;
    @BindView(R.id.btn_top_all_seasons) Button btn_top_all_seasons;
    @BindView(R.id.btn_all_Season) Button buttonAllSeason;
    @BindView(R.id.btn_all_Creators) Button btn_all_Creators;
    @BindView(R.id.buttonShowLanguage) Button buttonShowLanguage;
    @BindView(R.id.creator_not_found) TextView creator_not_found;
    @BindView(R.id.list_creator) RecyclerView list_creator;
    @BindView(R.id.main_pb) ProgressBar main_pb;
    @BindView(R.id.pb) ProgressBar pb;
    @BindView(R.id.block_tv_panel_top) LinearLayout block_tv_panel_top;

    /**
     * Filled by injectMembers in onCreate, which runs before the first loadTVDetail call that uses
     * it.
     */
    @Inject
    Postman mPostman;

    /**
     * Show id from the intent, 0 when the extra is missing; sent with every detail request and
     * passed on to the seasons adapter and the all-seasons and all-creators screens.
     */
    private int tvId;
    /**
     * The last detail shown: null until the first successful reply, then read by the check-in
     * button for the homepage address.
     */
    private TVDetail mTvDetail;

    /**
     * Any exception is printed to standard output with the TAG prefix, and onCreate goes on.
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
        setContentView(R.layout.activity_tv_detail);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        injectMembers();
        tvId = getIntent().getIntExtra("tvId", 0);

        list_seasons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list_creator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        initListener();

        // The first load always asks for English; a LanguageChangeEvent reloads in another
        // language.
        loadTVDetail("en");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribing here and unsubscribing in onStop keeps events from reaching a stopped
        // screen; the same handler instance must be used for both.
        EventBus.getDefault().register(this);
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0012, event0012Handler);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStop() {
        super.onStop();
        NotificationCenter.RegistrationCenter.unregistrationForEvent(EventCatalog.t0012, event0012Handler);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The progress bar shown here is hidden again by showTVDetail on success or by
     * executeOnErrorTask on failure.
     */
    private void loadTVDetail(String language) {
        main_pb.setVisibility(View.VISIBLE);
        mPostman.getTVDetail(this, tvId, language);
    }

    private void initListener() {
        // The top and bottom buttons share one listener per target screen, which gets the id as
        // the "tvID" extra.
        View.OnClickListener allSeasons = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityTVDetail.this, ActivityTVAllSeasons.class).putExtra("tvID", tvId));
            }
        };
        btn_top_all_seasons.setOnClickListener(allSeasons);
        buttonAllSeason.setOnClickListener(allSeasons);

        View.OnClickListener allCreators = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityTVDetail.this, ActivityTVAllCreators.class).putExtra("tvID", tvId));
            }
        };
        btn_top_all_creators.setOnClickListener(allCreators);
        btn_all_Creators.setOnClickListener(allCreators);

        buttonShowLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's choice comes back as a LanguageChangeEvent, handled by
                // onEventMainThread.
                new LanguageChoiceDialogFragment().show(getSupportFragmentManager(), LanguageChoiceDialogFragment.TAG);
            }
        });

        buttonCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showTVDetail shows this button only when the homepage is non-empty.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mTvDetail.getHomepage())));
            }
        });
    }

    private void showTVDetail(TVDetail tvDetail) {
        mTvDetail = tvDetail;
        setTitle(tvDetail.getName());
        // The backdrop path is appended to TMDb's original-size image base; the placeholder icon
        // shows while the picture loads.
        Picasso.with(this).load("https://image.tmdb.org/t/p/original" + tvDetail.getBackdrop_path())
                .placeholder(R.mipmap.icon_mw_dark).into(imageViewTV);
        textViewDescription.setText(tvDetail.getOverview());
        textViewReleaseDate.setText(tvDetail.getFirst_air_date());
        // Only the first runtime is shown: [45, 60] gives "45 min", and an empty list gives the
        // tv_na_error text.
        textViewReleaseTime.setText(tvDetail.getEpisode_run_time().isEmpty()
                ? getString(R.string.tv_na_error) : tvDetail.getEpisode_run_time().get(0) + " min");
        img_language.setImageResource(CountryFlag.getCorrespondOriginalLanguageFlag(tvDetail.getOriginal_language()));
        // Only the first origin country gets a flag; an empty list passes null to CountryFlag.
        img_flag.setImageResource(CountryFlag.getCorrespondOriginalCountryFlag(
                tvDetail.getOrigin_country().isEmpty() ? null : tvDetail.getOrigin_country().get(0)));

        List<String> genres = new ArrayList<>();
        for (TVGenre genre : tvDetail.getGenres()) {
            genres.add(genre.getName());
        }
        // Genre names joined with commas, such as "Drama, Crime"; no genres leaves the text empty.
        // Networks are joined the same way below.
        textViewTVGenres.setText(TextUtils.join(", ", genres));
        List<String> networks = new ArrayList<>();
        for (TVNetwork network : tvDetail.getNetworks()) {
            networks.add(network.getName());
        }
        textViewTVProductCompany.setText(TextUtils.join(", ", networks));
        // TextUtils.isEmpty hides the button for both a null and an empty homepage.
        buttonCheckin.setVisibility(TextUtils.isEmpty(tvDetail.getHomepage()) ? View.GONE : View.VISIBLE);

        // An average of 8.3 and 120 votes show as "8.3", "/10" and "120".
        textViewRating.setText(Float.toString(tvDetail.getVote_average()));
        textViewRatingRange.setText("/10");
        textViewRatingVotes.setText(Integer.toString(tvDetail.getVote_count()));

        List<TVSeason> seasons = tvDetail.getSeasons();
        // Each adapter gets its own copy of the list; the not-found text shows only when that list
        // is empty.
        list_seasons.setAdapter(new TVDetailSeasonAdapter(new ArrayList<>(seasons), tvId));
        seasons_not_found.setVisibility(seasons.isEmpty() ? View.VISIBLE : View.GONE);
        List<TVCreatedBy> creators = tvDetail.getCreatedBy();
        list_creator.setAdapter(new FourElementAdapter(new ArrayList<>(creators)));
        creator_not_found.setVisibility(creators.isEmpty() ? View.VISIBLE : View.GONE);

        // The content appears only once every view is filled, taking the progress bar's place.
        main_pb.setVisibility(View.GONE);
        containerTV.setVisibility(View.VISIBLE);
    }

    /**
     * Public field registered with NotificationCenter in onStart; the same instance is passed to
     * unregistration in onStop.
     */
    public TaskExecutor event0012Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object response) {
            Gson gson = new Gson();
            // The response is written back to JSON and read again as TVDetail, so Gson maps it by
            // TVDetail's field names whatever type it arrived as.
            showTVDetail(gson.fromJson(gson.toJson(response), TVDetail.class));
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            // On failure only the progress bar goes away; containerTV stays hidden and the request
            // is not repeated.
            main_pb.setVisibility(View.GONE);
        }
    };

    /**
     * ThreadMode.MAIN runs these handlers on the main thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickTVPersonItemClickEvent(ClickEvents.TVPersonItemClickEvent event) {
        Intent personDetailIntent = new Intent(this, ActivityPerson.class);
        personDetailIntent.putExtra("personId", event.personId);
        startActivity(personDetailIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickFullSizePersonImageClickEvent(ClickEvents.FullSizePersonImageClickEvent event) {
        // The URL and title go through Parameters, as newInstance takes no arguments, and are
        // stored before the dialog is shown.
        Parameters.getInstance(this).putString("dallalio.movie_wiki.img_full_size_url", event.personImageUrl);
        Parameters.getInstance(this).putString("dallalio.movie_wiki.img_full_size_title", event.personName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FullImageViewDialogFragment.newInstance().show(fragmentManager, FullImageViewDialogFragment.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LanguageChoiceDialogFragment.Companion.LanguageChangeEvent event) {
        // Reloads the whole detail in the chosen language for the same tvId.
        loadTVDetail(event.language);
    }
}
