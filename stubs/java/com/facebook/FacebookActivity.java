// Stand-in for the Facebook SDK's login and invite screen, not the real SDK:
// there is no Facebook here, so run for real it finishes at once with
// RESULT_CANCELED. Under tests the host hands back the result instead:
// for the login (LoginManager.REQUEST_CODE) RESULT_OK with the extras
// "email" and "name"; for the invite (AppInviteDialog.REQUEST_CODE)
// RESULT_OK when it was sent.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
