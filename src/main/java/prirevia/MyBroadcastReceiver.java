package prirevia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shows a long toast with the intent's "message" extra, which appears as "null" when absent.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Javacodegeeks received the Intent's message: " + intent.getCharSequenceExtra("message"), Toast.LENGTH_LONG).show(); // here, Intent's extra  is just a message, it could be various different entities
    }
}
