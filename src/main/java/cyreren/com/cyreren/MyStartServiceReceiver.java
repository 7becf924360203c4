/*
 * Starts MyService for each broadcast it receives, such as the repeating alarm set up by
 * MyScheduleReceiver, so every alarm tick queues one sync run.
 */
package cyreren.com.cyreren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the repeating alarm broadcast scheduled by {@link MyScheduleReceiver}.
 */
public class MyStartServiceReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("AlarmReceiver", "Called context.startService from AlarmReceiver.onReceive");
    context.startService(new Intent(context, MyService.class));
  }
}
