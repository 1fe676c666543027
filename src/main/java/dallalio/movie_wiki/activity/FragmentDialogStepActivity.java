/*
 * Shows the theme chooser dialog and closes once a theme pick is announced. onCreate shows
 * ChooseThemeDialogFragment and registers a receiver with LocalBroadcastManager for
 * ACTIVITY_PICK_THEME_MOVIE_WIKI, so only broadcasts sent inside this process reach it. When that
 * action arrives, the receiver sends a reset-theme broadcast and finishes the activity. onDestroy
 * unregisters the receiver, so registration lasts exactly as long as the activity.
 */
package dallalio.movie_wiki.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import dallalio.movie_wiki.fragment.ChooseThemeDialogFragment;

public class FragmentDialogStepActivity extends AppCompatActivity {

    private static final String TAG = FragmentDialogStepActivity.class.getName();
    /**
     * The action a sender must broadcast through LocalBroadcastManager to close this screen.
     */
    public static final String ACTIVITY_PICK_THEME_MOVIE_WIKI = "dallalio.movie_wiki.activity.PICK_THEME_MOVIE_WIKI_DONE";

    BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChooseProfileHorizontalDialog();
        //broadcast for theme selection
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTIVITY_PICK_THEME_MOVIE_WIKI);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Repeats the filter's action check inside the callback, so only this action leads
                // to the reset and finish.
                if(ACTIVITY_PICK_THEME_MOVIE_WIKI.equals(intent.getAction())){
                    // The reset broadcast goes out before finish, so its receivers hear about it
                    // while this screen closes.
                    Intent action_pick_theme = new Intent("dallalio.movie_wiki.ACTIVITY_RESET_THEME_MOVIE_WIKI");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(action_pick_theme);
                    finish();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no broadcast can reach the receiver of a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void showChooseProfileHorizontalDialog() {
        Log.d(TAG, "showChooseImageHorizontalDialog()");

        FragmentManager fragmentManager = getSupportFragmentManager();

        ChooseThemeDialogFragment chooseImageDialog = ChooseThemeDialogFragment.newInstance();
        // ChooseThemeDialogFragment.TAG is the name the dialog is registered under in the fragment
        // manager.
        chooseImageDialog.show(fragmentManager, ChooseThemeDialogFragment.TAG);
    }

}
