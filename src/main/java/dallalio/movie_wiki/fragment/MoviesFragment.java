/*
 * Builds the movies tab: an embedded search bar, horizontally scrolling now-playing and popular
 * carousels, and a detail card for the latest movie that reloads on a timer. Views are bound with
 * ButterKnife in onCreateView, then the worker and service fields are filled by dependency
 * injection, and onActivityCreated wires adapters, listeners and the first refresh in that order.
 * Refresh timing is a chain: one pending runnable on a shared Handler loads the card, and the
 * success or failed event handlers post the next run. The full-size image dialog is opened from
 * two places, each first writing a title and image path under the shared img_full_size keys in
 * Parameters.
 */
package dallalio.movie_wiki.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.animation.AnimationCompl;
import dallalio.movie_wiki.animation.IAnimationContract;
import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker;
import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker;
import dallalio.movie_wiki.bpo.MovieUIService_Latest;
import dallalio.movie_wiki.contentmanager.UserMovieFavoriteContentManager;
import dallalio.movie_wiki.contentmanager.observables.IUserMovieFavoriteObservable;
import dallalio.movie_wiki.controller.ActivityHomepage;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.controller.ActivityNowPlaying;
import dallalio.movie_wiki.controller.ActivitySearch;
import dallalio.movie_wiki.controller.ActivityTopRated;
import dallalio.movie_wiki.controller.ActivityUpComing;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.events.TMDBEvents;
import dallalio.movie_wiki.model.tmdb.MovieLatest;
import dallalio.movie_wiki.util.AppUtil;
import dallalio.movie_wiki.view.SlowLinearLayoutManager;

/**
 * Registers as a favorites listener under TAG, so onContentChange runs when the favorites content
 * manager reports a change; EventBus delivers the annotated handlers below.
 */
public class MoviesFragment extends Fragment implements IUserMovieFavoriteObservable {

    private static final String TAG = MoviesFragment.class.getSimpleName();


    @Nullable
    @BindView(R.id.btn_top_all_in_cinema)
    Button btn_top_all_in_cinema;

    @Nullable
    @BindView(R.id.btn_top_all_popular)
    Button btn_top_all_popular;


    @Nullable
    @BindView(R.id.btn_top_all_top_rated)
    Button btn_top_all_top_rated;

    @Nullable
    @BindView(R.id.btn_top_all_upcoming)
    Button btn_top_all_upcoming;

    @Nullable
    @BindView(R.id.movie_in_theater_tv_list)
    RecyclerView movie_in_theater_tv_list;

    @Nullable
    @BindView(R.id.movie_in_theater_see_all)
    TextView movie_in_theater_see_all;

    @Nullable
    @BindView(R.id.movie_popular_list)
    RecyclerView movie_popular_list;

    @Nullable
    @BindView(R.id.movie_popular_see_all)
    TextView movie_popular_see_all;


    /**
     * Filled by injectMembers rather than by this class; it stays null if injection throws, which
     * is why the carousel setup methods check it first.
     */
    public MoviePopularRetrofitWorker moviePopularRetrofitWorker;

    public MovieInCinemaRetrofitWorker movieInCinemaRetrofitWorker;

    public LatestMovieDAO mLatestMovieDAO;

    public MovieUIService_Latest mMovieUIService_Latest;

    /**
     * Holds the last movie read from the latest-movie service; resetLatestInformationBlock uses
     * whether it is non-null to decide if stale text needs clearing.
     */
    private MovieLatest movieLatest;

    @Nullable
    @BindView(R.id.block_latest_movie_container)
    LinearLayout block_latest_movie_container;

    @BindView(R.id.movie_latest_checkin_container)
    LinearLayout movie_latest_checkin_container;

    @Nullable
    @BindView(R.id.movie_latest_icon_checkin)
    ImageView movie_latest_icon_checkin;

    @Nullable
    @BindView(R.id.movie_latest_title)
    TextView movie_latest_title;

    @Nullable
    @BindView(R.id.movie_latest_buttonTVCheckin)
    Button movie_latest_buttonTVCheckin;

