/*
 * Keeps the home tab's favourites list in step with stored data. It asks
 * DBHelper.refreshingFavoriteData to reload on resume, when tab 0 is clicked and when a favourite
 * is removed from the list, passing itself as the callback. onSuccess fills the list with the
 * returned movies and hides the welcome block, while onError empties the adapter and shows the
 * welcome block again. The fragment is registered on the default EventBus from onCreate to
 * onDestroy, and every subscriber runs on the main thread, so each one may touch views.
 */
package dallalio.movie_wiki.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.adapter.FavoriteMoviesAdapter;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.events.CommonEvents;
import dallalio.movie_wiki.interfaces.IUserFavoriteDataProvider;
import dallalio.movie_wiki.model.FavoriteMovie;

/**
 * The home tab: the user's favourite movies, or a welcome when there is none
 */
public class HomepageFragment extends Fragment implements IUserFavoriteDataProvider {

    @BindView(R.id.homepage_welcome_container)
    LinearLayout homepage_welcome_container;

    @BindView(R.id.list_favorite_movies)
    RecyclerView list_favorite_movies;

    @BindView(R.id.list_favorite_movies_container)
    LinearLayout list_favorite_movies_container;

    /**
     * Made in onCreateView with an empty list. onSuccess and onError both call setData on it, so
     * both rely on the view having been created first.
     */
    private FavoriteMoviesAdapter favoriteMoviesAdapter;

    public static HomepageFragment newInstance() {
        return new HomepageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Between the two calls, EventBus holds a
        // reference to this fragment and delivers the subscribed events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, view);
        favoriteMoviesAdapter = new FavoriteMoviesAdapter(new ArrayList<FavoriteMovie>());
        list_favorite_movies.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        list_favorite_movies.setAdapter(favoriteMoviesAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a change made while the fragment was paused appears once it
        // returns.
        DBHelper.refreshingFavoriteData(getContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(List<FavoriteMovie> movies) {
        favoriteMoviesAdapter.setData(movies);
        homepage_welcome_container.setVisibility(View.GONE);
        list_favorite_movies_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        favoriteMoviesAdapter.setData(new ArrayList<FavoriteMovie>());
        list_favorite_movies_container.setVisibility(View.GONE);
        homepage_welcome_container.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabClick(ClickEvents.TabClickEvent event) {
        // Only position 0 triggers a reload; clicks on the other tabs are ignored here.
        if (event.position == 0) {
            DBHelper.refreshingFavoriteData(getContext(), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRemoveFavoriteMovie(CommonEvents.RemovingFavoriteMovieInListEvent event) {
        DBHelper.refreshingFavoriteData(getContext(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickFullSizeFavoriteMovieClickEvent(ClickEvents.FullSizeFavoriteMovieClickEvent event) {
        // Both strings are written to Parameters before the dialog is shown, so they are already
        // stored when it opens.
        Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_url", event.tvImageUrl);
        Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_title", event.tvName);
        FullImageViewDialogFragment.newInstance().show(getFragmentManager(), FullImageViewDialogFragment.TAG);
    }
}
