// Stand-in for Google Play services' ConnectionResult, not the real SDK:
// the stand-in GoogleApiClient never fails to connect, so none is ever made.
package com.google.android.gms.common;

public class ConnectionResult {
}
