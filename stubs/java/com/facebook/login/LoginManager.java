// Stand-in for the Facebook SDK's LoginManager, not the real SDK.
// logInWithReadPermissions starts the stand-in FacebookActivity for a result
// with REQUEST_CODE; CallbackManager.onActivityResult hands the result on.
// The account comes from the result Intent, as extras:
//   "email"  the account's e-mail
//   "name"   its name
// RESULT_OK with an e-mail: onSuccess; otherwise (RESULT_CANCELED, no
// account): onCancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    // Not Login's RC_SIGN_IN (1), which Login routes to Google Sign-In.
    public static final int REQUEST_CODE = 100;

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    // No session is kept, so there is nothing to clear.
    public void logOut() {
    }

    /**
     * The permissions are ignored here, whereas the SDK asks the user to grant them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.ResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("email") != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("email"), data.getStringExtra("name"))));
                } else {
                    callback.onCancel();
                }
            }
        });
    }
}
