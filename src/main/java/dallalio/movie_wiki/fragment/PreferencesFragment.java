/*
 * Builds the settings screen from R.xml.preferences and, in onCreate, wires a click or change
 * listener to each entry: rating, sharing a store link, opening a news page, toggling image
 * caching, the premium upsell, a bug-report email and the daily reminder checkbox. Of the premium
 * and not-premium categories, the one that does not match the stored premium flag is removed. Both
 * category references are kept in fields so refreshPremiumPreference can later swap them, guided
 * by premiumShown and notPremiumShown. The share and email actions first check that some installed
 * app can handle the intent, and show a toast when none can.
 */
package dallalio.movie_wiki.fragment;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.PremiumActivity;
import dallalio.movie_wiki.util.AppUtil;
import dallalio.movie_wiki.util.PreferencesHelper;
import dallalio.movie_wiki.util.UserUtil;

public class PreferencesFragment extends PreferenceFragment {

    private static final String TAG = PreferencesFragment.class.getSimpleName();

    /**
     * These flags track whether each premium category is currently attached to the preference
     * screen. refreshPremiumPreference reads them so it never removes a category twice or adds one
     * that is already shown. Both start true because the XML adds both categories.
     */
    private boolean premiumShown = true;
    private boolean notPremiumShown = true;

    /**
     * The category objects are kept in these fields so they can be re-added after removal.
     * findPreference cannot find a category once it is detached from the screen.
     */
    private PreferenceCategory premiumCategory;
    private PreferenceCategory notPremiumCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findPreference call below. Each lookup assumes its key exists
        // in this XML; a missing key returns null, which then fails on the next method call.
        addPreferencesFromResource(R.xml.preferences);

