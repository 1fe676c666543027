/*
 * Reads the is_premium flag from Parameters through a static Companion object; an unset flag gives
 * false.
 */
package dallalio.movie_wiki.util;

import android.content.Context;

import dallalio.movie_wiki.Parameters;

public class PreferencesHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public boolean isUserPremium(Context context) {
            return Parameters.getInstance(context).getBoolean("is_premium", false);
        }
    }
}
