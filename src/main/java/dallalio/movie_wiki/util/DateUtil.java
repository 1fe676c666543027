package dallalio.movie_wiki.util;

import android.support.v4.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;

/**
 * Date helpers that use the device's time zone unless stated otherwise.
 */
public class DateUtil {

    /**
     * The date at local midnight
     */
    public static Date cleanDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * The same calendar day at 00:00 GMT: one key for every moment of a local day
     */
    public static Date cleanGMTDate(Date date) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Calendar gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        gmt.clear();
        // clear() zeroes the time fields, so the result is 00:00:00.000 GMT. In UTC+2, both 01:00
        // and 23:30 local on 5 March give 5 March 00:00 GMT.
        gmt.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DATE));
        return gmt.getTime();
    }

    /**
     * The first and the last millisecond of the local day of the date
     */
    public static Pair<Long, Long> getTimestampRangeForDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cleanDate(date));
        long start = cal.getTimeInMillis();
        cal.add(Calendar.DATE, 1);
        // Adding a calendar day keeps days of 23 or 25 hours right. On a 24-hour day the end is
        // start + 86,399,999 ms.
        return new Pair<>(start, cal.getTimeInMillis() - 1);
    }

    public static String convertDateToString(Date date) {
        // The pattern comes from string resources, formatted in the device locale.
        return new SimpleDateFormat(MovieWiki.getContext().getString(R.string.add_task_date_format),
                Locale.getDefault()).format(date);
    }
}
