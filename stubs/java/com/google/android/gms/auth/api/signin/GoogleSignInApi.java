// Stand-in for Google Play services' Google Sign-In API, not the real SDK.
// getSignInIntent opens the stand-in SignInActivity. The account comes from
// the result Intent that the host hands back to onActivityResult, as extras:
//   "email"  the account's e-mail (no e-mail, or no Intent: the sign-in failed)
//   "name"   its display name
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), SignInActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("name")));
    }
}
