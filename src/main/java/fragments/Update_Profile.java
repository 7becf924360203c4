/*
 * Shows the signed-in user's name, phone, country code and email from the session. Lets the user
 * edit the name, country code and phone, checks them, and posts them with the user id to a
 * profile-update web service. The update button and the keyboard's done action on the phone field
 * both hide the keyboard, check connectivity and run onUpdate. The reply decides what comes next:
 * status -1 ends the session and opens login; a data object holding otp opens the OTP screen;
 * anything else stores the new name and phone in the session and reports success to the host
 * activity.
 */
package fragments;

import activityAll.Login;
import activityAll.Otp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import prirevia.PostDataTOServer;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.CallbackListner;
import cyreren.com.cyreren.Fontclass;
import cyreren.com.cyreren.InputValidatorHelper;
import cyreren.com.cyreren.LocaleUtil;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;
import cyreren.com.cyreren.ToastMessages;

public class Update_Profile extends Fragment implements View.OnClickListener {
    /**
     * The phone number last submitted. It is static, so it outlives the screen; no other screen
     * reads it.
     */
    public static String sPhone;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static and shared by all instances. The last newInstance call wins. A reply goes to the
     * activity that the request was sent from, which a fragment the system recreates also has.
     */
    public static CallbackListner callbackListner;
    /**
     * Message table from the session. Server message keys and error strings are looked up in it to
     * get the toast text. It stays null if parsing fails in onCreateView.
     */
    JSONObject obj;
    /**
     * The country code as typed, with one leading "+" removed. This is the form passed to
     * isCountryCode.
     */
    private String validCountryCode;
    private String mParam1;
    private String mParam2;
    /**
     * The country code as sent to the server, always with a leading "+".
     */
    private String sCountryCode;
    private EditText mUpdate_name, mUpdate_phone, countryCode;
    private TextView btn_txt, text, gmail_text;
    private Button btn_update;
    private SessionManager sessionManager;
    private View layout;
    private InputValidatorHelper inputValidatorHelper;

    public Update_Profile() {
    }

