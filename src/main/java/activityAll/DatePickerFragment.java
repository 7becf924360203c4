package activityAll;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Date picker dialog of the e-seva booking form; it opens on the "year", "month" and "day" of its
 * arguments and hands the chosen date to the listener given by setCallBack.
 */
public class DatePickerFragment extends DialogFragment {
    OnDateSetListener ondateSet;
    private int year, month, day;

    public DatePickerFragment() {
    }

    /**
     * The listener is not kept in the arguments, so it has to be set on each instance before the
     * dialog is shown.
     */
    public void setCallBack(OnDateSetListener ondate) {
        ondateSet = ondate;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // DatePickerDialog takes a zero-based month, so the "month" argument must be 0 for
        // January.
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog opens on the date from the arguments. When the user picks a date, ondateSet
        // receives it.
        return new DatePickerDialog(getActivity(), ondateSet, year, month, day);
    }
}