    @Nullable
    @BindView(R.id.movie_latest_imageViewTV)
    ImageView movie_latest_imageViewTV;

    @Nullable
    @BindView(R.id.movie_latest_img_budget)
    ImageView movie_latest_img_budget;

    @Nullable
    @BindView(R.id.movie_latest_tv_budget)
    TextView movie_latest_tv_budget;

    @Nullable
    @BindView(R.id.movie_latest_tv_overview)
    TextView movie_latest_tv_overview;

    @Nullable
    @BindView(R.id.movie_latest_img_run_time)
    ImageView movie_latest_img_run_time;

    @Nullable
    @BindView(R.id.movie_latest_tv_run_time)
    TextView movie_latest_tv_run_time;

    @Nullable
    @BindView(R.id.movie_latest_img_original_language)
    ImageView movie_latest_img_original_language;

    @Nullable
    @BindView(R.id.movie_latest_tv_original_language)
    TextView movie_latest_tv_original_language;

    @Nullable
    @BindView(R.id.movie_latest_img_vote)
    ImageView movie_latest_img_vote;

    @Nullable
    @BindView(R.id.movie_latest_tv_vote)
    TextView movie_latest_tv_vote;

    @Nullable
    @BindView(R.id.movie_latest_containerTVImage)
    ConstraintLayout movie_latest_containerTVImage;

    @Nullable
    @BindView(R.id.movie_latest_progress_loading)
    ProgressBar movie_latest_progress_loading;

    @Nullable
    @BindView(R.id.movie_latest_refresh_action)
    FrameLayout movie_latest_refresh_action;


    // Embedded search bar
    @Nullable
    @BindView(R.id.embeddedSearchBar_search_container)
    FrameLayout embeddedSearchBar_search_container;

    @Nullable
    @BindView(R.id.embeddedSearchBar_clear_text_container)
    FrameLayout embeddedSearchBar_clear_text_container;

    @Nullable
    @BindView(R.id.embeddedSearchBar_editText)
    AutoCompleteTextView embeddedSearchBar_editText;

    /**
     * Anim on Page
     */
    @Nullable
    @BindView(R.id.homePageButton)
    ImageButton homePageButton;

    @Nullable
    @BindView(R.id.now_play)
    ImageButton nowPlayingButton;

    @Nullable
    @BindView(R.id.top_rated)
    ImageButton topRatedButton;

    @Nullable
    @BindView(R.id.upcoming)
    ImageButton upComingButton;

    @Nullable
    @BindView(R.id.toolbar_container)
    LinearLayout toolbar_container;

    @Nullable
    @BindView(R.id.progress_bar_container)
    LinearLayout progress_bar_container;


    public MoviesFragment() {
    }

    public static MoviesFragment newInstance() {
        return new MoviesFragment();
    }


    /**
     * Must run after ButterKnife.bind and before onActivityCreated, because the setup methods read
     * the injected workers; a failure is only printed and leaves those fields null.
     */
    private void injectMembers() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            System.out.println(TAG + "Could not inject members: " + e.toString());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and unregistered in onDestroy, so events keep arriving while the
        // fragment is paused or its view is rebuilt.
        EventBus.getDefault().register(this);

