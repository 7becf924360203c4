// Stand-in for the Facebook SDK's GraphRequest, not the real SDK: the "me"
// request answers, on the main thread, with the account of the AccessToken:
// {"email": ..., "name": ...}.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private AccessToken accessToken;
    private GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    // The fields asked for; the stand-in account has only the e-mail and the name.
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        final JSONObject user = new JSONObject();
        try {
            user.put("email", accessToken.email);
            user.put("name", accessToken.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(user, new GraphResponse());
            }
        });
    }
}
