/*
 * Shows the TV tab: a collapsible welcome card with rate and contact buttons, and three horizontal
 * lists (shows, airing today, top rated). The lists' adapters come from worker objects injected
 * through the app component. onCreateView binds views with ButterKnife, then injects the workers,
 * wires click listeners and attaches adapters, in that order, because listeners need bound views
 * and adapters need the injected workers. Each list's section button and its "see all" button open
 * ActivityGridViewDetail with a type string naming that list. The fragment stays registered on the
 * default EventBus from onCreate to onDestroy and opens ActivityTVShowOtherImages when an
 * other-images click event arrives.
 */
package dallalio.movie_wiki.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityGridViewDetail;
import dallalio.movie_wiki.activity.ActivityTVShowOtherImages;
import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;
import dallalio.movie_wiki.bpo.TVRetrofitWorker;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.util.AppUtil;

public class TVShowsFragment extends Fragment  {
    private static final String TAG = TVShowsFragment.class.getSimpleName();

    /**
     * Factory with no arguments; the fragment needs no bundle.
     */
    public static TVShowsFragment newInstance() {
        return new TVShowsFragment();
    }

    /**
     * Whether the welcome card is expanded. It starts false and is toggled by each tap on the
     * card's container.
     */
    private boolean expanded = false;

    //Injected Fields
    @BindView(R.id.list_tv_shows)
    RecyclerView list_tv_shows;

    @BindView(R.id.list_tv_shows_airing_today)
    RecyclerView list_tv_shows_airing_today;

    @BindView(R.id.list_tv_top_rated)
    RecyclerView list_tv_top_rated;

    @BindView(R.id.btn_tv_show_shows)
    Button btn_tv_show_shows;

    @BindView(R.id.btn_tv_show_airing)
    Button btn_tv_show_airing;

    @BindView(R.id.btn_tv_show_top_rated)
    Button btn_tv_show_top_rated;

    @BindView(R.id.see_all_tv_shows)
    Button see_all_tv_shows;

    @BindView(R.id.see_all_airing_today)
    Button see_all_airing_today;

    @BindView(R.id.see_all_top_rated)
    Button see_all_top_rated;

    @BindView(R.id.top_message_card_container)
    LinearLayout top_message_card_container;

    @BindView(R.id.top_img)
    ImageView top_img;

    @BindView(R.id.expanded_icon)
    ImageView expandedIcon;
    @BindView(R.id.top_tv)
    TextView top_tv;

    @BindView(R.id.top_desc_tv)
    TextView top_desc_tv;

    @BindView(R.id.top_pos_butt)
    Button top_pos_butt;

    @BindView(R.id.top_nav_butt)
    Button top_nav_butt;

    /**
     * These workers are filled by injectMembers through the app component. They stay null if
     * injection fails, and initRetrofitWorker then leaves the matching list without an adapter.
     */
    public TVRetrofitWorker tvRetrofitWorker;
    public TVAiringTodayRetrofitWorker airingTodayRetrofitWorker;
    public TVTopRatedRetrofitWorker topRatedRetrofitWorker;

