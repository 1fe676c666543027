/*
 * Shows a plain list dialog of five language codes and posts a LanguageChangeEvent with the chosen
 * code on the default EventBus. It keeps no state beyond the fixed code array.
 */
package dallalio.movie_wiki.fragment.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Picks the language of TMDb's content; the screens that show it reload on its LanguageChangeEvent
 */
public class LanguageChoiceDialogFragment extends DialogFragment {
    public static final String TAG = LanguageChoiceDialogFragment.class.getSimpleName();
    private static final String[] LANGUAGES = {"en", "fr", "de", "es", "it"};

    /**
     * Only a container for the event class.
     */
    public static final class Companion {
        public static class LanguageChangeEvent {
            public final String language;

            public LanguageChangeEvent(String language) {
                this.language = language;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // names[i] is built from LANGUAGES[i], so the tapped index which picks the matching code.
        // Each label names the language in that language itself: "de" is shown as Deutsch.
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            names[i] = locale.getDisplayLanguage(locale);
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new Companion.LanguageChangeEvent(LANGUAGES[which]));
                    }
                })
                .create();
    }
}
