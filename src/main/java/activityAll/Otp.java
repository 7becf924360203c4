/*
 * Verifies a six-character code the user received, or asks the server to resend it, for one user
 * ID taken from the launching intent's extras or, when there are none, from the saved session. The
 * button click and the keyboard Done action both reach onOTP after a connectivity check, while the
 * resend link reaches onResendOTP. Both post a JSON body through PostDataTOServer and turn the
 * server's message key into display text by looking it up in obj, the message table that onCreate
 * parses from the session. A successful check creates the login session and replaces this screen
 * with MainActivity.
 */
package activityAll;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import prirevia.PostDataTOServer;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.Fontclass;
import cyreren.com.cyreren.GoogleAnalyticsApp;
import cyreren.com.cyreren.InputValidatorHelper;
import cyreren.com.cyreren.LocaleUtil;
import cyreren.com.cyreren.MainActivity;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;
import cyreren.com.cyreren.ToastMessages;

/**
 * code for OTP verification
 */
public class Otp extends AppCompatActivity implements View.OnClickListener {
    private EditText mOtp;
    private Button btn_otp;
    private SessionManager sessionManager;
    private View layout;
    private String mUid, mEmail, mName, mPhone;
    private TextView btn_txt;
    private TextView text, txt_resend_otp;
    private InputValidatorHelper inputValidatorHelper;
    /**
     * Message table parsed from the session string; server message keys and server error strings
     * are both used as its keys.
     */
    JSONObject obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleUtil.setLocale(this);
        setContentView(R.layout.otp);
        Tracker t = ((GoogleAnalyticsApp) getApplication()).getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("Otp Screen");
        t.send(new HitBuilders.AppViewBuilder().build());
        sessionManager = new SessionManager(this);

        /*instance of layout inflater*/
        final LayoutInflater inflater = getLayoutInflater();


        try {
            // If the stored text is not valid JSON the exception is only printed and obj stays
            // null.
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }



        // Register starts this screen with UID, EMAIL, NAME and MOBILE extras; a launch with no
        // extras bundle reads the same four values from the session instead.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mUid = extras.getString("UID");
            mEmail = extras.getString("EMAIL");
            mName = extras.getString("NAME");
            mPhone = extras.getString("MOBILE");
        } else {
            HashMap<String, String> user = sessionManager.getUserDetails();
            mEmail = user.get("email");
            mName = sessionManager.getName();
            mPhone = sessionManager.getPhone();
            mUid = sessionManager.getUID();

        }

        /*get layout of toast*/
        layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
        btn_txt = (TextView) findViewById(R.id.txt_otp);
        inputValidatorHelper = new InputValidatorHelper();


        mOtp = (EditText) findViewById(R.id.otp_txt);
        btn_otp = (Button) findViewById(R.id.btn_otp);
        txt_resend_otp = (TextView) findViewById(R.id.txtv_resend_otp);


        mOtp.setTypeface(Fontclass.FontsDes(this));
        btn_txt.setTypeface(Fontclass.FontsDes(this));
        txt_resend_otp.setTypeface(Fontclass.FontsDes(this));
        txt_resend_otp.setOnClickListener(this);
        btn_otp.setOnClickListener(this);
        // Done on the soft keyboard submits the same way as the button. The keyboard is hidden for
        // any editor action, but only Done is reported as handled, so other actions fall through
        // to the default handling.
        mOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                ToastMessages.hideSoftKeyboard(Otp.this);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (NetworkUtil.getConnectivityStatus(Otp.this)) {
                        onOTP();
                    } else {
                        ToastMessages.getAlertDialog(Otp.this);
                    }
                    handled = true;
                }
                return handled;
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; both known ids check connectivity first and show the offline
        // dialog instead of calling the server.
        switch (v.getId()) {
            case R.id.btn_otp:
                /*hide keyboard method call*/
                ToastMessages.hideSoftKeyboard(this);
                if (NetworkUtil.getConnectivityStatus(this)) {
                    onOTP();
                } else {
                    ToastMessages.getAlertDialog(Otp.this);
                }
                break;
            case R.id.txtv_resend_otp:
                if (NetworkUtil.getConnectivityStatus(this)) {
                    onResendOTP();
                } else {
                    ToastMessages.getAlertDialog(Otp.this);
                }
                break;
            default:

        }

    }


    private void onResendOTP() {

        // Clears the old entry so the user types the new code into an empty field.
        mOtp.setText("");

        JSONObject params = new JSONObject();
        try {
            params.put("userId", mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        new PostDataTOServer(this, params.toString(), "https://www.service-host.example/webservices/resendOtp") {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    // The response must hold data.otp; the new code replaces the one saved in the
                    // session. A missing field throws and skips the toast.
                    sessionManager.setOTP(obj.getJSONObject("data").getString("otp"));

                    // The local obj is the parsed response and shadows the field, so Otp.this.obj
                    // is named explicitly to map the response's message key to display text.
                    try {
                        /*showing toast message*/
                        ToastMessages.getToast(Otp.this, layout, Otp.this.obj.getString(obj.getString("message")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(String s) {
                try {
                    // On failure the callback string itself is used as the key into the message
                    // table.
                    ToastMessages.getToast(Otp.this, layout, Otp.this.obj.getString(s));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    private void onOTP() {

        // Only the raw text length is checked: exactly six characters are needed, so a 5- or
        // 7-character entry shows the R.string._otp toast and nothing is sent.
        if (mOtp.getText().toString().length() != 6) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string._otp));

        } else {

            JSONObject params = new JSONObject();
            try {
                params.put("userId", mUid);
                // The trimmed text is what the server receives as the code.
                params.put("otp", mOtp.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            new PostDataTOServer(this, params.toString(), "https://www.service-host.example/webservices/otpValidation") {
                @Override
                public void onResponse(String s) {
                    try {
                        JSONObject obj = new JSONObject(s);

                        // Name, email and user ID come from this activity's fields, while mobile
                        // number and country code are read from the response's data object; a
                        // missing field throws, so the screen change below is skipped.
                        sessionManager.createLoginSession(mName, mEmail, mUid, obj.getJSONObject("data").getString("mobileNumber"), obj.getJSONObject("data").getString("countryCode"));
                        try {
                            /*showing toast message*/
                            ToastMessages.getToast(Otp.this, layout, Otp.this.obj.getString(obj.getString("message")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // MainActivity starts with the extra flag set to "1", and finish removes
                        // this screen so Back does not return to it.
                        Intent i = new Intent(Otp.this, MainActivity.class);
                        i.putExtra("flag", "1");
                        startActivity(i);
                        overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onErrorResponse(String s) {
                    try {
                        ToastMessages.getToast(Otp.this, layout, Otp.this.obj.getString(s));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.execute();
        }
    }



}
