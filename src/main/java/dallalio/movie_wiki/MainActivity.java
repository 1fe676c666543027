/*
 * Hosts the app's five tabs in a ViewPager tied to a TabLayout, each page built by its fragment's
 * newInstance, and posts a TabClickEvent on EventBus whenever a tab is selected. The theme comes
 * from Parameters before anything is drawn. Other parts of the app steer this screen through local
 * broadcasts: one opens the TV detail screen, the other rebuilds the activity so a newly saved
 * theme applies. The menu opens a settings fragment over the screen or the theme chooser.
 */
package dallalio.movie_wiki;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.activity.ActivityTVDetail;
import dallalio.movie_wiki.activity.FragmentDialogStepActivity;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.fragment.CalendarFragment;
import dallalio.movie_wiki.fragment.HomepageFragment;
import dallalio.movie_wiki.fragment.MoviesFragment;
import dallalio.movie_wiki.fragment.PeopleFragment;
import dallalio.movie_wiki.fragment.PreferencesFragment;
import dallalio.movie_wiki.fragment.TVShowsFragment;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The app's home: its tabs, in the theme the user chose, and the settings and theme chooser in its menu
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Local broadcast action that opens ActivityTVDetail; the receiver takes the show id from
     * Parameters, not from the intent, so it must be stored there before the broadcast.
     */
    public static final String ACTIVITY_TV_DETAIL_REQUEST = "dallalio.movie_wiki_activity_tv_detail_request";
    /**
     * Local broadcast action that recreates this activity, so onCreate runs again with whatever
     * theme Parameters now holds.
     */
    public static final String ACTIVITY_RESET_THEME = "dallalio.movie_wiki.ACTIVITY_RESET_THEME_MOVIE_WIKI";

    /**
     * Title resources in page order; the length sets the page count and the offscreen limit, and
     * getItem must follow the same order.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_movies, R.string.tab_tv_shows,
            R.string.tab_people, R.string.tab_calendar};

    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and setContentView, or the views inflate with
        // the default theme.
        setTheme(themeOf(Parameters.getInstance(this).getString("dallalio.movie_wiki.theme")));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ViewPager pager = (ViewPager) findViewById(R.id.main_pager);
        // With five tabs the limit is 4, so every page stays alive once created and switching tabs
        // never rebuilds one.
        pager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return HomepageFragment.newInstance();
                    case 1: return MoviesFragment.newInstance();
                    case 2: return TVShowsFragment.newInstance();
                    case 3: return PeopleFragment.newInstance();
                    default: return CalendarFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for both swipes and tab taps, since setupWithViewPager routes tab taps
                // through the pager.
                EventBus.getDefault().post(new ClickEvents.TabClickEvent(position));
            }
        });
        ((TabLayout) findViewById(R.id.main_tabs)).setupWithViewPager(pager);

        IntentFilter intentFilter = new IntentFilter(ACTIVITY_TV_DETAIL_REQUEST);
        intentFilter.addAction(ACTIVITY_RESET_THEME);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTIVITY_TV_DETAIL_REQUEST.equals(intent.getAction())) {
                    Intent tvDetailIntent = new Intent(MainActivity.this, ActivityTVDetail.class);
                    // Id 0 is used when nothing was stored; "tvId" is the extra key
                    // ActivityTVDetail reads.
                    tvDetailIntent.putExtra("tvId", Parameters.getInstance(context).getInt("dallalio.movie_wiki_tv_detail_id", 0));
                    startActivity(tvDetailIntent);
                } else {
                    // Only ACTIVITY_RESET_THEME reaches here, as the filter holds just the two
                    // actions.
                    recreate();
                }
            }
        };
        // Registered in onCreate and released in onDestroy, so broadcasts still act while the
        // screen is in the background; recreate unregisters the old receiver and onCreate
        // registers a new one.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    /**
     * "autumn" gives AppTheme_Autumn, "x-mast" gives AppTheme_XMast, and null or any other value
     * gives AppTheme_NoActionBar; calling equals on the literal keeps null from throwing.
     */
    private static int themeOf(String theme) {
        if ("autumn".equals(theme)) {
            return R.style.AppTheme_Autumn;
        } else if ("x-mast".equals(theme)) {
            return R.style.AppTheme_XMast;
        }
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                // Uses the platform fragment manager, not the support one, to put
                // PreferencesFragment in the main_settings container; addToBackStack lets Back
                // remove it.
                getFragmentManager().beginTransaction()
                        .replace(R.id.main_settings, new PreferencesFragment())
                        .addToBackStack(null)
                        .commit();
                return true;
            case R.id.action_theme:
                startActivity(new Intent(this, FragmentDialogStepActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
