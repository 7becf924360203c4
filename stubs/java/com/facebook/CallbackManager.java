// Stand-in for the Facebook SDK's CallbackManager, not the real SDK: the
// login and the invite register here for their request codes, and
// onActivityResult hands the activity's result to the one that started it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;

public class CallbackManager {

    private HashMap<Integer, ResultCallback> callbacks = new HashMap<Integer, ResultCallback>();

    public interface ResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, ResultCallback callback) {
        callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
