// Stand-in for Google Sign-In's account picker, not the real SDK: there is no
// account service here, so run for real it finishes at once with
// RESULT_CANCELED. Under tests the host hands back the result instead, with
// the extras "email" and "name" (see GoogleSignInApi).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
