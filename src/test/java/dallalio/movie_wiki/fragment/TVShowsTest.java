/*
 * Robolectric tests of the TV tab of the main activity and the screens it leads to: rows, see-all
 * grids, show details, seasons, creators, cast, crew, images, language choice and premium. @Before
 * builds the main activity through a controller, keeps the tab view, and waits until all three
 * rows have loaded, so tests start from bound rows. Helpers read the text of every row of a list,
 * pick an item from a popup menu, and open a show's detail screen from a poster. Expected strings
 * follow the order in which each row or list is served.
 */
package dallalio.movie_wiki.fragment;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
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
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityGridViewDetail;
import dallalio.movie_wiki.activity.ActivityPerson;
import dallalio.movie_wiki.activity.ActivityTVAllCreators;
import dallalio.movie_wiki.activity.ActivityTVAllSeasons;
import dallalio.movie_wiki.activity.ActivityTVDetail;
import dallalio.movie_wiki.activity.ActivityTVSeasonCredits;
import dallalio.movie_wiki.activity.ActivityTVSeasonCrews;
import dallalio.movie_wiki.activity.ActivityTVSeasonDetail;
import dallalio.movie_wiki.activity.ActivityTVSeasonOtherImages;
import dallalio.movie_wiki.activity.ActivityTVShowOtherImages;
import dallalio.movie_wiki.activity.PremiumActivity;
import dallalio.movie_wiki.fragment.common.LanguageChoiceDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class TVShowsTest extends AppTest {
    private ActivityController<MainActivity> main;
    private View tab;

    @Before
    public void startTVTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // There is no break, so the last TVShowsFragment found sets the tab; if there is none, tab
        // stays null and the await fails on a null view.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TVShowsFragment) {
                tab = fragment.getView();
            }
        }
        // The three rows load independently, so each must have rows before any test reads them.
        await(() -> count(row(R.id.list_tv_shows)) > 0 && count(row(R.id.list_tv_shows_airing_today)) > 0
                && count(row(R.id.list_tv_top_rated)) > 0);
    }

    private RecyclerView row(int id) {
        return tab.findViewById(id);
    }

    /**
     * Binds every row in turn through item, so rows off screen are read too, and returns their
     * texts in position order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            texts.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * The anchor's click shows a PopupMenu. The shadow returns the latest popup, and its listener
     * is called directly with the chosen item, as a tap on the shown menu would do; the anchor
     * must open a popup, or the one taken is an earlier one.
     */
    private static void popup(View anchor, int item) {
        anchor.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    private ActivityTVDetail openShow(View poster) {
        // Idling lets work posted by the click run before the detail screen is taken from the
        // started activities.
        poster.performClick();
        ShadowLooper.idleMainLooper();
        return next(ActivityTVDetail.class);
    }

    @Test
    public void theTVTabShowsItsThreeRows() {
        assertEquals("[Small Hours, Lantern Street, Deep Current]", texts(row(R.id.list_tv_shows), R.id.textViewTVTitle).toString());
        assertEquals("[Small Hours, Lantern Street]", texts(row(R.id.list_tv_shows_airing_today), R.id.textViewTVTitle).toString());
        assertEquals("[Lantern Street, Deep Current, Small Hours]", texts(row(R.id.list_tv_top_rated), R.id.textViewTVTitle).toString());
    }

    @Test
    public void eachSeeAllOpensTheGridOfItsRow() {
        // Each button sits in its own one-element array, read at index 0. The expected grids
        // repeat the rows' orders, so each see-all grid must keep its row's order.
        int[][] buttons = {{R.id.see_all_tv_shows}, {R.id.see_all_airing_today}, {R.id.see_all_top_rated}};
        String[] expected = {"[Small Hours, Lantern Street, Deep Current]", "[Small Hours, Lantern Street]",
                "[Lantern Street, Deep Current, Small Hours]"};
        for (int i = 0; i < buttons.length; i++) {
            tab.findViewById(buttons[i][0]).performClick();
            // There is no await, because the grid has its titles as soon as the screen starts,
            // unlike the lists loaded over the network.
            RecyclerView grid = next(ActivityGridViewDetail.class).findViewById(R.id.grid_view_tv);
            assertEquals(expected[i], texts(grid, R.id.textViewTVTitle).toString());
        }
    }

    @Test
    public void aPosterOfARowOrOfTheGridOpensTheShow() throws Exception {
        // The first top-rated poster opens the show that row lists first, and its details are
        // complete once the container becomes visible.
        ActivityTVDetail show = openShow(item(row(R.id.list_tv_top_rated), 0).findViewById(R.id.imageViewTVPoster));
        await(() -> show.findViewById(R.id.containerTV).getVisibility() == View.VISIBLE);
        assertEquals("Lantern Street", show.getTitle().toString());
        assertEquals("A series called Lantern Street.", text(show, R.id.textViewTVDescription));
        assertEquals("2018-09-10", text(show, R.id.textViewTVReleaseDate));
        assertEquals("45 min", text(show, R.id.textViewTVReleaseTime));
        assertEquals("Drama, Crime", text(show, R.id.textViewTVGenres));
        assertEquals("BBC One", text(show, R.id.textViewTVProductCompany));
        assertEquals("8.1", text(show, R.id.textViewRatingsValue));
        assertEquals("900", text(show, R.id.textViewRatingsVotes));
        assertEquals("[Season 1, Season 2]", texts(show.findViewById(R.id.list_seasons), R.id.textViewTVCreatorTitle).toString());
        assertEquals("[Ada Morel, Ben Okafor]", texts(show.findViewById(R.id.list_creator), R.id.textViewTVCreatorTitle).toString());
        // The check-in button opens the show's homepage through a view intent started on the
        // application.
        show.findViewById(R.id.buttonTVCheckin).performClick();
        assertEquals("https://tv201.example/", shadowOf(app).getNextStartedActivity().getDataString());

        tab.findViewById(R.id.see_all_tv_shows).performClick();
        ActivityGridViewDetail gridScreen = next(ActivityGridViewDetail.class);
        RecyclerView grid = gridScreen.findViewById(R.id.grid_view_tv);
        item(grid, 2); // every poster is drawn; the one long-pressed names the dialog
        // A long press, not a click, opens the full-size dialog, which is captioned with the
        // show's name.
        item(grid, 0).findViewById(R.id.imageViewTVPoster).performLongClick();
        ShadowLooper.idleMainLooper();
        DialogFragment poster = (DialogFragment) gridScreen.getSupportFragmentManager().findFragmentByTag(FullImageViewDialogFragment.TAG);
        assertEquals("Small Hours", ((TextView) poster.getView().findViewById(R.id.tv_img_full_size)).getText().toString());
        ActivityTVDetail fromGrid = openShow(item(grid, 2).findViewById(R.id.imageViewTVPoster));
        await(() -> fromGrid.findViewById(R.id.containerTV).getVisibility() == View.VISIBLE);
        assertEquals("Deep Current", fromGrid.getTitle().toString());
        assertEquals(View.GONE, fromGrid.findViewById(R.id.buttonTVCheckin).getVisibility()); // it has no homepage

        // a row that showed the two flags of Small Hours keeps only the one of Lantern Street
        View row = recycle(grid, 0, 1);
        // recycle rebinds the grid view of position 0 to position 1, so a flag left visible from
        // the first show would fail here; the title confirms that the rebind happened.
        assertEquals(View.GONE, row.findViewById(R.id.lan_3).getVisibility());
        assertEquals("Lantern Street", ((TextView) row.findViewById(R.id.textViewTVTitle)).getText().toString());
    }

    @Test
    public void fromTheShowItsSeasonsCreatorsCastCrewAndImages() throws Exception {
        // The second show of the main row, with two seasons and two creators, is used through the
        // whole test.
        ActivityTVDetail show = openShow(item(row(R.id.list_tv_shows), 1).findViewById(R.id.imageViewTVPoster));
        await(() -> show.findViewById(R.id.containerTV).getVisibility() == View.VISIBLE);

        show.findViewById(R.id.btn_top_all_seasons).performClick();
        RecyclerView seasons = next(ActivityTVAllSeasons.class).findViewById(R.id.list_seasons);
        await(() -> count(seasons) == 2);
        assertEquals("[Season 1, Season 2]", texts(seasons, R.id.textViewTVSeasonTitle).toString());
        show.findViewById(R.id.btn_all_Creators).performClick();
        RecyclerView creators = next(ActivityTVAllCreators.class).findViewById(R.id.list_creator);
        await(() -> count(creators) == 2);
        assertEquals("[Ada Morel, Ben Okafor]", texts(creators, R.id.textViewTVCreatorTitle).toString());

        // The first season row's context menu offers a view-season item, which opens the season's
        // detail screen.
        popup(item(show.findViewById(R.id.list_seasons), 0).findViewById(R.id.imageViewTVCreatorItemContextMenu),
                R.id.popup_menu_view_season);
        ActivityTVSeasonDetail season = next(ActivityTVSeasonDetail.class);
        // The season's details arrive asynchronously, so the air date text is awaited.
        await(() -> text(season, R.id.tvAirDate).length() > 0);
        assertEquals("Air Date: 2018-09-10", text(season, R.id.tvAirDate));

        season.findViewById(R.id.btn_season_credits).performClick();
        RecyclerView cast = next(ActivityTVSeasonCredits.class).findViewById(R.id.grid_view_casts);
        await(() -> count(cast) > 0);
        assertEquals("[Ada Morel, Dev Rao]", texts(cast, R.id.tv_credit_tv).toString());
        // a row that loaded Ada Morel's photo drops its spinner for Dev Rao, who has no photo
        assertEquals(View.GONE, recycle(cast, 0, 1).findViewById(R.id.credit_pb).getVisibility());
        season.findViewById(R.id.btn_season_crews).performClick();
        RecyclerView crew = next(ActivityTVSeasonCrews.class).findViewById(R.id.grid_view_crews);
        await(() -> count(crew) > 0);
        assertEquals("[Ben Okafor, Clara Vidal]", texts(crew, R.id.tv_credit_tv).toString());
        // The crew grid gets the same spinner check, rebinding position 0 to position 1.
        assertEquals(View.GONE, recycle(crew, 0, 1).findViewById(R.id.credit_pb).getVisibility());
        season.findViewById(R.id.btn_season_images).performClick();
        ActivityTVSeasonOtherImages seasonImages = next(ActivityTVSeasonOtherImages.class);
        RecyclerView posters = seasonImages.findViewById(R.id.grid_view_images);
        await(() -> count(posters) == 3);
        item(posters, 2).findViewById(R.id.imageViewPoster).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(seasonImages.getSupportFragmentManager().findFragmentByTag(FullImageViewDialogFragment.TAG));
        // The tapped season image's path is stored under the full-size key.
        assertEquals("/si201_1_2.jpg", Parameters.getInstance(app).getString("dallalio.movie_wiki.img_full_size_url"));
        // The images screen is left before the tab row's context menu is used.
        seasonImages.onBackPressed();

        popup(item(row(R.id.list_tv_shows), 1).findViewById(R.id.imageViewTVItemContextMenu), R.id.popup_menu_view_all_images);
        RecyclerView backdrops = next(ActivityTVShowOtherImages.class).findViewById(R.id.grid_view_images);
        // The tab row's own context menu reaches the show's other images, two of them.
        await(() -> count(backdrops) == 2);
    }

    @Test
    public void aChosenLanguageReloadsTheShowInIt() throws Exception {
        item(row(R.id.list_tv_shows), 1).findViewById(R.id.imageViewTVPoster).performClick();
        ShadowLooper.idleMainLooper();
        // The detail activity is rebuilt from the intent the click started, through a controller,
        // so the test can drive its pause, stop, restart and resume.
        ActivityController<ActivityTVDetail> shown = Robolectric.buildActivity(ActivityTVDetail.class, started(ActivityTVDetail.class)).setup();
        ActivityTVDetail show = shown.get();
        await(() -> show.findViewById(R.id.containerTV).getVisibility() == View.VISIBLE);

        show.findViewById(R.id.buttonShowLanguage).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment languages = (DialogFragment) show.getSupportFragmentManager().findFragmentByTag(LanguageChoiceDialogFragment.TAG);
        AlertDialog dialog = (AlertDialog) languages.getDialog();
        // Picking the second language in the dialog's list reloads the show, and the test waits
        // until the title changes.
        shadowOf(dialog.getListView()).performItemClick(1);
        await(() -> "Rue des Lanternes".equals(show.getTitle().toString()));
        assertEquals("Une série appelée Rue des Lanternes.", text(show, R.id.textViewTVDescription));

        // hidden behind All seasons, the show takes neither their request in English nor their full-size poster
        show.findViewById(R.id.btn_top_all_seasons).performClick();
        // Pausing and stopping the detail activity puts it in the state a screen opened over it
        // would cause.
        shown.pause().stop();
        ActivityTVAllSeasons seasons = next(ActivityTVAllSeasons.class);
        RecyclerView seasonList = seasons.findViewById(R.id.list_seasons);
        await(() -> count(seasonList) == 2);
        item(seasonList, 0).findViewById(R.id.imageViewTVSeason).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(seasons.getSupportFragmentManager().findFragmentByTag(FullImageViewDialogFragment.TAG));
        // While stopped, the show is not registered on the default EventBus, so events posted
        // while the seasons screen is in front do not reach it.
        assertFalse(EventBus.getDefault().isRegistered(show));
        seasons.finish();
        // Restarting and resuming after the seasons screen finishes checks that the show still has
        // the chosen language's title.
        shown.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Rue des Lanternes", show.getTitle().toString());
    }

    @Test
    public void aCreatorsViewPersonOpensThePerson() throws Exception {
        ActivityTVDetail show = openShow(item(row(R.id.list_tv_shows), 1).findViewById(R.id.imageViewTVPoster));
        await(() -> show.findViewById(R.id.containerTV).getVisibility() == View.VISIBLE);

        popup(item(show.findViewById(R.id.list_creator), 1).findViewById(R.id.imageViewTVCreatorItemContextMenu),
                R.id.popup_menu_view_person);
        // The person screen receives the second creator's id as the personId extra.
        assertEquals(302, next(ActivityPerson.class).getIntent().getIntExtra("personId", 0));
    }

    @Test
    public void aSeasonsOtherImagesAskForPremium() throws Exception {
        ActivityTVDetail show = openShow(item(row(R.id.list_tv_shows), 1).findViewById(R.id.imageViewTVPoster));
        await(() -> show.findViewById(R.id.containerTV).getVisibility() == View.VISIBLE);

        popup(item(show.findViewById(R.id.list_seasons), 1).findViewById(R.id.imageViewTVCreatorItemContextMenu),
                R.id.popup_menu_view_other_related_season_images);
        // The mask keeps only the new-task bit of the start flags, so other flags on the intent do
        // not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started(PremiumActivity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
