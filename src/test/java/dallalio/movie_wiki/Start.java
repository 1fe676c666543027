/*
 * Starts MainActivity against the TMDb server set up by AppTest and prints the first screen as
 * text. It prints the toolbar title, then the tab titles with the selected one in brackets, then
 * the non-empty texts of the visible views of the first fragment.
 */
package dallalio.movie_wiki;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, against the TMDb stand-in, and prints what its first screen shows.
 * Run it with the README's start command; the test run leaves it out.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class);
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = view(main, R.id.toolbar);
        System.out.println("== " + toolbar.getTitle());
        TabLayout tabs = view(main, R.id.main_tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            boolean selected = i == tabs.getSelectedTabPosition();
            // A selected Home tab prints as " [Home]" and an unselected one as "  Home ", so each
            // title takes the same width whether it is selected or not.
            titles.append(selected ? " [" : "  ").append(tabs.getTabAt(i).getText()).append(selected ? "]" : " ");
        }
        System.out.println(titles);
        Fragment tab = main.getSupportFragmentManager().getFragments().get(0);
        print(tab.getView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
