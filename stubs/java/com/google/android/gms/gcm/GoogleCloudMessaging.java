// Stand-in for Google Play services' GoogleCloudMessaging, not the real SDK:
// only the scope that the code passes to InstanceID.getToken.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
