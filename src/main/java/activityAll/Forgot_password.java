/*
 * Asks for an e-mail, checks it locally, and posts it with platform 2 to the forgot-password
 * service; after any successful reply the user is sent to Login. Texts are looked up rather than
 * shown directly: the server's message or error string is used as a key into a JSON object loaded
 * from SessionManager.getmsg() in onCreate. The text stored under that key is shown in the custom
 * toast.
 */
package activityAll;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import prirevia.PostDataTOServer;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.Fontclass;
import cyreren.com.cyreren.InputValidatorHelper;
import cyreren.com.cyreren.LocaleUtil;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;
import cyreren.com.cyreren.ToastMessages;

/**
 * code for forgot password: the server resets the password of the account with this e-mail and
 * tells the user
 */
public class Forgot_password extends AppCompatActivity implements View.OnClickListener {
    private EditText mEmail;
    private Button btn_forgot;
    private TextView txt_forgot;
    private View layout;
    private InputValidatorHelper inputValidatorHelper;
    private SessionManager sessionManager;
    JSONObject obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
        try {
            // obj maps message keys to display texts, and both response handlers below take their
            // toast text from it.
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LocaleUtil.setLocale(this);
        setContentView(R.layout.forgot_password);

        inputValidatorHelper = new InputValidatorHelper();
        /*get layout of toast*/
        layout = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));

        txt_forgot = (TextView) findViewById(R.id.txt_forgot);
        mEmail = (EditText) findViewById(R.id.forgot_email);
        btn_forgot = (Button) findViewById(R.id.btn_forgot);

        txt_forgot.setTypeface(Fontclass.FontsDes(this));
        mEmail.setTypeface(Fontclass.FontsDes(this));
        btn_forgot.setTypeface(Fontclass.FontsDes(this));
        btn_forgot.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back both closes this screen and opens Login, the same end as a completed request.
        startActivity(new Intent(Forgot_password.this, Login.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forgot:
                /*hide keyboard method call*/
                ToastMessages.hideSoftKeyboard(this);
                // With no connection no request is made, and an alert dialog is shown instead.
                if (NetworkUtil.getConnectivityStatus(this)) {
                    onForgotPassword();
                } else {
                    ToastMessages.getAlertDialog(Forgot_password.this);
                }
                break;
            default:
        }
    }

    private void onForgotPassword() {
        // The trimmed text is both what is validated and what is sent, so leading or trailing
        // spaces never reach the server.
        if (!inputValidatorHelper.isValidEmail(mEmail.getText().toString().trim())) {
            ToastMessages.getToast(this, layout, getResources().getString(R.string._email));
        } else {
            JSONObject mObject = new JSONObject();
            try {
                mObject.put("email", mEmail.getText().toString().trim());
                mObject.put("platform", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostDataTOServer(this, mObject.toString(), "https://www.devotionapp.example/webservices/forgotPassword") {
                @Override
                public void onResponse(String s) {
                    try {
                        JSONObject obj = new JSONObject(s);
                        /*showing toast message*/
                        ToastMessages.getToast(Forgot_password.this, layout, Forgot_password.this.obj.getString(obj.getString("message")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // These lines run even when parsing or the lookup throws, so every successful
                    // reply ends on the login screen.
                    startActivity(new Intent(Forgot_password.this, Login.class));
                    finish();
                }

                @Override
                public void onErrorResponse(String s) {
                    try {
                        ToastMessages.getToast(Forgot_password.this, layout, Forgot_password.this.obj.getString(s));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.execute();
        }
    }
}
