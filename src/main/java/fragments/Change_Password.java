/*
 * Shows a screen where a signed-in user types the old password, a new one and the new one again,
 * checks the three fields locally, and posts the user id with the old and new passwords as JSON to
 * a change-password web service. The save button and the keyboard's done action on the confirm
 * field take the same path: hide the keyboard, check connectivity, then run onChangePass. Each
 * server reply carries a status and a message key, and the key is looked up in the message table
 * the session holds. A status of -1 ends the session and opens the login screen. Three eye icons
 * switch each field between masked and plain text.
 */
package fragments;

import activityAll.Login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class Change_Password extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Message table parsed from the session's stored string. Server message keys and server error
     * strings are looked up in it to get the text shown in toasts. It stays null if that string
     * fails to parse.
     */
    JSONObject obj;
    private String mParam1;
    private String mParam2;
    private EditText mOldPass, mNewPass, mConfirmPass;
    private TextView btn_txt, text;
    private Button btn_cng_pass;
    private SessionManager sessionManager;
    /**
     * Custom toast view, inflated once in onCreateView and passed to every toast this screen
     * shows, for both local checks and server replies.
     */
    private View layout;
    private ImageView ShowPassword_old, ShowPassword_confrim, showPassword_new;
    private InputValidatorHelper inputValidatorHelper;
    /**
     * Static, so every instance shares the most recent listener passed to newInstance, and the
     * listener outlives the fragment that set it. A reply goes to the activity that the request
     * was sent from, which a fragment the system recreates also has.
     */
    private static CallbackListner callbackListner;

    public Change_Password() {
    }

    /**
     * Stores the listener in the static field rather than in arguments; a fragment the system
     * recreates is made without it.
     */
    public static Change_Password newInstance(CallbackListner callbackListener) {
        Change_Password fragment = new Change_Password();
        callbackListner = callbackListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so whatever this sets on the activity is already in place when
        // the layout and its string resources are inflated.
        LocaleUtil.setLocale(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.change__password, container, false);
        // The toast view is inflated under the toast_layout_root view looked up in this screen's
        // layout. It is kept in a field because the reply callbacks need it after this method
        // returns.
        layout = inflater.inflate(R.layout.custom_toast,
                (ViewGroup) rootView.findViewById(R.id.toast_layout_root));
        btn_txt = (TextView) rootView.findViewById(R.id.txt_cng_pass);
        inputValidatorHelper = new InputValidatorHelper();
        sessionManager = new SessionManager(getActivity());
        try {
            // A parse failure only prints the stack trace, which leaves obj null for every later
            // message lookup.
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mOldPass = (EditText) rootView.findViewById(R.id.cng_old_pass);
        mNewPass = (EditText) rootView.findViewById(R.id.cng_new_pass);
        mConfirmPass = (EditText) rootView.findViewById(R.id.cng_confirm_pass);
        btn_cng_pass = (Button) rootView.findViewById(R.id.btn_cng_pass);
        mOldPass.setTypeface(Fontclass.FontsDes(getActivity()));
        mNewPass.setTypeface(Fontclass.FontsDes(getActivity()));
        mConfirmPass.setTypeface(Fontclass.FontsDes(getActivity()));
        btn_txt.setTypeface(Fontclass.FontsDes(getActivity()));
        ShowPassword_old = (ImageView) rootView.findViewById(R.id.Show_Password_old);
        showPassword_new = (ImageView) rootView.findViewById(R.id.Show_Password_new);
        ShowPassword_confrim = (ImageView) rootView.findViewById(R.id.Show_Password_confirm);
        btn_cng_pass.setOnClickListener(this);
        // The done key on the last field submits the form. This means the user does not have to
        // reach for the button after typing the confirmation.
        mConfirmPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent event) {
                boolean handled = false;
                // The keyboard is hidden for every editor action, including the actions this
                // listener does not handle.
                ToastMessages.hideSoftKeyboard(getActivity());
                if (action == EditorInfo.IME_ACTION_DONE) {
                    if (NetworkUtil.getConnectivityStatus(getActivity())) {
                        onChangePass();
                    } else {
                        ToastMessages.getAlertDialog(getActivity());
                    }
                    // Returns true only for done, so any other action keeps the default behaviour
                    // of the field.
                    handled = true;
                }
                return handled;
            }
        });
        ShowPassword_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the input type is exactly InputType.TYPE_TEXT_VARIATION_PASSWORD, a click
                // always forces the text to be masked. Otherwise the click toggles between masked
                // and plain.
                if (mOldPass.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mOldPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    if (mOldPass.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        mOldPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Swapping the transformation method can move the caret, so it is put back
                        // after the last character. For example, with six characters typed, the
                        // selection is set to 6.
                        mOldPass.setSelection(mOldPass.getText().length());
                    } else if (mOldPass.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                        mOldPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mOldPass.setSelection(mOldPass.getText().length());
                    }
                }
            }
        });

        // Uses the same rule as the old-password icon, applied to the new-password field: the
        // input type check comes first, and otherwise the click toggles between masked and plain
        // text with the caret kept at the end.
        showPassword_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNewPass.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    if (mNewPass.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        mNewPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mNewPass.setSelection(mNewPass.getText().length());
                    } else if (mNewPass.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                        mNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mNewPass.setSelection(mNewPass.getText().length());
                    }
                }
            }
        });

        // Uses the same masking rule for the confirm field. If the field has any transformation
        // other than the two checked, a click leaves it unchanged.
        ShowPassword_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmPass.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mConfirmPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    if (mConfirmPass.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        mConfirmPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mConfirmPass.setSelection(mConfirmPass.getText().length());
                    } else if (mConfirmPass.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                        mConfirmPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mConfirmPass.setSelection(mConfirmPass.getText().length());
                    }
                }

            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the save button is wired to this listener. Clicks from any other view match no case
        // and are ignored.
        switch (v.getId()) {
            case R.id.btn_cng_pass:
                ToastMessages.hideSoftKeyboard(getActivity());
                if (NetworkUtil.getConnectivityStatus(getActivity())) {
                    onChangePass();
                } else {
                    ToastMessages.getAlertDialog(getActivity());
                }
                break;
        }
    }

    /**
     * Runs the checks in a fixed order: old password present, new password present and valid,
     * confirmation present and valid, then new equal to confirmation. The first check that fails
     * shows its own string resource, and nothing is sent. For example, an empty old password shows
     * _oldpass whatever the other fields hold. Every check works on trimmed text, and the same
     * trimmed values are sent, so "  abc " goes out as "abc".
     */
    private void onChangePass() {
        if (!(inputValidatorHelper.isNullOrEmpty(mOldPass.getText().toString().trim()))) {
            if (!(inputValidatorHelper.isNullOrEmpty(mNewPass.getText().toString().trim()))) {
                if (inputValidatorHelper.isValidPassword(mNewPass.getText().toString().trim(), true)) {
                    if (!(inputValidatorHelper.isNullOrEmpty(mConfirmPass.getText().toString().trim()))) {
                        if (inputValidatorHelper.isValidPassword(mConfirmPass.getText().toString().trim(), true)) {
                            if (inputValidatorHelper.isPassEqual(mNewPass.getText().toString().trim(), mConfirmPass.getText().toString().trim())) {
                                // The body holds userId, newPassword and oldPassword. If a put
                                // throws, the stack trace is printed and the request is still sent
                                // with whichever fields were already added.
                                JSONObject jsonObj = new JSONObject();
                                try {
                                    jsonObj.put("userId", sessionManager.getUID());
                                    jsonObj.put("newPassword", mNewPass.getText().toString().trim());
                                    jsonObj.put("oldPassword", mOldPass.getText().toString().trim());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The anonymous subclass supplies the reply handling. The code
                                // uses context, from PostDataTOServer, as an activity for starting
                                // screens and for transitions.
                                PostDataTOServer postData = new PostDataTOServer(getActivity(), jsonObj.toString(), "https://www.app.example/webservices/changePassword") {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jobj = new JSONObject(response);
                                            // Status -1 opens the login screen with the slide
                                            // animations, shows the mapped message, then logs the
                                            // user out of the session.
                                            if (jobj.getString("status").equals("-1")) {
                                                Intent intent1 = new Intent(context, Login.class);
                                                context.startActivity(intent1);
                                                context.overridePendingTransition(R.anim.slidein, R.anim.slideout);
                                                try {
                                                    ToastMessages.getToast(context, layout, obj.getString(jobj.getString("message")));
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                sessionManager.logoutUser();
                                            }
                                            // Status 1 shows the mapped message and reports
                                            // success to the host activity. The host activity must
                                            // implement CallbackListner, or the cast throws.
                                            if (jobj.getString("status").equals("1")) {
                                                try {
                                                    ToastMessages.getToast(context, layout, obj.getString(jobj.getString("message")));
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                ((CallbackListner) context).onSuccesCall("Change Password");
                                            }
                                        } catch (JSONException e) {
                                            // Any other status does nothing. If the reply is not
                                            // JSON or has no status, the stack trace is printed
                                            // and nothing is shown.
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(String response) {
                                        try {
                                            // The error string itself is used as the key into the
                                            // message table. If the key is absent, the stack trace
                                            // is printed and no toast appears.
                                            ToastMessages.getToast(context, layout, obj.getString(response));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                // Starts the request. The result arrives later in onResponse or
                                // onErrorResponse, possibly after the user has left this screen.
                                postData.execute();
                            } else
                                ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._confirmpass));
                        } else
                            ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._lenghtpassword));
                    } else

                        ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._confrmpass));
                } else
                    ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._lenghtpassword));
            } else
                ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._newpass));
        } else
            ToastMessages.getToast(getActivity(), layout, getResources().getString(R.string._oldpass));
    }
}