        // Get App Ranking
        Preference button = findPreference(getResources().getString(R.string.setting_preferences_rate_button_key));
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                AppUtil.rateApp(getActivity());
                // Returning false marks the click as not consumed, so the preference's default
                // click handling still runs.
                return false;
            }
        });

        // Share App for friends
        button = findPreference(getResources().getString(R.string.setting_preferences_share_app_key));
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String textToShare = "https://play.google.com/store/apps/details?id=dallalio.movie_wiki";

                Intent sendIntent;
                sendIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own entry in the
                // recents list instead of inside this task.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.setType("text/html");
                // The message is the localized share text with the store link appended directly;
                // no separator is added here.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getActivity()
                                .getResources()
                                .getString(R.string.setting_preferences_share_app_content) + textToShare);

                // resolveActivity returns null when no installed app accepts the intent. Starting
                // it anyway would throw ActivityNotFoundException, so a toast is shown instead.
                if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.setting_preferences_share_app_content_error
                    ), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        Preference appNews = findPreference(getActivity().getResources().getString(R.string.setting_preferences_app_news_button_key));
        // The title is the app name followed by a fixed version suffix written into the code
        // rather than read from the package.
        appNews.setTitle(getActivity().getResources().getString(R.string.app_name) + " - 1.2.1.4.5");
        appNews.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://fanpage.example/"));
                getActivity().startActivity(i);

                return false;
            }
        });

        CheckBoxPreference chkBox1 = (CheckBoxPreference) findPreference(getActivity().getResources().getString(R.string.setting_preferences_movie_wiki_set_cache_key));
        chkBox1.setTitle(getActivity().getResources().getString(R.string.setting_preferences_movie_wiki_set_cache));

        chkBox1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked reflects the new state. The setting is stored as the string "true" or
                // "false", not as a boolean.
                if (chkBox1.isChecked()) {
                    Parameters.getInstance(getActivity()).putString("dallalio.movie_wiki.movie_wiki_image_cached", "true");
                    System.out.println(TAG + Parameters.getInstance(getActivity()).getString("dallalio.movie_wiki.movie_wiki_image_cached"));
                } else {
                    Parameters.getInstance(getActivity()).putString("dallalio.movie_wiki.movie_wiki_image_cached", "false");
                    System.out.println(TAG + Parameters.getInstance(getActivity()).getString("dallalio.movie_wiki.movie_wiki_image_cached"));
                }

                return false;
            }
        });

        // Both categories are looked up here, while both are still on the screen, before either
        // one is removed.
        premiumCategory = (PreferenceCategory) findPreference(getResources().getString(R.string.setting_category_preferences_app_premium_key));
        notPremiumCategory = (PreferenceCategory) findPreference(getResources().getString(R.string.setting_category_preferences_app_not_premium_key));

        // Become premium
        Preference becomePremiumButton = findPreference(getResources().getString(R.string.setting_preferences_app_not_premium_key));
        becomePremiumButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showBecomePremiumDialog();
                return false;
            }
        });

        // The stored "is_premium" flag is read with false as the default, so a user with no stored
        // value sees the not-premium category.
        boolean isPremiumUser = Parameters.getInstance(getActivity()).getBoolean("is_premium", false);

        // Exactly one category stays on screen. For example, is_premium false removes
        // premiumCategory and keeps the become-premium entry.
        if (!isPremiumUser) {
            getPreferenceScreen().removePreference(premiumCategory);
        } else {
            getPreferenceScreen().removePreference(notPremiumCategory);
        }

        // Send bug report
        button = findPreference(getResources().getString(R.string.setting_preferences_send_bug_report_key));
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The stored "local_id" value is formatted into the body text, so the report
                // carries this install's identifier.
                String firebaseInstanceId = Parameters.getInstance(getActivity()).getString("local_id");

                Intent sendIntent = new Intent();
                // ACTION_SENDTO with a bare "mailto:" URI limits the possible targets to email
                // apps. The recipient is supplied through EXTRA_EMAIL as a one-element array.
                sendIntent.setAction(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("mailto:"));
                sendIntent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{getResources().getString(R.string.setting_preferences_report_bug_email)});
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.setting_preferences_report_bug_text, firebaseInstanceId));

                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.setting_preferences_report_bug_subject));

                if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.setting_preferences_report_bug_error
                    ), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        final CheckBoxPreference dailyNotifPreference = (CheckBoxPreference) findPreference(getResources().getString(R.string.setting_preferences_notification_daily_reminder_key));
        // The listener flips the checkbox from its current state itself and records the same
        // choice through UserUtil. For example, an unchecked box becomes checked and daily
        // reminder pushes are allowed. Returning true also lets the framework accept newValue as
        // the new state.
        dailyNotifPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                if (!dailyNotifPreference.isChecked()) {
                    dailyNotifPreference.setChecked(true);
                    UserUtil.setUserAllowDailyReminderPushes(getActivity(), true);

                } else {
                    dailyNotifPreference.setChecked(false);
                    UserUtil.setUserAllowDailyReminderPushes(getActivity(), false);
                }

                return true;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent background lets whatever sits behind the fragment's container show through
        // the list. The null check covers the case where the superclass returns no view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    android.R.color.transparent));
        }
        return view;
    }

    /**
     * Reconciles the screen with PreferencesHelper's premium status, which is a different source
     * from the "is_premium" value onCreate reads. The two flags keep each add and remove
     * idempotent. For a premium user with notPremiumShown and premiumShown both true, only the
     * not-premium category is removed and notPremiumShown becomes false. Each call also rebinds
     * the click listener of whichever entry stays visible, replacing any earlier listener.
     */
    private void refreshPremiumPreference() {
        Application application = getActivity().getApplication();
        boolean isUserPremium = PreferencesHelper.Companion.isUserPremium(application);

        if (isUserPremium) {
            if (notPremiumShown) {
                getPreferenceScreen().removePreference(notPremiumCategory);
                notPremiumShown = false;
            }

            if (!premiumShown) {
                getPreferenceScreen().addPreference(premiumCategory);
                premiumShown = true;
            }

            Preference button = findPreference(getResources().getString(R.string.setting_preferences_app_premium_key));
            button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference arg0) {
                    // Shows an informational dialog whose only button dismisses it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.setting_preferences_app_premium_title)
                            .setMessage(R.string.setting_preferences_app_premium_message)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();

                    return false;
                }
            });
        } else {
            if (premiumShown) {
                getPreferenceScreen().removePreference(premiumCategory);
                premiumShown = false;
            }

            if (!notPremiumShown) {
                getPreferenceScreen().addPreference(notPremiumCategory);
                notPremiumShown = true;
            }

            Preference becomePremiumButton = findPreference(getResources().getString(R.string.setting_preferences_app_not_premium_key));
            becomePremiumButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(getActivity(), PremiumActivity.class);
                    // The activity is started through the host activity rather than the fragment,
                    // so the result goes to the host activity's onActivityResult with this request
                    // code.
                    ActivityCompat.startActivityForResult(getActivity(), intent, 20020, null);
                    return false;
                }
            });
        }
    }

    /**
     * Opens PremiumActivity for a result with the same request code that refreshPremiumPreference
     * uses, so one handler in the host activity receives the result from both paths.
     */
    private void showBecomePremiumDialog() {
        Intent intent = new Intent(getActivity(), PremiumActivity.class);
        ActivityCompat.startActivityForResult(getActivity(), intent, 20020, null);
    }
}
