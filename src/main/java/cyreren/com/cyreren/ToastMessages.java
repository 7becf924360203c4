package cyreren.com.cyreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toasts and alerts.
 */
public class ToastMessages {

    /**
     * Shows msg in the inflated custom_toast view.
     */
    public static void getToast(Context context, View layout, String msg) {
        // layout must contain R.id.text, as custom_toast does.
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(context);
        // Centred vertically with zero x and y offsets.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /** No connection. */
    public static void getAlertDialog(Context context) {
        showAlert(context, R.string.no_internet);
    }

    /** No connection on refresh or language change: the feed stays as it is. */
    public static void getAlertDialog1(Context context) {
        showAlert(context, R.string.no_internet_refresh);
    }

    /** The server gave no answer. */
    public static void getAlertDialog_wrong(Context context) {
        showAlert(context, R.string.server_wrong);
    }

    /** The e-seva tab: e-seva opens from a temple's article. */
    public static void getAlertDialogESeva(Context context) {
        showAlert(context, R.string.eseva_alert);
    }

    /**
     * message is a string resource id; context must be an Activity, since a dialog needs its
     * window.
     */
    private static void showAlert(Context context, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(message));
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(context.getResources().getString(R.string.ok), null);
        builder.show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The decor view's token hides the keyboard whichever view has focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
