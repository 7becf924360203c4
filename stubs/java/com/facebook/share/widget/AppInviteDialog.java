// Stand-in for the Facebook SDK's AppInviteDialog, not the real SDK.
// show starts the stand-in FacebookActivity for a result with REQUEST_CODE,
// the invite's link and image as the extras "applink_url" and
// "preview_image_url". CallbackManager.onActivityResult hands the result to
// the registered callback: RESULT_OK is onSuccess, anything else onCancel.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {

    // Not Login's RC_SIGN_IN (1) nor LoginManager.REQUEST_CODE.
    public static final int REQUEST_CODE = 101;

    private Activity activity;

    public AppInviteDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always true here, whereas the SDK answers by whether the invite dialog can be shown.
     */
    public static boolean canShow() {
        return true;
    }

    public static class Result {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.ResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Result());
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void show(AppInviteContent content) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("applink_url", content.getApplinkUrl());
        intent.putExtra("preview_image_url", content.getPreviewImageUrl());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
