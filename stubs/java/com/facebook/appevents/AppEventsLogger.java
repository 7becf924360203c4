// Stand-in for the Facebook SDK's AppEventsLogger, not the real SDK:
// it keeps and sends nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
