// Stand-in for Google Play services' Api, not the real SDK: names an API
// (Auth.GOOGLE_SIGN_IN_API) for GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public class Api<O> {
}
