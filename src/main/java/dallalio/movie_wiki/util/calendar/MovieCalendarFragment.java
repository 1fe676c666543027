/*
 * A Caldroid fragment whose month grids are CalendarGridAdapters and whose listener is wrapped. A
 * tap or long press on a day first records and highlights that day, then reaches the caller's
 * listener.
 */
package dallalio.movie_wiki.util.calendar;

import android.view.View;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.roomorama.caldroid.CaldroidListener;

import java.util.Date;

/**
 * The month view of the calendar tab: marks the days that hold tasks and keeps the day picked last
 */
public class MovieCalendarFragment extends CaldroidFragment {
    /**
     * Until a day is picked, this holds the moment the fragment was built.
     */
    private Date mSelectedDate = new Date();

    public Date getSelectedDate() {
        return mSelectedDate;
    }

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        return new CalendarGridAdapter(getActivity(), month, year, getCaldroidData(), extraData);
    }

    @Override
    public void setCaldroidListener(final CaldroidListener listener) {
        // Only the wrapper reaches Caldroid. It calls the given listener without a null check, so
        // a null listener throws on the first event.
        super.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                select(date);
                listener.onSelectDate(date, view);
            }

            @Override
            public void onLongClickDate(Date date, View view) {
                select(date);
                listener.onLongClickDate(date, view);
            }

            @Override
            public void onChangeMonth(int month, int year) {
                listener.onChangeMonth(month, year);
            }

            @Override
            public void onCaldroidViewCreated() {
                listener.onCaldroidViewCreated();
            }
        });
    }

    private void select(Date date) {
        mSelectedDate = date;
        // Using the same date as both ends selects that single day, and refreshView redraws the
        // grid so the highlight shows.
        setSelectedDates(date, date);
        refreshView();
    }
}
