// Stand-in for Google Play services' InstanceID, not the real SDK:
// getToken gives one token for this install (a random UUID kept in the app's
// SharedPreferences "instanceid", key "token"), the same on each call.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private SharedPreferences pref;

    private InstanceID(Context context) {
        pref = context.getSharedPreferences("instanceid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * Sender and scope are ignored here, whereas the SDK keys tokens by both.
     */
    public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        // Several screens ask at once from background threads: one token only.
        synchronized (InstanceID.class) {
            String token = pref.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                pref.edit().putString("token", token).commit();
            }
            return token;
        }
    }
}
