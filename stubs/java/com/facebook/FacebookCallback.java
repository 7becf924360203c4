// Stand-in for the Facebook SDK's FacebookCallback, not the real SDK:
// what the login and the invite answer through CallbackManager.onActivityResult.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
