/*
 * Lets the user change their mobile number. The country-code field is prefilled from the SIM's
 * region and the phone field from the saved number. The keyboard Done action and the update button
 * both check connectivity and then call onUpdateMobile. That method validates the input, posts the
 * number as JSON to the server and, on success, stores it in the session and opens Otp with the
 * user's identity taken from Login's static fields. Every server reply is shown by looking up its
 * text in a message table that onCreate loads from the session.
 */
package activityAll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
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

public class UpdateMobile extends AppCompatActivity implements View.OnClickListener {
    private EditText mPhone, CountryCode;
    private View layout;
    private TextView text, btn_txt;
    private Button btn_update;
    /**
     * Message table parsed from the session in onCreate; the server's "message" value and its
     * error strings are used as keys into it. If parsing fails it stays null.
     */
    JSONObject obj;
    /**
     * The Inputvalidatorhelper.
     */
    private InputValidatorHelper inputValidatorHelper;
    /**
     * validCountryCode holds the entered code without its leading '+', sCountryCode adds the '+'
     * back for the request, and simDialCode is the code matched from the SIM region.
     */
    String validCountryCode, sCountryCode, simDialCode;
    /**
     * The Sessionmanager.
     */
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
        try {
            // Parsed before the layout is set. A JSONException is only logged, leaving obj unset.
            obj =new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LocaleUtil.setLocale(this);
        setContentView(R.layout.updatemobile);
        Tracker t = ((GoogleAnalyticsApp) this.getApplication()).getTracker(
                GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("UpdateMobile_Scrren");
        t.send(new HitBuilders.AppViewBuilder().build());
        LayoutInflater inflater = getLayoutInflater();
        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Upper-cased so it can be compared with the region part of each CountryCodes entry.
        String simRegion = manager.getSimCountryIso().toUpperCase();
        String[] countryCodes = this.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < countryCodes.length; i++) {
            // Each entry is "code,region". For example, "44,GB" matches SIM region "GB", and the
            // field then shows "+44". The loop stops at the first match, so a later duplicate
            // region is ignored.
            String[] codeAndRegion = countryCodes[i].split(",");
            // getting the country code
            if (codeAndRegion[1].trim().equals(simRegion.trim())) {
                simDialCode = codeAndRegion[0];
                break;
            }
        }
        // One custom toast layout is inflated here and reused by every toast this screen shows.
        layout = inflater.inflate(R.layout.custom_toast,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        btn_txt = (TextView) findViewById(R.id.txt_otp);
        inputValidatorHelper = new InputValidatorHelper();
        sessionManager = new SessionManager(this);
        mPhone = (EditText) findViewById(R.id.otp_txt);
        btn_update = (Button) findViewById(R.id.btn_otp);
        CountryCode = (EditText) findViewById(R.id.country_code);
        // With no SIM match, the field is left empty for the user to fill in.
        if (simDialCode != null && !simDialCode.isEmpty()) {
            CountryCode.setText("+" + simDialCode);
        }
        else{
            CountryCode.setText("");
        }
        mPhone.setTypeface(Fontclass.FontsDes(this));
        btn_txt.setTypeface(Fontclass.FontsDes(this));
        btn_update.setOnClickListener(this);
        System.out.println("bsdbsdjfbsd==================" +sessionManager.getSavemobilenumber());
        // A stored value of "0" means no number was saved, so the field stays empty.
        if(!sessionManager.getSavemobilenumber().equals("0")) {
            mPhone.setText(sessionManager.getSavemobilenumber());
        }
        // Hides the keyboard on every editor action, but only Done triggers the update and returns
        // true; other actions report false and fall through to default handling.
        mPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                ToastMessages.hideSoftKeyboard(UpdateMobile.this);
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (NetworkUtil.getConnectivityStatus(UpdateMobile.this)) {

                        onUpdateMobile();

                    } else {
                        ToastMessages
                                .getAlertDialog(UpdateMobile.this);
                    }

                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the update button is handled; clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.btn_otp:
                ToastMessages.hideSoftKeyboard(this);
                if (NetworkUtil.getConnectivityStatus(this)) {

                    onUpdateMobile();

                } else {
                    ToastMessages
                            .getAlertDialog(this);
                }


                break;
        }

    }

    /**
     * Checks run in order: a non-empty country code, then the code without its '+' passes
     * isCountryCode, then the trimmed phone passes isValidPassword. Each failure shows its own
     * toast, and both country-code failures show the same string.
     */
    private void onUpdateMobile() {
        if (!inputValidatorHelper.isNullOrEmpty(this.CountryCode.getText().toString().trim())) {
            if (CountryCode.getText().toString().substring(0, 1).equals("+")) {

                validCountryCode = CountryCode.getText().toString();
                validCountryCode = validCountryCode.substring(1);
            } else {

                validCountryCode = CountryCode.getText().toString();
            }
            if (inputValidatorHelper.isCountryCode(validCountryCode)) {
                if (inputValidatorHelper.isValidPassword(mPhone.getText().toString().trim(), true)) {
                    JSONObject params = new JSONObject();
                    // Entries "+44" and "44" both end up as "+44" here.
                    sCountryCode = "+" + validCountryCode;
                    try {
                        params.put("userId", Login.sUid);
                        params.put("mobileNumber", mPhone.getText().toString().trim());
                        params.put("countryCode", sCountryCode);
                        Log.d("Update ===", "===--" + params.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Posts asynchronously. The callbacks below run when the request finishes, and
                    // the screen changes only on a response that parses as JSON.
                    new PostDataTOServer(UpdateMobile.this, params.toString(),
                            "https://www.app-backend.example/webservices/mobileNumber") {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject reply = new JSONObject(response);
                                // The new number is stored before the toast. If the response is
                                // not valid JSON, nothing is stored and the screen stays open.
                                sessionManager.setPhone(mPhone.getText().toString().trim());
                                // This is a separate try, so a message key missing from obj skips
                                // only the toast and still opens Otp.
                                try {ToastMessages.getToast(UpdateMobile.this, layout, obj.getString(reply.getString("message")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Intent i = new Intent(UpdateMobile.this, Otp.class);
                                i.putExtra("UID", Login.sUid);
                                i.putExtra("EMAIL", Login.sEmail);
                                i.putExtra("NAME", Login.sName);
                                i.putExtra("MOBILE", mPhone.getText().toString().trim());
                                startActivity(i);
                                UpdateMobile.this.overridePendingTransition(R.anim.slidein, R.anim.slideout);
                                // Finishing removes this screen, so going back from Otp does not
                                // return to it.
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {

                            try {
                                // The error string itself is the lookup key. An error with no
                                // entry in obj shows no toast.
                                ToastMessages.getToast(UpdateMobile.this, layout, obj.getString(error));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }.execute();

                } else {

                    ToastMessages.getToast(this, layout, getResources().getString(R.string._mobilenumber));

                }


            } else {
                ToastMessages.getToast(this, layout, getResources().getString(R.string.countrycode));
            }
        } else {
            ToastMessages.getToast(this, layout, getResources().getString(R.string.countrycode));
        }
    }

}
