// Stand-in for the Facebook SDK's FacebookSdk, not the real SDK:
// there is nothing to set up.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