    public static Update_Profile newInstance(CallbackListner callbackListener) {
        Update_Profile fragment = new Update_Profile();
        callbackListner = callbackListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleUtil.setLocale(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.update__profile, container, false);
        layout = inflater.inflate(R.layout.custom_toast,
                (ViewGroup) rootView.findViewById(R.id.toast_layout_root));
        btn_txt = (TextView) rootView.findViewById(R.id.txt_update_profile);
        inputValidatorHelper = new InputValidatorHelper();
        sessionManager = new SessionManager(getActivity());
        try {
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mUpdate_name = (EditText) rootView.findViewById(R.id.update_name);
        mUpdate_phone = (EditText) rootView.findViewById(R.id.update_phone);
        btn_update = (Button) rootView.findViewById(R.id.btn_update_profile);
        gmail_text = (TextView) rootView.findViewById(R.id.gmail_id);
        countryCode = (EditText) rootView.findViewById(R.id.country_code);
        countryCode.setTypeface(Fontclass.FontsDes(getActivity()));
        mUpdate_phone.setTypeface(Fontclass.FontsDes(getActivity()));
        mUpdate_name.setTypeface(Fontclass.FontsDes(getActivity()));
        btn_txt.setTypeface(Fontclass.FontsDes(getActivity()));
        // Fills the form from the session's user details under the keys phone, name, email and
        // countercode. The email is shown read-only in a TextView.
        mUpdate_phone.setText(sessionManager.getUserDetails().get("phone"));
        mUpdate_name.setText(sessionManager.getUserDetails().get("name"));
        gmail_text.setText(sessionManager.getUserDetails().get("email"));
        countryCode.setText(sessionManager.getUserDetails().get("countercode"));
        // Puts the caret after the prefilled text, so typing continues at the end of the name and
        // the phone number.
        mUpdate_name.setSelection(mUpdate_name.getText().length());
        mUpdate_phone.setSelection(mUpdate_phone.getText().length());
        btn_update.setOnClickListener(this);
        // The done key on the phone field submits the form. It returns true only for done, and it
        // hides the keyboard for every action.
        mUpdate_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent event) {
                boolean handled = false;
                ToastMessages.hideSoftKeyboard(getActivity());
                if (action == EditorInfo.IME_ACTION_DONE) {
                    if (NetworkUtil.getConnectivityStatus(getActivity())) {
                        onUpdate();
                    } else {
                        ToastMessages.getAlertDialog(getActivity());
                    }
                    handled = true;
                }
                return handled;
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the update button is wired here. Any other view falls through the switch and is
        // ignored.
        switch (v.getId()) {
            case R.id.btn_update_profile:
                ToastMessages.hideSoftKeyboard(getActivity());
                if (NetworkUtil.getConnectivityStatus(getActivity())) {
                    onUpdate();
                } else {
                    ToastMessages.getAlertDialog(getActivity());
                }
                break;
        }
    }

    /**
     * Checks, in order: name present, country code present, country code valid, phone present,
     * phone a valid mobile number. The first failure shows its string and stops. Both country-code
     * failures show the same countrycode text.
     */
    private void onUpdate() {
        if (!(inputValidatorHelper.isNullOrEmpty(mUpdate_name.getText().toString().trim()))) {
            if (!(inputValidatorHelper.isNullOrEmpty(countryCode.getText().toString().trim()))) {
                // Strips a leading "+" so that "+91" and "91" both become "91" before validation.
                // The prefix test reads the untrimmed text.
                if ((countryCode.getText().toString().substring(0, 1)).equals("+")) {
                    validCountryCode = countryCode.getText().toString();
                    validCountryCode = validCountryCode.substring(1);
                } else {
                    validCountryCode = countryCode.getText().toString();
                }
                if (inputValidatorHelper.isCountryCode(validCountryCode)) {
                    if (!(inputValidatorHelper.isNullOrEmpty(mUpdate_phone.getText().toString().trim()))) {
                        if (inputValidatorHelper.isMobileNumber(mUpdate_phone.getText().toString().trim())) {
                            JSONObject jsonObj = new JSONObject();
                            // sPhone is set before the request goes out, so it holds the number
                            // even if the server rejects it.
                            sPhone = mUpdate_phone.getText().toString().trim();
                            // Adds the "+" back, so an input of "91" or "+91" is sent as "+91".
                            sCountryCode = ("+" + validCountryCode);
                            try {
                                jsonObj.put("userId", sessionManager.getUID());
                                jsonObj.put("name", mUpdate_name.getText().toString().trim());
                                jsonObj.put("mobileNumber", mUpdate_phone.getText().toString().trim());
                                jsonObj.put("countryCode", sCountryCode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            PostDataTOServer postData = new PostDataTOServer(getActivity(), jsonObj.toString(), "https://www.app.example/webservices/updateProfile") {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject jobj = new JSONObject(response);
                                        // Status -1 opens login, shows the mapped message, logs
                                        // the user out and backs out of the current screen.
                                        if (jobj.getString("status").equals("-1")) {
                                            Intent intent1 = new Intent(context, Login.class);
                                            context.startActivity(intent1);
                                            try {
                                                ToastMessages.getToast(context, layout, obj.getString(jobj.getString("message")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            sessionManager.logoutUser();
                                            context.onBackPressed();
                                        } else if (jobj.getJSONObject("data").has("otp")) {
                                            sessionManager.setName(mUpdate_name.getText().toString().trim());
                                            Intent inte = new Intent(context, Otp.class);
                                            context.startActivity(inte);
                                            context.overridePendingTransition(R.anim.slidein, R.anim.slideout);
                                        } else {
                                            // On any other reply, the name and phone are saved in
                                            // the session, the mapped message is shown, and the
                                            // host activity, which must implement CallbackListner,
                                            // is told of success.
                                            sessionManager.setName(mUpdate_name.getText().toString().trim());
                                            sessionManager.setPhone(mUpdate_phone.getText().toString().trim());
                                            try {
                                                ToastMessages.getToast(context, layout, obj.getString(jobj.getString("message")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((CallbackListner) context).onSuccesCall("Update Profie");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String response) {
                                    try {
                                        // The error string is used directly as a key into the
                                        // message table.
                                        ToastMessages.getToast(context, layout, obj.getString(response));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            postData.execute();
                        } else
                            ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._mobile));
                    } else
                        ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._mobilenumber));
                } else
                    ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string.countrycode));
            } else
                ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string.countrycode));
        } else
            ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._usersname));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only writes a debug log line; resuming does not refresh the form from the session.
        Log.d("==onResume==---", "==onResume=====onResume");
    }
}
