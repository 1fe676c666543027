package dallalio.movie_wiki.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date, starting from the given one
 */
public class DatePickerDialogFragment extends DialogFragment {
    /**
     * Both fields are null when the system rebuilt the fragment through the empty constructor.
     */
    private Date mDate;
    private DatePickerDialog.OnDateSetListener mListener;

    /**
     * Used by the system when it recreates the screen: the screen that asked for the date went with its listener,
     * so the picker closes instead of offering a date that goes nowhere
     */
    public DatePickerDialogFragment() {
    }

    public DatePickerDialogFragment(Date date, DatePickerDialog.OnDateSetListener listener) {
        mDate = date;
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off dialog mode before dismissing means onCreateDialog is never reached with a
        // null date.
        if (mListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        // mDate must not be null here, since setTime would throw.
        cal.setTime(mDate);
        // Calendar months count from 0, the same as DatePickerDialog expects.
        return new DatePickerDialog(getActivity(), mListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE));
    }
}
