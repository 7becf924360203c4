// Stand-in for Google Play services' GoogleSignInResult, not the real SDK:
// a success when the result Intent carried an account (see GoogleSignInApi).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
