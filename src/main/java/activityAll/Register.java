/*
 * Collects name, email, password, country dial code and mobile number, checks them in a fixed
 * order, and posts them to the registration service, then opens Otp with the new user's ID and
 * details. onCreate starts a background fetch of the instance ID token, which is stored as the
 * device ID in the session and read back when the request body is built. The dial code field is
 * prefilled by matching the SIM country against the CountryCodes resource. Server replies and
 * errors are shown by using their message key as a lookup into obj, the message table parsed from
 * the session.
 */
package activityAll;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import prirevia.PostDataTOServer;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.Fontclass;
import cyreren.com.cyreren.GoogleAnalyticsApp;
import cyreren.com.cyreren.InputValidatorHelper;
import cyreren.com.cyreren.LocaleUtil;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;
import cyreren.com.cyreren.ToastMessages;

public class Register extends AppCompatActivity implements View.OnClickListener {


    private ImageButton mRegister;
    /**
     * Set from the registration response and passed to Otp as the UID extra; being public and
     * static, it holds the last value for the whole process.
     */
    public static String sUid;
    /**
     * This and the next two fields receive the trimmed inputs only after every check in onRegister
     * has passed.
     */
    public static String sMobile;
    public static String sEmail;
    public static String sUsrname;
    private EditText countryCode;
    private CheckBox mChkTerm;
    private InputValidatorHelper inputValidatorHelper;
    private String regid;
    private ImageView showPassword;
    private TextView text;
    private TextView txt_mRegister;
    /**
     * Dial code with any leading plus removed, e.g. "+44" becomes "44".
     */
    private String validCountryCode;
    /**
     * sCountryCode is validCountryCode with the plus put back, which is the form sent to the
     * server.
     */
    private String deviceid, sCountryCode;
    /**
     * Dial code found for the SIM country; stays null when no resource entry matches.
     */
    private String simDialCode;
    TextView space;
    private EditText mUsername, mEmail, mPass, mReTypePass, mMobile;
    private View layout;
    private SessionManager sessionManager;
    /**
     * Message table for turning server keys into display text; null if the session string does not
     * parse.
     */
    JSONObject obj;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
        // Started first so the token has as long as possible to arrive; the device ID sent on
        // submit is whatever the session holds at that moment.
        registerInBackground();
        try {
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /*Locale method class for converting language */
        LocaleUtil.setLocale(this);
        setContentView(R.layout.register);
        inputValidatorHelper = new InputValidatorHelper();
        final TelephonyManager teleMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String currentRegion = teleMgr.getSimCountryIso().toUpperCase();
        String HomeRegion = teleMgr.getNetworkCountryIso().toUpperCase();
        String[] countryCodes = this.getResources().getStringArray(R.array.CountryCodes);
        // Each entry is split on a comma into dial code and region. For an entry "44,GB" and a SIM
        // country "gb", the upper-cased "GB" matches the trimmed region and simDialCode becomes
        // "44". The loop stops at the first match.
        for (int i = 0; i < countryCodes.length; i++) {
            String[] codeAndRegion = countryCodes[i].split(",");
            if (codeAndRegion[1].trim().equals(currentRegion.trim())) {
                simDialCode = codeAndRegion[0];
                break;
            }
        }
        /*instance of layout inflater*/
        LayoutInflater inflater = getLayoutInflater();

        /*get layout of toast*/
        layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));

        /*get instance of tracker class*/
        Tracker t = ((GoogleAnalyticsApp) getApplication()).getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("Register");
        t.send(new HitBuilders.AppViewBuilder().build());

        txt_mRegister = (TextView) findViewById(R.id.txt_register);
        mUsername = (EditText) findViewById(R.id.register_Username);
        mEmail = (EditText) findViewById(R.id.register_email);
        mPass = (EditText) findViewById(R.id.register_password);
        mMobile = (EditText) findViewById(R.id.register_mobile);
        mRegister = (ImageButton) findViewById(R.id.btn_register);
        mChkTerm = (CheckBox) findViewById(R.id.register_chk_terms);
        showPassword = (ImageView) findViewById(R.id.Show_Password);
        countryCode = (EditText) findViewById(R.id.country_code);

        // With the example above the field shows "+44"; with no match it stays empty and
        // onRegister rejects it until the user types a code.
        if (simDialCode != null && !simDialCode.isEmpty()) {
            countryCode.setText("+" + simDialCode);
        } else {
            countryCode.setText("");
        }


        mRegister.setOnClickListener(this);


        mUsername.setTypeface(Fontclass.FontsDes(this));
        mEmail.setTypeface(Fontclass.FontsDes(this));
        mPass.setTypeface(Fontclass.FontsDes(this));
        countryCode.setTypeface(Fontclass.FontsDes(this));
        mMobile.setTypeface(Fontclass.FontsDes(this));
        txt_mRegister.setTypeface(Fontclass.FontsDes(this));
        mChkTerm.setTypeface(Fontclass.FontsDes(this));

        // Toggles password visibility. The first branch applies only when the input type is
        // exactly the password variation; otherwise each tap flips between masked and plain
        // transformations.
        showPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPass.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else if (mPass.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    mPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    mPass.setSelection(mPass.getText().length());
                } else if (mPass.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPass.setSelection(mPass.getText().length());
                }

            }
        });


    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and Login is then started explicitly so Back leads there.
        super.onBackPressed();
        Intent i = new Intent(Register.this, Login.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                /*hide keyboard method call*/
                ToastMessages.hideSoftKeyboard(this);
                // Without a connection only the offline dialog is shown and no request is made.
                if (NetworkUtil.getConnectivityStatus(this)) {
                    onRegister();
                } else {
                    ToastMessages.getAlertDialog(Register.this);
                }
                break;
            default:
        }

    }

    private void onRegister() {
        // Checks run in order and stop at the first failure, each with its own toast: blank name,
        // email format, blank password, password rule, blank country code, code format, blank
        // mobile, mobile format, then the terms box.
        if (inputValidatorHelper.isNullOrEmpty(mUsername.getText().toString().trim())) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string._username));
        } else if (!inputValidatorHelper.isValidEmail(mEmail.getText().toString().trim())) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string._email));

        } else if (inputValidatorHelper.isNullOrEmpty(mPass.getText().toString().trim())) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string._password));
        } else if (!inputValidatorHelper.isValidPassword(mPass.getText().toString().trim(), true)) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string._lenghtpassword));
        } else if (inputValidatorHelper.isNullOrEmpty(countryCode.getText().toString().trim())) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string.countrycode));
        } else {
            // The trimmed field was non-empty, so the raw text has at least one character to test;
            // a leading plus is dropped before the format check.
            if (countryCode.getText().toString().substring(0, 1).equals("+")) {
                validCountryCode = countryCode.getText().toString();
                validCountryCode = validCountryCode.substring(1);
            } else {
                validCountryCode = countryCode.getText().toString();
            }

            // Only the code without its plus is passed to isCountryCode.
            if (!inputValidatorHelper.isCountryCode(validCountryCode)) {
                ToastMessages.getToast(this, layout, getResources().getString(R.string.countrycode));
            } else if (inputValidatorHelper.isNullOrEmpty(mMobile.getText().toString().trim())) {
                ToastMessages.getToast(this, layout, getResources().getString(R.string._mobilenumber));
            } else if (!inputValidatorHelper.isMobileNumber((mMobile.getText().toString().trim()))) {
                ToastMessages.getToast(this, layout, getResources().getString(R.string._mobile));
            } else if (!mChkTerm.isChecked()) {
                ToastMessages.getToast(this, layout, getResources().getString(R.string._check));
            } else {
                /*make objects and put all data*/
                JSONObject mObject = new JSONObject();
                sMobile = mMobile.getText().toString().trim();
                sUsrname = mUsername.getText().toString().trim();
                sEmail = mEmail.getText().toString().trim();
                // The plus is always restored for the request, so typing "44" or "+44" both send
                // "+44".
                sCountryCode = "+" + validCountryCode;
                try {
                    mObject.put("email", sEmail);
                    // The password is trimmed before sending, so leading or trailing spaces are
                    // not part of it.
                    mObject.put("password", mPass.getText().toString().trim());
                    mObject.put("name", sUsrname);
                    mObject.put("mobileNumber", sMobile);
                    // Read from the session, where registerInBackground stores the token once it
                    // arrives.
                    mObject.put("deviceId", sessionManager.getDeviceID());
                    mObject.put("countryCode", sCountryCode);
                    mObject.put("platform", 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                /*pass json object data to server using post method*/
                new PostDataTOServer(this, mObject.toString(), "https://www.service-host.example/webservices/registration") {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            // Response data must carry otp and userId; the code is kept in the
                            // session and the user ID in sUid. A missing field throws, so Otp is
                            // never opened.
                            sessionManager.setOTP(obj.getJSONObject("data").getString("otp"));

                            sUid = obj.getJSONObject("data").getString("userId");
                            // The local obj is the parsed response; Register.this.obj is the
                            // message table that turns its message key into text.
                            try {
                                /*showing toast message*/
                                ToastMessages.getToast(Register.this, Register.this.layout, Register.this.obj.getString(obj.getString("message")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Otp reads these four extras in place of the session values; finish
                            // keeps this form off the back stack.
                            Intent i = new Intent(Register.this, Otp.class);
                            i.putExtra("UID", sUid);
                            i.putExtra("EMAIL", sEmail);
                            i.putExtra("NAME", sUsrname);
                            i.putExtra("MOBILE", sMobile);

                            startActivity(i);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onErrorResponse(String s) {
                        try {
                            // The error string is used directly as the key into the message table.
                            ToastMessages.getToast(Register.this, Register.this.layout, Register.this.obj.getString(s));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }.execute();
            }
        }
    }
    /*register background method*/
    private void registerInBackground() {

        // The token fetch runs off the main thread because getToken makes a blocking network call;
        // on IOException the session's device ID is not updated.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                String msg = "";
                InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
                try {
                    regid = instanceID.getToken("YOUR_GCM_SENDER_ID",
                            "GCM", null);
                    sessionManager.setDeviceID(regid);
                    Log.d("==regid", "=====" + regid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(Object msg) {
                super.onPostExecute(msg);
            }
        }.execute(null, null, null);
    }

}
