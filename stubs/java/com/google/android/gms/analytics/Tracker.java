// Stand-in for Google Play services' Analytics Tracker, not the real SDK:
// it keeps and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