    /**
     * Any exception from the component is caught, so a missing or failing component only logs an
     * error instead of crashing view creation.
     */
    private void injectMembers(){
        try {
            MovieWiki.getComponent().inject(this);
        }catch (Exception e){
            Log.e(TAG,"Could not inject members");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy makes the subscription cover the
        // whole fragment lifetime, not only the time its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_shows, container, false);

        // Binding must come first, because initListener and the text setup below dereference the
        // bound views.
        ButterKnife.bind(this, view);
        injectMembers();

        initListener();
        // This runs after injectMembers because it only attaches adapters for workers that
        // injection has set.
        initRetrofitWorker();

        // Html.fromHtml renders the markup in the title and description strings instead of showing
        // the tags.
        top_tv.setText(Html.fromHtml(getString(R.string.welcome_show_tab_panel_title)));
        top_desc_tv.setText(Html.fromHtml(getString(R.string.welcome_show_tab_panel_description)));
        top_img.setImageResource(R.mipmap.movie_wiki_icon);
        top_nav_butt.setText(getString(R.string.welcome_show_tab_panel_label_nag_button));
        top_pos_butt.setText(getString(R.string.welcome_show_tab_panel_label_pos_button));

        // The condition is strictly greater than M, so the tint list is applied from API 24 up;
        // below that the icon keeps its own color.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            expandedIcon.setImageTintList(AppCompatResources.getColorStateList(
                    expandedIcon.getContext(),
                    R.color.collapsing_section));
        }
        View.OnClickListener expandClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips the state. From collapsed, expanded becomes true, the arrow turns
                // to 270 degrees, and the description, image and both buttons become visible. The
                // next tap rotates the arrow back to 0 and hides them with GONE so they take no
                // space. The title stays visible in both states.
                expanded = !expanded;
                expandedIcon.setActivated(expanded);
                expandedIcon.setRotation(expanded ? 270f : 0f);
                top_desc_tv.setVisibility(expanded ? View.VISIBLE : View.GONE);
                top_img.setVisibility(expanded ? View.VISIBLE : View.GONE);
                top_nav_butt.setVisibility(expanded ? View.VISIBLE : View.GONE);
                top_pos_butt.setVisibility(expanded ? View.VISIBLE : View.GONE);

            }
        };
        // Taps on the card container toggle it; the two buttons inside the card handle their own
        // clicks.
        top_message_card_container.setOnClickListener(expandClick);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {

        // One listener serves both the "see all" button and the section button. It passes the type
        // "tv_shows" under the grid-view-type key, and the transition always starts from
        // see_all_tv_shows, even when the section button was tapped.
        View.OnClickListener btnAllShowsListener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent showIntent = new Intent(getContext(), ActivityGridViewDetail.class);
                showIntent.putExtra("dallalio.movie_wiki.activity_grid_view_type", "tv_shows");
                AppUtil.startActivityWithAnimation(getActivity(), showIntent, see_all_tv_shows);
            }
        };
        see_all_tv_shows.setOnClickListener(btnAllShowsListener);
        btn_tv_show_shows.setOnClickListener(btnAllShowsListener);

        // Same pattern as the shows listener, with type "tv_airing" and the transition starting
        // from see_all_airing_today.
        View.OnClickListener btnAllAiringListener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent showIntent = new Intent(getContext(), ActivityGridViewDetail.class);
                showIntent.putExtra("dallalio.movie_wiki.activity_grid_view_type", "tv_airing");
                AppUtil.startActivityWithAnimation(getActivity(), showIntent, see_all_airing_today);
            }
        };
        see_all_airing_today.setOnClickListener(btnAllAiringListener);
        btn_tv_show_airing.setOnClickListener(btnAllAiringListener);

        // Same pattern as the shows listener, with type "tv_toprated" and the transition starting
        // from see_all_top_rated.
        View.OnClickListener btnAllTopRatedListener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent showIntent = new Intent(getContext(), ActivityGridViewDetail.class);
                showIntent.putExtra("dallalio.movie_wiki.activity_grid_view_type", "tv_toprated");
                AppUtil.startActivityWithAnimation(getActivity(), showIntent, see_all_top_rated);
            }
        };
        see_all_top_rated.setOnClickListener(btnAllTopRatedListener);
        btn_tv_show_top_rated.setOnClickListener(btnAllTopRatedListener);

        // App ranking button listener
        top_nav_butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store's market: scheme first, using this app's own package name.
                Uri uri = Uri.parse("market://details?id=" + v.getContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the back stack. MULTIPLE_TASK, together
                // with NEW_DOCUMENT (added only on API 21 and up, where that flag exists), opens
                // the page as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                if (Build.VERSION.SDK_INT >= 21) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                }
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + v.getContext().getPackageName())));
                }
            }
        });

        // Contact us button listener
        top_pos_butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same email flow as the settings bug report, but with the contact-us strings; the
                // "local_id" value is formatted into the body.
                String firebaseInstanceId = Parameters.getInstance(getActivity()).getString("local_id");

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("mailto:"));
                sendIntent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{getResources().getString(R.string.contact_us_email)});
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.contact_us_text, firebaseInstanceId));

                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.contact_us_subject));

                // resolveActivity returns null when no email app is installed, so a toast replaces
                // a start that would throw.
                if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.contact_us_error)
                            , Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Each list gets its own horizontal, non-reversed LinearLayoutManager, because one layout
     * manager cannot be attached to two RecyclerViews at once. A null worker leaves its list with
     * neither a layout manager nor an adapter.
     */
    private void initRetrofitWorker() {
        if (tvRetrofitWorker != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.list_tv_shows.setLayoutManager(linearLayoutManager);
            this.list_tv_shows.setAdapter(tvRetrofitWorker.getTvListAdapter());
        }

        if (airingTodayRetrofitWorker != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.list_tv_shows_airing_today.setLayoutManager(linearLayoutManager);
            this.list_tv_shows_airing_today.setAdapter(airingTodayRetrofitWorker.getTvAiringTodayListAdapter());
        }

        if (topRatedRetrofitWorker != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.list_tv_top_rated.setLayoutManager(linearLayoutManager);
            this.list_tv_top_rated.setAdapter(topRatedRetrofitWorker.getTvTopRatedListAdapter());
        }
    }

    /**
     * Opens the given URL with ACTION_VIEW as a new document.
     */
    private void launchBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        if (Build.VERSION.SDK_INT >= 21) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        startActivity(intent);
    }

    // Event Bus subscription
    //-----------------------------------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabClick(ClickEvents.TabClickEvent event) {

        if(event.position == 2) {
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where starting an activity is allowed.
     * The event's showId and showTitle are passed on as the "showId" and "showTitle" extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickTVShowOtherImagesItemClickEvent(ClickEvents.TVShowOtherImagesItemClickEvent event) {

        Intent tvShowOtherImagesIntent = new Intent(getContext(), ActivityTVShowOtherImages.class);
        tvShowOtherImagesIntent.putExtra("showId", event.showId);
        tvShowOtherImagesIntent.putExtra("showTitle", event.showTitle);

        startActivity(tvShowOtherImagesIntent);
    }
}
