package notification;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

/**
 * Receives a push message (extras "title" and "message") as the push service delivers it: keeps
 * it in NOTIFICATION for the logged-in user, counts it for the badge and tells an open
 * MainActivity through the "broadCastName" broadcast.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields null, and null then goes into the row and into the broadcast.
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        Log.d("===PushReceiver", "===message---" + message);

        SessionManager sessionManager = new SessionManager(context);
        ContentValues values = new ContentValues();
        values.put("message", message);
        values.put("title", title);
        // the form that datetime(time) in ContentManagerClass.getnotification sorts by
        values.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Ties the row to whoever is logged in when the message arrives.
        values.put("userid", sessionManager.getUID());
        DBHelper.getInstance(context).insert("NOTIFICATION", values);

        sessionManager.setnotificationcount(sessionManager.getnotificationcount() + 1);

        // Sent after the insert and the count, so a receiver that reloads sees the new row. The
        // message travels as "MESSAGE", unlike "title".
        Intent broadcast = new Intent("broadCastName");
        broadcast.putExtra("MESSAGE", message);
        broadcast.putExtra("title", title);
        context.sendBroadcast(broadcast);
    }
}
