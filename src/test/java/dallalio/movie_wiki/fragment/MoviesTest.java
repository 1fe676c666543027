/*
 * Robolectric tests that start the app's screens and check what the Movies tab, and the screens it
 * opens, show for the data served at the configured base URL. Each test starts an activity through
 * the AppTest helpers and uses await until asynchronously loaded lists have rows. It then reads
 * titles or texts from bound rows and compares them with fixed strings, so order matters as much
 * as content. Clicks lead from one screen to the next, and next(...) takes the activity each click
 * started, so steps must run in the order a user would take them.
 */
package dallalio.movie_wiki.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityTrailer;
import dallalio.movie_wiki.activity.ActivityWebView;
import dallalio.movie_wiki.activity.PremiumActivity;
import dallalio.movie_wiki.adapter.AdapterMovie;
import dallalio.movie_wiki.adapter.MovieInCinemaGridViewAdapter;
import dallalio.movie_wiki.adapter.PopularMovieRecyclerViewAdapter;
import dallalio.movie_wiki.controller.ActivityHomepage;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.controller.ActivityNowPlaying;
import dallalio.movie_wiki.controller.ActivitySearch;
import dallalio.movie_wiki.controller.ActivityTemplate;
import dallalio.movie_wiki.controller.ActivityTopRated;
import dallalio.movie_wiki.controller.ActivityUpComing;
import dallalio.movie_wiki.network.RestApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class MoviesTest extends AppTest {

    /**
     * Scans the main activity's support fragments and returns the view of the first
     * MoviesFragment. Throwing AssertionError gives a clear test failure, instead of a null view
     * turning into a NullPointerException later.
     */
    private View moviesTab(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MoviesFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Movies tab");
    }

    /**
     * Reads titles in adapter position order by casting to whichever adapter the list uses, since
     * getMovie belongs to each adapter type. Any adapter other than the first two is taken to be
     * an AdapterMovie, so a different type throws ClassCastException; an empty adapter gives "[]".
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter instanceof PopularMovieRecyclerViewAdapter) {
                titles.add(((PopularMovieRecyclerViewAdapter) adapter).getMovie(i).getTitle());
            } else if (adapter instanceof MovieInCinemaGridViewAdapter) {
                titles.add(((MovieInCinemaGridViewAdapter) adapter).getMovie(i).getTitle());
            } else {
                titles.add(((AdapterMovie) adapter).getMovie(i).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void moviesTabShowsTheCarouselsAndTheLatestMovie() throws Exception {
        MainActivity main = start(MainActivity.class);
        View tab = moviesTab(main);
        RecyclerView inCinema = tab.findViewById(R.id.movie_in_theater_tv_list);
        RecyclerView popular = tab.findViewById(R.id.movie_popular_list);
        // Both carousels load on their own, so reading either before both have rows would compare
        // against an empty list.
        await(() -> count(inCinema) > 0 && count(popular) > 0);

        // Each carousel keeps its own served order, so one title can sit at different positions,
        // for example first in the popular list but second in the in-cinema one.
        assertEquals("[The Paper Garden, Iron Orchard, Harbor Lights, Northbound]", titles(inCinema).toString());
        assertEquals("[Iron Orchard, Salt and Static, Harbor Lights, The Paper Garden, Garden of Echoes, Northbound]",
                titles(popular).toString());
        assertEquals("Iron Orchard", ((TextView) item(popular, 0).findViewById(R.id.name)).getText().toString());
        // Northbound has no release date; a row that showed a new movie hides the icon for an old one
        String unknown = app.getString(R.string.tv_unknown_error);
        // Position 5 of the popular list and position 3 of the in-cinema list hold the same movie,
        // so both carousels are checked for the same fallback text.
        assertEquals(unknown, ((TextView) item(popular, 5).findViewById(R.id.name_release_date)).getText().toString());
        assertEquals(unknown, ((TextView) item(inCinema, 3).findViewById(R.id.name_release_date)).getText().toString());
        assertEquals(View.VISIBLE, item(popular, 1).findViewById(R.id.icon_is_new).getVisibility());
        // recycle rebinds the view first bound for position 1 to position 2, so an icon left
        // visible by the first bind would fail this check.
        assertEquals(View.GONE, recycle(popular, 1, 2).findViewById(R.id.icon_is_new).getVisibility());

        // the latest movie is fetched a minute after the start, and its card shows on a later refresh
        View card = tab.findViewById(R.id.block_latest_movie_container);
        // Each poll moves the main looper's fake clock forward by a minute, so delayed tasks run
        // without real waiting; the loop ends at the first refresh that makes the card visible.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            return card.getVisibility() == View.VISIBLE;
        });
        assertEquals("Latest Movie: Garden of Echoes", ((TextView) tab.findViewById(R.id.movie_latest_title)).getText().toString());
        View poster = tab.findViewById(R.id.movie_latest_containerTVImage);
        assertEquals(View.VISIBLE, poster.getVisibility());
        poster.performClick();
        // Idling lets the click's posted work and its fragment transaction finish before the
        // stored path and the dialog are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/p106.jpg", Parameters.getInstance(app).getString("dallalio.movie_wiki.img_full_size_url"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(FullImageViewDialogFragment.TAG));
    }

    /**
     * Opens the list screen behind a Movies tab button twice and expects the same titles in the
     * same order both times, which catches a screen that keeps or appends the rows of an earlier
     * opening. Finishing each screen leaves the main activity in front for the next click.
     */
    private void opensList(MainActivity main, int button, Class<? extends ActivityTemplate> screen, int list, String expected)
            throws Exception {
        for (int time = 0; time < 2; time++) {
            moviesTab(main).findViewById(button).performClick();
            ActivityTemplate activity = next(screen);
            RecyclerView movies = activity.findViewById(list);
            await(() -> count(movies) > 0);
            assertEquals(expected, titles(movies).toString());
            item(movies, count(movies) - 1); // the last row binds too, Northbound's without a release date
            activity.finish();
        }
    }

    @Test
    public void shortcutsOpenTheFullListsInTmdbOrderEachTime() throws Exception {
        MainActivity main = start(MainActivity.class);
        opensList(main, R.id.homePageButton, ActivityHomepage.class, R.id.homepage_movies,
                "[Iron Orchard, Salt and Static, Harbor Lights, The Paper Garden, Garden of Echoes, Northbound]");
        opensList(main, R.id.btn_top_all_in_cinema, ActivityNowPlaying.class, R.id.now_playing_movies,
                "[The Paper Garden, Iron Orchard, Harbor Lights, Northbound]");
        opensList(main, R.id.top_rated, ActivityTopRated.class, R.id.top_rated_movies,
                "[The Paper Garden, Harbor Lights, Iron Orchard, Northbound, Salt and Static, Garden of Echoes]");
        opensList(main, R.id.btn_top_all_upcoming, ActivityUpComing.class, R.id.upcoming_movies,
                "[Salt and Static, Garden of Echoes]");
    }

    /**
     * Only sets the query text; callers then wait for the result count to change, so the screen
     * searches as the text changes, with no submit step. Returns the same activity so a view
     * lookup can follow.
     */
    private ActivitySearch searchFor(ActivitySearch search, String query) throws Exception {
        ((EditText) search.findViewById(R.id.query_container)).setText(query);
        return search;
    }

    @Test
    public void searchListsTheMatchingTitlesFromTheSearchBarAndFromAListMenu() throws Exception {
        MainActivity main = start(MainActivity.class);
        View tab = moviesTab(main);
        ((EditText) tab.findViewById(R.id.embeddedSearchBar_editText)).setText("garden");
        tab.findViewById(R.id.embeddedSearchBar_search_container).performClick();
        ActivitySearch fromBar = next(ActivitySearch.class);
        RecyclerView results = fromBar.findViewById(R.id.search_movies);
        await(() -> count(results) > 0);
        assertEquals("[The Paper Garden, Garden of Echoes]", titles(results).toString());
        searchFor(fromBar, "orchard");
        // The await needs an exact count of one rather than more than zero, because the two
        // earlier results already make the count positive.
        await(() -> count(results) == 1);
        assertEquals("[Iron Orchard]", titles(results).toString());

        tab.findViewById(R.id.top_rated).performClick();
        shadowOf(next(ActivityTopRated.class)).clickMenuItem(R.id.action_search);
        ActivitySearch search = next(ActivitySearch.class);
        RecyclerView again = search.findViewById(R.id.search_movies);
        await(() -> count(again) > 0);
        assertEquals("[The Paper Garden, Garden of Echoes]", titles(again).toString());
        TextView notFound = searchFor(search, "zzz").findViewById(R.id.result_not_found);
        // A query with no match shows the not-found view with the query in its message. The next
        // query must hide it again, so the await checks both the single result and the view's
        // visibility.
        await(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals("No movie found for zzz", notFound.getText().toString());
        searchFor(search, "orchard");
        await(() -> count(again) == 1 && notFound.getVisibility() == View.GONE);
        assertEquals("[Iron Orchard]", titles(again).toString());
    }

    @Test
    public void aListThatFailsToLoadStopsItsProgressBar() throws Exception {
        Parameters settings = Parameters.getInstance(app);
        // Appending a path segment to the stored base URL sends the screen's requests to a path
        // that has no data, so the load fails.
        settings.putString(RestApiClient.KEY_BASE_URL, settings.getString(RestApiClient.KEY_BASE_URL) + "missing/");
        ActivityHomepage home = start(ActivityHomepage.class);
        await(() -> home.findViewById(R.id.circular_progress_bar).getVisibility() == View.GONE);
        // LOADING is a static flag of the homepage screen, so the failure path must clear it as
        // well as the visible progress bar.
        assertFalse(ActivityHomepage.LOADING);
    }

    @Test
    public void aMovieOfAListOpensItsScreenWithItsReviews() throws Exception {
        MainActivity main = start(MainActivity.class);
        moviesTab(main).findViewById(R.id.top_rated).performClick();
        RecyclerView list = next(ActivityTopRated.class).findViewById(R.id.top_rated_movies);
        await(() -> count(list) > 0);

        tap(list, 0);
        ActivityMovie movie = next(ActivityMovie.class);
        assertEquals("The Paper Garden", movie.getTitle().toString());
        assertEquals("The story of The Paper Garden.", text(movie, R.id.movie_description));
        assertEquals("Release Date: 2026-11-27", text(movie, R.id.information_release_date));
        assertEquals("Language: fr", text(movie, R.id.information_language));
        assertEquals("Popularity: 35.0", text(movie, R.id.information_popularity));
        assertEquals(8.6f, ((RatingBar) movie.findViewById(R.id.rsc_movie_rating_average)).getRating(), 0.01f);
        assertEquals("800.0", text(movie, R.id.rsc_movie_rating_number));

        RecyclerView reviews = movie.findViewById(R.id.movie_reviews);
        // Reviews load separately from the movie's details, so they are awaited on their own.
        await(() -> count(reviews) > 0);
        View review = item(reviews, 0);
        assertEquals("Une merveille.", ((TextView) review.findViewById(R.id.review_content)).getText().toString());
        review.findViewById(R.id.review_all_content).performClick();
        ActivityWebView web = next(ActivityWebView.class);
        // The web view screen's content frame holds the WebView as its first child, and the shadow
        // reports the last URL it was asked to load.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.themoviedb.org/review/r1030", shadowOf(page).getLastLoadedUrl());

        // a rating shows to the tenth of a star
        tap(list, 1);
        assertEquals(7.9f, ((RatingBar) next(ActivityMovie.class).findViewById(R.id.rsc_movie_rating_average)).getRating(), 0.01f);
    }

    @Test
    public void thePlayIconOpensTheTrailerOnYouTube() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView inCinema = moviesTab(main).findViewById(R.id.movie_in_theater_tv_list);
        await(() -> count(inCinema) > 0);

        item(inCinema, 1).findViewById(R.id.movie_in_cinema_play_trailer).performClick();
        next(ActivityTrailer.class);
        // The trailer screen starts the view intent asynchronously. peek only looks at the queue
        // and leaves the intent in place, then getNextStartedActivity takes it for the checks.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent youTube = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youTube.getAction());
        assertEquals("https://www.youtube.com/watch?v=Ir0nTr4l", youTube.getDataString());
    }

    @Test
    public void aMovieWithNoVideoSaysSo() throws Exception {
        // The trailer screen is built directly with a movie id in its extras, so no list or click
        // is needed; the message view fills once the empty video result arrives.
        ActivityTrailer trailer = Robolectric.buildActivity(ActivityTrailer.class,
                new Intent(app, ActivityTrailer.class).putExtra("movieId", 104L)).setup().get();
        await(() -> !text(trailer, R.id.trailer_message).isEmpty());
        assertEquals(app.getString(R.string.trailer_not_found), text(trailer, R.id.trailer_message));
    }

    @Test
    public void aListsPremiumItemOpensPremium() throws Exception {
        MainActivity main = start(MainActivity.class);
        moviesTab(main).findViewById(R.id.btn_top_all_upcoming).performClick();
        // The premium item is in the upcoming screen's options menu; started checks that
        // PremiumActivity was asked to start.
        shadowOf(next(ActivityUpComing.class)).clickMenuItem(R.id.action_premium);
        started(PremiumActivity.class);
    }
}
