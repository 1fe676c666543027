/*
 * Checks favourites across screens. A popular movie is opened from the Movies tab and its
 * favourite button is toggled in the movie screen. The Home tab's favourites list and the heart on
 * each popular row are then read back. The lists fill from the TMDb server asynchronously, so the
 * tests wait with await instead of assuming a count. MainActivity is kept in a controller and is
 * paused and stopped while the movie screen runs, then restarted, as happens when one activity
 * covers another.
 */
package dallalio.movie_wiki.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.controller.ActivityMovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class FavoritesTest extends AppTest {
    private ActivityController<MainActivity> main;
    private RecyclerView popular;
    private RecyclerView favorites;

    private <F extends Fragment> F tab(Class<F> type) {
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Before
    public void startHome() throws Exception {
        // The controller is kept, not only the activity, so the activity's lifecycle can be driven
        // around each movie screen.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        popular = tab(MoviesFragment.class).getView().findViewById(R.id.movie_popular_list);
        favorites = tab(HomepageFragment.class).getView().findViewById(R.id.list_favorite_movies);
        // The popular list loads from the server, and every test needs its rows first.
        await(() -> count(popular) > 0);
    }

    /** Opens the popular movie at the position and taps its favourite button. */
    private void toggleFavorite(int position) throws Exception {
        item(popular, position).findViewById(R.id.cover).performClick();
        // MainActivity is paused and stopped before the movie screen starts, then restarted,
        // started and resumed after it finishes, following the same lifecycle steps as a real
        // switch between screens.
        main.pause().stop();
        ActivityMovie movie = next(ActivityMovie.class);
        ShadowLooper.idleMainLooper();
        movie.findViewById(R.id.movie_favorite).performClick();
        // The filled pink heart shows that the toggle has completed. Waiting for it keeps the next
        // step from starting early.
        await(() -> shadowOf(((ImageView) movie.findViewById(R.id.movie_favorite)).getDrawable()).getCreatedFromResId()
                == R.drawable.ic_favorite_pink_light_32dp);
        movie.finish();
        main.restart().start().resume();
    }

    private List<String> shownFavorites() throws Exception {
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < count(favorites); i++) {
            // item scrolls each row into view, because a row with no holder cannot be read.
            View item = item(favorites, i);
            shown.add(((TextView) item.findViewById(R.id.favorite_textViewRank)).getText() + " "
                    + ((TextView) item.findViewById(R.id.favorite_textViewMovie)).getText() + ", "
                    + ((TextView) item.findViewById(R.id.favorite_textViewMoviePopularity)).getText());
        }
        return shown;
    }

    private int heart(int position) {
        ShadowLooper.idleMainLooper();
        ImageView heart = item(popular, position).findViewById(R.id.movie_in_favorite_list);
        // This is the resource id the heart drawable was made from: the pink heart for a
        // favourite, and icon_heart for the others in these tests.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private void popup(int position, int item) {
        item(favorites, position).findViewById(R.id.favorite_ItemContextMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the chosen entry, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void favouritesAddedFromTheirMoviesShowInHomeWithTheirHeart() throws Exception {
        toggleFavorite(0);
        toggleFavorite(1);

        await(() -> count(favorites) == 2);
        // The first movie toggled ranks #1 and the second #2, each shown with its popularity.
        assertEquals("[Rank #1 Iron Orchard, Popularity: 91.2, Rank #2 Salt and Static, Popularity: 64.7]",
                shownFavorites().toString());
        assertEquals(R.drawable.ic_favorite_pink_light_32dp, heart(0));
        assertEquals(R.drawable.ic_favorite_pink_light_32dp, heart(1));
        // Row 2 was never toggled, so it keeps the plain heart.
        assertEquals(R.drawable.icon_heart, heart(2));
    }

    @Test
    public void aFavouriteOpensItsMovieAndItsPosterFullSize() throws Exception {
        toggleFavorite(2);
        await(() -> count(favorites) == 1);
        // shownFavorites is called for its looper idle and its scrolling, so the row exists before
        // it is tapped.
        shownFavorites();

        item(favorites, 0).findViewById(R.id.btn_fragment_favorite_detail).performClick();
        ActivityMovie movie = next(ActivityMovie.class);
        assertEquals("Harbor Lights", movie.getTitle().toString());
        assertEquals(7.9f, ((RatingBar) movie.findViewById(R.id.rsc_movie_rating_average)).getRating(), 0.01f);

        // removed and added back from there, it keeps what it had
        ImageView heart = movie.findViewById(R.id.movie_favorite);
        heart.performClick();
        await(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.icon_heart);
        heart.performClick();
        await(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_pink_light_32dp);
        // Removed and added back, it is still the only favourite, at rank #1 with popularity 48.5.
        assertEquals("[Rank #1 Harbor Lights, Popularity: 48.5]", shownFavorites().toString());

        popup(0, R.id.popup_menu_view_full_size_favorite_movie_image);
        ShadowLooper.idleMainLooper();
        FullImageViewDialogFragment poster = (FullImageViewDialogFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag(FullImageViewDialogFragment.TAG);
        assertNotNull(poster);
        assertEquals("Harbor Lights", ((TextView) poster.getView().findViewById(R.id.tv_img_full_size)).getText().toString());
    }

    @Test
    public void removedFavouritesLeaveHomeAndLoseTheirHeart() throws Exception {
        toggleFavorite(0);
        toggleFavorite(1);
        await(() -> count(favorites) == 2);
        shownFavorites();

        popup(0, R.id.popup_menu_remove_favorite_movie);
        await(() -> count(favorites) == 1);
        // Removing the first favourite clears the heart of popular row 0, while row 1 keeps its
        // pink one.
        assertEquals(R.drawable.icon_heart, heart(0));
        assertEquals(R.drawable.ic_favorite_pink_light_32dp, heart(1));

        shownFavorites();
        popup(0, R.id.popup_menu_remove_favorite_movie);
        await(() -> count(favorites) == 0);
        // With no favourites left, Home shows its welcome container.
        assertEquals(View.VISIBLE, tab(HomepageFragment.class).getView().findViewById(R.id.homepage_welcome_container).getVisibility());
        assertEquals(R.drawable.icon_heart, heart(1));
    }
}
