/*
 * Shows one TV season's detail screen. onCreate reads the show id and season number from the
 * launching Intent, asks the injected mPostman for the season detail, and registers
 * event0017Handler for EventCatalog.t0017, so the reply arrives through NotificationCenter rather
 * than as a return value. The handler rebuilds the payload as a TVSeasonDetail, keeps it in
 * mTvSeasonDetail and calls updateViews, which fills the title, overview, air date and poster and
 * wires the five section buttons. The credits, crews and images buttons open their screens with
 * the same tvId, seasonNumber and seasonName extras, while the episodes and videos buttons are
 * dimmed and open PremiumActivity. onDestroy removes the handler that onCreate registered.
 */
package dallalio.movie_wiki.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TVSeasonDetail;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.AppUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityTVSeasonDetail
    extends AppCompatActivity
{

    private final String TAG = ActivityTVSeasonDetail.class.getSimpleName();

    /**
     * ButterKnife.bind in onCreate fills these fields from the activity_tv_season_detail layout,
     * so they are null before that call.
     */
    @BindView(R.id.containerTVSeason) LinearLayout containerTVSeason;
    @BindView(R.id.btn_season_images) Button btn_season_images;
    @BindView(R.id.btn_season_episodes) Button btn_season_episodes;
    @BindView(R.id.btn_season_videos) Button btn_season_videos;
    @BindView(R.id.btn_season_crews) Button btn_season_crews;
    @BindView(R.id.btn_season_credits) Button btn_season_credits;
    @BindView(R.id.tvAirDate) TextView tvAirDate;
    @BindView(R.id.tvTVSeasonDescription) TextView tvTVSeasonDescription;
    @BindView(R.id.imageViewTVSeason) ImageView imageViewTVSeason;
    @BindView(R.id.pb) ProgressBar pb;

    /**
     * injectMembers sets this through the app component; it stays unset if injection throws.
     */
    @Inject Postman mPostman;

    /**
     * Copied from the Intent extras "tvId" and "seasonNumber" and forwarded unchanged to the
     * credits, crews and images screens.
     */
    private int tvId, seasonId;

    /**
     * Null until the first successful t0017 reply; updateViews and the click listeners it installs
     * read it, and they only exist after it is set.
     */
    private TVSeasonDetail mTvSeasonDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_season_detail);
        // Must follow setContentView, because the views are looked up in the layout that call
        // installs.
        ButterKnife.bind(this);
        injectMembers();
        // The launching Intent must carry extras; a key that is absent reads as 0.
        tvId = getIntent().getExtras().getInt("tvId");
        seasonId = getIntent().getExtras().getInt("seasonNumber");

        containerTVSeason.setVisibility(View.VISIBLE);
        // Nothing comes back here; the result is delivered later to event0017Handler.
        mPostman.getTVSeasonDetail(this, tvId, seasonId);

        NotificationCenter.RegistrationCenter
            .registrationForEvent(EventCatalog.t0017, event0017Handler);
    }

    private void injectMembers() {
        // Any exception is caught and only logged, so the activity carries on with mPostman
        // possibly unset.
        try {
            MovieWiki.getComponent().inject(this);
        }
        catch(Exception e) {
            Log.e(TAG, "Could not inject members");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same handler instance registered in onCreate, so a reply arriving after
        // destruction is not delivered to this activity's views.
        NotificationCenter.RegistrationCenter
            .unregistrationForEvent(EventCatalog.t0017, event0017Handler);
    }

    /**
     * Held in a field so that registration and unregistration are passed the same instance.
     */
    public TaskExecutor event0017Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            Gson gson = new Gson();
            Gson gsonFinal = new GsonBuilder()
                .setPrettyPrinting()
                .create();
            // Round-trips the payload through JSON so that whatever object shape it arrives in is
            // rebuilt as a TVSeasonDetail; pretty printing changes only whitespace, not the parsed
            // result.
            String finalJson = gsonFinal.toJson(payload);

            mTvSeasonDetail = gson.fromJson(finalJson, TVSeasonDetail.class);
            // pb stays visible while the poster loads; both Picasso callbacks in updateViews hide
            // it again.
            pb.setVisibility(View.VISIBLE);
            if (mTvSeasonDetail != null) {
                updateViews();
            }
        }

        @Override
        public void executeOnErrorTask(Object errorCode) {
            // Errors are only printed; the views are left as they were.
            if (errorCode != null)
                System.out.println(TAG + errorCode.toString());
        }
    };

    private void updateViews() {
        // Shared by the episodes and videos buttons, which open PremiumActivity instead of a
        // season screen.
        final View.OnClickListener onUnderDevelopListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent premiumIntent = new Intent(v.getContext(), PremiumActivity.class);
                startActivity(premiumIntent);
            }
        };

        setTitle(mTvSeasonDetail.getSeason_name());

        // A null or empty overview is shown as "NA".
        tvTVSeasonDescription.setText(
            (mTvSeasonDetail.getOverview() != null
                && !"".equals(mTvSeasonDetail.getOverview())
            ) ? mTvSeasonDetail.getOverview() : "NA");

        // Set season poster image
        String imgPath = "https://image.tmdb.org/t/p/original" + mTvSeasonDetail.getPoster_path();
        // fit and centerCrop scale the image to the view's bounds and crop the excess; the
        // placeholder icon shows until loading ends.
        Picasso.with(this)
            .load(imgPath)
            .fit()
            .centerCrop()
            .placeholder(R.mipmap.icon_mw_dark)
            .into(imageViewTVSeason, new Callback() {
                @Override
                public void onSuccess() {
                    // pb is hidden on both success and error, so the spinner never outlasts a
                    // finished load; the null check skips the call when pb is unset.
                    if(pb != null) {
                        pb.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if(pb != null) {
                        pb.setVisibility(View.GONE);
                    }
                }
            });

        if (tvAirDate != null) {
            // For an air date value d the text reads "Air Date: " followed by d; a null or empty
            // value gives plain "NA" without the prefix.
            tvAirDate.setText(
                (mTvSeasonDetail.getAir_date() != null
                    && !"".equals(mTvSeasonDetail.getAir_date())) ?
                        "Air Date: " + mTvSeasonDetail.getAir_date() : "NA");
        }

        btn_season_credits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent creditsIntent;

                // Intent to open the season credits activity
                creditsIntent = new Intent(
                    ActivityTVSeasonDetail.this,
                    ActivityTVSeasonCredits.class);
                creditsIntent.putExtra("tvId", tvId);
                creditsIntent.putExtra("seasonNumber", seasonId);
                // The season name is read from mTvSeasonDetail when the button is tapped, not when
                // the listener is created.
                creditsIntent.putExtra("seasonName", mTvSeasonDetail.getSeason_name());
                AppUtil.startActivityWithAnimation(
                    ActivityTVSeasonDetail.this, creditsIntent, btn_season_credits);
            }
        });

        btn_season_crews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent crewsIntent;

                // Intent to open the season crews activity
                crewsIntent = new Intent(
                    ActivityTVSeasonDetail.this,
                    ActivityTVSeasonCrews.class);
                crewsIntent.putExtra("tvId", tvId);
                crewsIntent.putExtra("seasonNumber", seasonId);
                crewsIntent.putExtra("seasonName", mTvSeasonDetail.getSeason_name());
                AppUtil.startActivityWithAnimation(
                    ActivityTVSeasonDetail.this, crewsIntent, btn_season_crews);
            }
        });

        btn_season_episodes.setOnClickListener(onUnderDevelopListener);

        btn_season_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imagesIntent;

                // Intent to open the season images activity
                imagesIntent = new Intent(
                    ActivityTVSeasonDetail.this,
                    ActivityTVSeasonOtherImages.class);
                imagesIntent.putExtra("tvId", tvId);
                imagesIntent.putExtra("seasonNumber", seasonId);
                imagesIntent.putExtra("seasonName", mTvSeasonDetail.getSeason_name());
                AppUtil.startActivityWithAnimation(
                    ActivityTVSeasonDetail.this, imagesIntent, btn_season_images);
            }
        });

        btn_season_videos.setOnClickListener(onUnderDevelopListener);

        // An alpha of 0.4 draws these two buttons at 40% opacity, setting them apart from the
        // credits, crews and images buttons; they still respond to taps.
        btn_season_episodes.setAlpha( (float) 0.4);
        btn_season_videos.setAlpha( (float) 0.4);
    }
}
