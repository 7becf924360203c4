package cyreren.com.cyreren;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules a repeating alarm that broadcasts to {@link MyStartServiceReceiver}.
 */
public class MyScheduleReceiver extends BroadcastReceiver {

  /**
   * Thirty seconds in milliseconds, 1000 * 30 = 30000. The inexact alarm may fire later than this.
   */
  private static final long REPEAT_TIME = 1000 * 30;

  @Override
  public void onReceive(Context context, Intent intent) {
    AlarmManager service = (AlarmManager) context
            .getSystemService(context.ALARM_SERVICE);
    Intent i = new Intent(context, MyStartServiceReceiver.class);
    // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast to this
    // receiver, so a repeated broadcast reschedules the alarm instead of adding a second one.
    PendingIntent pending = PendingIntent.getBroadcast(context, 0, i,
            PendingIntent.FLAG_CANCEL_CURRENT);
    Calendar cal = Calendar.getInstance();
    // Start 30 seconds from now
    cal.add(Calendar.SECOND, 30);
    // Fetch every 30 seconds
    // InexactRepeating allows Android to optimize the energy consumption
    service.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),

            REPEAT_TIME, pending);
  }
}
