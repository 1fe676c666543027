/*
 * A Caldroid month grid that puts a coloured label under each day from TaskDAO's task counts. The
 * constructor fills taskDAO and mDb from the app component, so getView can query the DAO.
 */
package dallalio.movie_wiki.util.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidGridAdapter;
import com.roomorama.caldroid.CalendarHelper;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.database.DatabaseManager;

/**
 * The days of a month, each marked with a red label when it holds an urgent task, a green one for other tasks
 */
public class CalendarGridAdapter extends CaldroidGridAdapter {

    @Inject
    TaskDAO taskDAO;

    @Inject
    DatabaseManager mDb;

    public CalendarGridAdapter(Context context, int month, int year, Map<String, Object> caldroidData,
                               Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
        MovieWiki.getComponent().inject(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires Caldroid's day cell to be a TextView; any other view throws
        // ClassCastException.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        Date day = CalendarHelper.convertDateTimeToDate(datetimeList.get(position));
        int label = 0;
        // Urgent wins: a day with 1 urgent and 3 normal tasks gets red, and the normal count isn't
        // queried.
        if (taskDAO.getNumUrgentTasksForDay(day) > 0) {
            label = R.drawable.ic_label_red;
        } else if (taskDAO.getNumNormalTasksForDay(day) > 0) {
            label = R.drawable.ic_label_green;
        }
        // Only the bottom slot is used. A label of 0 clears it, so a recycled cell drops a label
        // left from another day.
        cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, label);
        return cell;
    }
}