        UserMovieFavoriteContentManager.addListener(TAG, this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vGroup = inflater.inflate(R.layout.fragment_movies, container, false);
        ButterKnife.bind(this, vGroup);
        // Injection happens on every view creation, so a fragment whose view is recreated from the
        // back stack gets its workers set again.
        injectMembers();

        return vGroup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: listeners in initListener and the carousel adapters need the bound
        // views and injected workers, and the latest block is hidden before the first timed load.
        initButtonAnimation();
        setupSearchBlock();
        setupMovieInTheaterNowBlock();
        setupMoviePopularBlock();
        initListener();
        resetLatestInformationBlock();

        // The first load of the latest-movie card is delayed 60000 ms, one minute after the view
        // is ready; later loads depend on the success and failed event handlers.
        schedulePeriodicLoadingRefresh(true, 60000);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //Fragment kept in memory on the back stack
    @Override
    public void onResume() {
        super.onResume();
        // Runs the logo animation again on every resume, then refreshes favorite state in the
        // popular list in case it changed while another screen was shown.
        initButtonAnimation();

        onContentChange();


    }

    @Override
    public void onPause() {
        super.onPause();

        // Asks the latest-movie service for its list as the fragment leaves the foreground, before
        // the pending timed refresh is cancelled below.
        mMovieUIService_Latest.listLatestMovies(getContext());

        // Re-arms the one-time auto-scroll, so the next scrolling event after returning scrolls
        // the now-playing carousel again.
        isNeedTriggerScroll = true;

        // Passing false only removes the pending runnable; onResume does not post a new one, so
        // the next load comes from an event or the refresh button.
        schedulePeriodicLoadingRefresh(false, 0);

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        UserMovieFavoriteContentManager.removeListener(TAG);

    }

    @Override
    public void onContentChange() {
        // The popular worker recomputes favorite markers for its list, keeping hearts in the
        // popular carousel in step with the favorites store.
        moviePopularRetrofitWorker.refreshListMoviesFavorite();
    }

    private void initButtonAnimation() {
        // A new animation helper is made per call and the same logo animation is applied to each
        // of the four toolbar image buttons.
        IAnimationContract animationContract = new AnimationCompl();
        animationContract.doLogoAnimation(homePageButton);
        animationContract.doLogoAnimation(nowPlayingButton);
        animationContract.doLogoAnimation(topRatedButton);
        animationContract.doLogoAnimation(upComingButton);
    }

    private void initListener() {

        // Each of the four listeners is shared by a text button in the top row and an image button
        // in the toolbar, so both open the same screen; every one passes movie_in_theater_see_all
        // as the view the transition animation starts from.
        View.OnClickListener allInCinemaListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityNowPlaying.class);
                AppUtil.startActivityWithAnimation(getActivity(), intent, movie_in_theater_see_all);
            }
        };

        View.OnClickListener allTopRatedListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityTopRated.class);
                AppUtil.startActivityWithAnimation(getActivity(), intent, movie_in_theater_see_all);
            }
        };


        // The popular list's full screen is ActivityHomepage, matching the popular see-all link
        // set up in setupMoviePopularBlock.
        View.OnClickListener allPopularListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityHomepage.class);
                AppUtil.startActivityWithAnimation(getActivity(), intent, movie_in_theater_see_all);
            }
        };


        View.OnClickListener allUpComingListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityUpComing.class);
                AppUtil.startActivityWithAnimation(getActivity(), intent, movie_in_theater_see_all);
            }
        };


        btn_top_all_in_cinema.setOnClickListener(allInCinemaListener);
        nowPlayingButton.setOnClickListener(allInCinemaListener);

        topRatedButton.setOnClickListener(allTopRatedListener);
        btn_top_all_top_rated.setOnClickListener(allTopRatedListener);

        upComingButton.setOnClickListener(allUpComingListener);
        btn_top_all_upcoming.setOnClickListener(allUpComingListener);

        homePageButton.setOnClickListener(allPopularListener);
        btn_top_all_popular.setOnClickListener(allPopularListener);


        // Shows the progress bars, waits 3000 ms, then reloads the card; the isAdded check skips
        // the view updates and load when the fragment has been detached during the delay.
        movie_latest_refresh_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress_bar_container.setVisibility(View.VISIBLE);
                movie_latest_progress_loading.setVisibility(View.VISIBLE);

                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progress_bar_container.setVisibility(View.GONE);
                                movie_latest_progress_loading.setVisibility(View.GONE);
                                loadLatestMovie();
                            }
                        }, 3000);
            }
        });

        // Opens the full-size image dialog; the title and image path it may need are the values
        // loadLatestMovie last wrote under the img_full_size keys.
        movie_latest_containerTVImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentManager fragmentManager = getFragmentManager();
                FullImageViewDialogFragment dialogFragment = FullImageViewDialogFragment.newInstance();
                dialogFragment.show(fragmentManager, FullImageViewDialogFragment.TAG);
            }
        });

        // Tapping the search area leaves the embedded field and opens the dedicated search screen,
        // animating from the search container.
        embeddedSearchBar_search_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentSearch = new Intent(getActivity(), ActivitySearch.class);

                AppUtil.startActivityWithAnimation(getActivity(), intentSearch, embeddedSearchBar_search_container);

            }
        });

    }


    private void setupMovieInTheaterNowBlock() {
        if (movieInCinemaRetrofitWorker != null) {
            // SlowLinearLayoutManager lays items out horizontally; the LinearSnapHelper attached
            // below settles a fling on the item nearest the list center.
            SlowLinearLayoutManager slowLinearLayoutManager = new SlowLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            movie_in_theater_tv_list.setLayoutManager(slowLinearLayoutManager);
            movie_in_theater_tv_list.setAdapter(movieInCinemaRetrofitWorker.getMovieListAdapter());

            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(movie_in_theater_tv_list);


            // Unlike the toolbar buttons, this see-all link starts the now-playing screen with a
            // plain startActivity and no shared transition.
            movie_in_theater_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ActivityNowPlaying.class);
                    startActivity(intent);
                }
            });
        }
    }


    private void setupMoviePopularBlock() {
        // Skipped entirely when injection failed, leaving the popular list without an adapter or
        // layout manager.
        if (moviePopularRetrofitWorker != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            movie_popular_list.setLayoutManager(linearLayoutManager);
            movie_popular_list.setAdapter(moviePopularRetrofitWorker.getMovieListAdapter());
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(movie_popular_list);


            movie_popular_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ActivityHomepage.class);
                    startActivity(intent);
                }
            });


        }
    }


    private void setupSearchBlock() {
        // Starts hidden because the field begins empty; the text watcher below shows it once text
        // is typed.
        embeddedSearchBar_clear_text_container.setVisibility(View.GONE);


        embeddedSearchBar_clear_text_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null text fires onTextChanged with an empty value, which hides both this
                // clear button and the search container.
                embeddedSearchBar_editText.setText(null);
                embeddedSearchBar_editText.requestFocus();

            }
        });

        embeddedSearchBar_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmptyText = TextUtils.isEmpty(s);

                // Every keystroke saves the current text under the search_input_text key in
                // Parameters, including the empty string after clearing.
                Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.search_input_text", s.toString());

                // Empty text hides both the clear button and the search container; any non-empty
                // text, for example a single letter, shows both.
                embeddedSearchBar_clear_text_container.setVisibility(isEmptyText ? View.GONE : View.VISIBLE);

                embeddedSearchBar_search_container.setVisibility(isEmptyText ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void loadLatestMovie() {


        // Clears the old card first, so a null result from the service leaves the whole block
        // hidden rather than showing stale values.
        resetLatestInformationBlock();
        mMovieUIService_Latest.listLatestMovies(getContext());

        // Reads whatever movie the service holds right after the request; a null value skips the
        // whole fill-in branch.
        movieLatest = mMovieUIService_Latest.getMovieLatest();

        if (movieLatest != null) {
            block_latest_movie_container.setVisibility(View.VISIBLE);
        } else {
            block_latest_movie_container.setVisibility(View.GONE);
        }


        if (movieLatest != null) {
            // With no title the card shows N/A and an empty title is saved for the full-size
            // dialog; otherwise the real title is shown and saved.
            if (movieLatest.getTitle() == null) {
                Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_title", "");
                movie_latest_title.setText(Html.fromHtml("<font color='#ffff00'>Latest Movie: N/A</d></font>"));

            } else {
                movie_latest_title.setText(Html.fromHtml("<font color='#ffff00'>Latest Movie: " + movieLatest.getTitle() + "</d></font>"));
                Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_title", movieLatest.getTitle());
            }

            movie_latest_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            movie_latest_title.setSingleLine(true);
            // A repeat limit of -1 makes the marquee scroll forever; setSelected(true) is what
            // starts it on a single-line, horizontally scrolling TextView.
            movie_latest_title.setMarqueeRepeatLimit(-1);
            movie_latest_title.setHorizontallyScrolling(true);
            movie_latest_title.setFocusableInTouchMode(true);
            movie_latest_title.setSelected(true);


            movie_latest_tv_budget.setTextColor(getResources().getColor(R.color.yellow_600));
            // The budget is shown as its raw number with no currency formatting, for example 0
            // prints as 0.
            movie_latest_tv_budget.setText(String.valueOf(movieLatest.getBudget()));


            // An empty overview hides the view; a null overview does not match here and reaches
            // the else branch, where it shows Overview: N/A.
            if ("".equals(movieLatest.getOverview())) {
                movie_latest_tv_overview.setText("");
                movie_latest_tv_overview.setVisibility(View.GONE);
            } else {
                movie_latest_tv_overview.setVisibility(View.VISIBLE);
                movie_latest_tv_overview.setText((movieLatest.getOverview() != null && !"".equals(movieLatest.getOverview())) ? "Overview: " + movieLatest.getOverview() : "Overview: N/A");
            }

            // The text is the runtime number followed by min[s]; a runtime of 95 gives 95 min[s].
            movie_latest_tv_run_time.setText((Integer.toString(movieLatest.getRuntime()) != null && !"".equals(Integer.toString(movieLatest.getRuntime()))) ? Integer.toString(movieLatest.getRuntime()) + " min[s]" : "NA");


            movie_latest_tv_original_language.setText((movieLatest.getOriginalLanguage() != null && !"".equals(movieLatest.getOriginalLanguage())) ? movieLatest.getOriginalLanguage() : "NA");


            if (Double.toString(movieLatest.getVoteAverage()) != null && !"".equals(Double.toString(movieLatest.getVoteAverage()))) {
                // The vote colors by thirds of a 0 to 10 scale: up to 3.33 is red, above 3.33 up
                // to 6.67 is orange, anything else green; 5.0 gives orange and 7.2 gives green.
                if (0f <= movieLatest.getVoteAverage() && movieLatest.getVoteAverage() <= 3.33) {
                    movie_latest_tv_vote.setTextColor(getResources().getColor(R.color.red_500));
                } else if (3.33 < movieLatest.getVoteAverage() && movieLatest.getVoteAverage() <= 6.67) {
                    movie_latest_tv_vote.setTextColor(getResources().getColor(R.color.orange_600));
                } else {
                    movie_latest_tv_vote.setTextColor(getResources().getColor(R.color.green));
                }
                movie_latest_tv_vote.setText((Double.toString(movieLatest.getVoteAverage()) != null && !"".equals(Double.toString(movieLatest.getVoteAverage()))) ? Double.toString(movieLatest.getVoteAverage()) : "NA");
            }


            // The check-in row is shown only for a non-null, non-empty homepage; its button asks
            // for confirmation in a dialog before leaving the app.
            if (movieLatest.getHomepage() != null && !"".equals(movieLatest.getHomepage())) {
                movie_latest_checkin_container.setVisibility(View.VISIBLE);
                movie_latest_buttonTVCheckin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TypedValue typedValue = new TypedValue();
                        getContext().getTheme().resolveAttribute(R.color.colorPrimaryDark, typedValue, true);
                        new AlertDialog.Builder(getContext())
                                .setTitle(Html.fromHtml("<b><font color='#c53929'>".concat("TMDB Movie Wiki").concat("</d></font>")))
                                .setMessage(Html.fromHtml("<b><font color='#33ed0e'>".concat("You are going to be redirected into this TV's homepage.<br>").concat("Link homepage is provided by website http://themoviedb.org/.<br><br>By clicking Visit button, you accept to browse " + movieLatest.getHomepage() + " this website.<br>Thank you!").concat("</d></font>")))
                                .setPositiveButton(Html.fromHtml("<b><font color='#43c529'>".concat("Visit").concat("</d></font>")), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The homepage is checked again at click time because
                                        // movieLatest may have been replaced by a later refresh
                                        // while the dialog was open.
                                        if (movieLatest.getHomepage() != null && !"".equals(movieLatest.getHomepage())) {
                                            launchBrowser(movieLatest.getHomepage());
                                            // After opening the browser, the button turns green
                                            // and its text becomes Checked in followed by the
                                            // homepage address.
                                            movie_latest_buttonTVCheckin.setTextColor(getResources().getColor(R.color.green));
                                            movie_latest_buttonTVCheckin.setText("Checked in " + movieLatest.getHomepage());
                                        } else {
                                            // The failure path shows the internal-server error
                                            // toast, colors the button red and greys the check-in
                                            // icon.
                                            Toast.makeText(getContext(), R.string.error_internal_server, Toast.LENGTH_LONG).show();
                                            movie_latest_buttonTVCheckin.setTextColor(getResources().getColor(R.color.red_500));
                                            movie_latest_buttonTVCheckin.setText("Checked " + movieLatest.getHomepage() + " failed!");
                                            movie_latest_icon_checkin.setBackgroundColor(getResources().getColor(R.color.grey_400));
                                        }

                                    }
                                })
                                .setNegativeButton(Html.fromHtml("<b><font color='#43c529'>".concat("Not Now").concat("</d></font>")), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
            } else {
                movie_latest_checkin_container.setVisibility(View.GONE);
            }


            // Made visible before the image choice below, which may hide it again when the movie
            // has no image path.
            movie_latest_containerTVImage.setVisibility(View.VISIBLE);

            // The poster is preferred; the backdrop is used only when the poster path is null, and
            // with neither the image area is hidden.
            if (movieLatest.getPosterPath() != null) {
                Picasso.with(getContext())
                        .load("https://image.tmdb.org/t/p/original" + movieLatest.getPosterPath())
                        .fit().centerCrop()
                        .placeholder(R.mipmap.icon_mw_dark)
                        .into(movie_latest_imageViewTV);

                // Stores only the path, not the full address, under the img_full_size_url key used
                // for the full-size dialog.
                Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_url", movieLatest.getPosterPath());

            } else {
                if (movieLatest.getBackdropPath() != null) {
                    Picasso.with(getContext())
                            .load("https://image.tmdb.org/t/p/original" + movieLatest.getBackdropPath())
                            .fit().centerCrop()
                            .placeholder(R.mipmap.icon_mw_dark)
                            .into(movie_latest_imageViewTV);
                    Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_url", movieLatest.getBackdropPath());

                } else {
                    movie_latest_containerTVImage.setVisibility(View.GONE);
                }
            }
        }


        // Runs whether or not a movie was found, so the loading spinner started by the refresh
        // button never stays visible after a load.
        movie_latest_progress_loading.setVisibility(View.GONE);

    }

    private void launchBrowser(String homeUrl) {
        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(homeUrl));
        // On API 21 and later the opened page gets its own entry in the recent-tasks list through
        // FLAG_ACTIVITY_NEW_DOCUMENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            // same flag value under its pre-LOLLIPOP name
            intentBrowser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        }
        startActivity(intentBrowser);
    }

    private void resetLatestInformationBlock() {

        // Hides every part of the card and the shared progress container; a later loadLatestMovie
        // decides what becomes visible again.
        block_latest_movie_container.setVisibility(View.GONE);
        movie_latest_checkin_container.setVisibility(View.GONE);
        movie_latest_containerTVImage.setVisibility(View.GONE);

        progress_bar_container.setVisibility(View.GONE);

        // Text and colors are reset only when a movie was loaded before; on the first call from
        // onActivityCreated movieLatest is still null, so only visibility changes.
        if (movieLatest != null) {

            movie_latest_title.setText("N/A");
            movie_latest_tv_budget.setText("N/A");
            movie_latest_tv_overview.setText("");
            movie_latest_tv_run_time.setText("N/A");
            movie_latest_tv_original_language.setText("N/A");
            movie_latest_tv_vote.setText("N/A");
            // The check-in button text and icon background go transparent, undoing the green or
            // red state left by an earlier check-in.
            movie_latest_buttonTVCheckin.setTextColor(getResources().getColor(android.R.color.transparent));
            movie_latest_icon_checkin.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabClick(ClickEvents.TabClickEvent tabClickEvent) {
        // Position 1 is tested, but the branch does nothing, so tab clicks currently have no
        // effect here.
        if (tabClickEvent.position == 1) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessFetchedData(TMDBEvents.OnSuccessLatestMovieEvent onSuccessLatestMovieEvent) {
        System.out.println("Re-fetching data for Latest movie from success");
        // A successful latest-movie fetch posts the next load for 5 times 60000 ms, so 300000 ms
        // or five minutes later.
        schedulePeriodicLoadingRefresh(true, 5 * 60000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedFetchedData(TMDBEvents.OnFailedLatestMovieEvent onFailedLatestMovieEvent) {
        System.out.println("Re-fetching data for Latest movie from failed");
        // A failed fetch retries sooner: 0.5 times 60000 gives 30000 ms, thirty seconds.
        schedulePeriodicLoadingRefresh(true, (long) (Double.parseDouble("0.5") * 60000));
    }

    /**
     * Created lazily in schedulePeriodicLoadingRefresh; all posting and cancelling goes through
     * this one Handler so removeCallbacks can find the pending runnable.
     */
    private Handler handler;

    /**
     * One shared instance, so removing it by reference cancels the single pending refresh; isAdded
     * stops a load after the fragment is detached.
     */
    private Runnable loadingRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded()) {
                loadLatestMovie();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickFullSizeTVImageClickEvent(ClickEvents.FullSizeTVImageClickEvent fullSizeTVImageClickEvent) {

        // Writes the event's image URL and name under the same keys loadLatestMovie uses, then
        // opens the dialog through the activity's support fragment manager.
        Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_url", fullSizeTVImageClickEvent.tvImageUrl);
        Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_title", fullSizeTVImageClickEvent.tvName);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FullImageViewDialogFragment dialogFragment = FullImageViewDialogFragment.newInstance();
        dialogFragment.show(fragmentManager, FullImageViewDialogFragment.TAG);
    }


    private void schedulePeriodicLoadingRefresh(boolean schedule, long waitTime) {
        // A Handler made with no arguments binds to the calling thread's looper; callers here run
        // on the main thread, so loads touch views from that thread.
        if (handler == null)
            handler = new Handler();

        // Removing before posting keeps at most one refresh pending, so a success and a failure
        // event close together do not stack two loads.
        handler.removeCallbacks(loadingRefreshRunnable);

        if (!schedule) return;

        handler.postDelayed(loadingRefreshRunnable, waitTime);
    }


    /**
     * True means the next scrolling event may auto-scroll the now-playing carousel; it becomes
     * false after one scroll and onPause sets it true again.
     */
    private boolean isNeedTriggerScroll = true; //overcome multiple scrolling Event

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollingRecyclerFromSuccess(ClickEvents.ScrollingRecyclerViewEvent scrollingRecyclerViewEvent) {
        System.out.println("start scrolling now");

        if (isNeedTriggerScroll) {
            // Posting to the list defers the scroll until after its pending layout pass, so the
            // adapter's item count matches what is drawn.
            movie_in_theater_tv_list.post(new Runnable() {
                @Override
                public void run() {

                    // Scrolls to the last index, count minus one; with 20 movies it smoothly
                    // scrolls to position 19, slowed by SlowLinearLayoutManager.
                    movie_in_theater_tv_list.smoothScrollToPosition((int) (movieInCinemaRetrofitWorker.getMovieListAdapter().getItemCount() - 1));
                }
            });
            isNeedTriggerScroll = false;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerPopularMovieFromPopularList(ClickEvents.TriggerPopularMovieFromPopularList triggerPopularMovieFromPopularList) {
        Log.i(TAG, "an event received from popular movie adapter");
        // launch new activity from here ...
        Intent intent = new Intent(getActivity(), ActivityMovie.class);
        // The event's moviePos indexes the popular worker's list, and that movie is passed to
        // ActivityMovie as a Serializable extra under the ACTCOMMMOVIES key.
        intent.putExtra("ACTCOMMMOVIES", (Serializable) moviePopularRetrofitWorker.getMovieList().get(triggerPopularMovieFromPopularList.moviePos));
        getActivity().startActivity(intent);
    }
}
