/*
 * Reports whether the device has an active network that is connected or connecting, as the system
 * ConnectivityManager sees it.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /*Check internet connectivity*/
    public static boolean getConnectivityStatus(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnectedOrConnecting();
    }
}
