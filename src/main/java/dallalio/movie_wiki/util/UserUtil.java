/*
 * Saves whether the user allows daily reminder pushes, in Parameters under user_allow_daily_push.
 */
package dallalio.movie_wiki.util;

import android.content.Context;

import dallalio.movie_wiki.Parameters;

public class UserUtil {

    public static void setUserAllowDailyReminderPushes(Context context, boolean allow) {
        Parameters.getInstance(context).putBoolean("user_allow_daily_push", allow);
    }
}
