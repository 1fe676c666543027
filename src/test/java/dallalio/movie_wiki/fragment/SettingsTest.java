/*
 * Robolectric tests of the settings reached from the main activity's menu, the premium purchase
 * screen and the theme chooser. The settings are a framework PreferencesFragment, so openSettings
 * looks them up in the framework fragment manager, and click drives one preference by its key as a
 * tap would. Results are checked through stored Parameters values, the image cache size, intents
 * started on the application, and the views of the screens that result.
 */
package dallalio.movie_wiki.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.astuetz.PagerSlidingTabStrip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.FragmentDialogStepActivity;
import dallalio.movie_wiki.activity.PremiumActivity;
import dallalio.movie_wiki.util.StaticResourceProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    private PreferencesFragment openSettings(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // The menu click adds the fragment in a transaction, which commits only once the main
        // looper is idled.
        ShadowLooper.idleMainLooper();
        return (PreferencesFragment) main.getFragmentManager().findFragmentById(R.id.main_settings);
    }

    private static void click(PreferencesFragment settings, int key) {
        // Looks up the preference by its key string, then calls its performClick(PreferenceScreen)
        // overload by reflection with the fragment's screen as argument.
        Preference preference = settings.findPreference(settings.getString(key));
        ReflectionHelpers.callInstanceMethod(preference, "performClick",
                ClassParameter.from(PreferenceScreen.class, settings.getPreferenceScreen()));
    }

    /** Lets the app's mail and share intents find an app, as on a phone. */
    private void installMailAndShareApps() {
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Both filters resolve to one component. They must match what the app builds: a send of
        // text/html and a sendto with mailto data.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/html"), mailApp);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
    }

    @Test
    public void theSettingsStoreTheirSwitchesAndSendTheirIntents() throws Exception {
        installMailAndShareApps();
        PreferencesFragment settings = openSettings(start(MainActivity.class));

        // A cache size above zero before the switch and zero after it shows that the setting
        // reaches the Picasso instance the provider hands out.
        assertTrue(new StaticResourceProvider().getPicasso().getSnapshot().maxSize > 0);
        click(settings, R.string.setting_preferences_movie_wiki_set_cache_key);
        assertEquals("false", Parameters.getInstance(app).getString("dallalio.movie_wiki.movie_wiki_image_cached"));
        assertEquals(0, new StaticResourceProvider().getPicasso().getSnapshot().maxSize);

        click(settings, R.string.setting_preferences_notification_daily_reminder_key);
        // The read defaults to false, so this passes only if the click stored true.
        assertTrue(Parameters.getInstance(app).getBoolean("user_allow_daily_push", false));

        click(settings, R.string.setting_preferences_share_app_key);
        // getNextStartedActivity removes the intent it returns, so each check reads the intent
        // from the click just before it.
        assertEquals(Intent.ACTION_SEND, shadowOf(app).getNextStartedActivity().getAction());
        click(settings, R.string.setting_preferences_rate_button_key);
        assertEquals(Uri.parse("market://details?id=dallalio.movie_wiki"), shadowOf(app).getNextStartedActivity().getData());
        click(settings, R.string.setting_preferences_app_news_button_key);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        click(settings, R.string.setting_preferences_send_bug_report_key);
        Intent bugReport = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, bugReport.getAction());
        // The address is the first entry of the email extra array.
        assertEquals("dallalio.moviewiki@example.com", bugReport.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aUserWhoIsNotPremiumIsRefusedByTheStore() {
        PreferencesFragment settings = openSettings(start(MainActivity.class));
        // Only one of the two premium categories is present, the not-premium one for a user with
        // no purchase.
        assertNull(settings.findPreference(settings.getString(R.string.setting_category_preferences_app_premium_key)));
        assertNotNull(settings.findPreference(settings.getString(R.string.setting_category_preferences_app_not_premium_key)));

        click(settings, R.string.setting_preferences_app_not_premium_key);
        PremiumActivity premium = next(PremiumActivity.class);
        // With no purchase set in the billing test hook, buying ends in the not-purchased message
        // and leaves the stored flag false.
        premium.findViewById(R.id.premium_buy).performClick();

        assertEquals(app.getString(R.string.premium_not_purchased), text(premium, R.id.premium_message));
        assertFalse(Parameters.getInstance(app).getBoolean("is_premium", false));
    }

    @Test
    public void aPaidPurchaseMakesTheUserPremium() {
        // The billing client's test hook reports this SKU as bought; the finally block clears it
        // so later tests start without a purchase.
        BillingClient.setPurchasedForTest(PremiumActivity.SKU_PREMIUM);
        try {
            PremiumActivity premium = start(PremiumActivity.class);
            premium.findViewById(R.id.premium_buy).performClick();
            assertEquals(app.getString(R.string.premium_purchased), text(premium, R.id.premium_message));
            assertTrue(Parameters.getInstance(app).getBoolean("is_premium", false));
        } finally {
            BillingClient.setPurchasedForTest(null);
        }
    }

    @Test
    public void thePickedThemeIsStoredAndTheHomeComesBackInIt() {
        // The controller is kept because recreation gives it a new activity instance, which
        // main.get() then returns.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(R.id.action_theme);
        FragmentDialogStepActivity step = next(FragmentDialogStepActivity.class);
        ShadowLooper.idleMainLooper();
        ChooseThemeDialogFragment chooser = (ChooseThemeDialogFragment) step.getSupportFragmentManager()
                .findFragmentByTag(ChooseThemeDialogFragment.TAG);
        PagerSlidingTabStrip strip = chooser.getView().findViewById(R.id.dialog_step_frag_tabs);
        // The strip's first child holds one view per tab, three here.
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Autumn", ((TextView) tabs.getChildAt(1).findViewById(R.id.psts_tab_title)).getText().toString());

        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the second tab moves the pager to index 1 and stores that theme right away,
        // before the dialog is closed.
        assertEquals(1, ((ViewPager) chooser.getView().findViewById(R.id.dialog_step_frag_pager)).getCurrentItem());
        assertEquals("autumn", Parameters.getInstance(app).getString("dallalio.movie_wiki.theme"));

        MainActivity before = main.get();
        // Closing finishes the step activity and recreates the main activity, so the new
        // instance's toolbar has the chosen theme's primary color.
        chooser.getView().findViewById(R.id.btn_close_dialog).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(step.isFinishing());
        assertNotSame(before, main.get());
        assertEquals(app.getResources().getColor(R.color.autumnPrimary),
                ((ColorDrawable) main.get().findViewById(R.id.toolbar).getBackground()).getColor());
    }
}
