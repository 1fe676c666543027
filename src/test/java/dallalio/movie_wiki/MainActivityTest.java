/*
 * Checks how MainActivity behaves when it starts and when it receives local broadcasts. It checks
 * the five tabs with their fragments, opening a TV show whose id was put in Parameters, and
 * recreating itself in a theme chosen through Parameters. Each test starts a fresh activity
 * through AppTest, which points the app at the TMDb server it starts.
 */
package dallalio.movie_wiki;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dallalio.movie_wiki.activity.ActivityTVDetail;
import dallalio.movie_wiki.fragment.CalendarFragment;
import dallalio.movie_wiki.fragment.HomepageFragment;
import dallalio.movie_wiki.fragment.MoviesFragment;
import dallalio.movie_wiki.fragment.PeopleFragment;
import dallalio.movie_wiki.fragment.TVShowsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithTheComponentAndTheFiveTabs() {
        MainActivity main = start(MainActivity.class);

        assertNotNull(MovieWiki.getComponent());
        TabLayout tabs = view(main, R.id.main_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals("[Home, Movies, TV Shows, People, Calendar]", titles.toString());
        List<Class<?>> fragments = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            fragments.add(fragment.getClass());
        }
        // containsAll is used rather than equality because the fragment manager also holds other
        // fragments beside the five tabs, such as the month view of the calendar. Their order is
        // not checked.
        assertTrue(fragments.containsAll(Arrays.asList(HomepageFragment.class, MoviesFragment.class,
                TVShowsFragment.class, PeopleFragment.class, CalendarFragment.class)));
    }

    @Test
    public void tvDetailRequestOpensTheShowPutInParameters() {
        MainActivity main = start(MainActivity.class);
        // The show id is read from Parameters, not from the broadcast intent, so it has to be
        // stored before the broadcast is sent.
        Parameters.getInstance(app).putInt("dallalio.movie_wiki_tv_detail_id", 202);

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(MainActivity.ACTIVITY_TV_DETAIL_REQUEST));
        // LocalBroadcastManager delivers through the main looper. Idling it lets MainActivity's
        // receiver run and start the detail screen before next looks for it.
        ShadowLooper.idleMainLooper();

        ActivityTVDetail detail = next(ActivityTVDetail.class);
        assertEquals(202, detail.getIntent().getIntExtra("tvId", 0));
    }

    @Test
    public void themeResetRecreatesTheHomeInTheChosenTheme() {
        // The controller is kept because recreation swaps the activity it holds. The main
        // reference below still points at the old instance, which is what assertNotSame relies on.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Parameters.getInstance(app).putString("dallalio.movie_wiki.theme", "x-mast");

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(MainActivity.ACTIVITY_RESET_THEME));
        ShadowLooper.idleMainLooper();

        assertNotSame(main, controller.get());
        Toolbar toolbar = view(controller.get(), R.id.toolbar);
        // The new instance's toolbar must carry the primary colour of the theme stored in
        // Parameters before the broadcast.
        assertEquals(app.getResources().getColor(R.color.xmastPrimary), ((ColorDrawable) toolbar.getBackground()).getColor());
    }
}
