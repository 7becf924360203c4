/*
 * Signs a user in by email and password, by Facebook or by Google, each route building a JSON body
 * with email, name, device ID, platform and a signUpType of 1, 2 or 3 and posting it to one login
 * endpoint through PostDataTOServer. The server's status field chooses what follows: "1" stores
 * the session in SessionManager, shows a toast, calls the static Logincomplete listener and closes
 * the screen, while "3" on the social routes and "4" on the email route open UpdateMobile instead.
 * Server message keys and error strings become display text by lookup in a JSON table that
 * onCreate and onResume load from SessionManager. Static fields keep the signed-in name, email and
 * user ID, the listener and the Facebook callback manager beyond one activity instance. The static
 * setContext and getInstance support getcategory, which reads the selected categories for the
 * current language from a local database.
 */
package activityAll;

import Beans.Catagories;

import SelvoTec.HashMapClass.GlobalArrayList;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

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

public class Login extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set by the Facebook and Google routes and by the email status "4" branch before UpdateMobile
     * starts; being static, they keep their values after this activity finishes.
     */
    public static String sEmail, sName, sUid;
    /**
     * Filled lazily by getInstance with an object built by new, not the activity instance the
     * system creates and shows.
     */
    private static Login mInstance;
    /**
     * Context the database helpers open the database with; setContext must run before
     * CheckSelectionCat or getcategory, which use it directly.
     */
    static Context context1;
    /**
     * Static, so a listener set through any Login object applies to all; it must be set before any
     * login returns status "1", because done() is called on it directly.
     */
    public static Logincomplete mListener;
    /**
     * Created anew on each Facebook button press; onActivityResult hands every result other than
     * Google sign-in to it, so it must exist by the time such a result arrives.
     */
    public static CallbackManager callbackmanager;
    /**
     * Token fetched by registerInBackground, which also stores it as the session's device ID.
     */
    String regid;
    ScrollView scrollView;
    public ProgressDialog pDialog1;
    /**
     * Message table parsed from SessionManager.getmsg(); toasts look up server message keys and
     * error strings in it, and it stays null if parsing fails.
     */
    JSONObject obj;
    private ImageButton login;
    /**
     * Custom toast view, inflated once in onCreate and passed to every ToastMessages.getToast
     * call.
     */
    private View layout;
    private InputValidatorHelper inputValidatorHelper;
    private EditText mUsername;
    private EditText mPassword;
    private ImageButton fb_Login, google_Login;
    private TextView txt_login, txt_fb_Login, txt_google_Login, create_acc, forgot_pass;
    private ImageView showPassword;
    private TextView text;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code given to the Google sign-in intent; onActivityResult compares against it to
     * tell Google results from Facebook ones.
     */
    private int RC_SIGN_IN = 1;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before anything else because the message table below and every login request
        // read from it.
        sessionManager = new SessionManager(this);

        try {
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Initialises the Facebook SDK before onFblogin can use LoginManager.
        FacebookSdk.sdkInitialize(this);


        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle and reports failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // Runs before setContentView, so the layout is inflated after the locale change.
        LocaleUtil.setLocale(this);

        setContentView(R.layout.login);

        Tracker t = ((GoogleAnalyticsApp) getApplication()).getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("Login");
        t.send(new HitBuilders.AppViewBuilder().build());


        inputValidatorHelper = new InputValidatorHelper();
        // Inflated against the toast root view; this same view is reused by every toast on this
        // screen.
        layout = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));

        txt_login = (TextView) findViewById(R.id.txt_login);
        txt_fb_Login = (TextView) findViewById(R.id.txt_fb_login);
        txt_google_Login = (TextView) findViewById(R.id.txt_google_login);
        mUsername = (EditText) findViewById(R.id.login_Username);
        mPassword = (EditText) findViewById(R.id.login_Password);
        fb_Login = (ImageButton) findViewById(R.id.btn_fb_login);
        google_Login = (ImageButton) findViewById(R.id.btn_google_login);
        login = (ImageButton) findViewById(R.id.btn_login);
        create_acc = (TextView) findViewById(R.id.txtv_create_login);
        forgot_pass = (TextView) findViewById(R.id.txtv_forgot_pass);
        showPassword = (ImageView) findViewById(R.id.Show_Password);


        // The same font from Fontclass is applied to the two input fields and to all five text
        // labels.
        mPassword.setTypeface(Fontclass.FontsDes(this));
        mUsername.setTypeface(Fontclass.FontsDes(this));
        txt_fb_Login.setTypeface(Fontclass.FontsDes(this));
        txt_google_Login.setTypeface(Fontclass.FontsDes(this));
        txt_login.setTypeface(Fontclass.FontsDes(this));
        create_acc.setTypeface(Fontclass.FontsDes(this));
        forgot_pass.setTypeface(Fontclass.FontsDes(this));

        fb_Login.setOnClickListener(this);
        google_Login.setOnClickListener(this);
        login.setOnClickListener(this);
        create_acc.setOnClickListener(this);
        forgot_pass.setOnClickListener(this);

        // Pressing Done on the password keyboard runs onLogin directly, without the connectivity
        // check the login button does first. The keyboard is hidden on any editor action, but only
        // Done is consumed; other actions return false so default handling continues.
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ToastMessages.hideSoftKeyboard(Login.this);
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onLogin();
                    handled = true;
                }
                return handled;
            }
        });

        showPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first branch matches only when the input type equals the bare password
                // variation; otherwise the current transformation decides: masked switches to
                // visible text, visible switches back to masked. After each switch the cursor is
                // moved to the end of the text.
                if (mPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {

                    mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else if (mPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPassword.setSelection(mPassword.getText().length());
                } else if (mPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPassword.setSelection(mPassword.getText().length());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        ToastMessages.hideSoftKeyboard(Login.this);
        switch (v.getId()) {
            // The three login buttons check connectivity first and show an alert dialog when
            // offline instead of starting a request.
            case R.id.btn_fb_login:
                if (NetworkUtil.getConnectivityStatus(this))
                    onFblogin();
                else
                    ToastMessages.getAlertDialog(Login.this);
                break;
            case R.id.btn_google_login:
                if (NetworkUtil.getConnectivityStatus(this))
                    signIn();
                else
                    ToastMessages.getAlertDialog(Login.this);
                break;
            case R.id.btn_login:
                if (NetworkUtil.getConnectivityStatus(this))
                    onLogin();
                else
                    ToastMessages.getAlertDialog(Login.this);
                break;
            // Register and Forgot_password start their screens and finish this one, so Back from
            // them does not return here.
            case R.id.txtv_create_login:
                startActivity(new Intent(this, Register.class));
                finish();
                break;

            case R.id.txtv_forgot_pass:
                startActivity(new Intent(this, Forgot_password.class));
                finish();
                break;
        }
    }

    private void onFblogin() {

        // Logs out of Facebook first, so a new login always starts from no Facebook session.
        LoginManager.getInstance().logOut();
        // A fresh callback manager per press; the login result reaches it through
        // onActivityResult, so registering the callback after starting the login is early enough.
        callbackmanager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(Login.this, Arrays.asList(
                "email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackmanager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Non-cancelable dialog shown while the profile is fetched; onCompleted
                        // dismisses it before checking for an error.
                        pDialog1 = new ProgressDialog(Login.this);
                        pDialog1.setMessage(getResources().getString(R.string.progress));
                        pDialog1.setCancelable(false);
                        pDialog1.show();
                        System.out.println("Success");
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject user, GraphResponse graphResponse) {
                                        pDialog1.dismiss();
                                        // Only a Graph response without an error leads to a server
                                        // request; on an error the dialog is gone and nothing else
                                        // happens.
                                        if (graphResponse.getError() == null) {
                                            final JSONObject params = new JSONObject();
                                            try {
                                                // If the profile has no email, getString throws, the
                                                // catch logs it, and the request below is still
                                                // posted with the keys set before the failure.
                                                sName = user.getString("name");
                                                sEmail = user.getString("email");
                                                params.put("email", user.getString("email"));
                                                // Password and deviceToken are sent empty because
                                                // Facebook supplies the identity; signUpType 2 marks
                                                // this route.
                                                params.put("password", "");
                                                params.put("name", user.getString("name"));
                                                params.put("deviceId", sessionManager.getDeviceID());
                                                params.put("deviceToken", "");
                                                params.put("platform", 2);
                                                params.put("signUpType", 2);


                                            } catch (JSONException e) {

                                                e.printStackTrace();
                                            }
                                            // Same login endpoint as the email and Google routes;
                                            // only the body's signUpType and fields differ.
                                            new PostDataTOServer(Login.this, params.toString(), "https://www.devotionapp.example/webservices/login") {
                                                @Override
                                                public void onResponse(String document) {
                                                    try {
                                                        // Called before the status is read, so it runs for
                                                        // every response that reaches this method, whatever
                                                        // the status.
                                                        sessionManager.createLoginSession1();
                                                        JSONObject obj = new JSONObject(document);
                                                        JSONObject param = obj.getJSONObject("data");
                                                        // Status "3" stores the user ID and the returned OTP
                                                        // and opens UpdateMobile; status "1" completes the
                                                        // login; any other status leaves the user on this
                                                        // screen with no message.
                                                        if (obj.getString("status").equals("3")) {
                                                            sUid = param.getString("userId");
                                                            sessionManager.setUID(sUid);
                                                            sessionManager.setOTP(param.getString("otp"));
                                                            startActivity(new Intent(Login.this, UpdateMobile.class));
                                                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                                                            finish();
                                                        } else if (obj.getString("status").equals("1")) {

                                                            sessionManager.setUID(param.getString("userId"));
                                                            // Session fields are read from the server's data
                                                            // object, not from the Facebook profile.
                                                            sessionManager.createLoginSession(param.getString("name"), param.getString("emailId"), param.getString("userId"),
                                                                    param.getString("mobileNumber"), param.getString("countryCode"));
                                                            try {
                                                                // The server's message is a key into the local
                                                                // message table; if the key is missing, the
                                                                // exception is caught here so done() and finish()
                                                                // still run.
                                                                ToastMessages.getToast(Login.this, layout,
                                                                        Login.this.obj.getString(obj.getString("message")));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                            mListener.done();

                                                            finish();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onErrorResponse(String error) {
                                                    try {
                                                        ToastMessages.getToast(Login.this, layout,
                                                                Login.this.obj.getString(error));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }.execute();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Asks Graph for these profile fields; onCompleted reads only name and
                        // email.
                        parameters.putString("fields", "id,name,email,birthday,link");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.d("cancel", "On cancel");

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.d("error", exception.toString());
                    }
                });

    }

    private void signIn() {
        // Starts the Google account chooser; the result comes back to onActivityResult under
        // RC_SIGN_IN.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);

    }

    private void onLogin() {
        // Email is checked first, then a non-empty password; each failure shows its own toast and
        // nothing is sent. Both values are trimmed, so a password of only spaces counts as empty.
        if (inputValidatorHelper.isValidEmail(mUsername.getText().toString().trim())) {
            if (!inputValidatorHelper.isNullOrEmpty(mPassword.getText().toString().trim())) {

                final JSONObject params = new JSONObject();
                try {
                    params.put("email", mUsername.getText().toString().trim());
                    params.put("password", mPassword.getText().toString().trim());
                    // Name comes from the stored user details; if it is null, JSONObject.put
                    // removes the key, so the body then has no name field.
                    params.put("name", sessionManager.getUserDetails().get("name"));
                    params.put("deviceId", sessionManager.getDeviceID());
                    params.put("platform", 2);
                    // signUpType 1 marks the email route; unlike the social routes, no deviceToken
                    // is sent.
                    params.put("signUpType", 1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new PostDataTOServer(Login.this, params.toString(), "https://www.devotionapp.example/webservices/login") {
                    @Override
                    public void onResponse(String document) {


                        try {

                            JSONObject obj = new JSONObject(document);
                            System.out.println("document" + obj.toString());
                            JSONObject param = obj.getJSONObject("data");
                            // Status "1": the toast is shown first, then the session is stored,
                            // the listener told and the screen closed. Unlike the social routes,
                            // createLoginSession1 is not called here.
                            if (obj.getString("status").equals("1")) {
                                try {
                                    ToastMessages.getToast(Login.this, layout,
                                            Login.this.obj.getString(obj.getString("message").toString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                sessionManager.setUID(param.getString("userId"));
                                sessionManager.createLoginSession(param.getString("name"), param.getString("emailId"),
                                        param.getString("userId"), param.getString("mobileNumber"), param.getString("countryCode"));

                                mListener.done();


                                finish();


                            }
                            // Status "4" copies the user ID, name and email into the static fields
                            // and saves the mobile number before opening UpdateMobile; because
                            // each status matches one string, at most one of these two blocks
                            // runs.
                            if (obj.getString("status").equals("4")) {
                                sUid = param.getString("userId");
                                sessionManager.setUID(sUid);
                                sName = param.getString("name");
                                sEmail = param.getString("emailId");
                                sessionManager.setSavemobilenumber(param.getString("mobileNumber"));
                                startActivity(new Intent(Login.this, UpdateMobile.class));
                                finish();

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // Same lookup as the other routes: the error string is a key into the
                        // message table.
                        try {
                            ToastMessages.getToast(Login.this, layout,
                                    Login.this.obj.getString(error));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }.execute();
            } else {
                ToastMessages.getToast(this, layout,
                        getResources().getString(R.string._password));
            }
        } else {
            ToastMessages.getToast(this, layout,
                    getResources().getString(R.string._email));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            callbackmanager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A failed Google sign-in is only logged; the user stays on this screen.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("Signin", "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            final JSONObject params = new JSONObject();
            try {
                sName = acct.getDisplayName();
                sEmail = acct.getEmail();
                params.put("email", acct.getEmail());
                params.put("password", "");
                params.put("name", acct.getDisplayName());
                params.put("deviceId", sessionManager.getDeviceID());
                params.put("platform", 2);
                // signUpType 3 marks the Google route; password is sent empty as for Facebook.
                params.put("signUpType", 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PostDataTOServer(Login.this, params.toString(), "https://www.devotionapp.example/webservices/login") {
                @Override
                public void onResponse(String document) {
                    try {
                        // As in the Facebook route, this runs for every response that reaches this
                        // method, before the status is checked.
                        sessionManager.createLoginSession1();
                        JSONObject obj = new JSONObject(document);
                        JSONObject param = obj.getJSONObject("data");
                        // Same status handling as the Facebook route, except that no transition
                        // animation is set and, for status "1", setUID is not called separately;
                        // the user ID goes only through createLoginSession.
                        if (obj.getString("status").equals("3")) {
                            sUid = param.getString("userId");
                            sessionManager.setUID(sUid);
                            sessionManager.setOTP(param.getString("otp"));
                            startActivity(new Intent(Login.this, UpdateMobile.class));
                            finish();
                        } else if (obj.getString("status").equals("1")) {

                            sessionManager.createLoginSession(param.getString("name"), param.getString("emailId"), param.getString("userId"),
                                    param.getString("mobileNumber"), param.getString("countryCode"));
                            try {
                                ToastMessages.getToast(Login.this, layout,
                                        Login.this.obj.getString(obj.getString("message")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mListener.done();

                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    try {
                        ToastMessages.getToast(Login.this, layout,
                                Login.this.obj.getString(error));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }.execute();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the session manager and reloads the message table on each resume, so toasts use
        // whatever getmsg returns at that point.
        sessionManager = new SessionManager(Login.this);
        try {
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    private void registerInBackground() {
        // getToken does network I/O, so it runs on a background thread; on success the token
        // becomes the session's device ID sent in later login bodies, and on IOException the
        // stored ID is left unchanged.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object... params) {
                InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
                try {
                    regid = instanceID.getToken("YOUR_GCM_SENDER_ID", GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                    sessionManager.setDeviceID(regid);
                    Log.d("==regid", "=====" + regid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
            }
        }.execute(null, null, null);
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Must be called before CheckSelectionCat or getcategory, since both open the database through
     * this context.
     */
    public static void setContext(Context context) {
        context1 = context;
    }


    /**
     * Not synchronized: the first call creates the object with new and later calls return it; it
     * has no window, and the category helpers work through the static context rather than through
     * it.
     */
    public static Login getInstance() {

        if (mInstance == null) {
            mInstance = new Login();
        }
        return mInstance;
    }

    /**
     * Writes the static field, so the last listener set wins for every Login object.
     */
    public void setListener(Logincomplete progressInterface) {

        mListener = progressInterface;
    }


    public void CheckSelectionCat() {

        SQLiteDatabase mydatabase = context1.openOrCreateDatabase("CyreRen", MODE_PRIVATE, null);
        // The language ID from SessionManager is joined straight into the SQL. Ordering by
        // ABS(sortNumber) sorts numerically: values "10" and "2" come out 2 then 10, and -3 is
        // placed as if it were 3.
        Cursor chosenCategories = mydatabase.rawQuery("select * from CATSELECTION where langaugeId = " + new SessionManager(context1).getLanguageID() + " order by ABS(sortNumber) asc", null);

        int count = chosenCategories.getCount();
    }

    /**
     * Clears the shared GlobalArrayList category list, then fills and returns a separate new list,
     * so callers get the rows through the return value. With no matching rows the list is empty.
     */
    public ArrayList<Catagories> getcategory() {

        GlobalArrayList instance = GlobalArrayList.getInstance();
        instance.getCatgeoryList().clear();
        ArrayList<Catagories> categories = new ArrayList<>();

        SQLiteDatabase mydatabase = context1.openOrCreateDatabase("CyreRen", MODE_PRIVATE, null);
        Cursor chosenCategories = mydatabase.rawQuery("select * from CATSELECTION where langaugeId = "+new SessionManager(context1).getLanguageID()+" order by ABS(sortNumber) asc",null);

        try {
            if (chosenCategories.moveToFirst()) {


                do {

                    String Categories_Id;
                    String Language_id;
                    String Status_check;

                    String Categories_Name;
                    String Sort_Number;

                    // Column indexes are looked up by name on every row, so column order in the
                    // table does not matter.
                    Categories_Id = chosenCategories.getString(chosenCategories.getColumnIndex("categoryId"));
                    Language_id = chosenCategories.getString(chosenCategories.getColumnIndex("langaugeId"));
                    Status_check = chosenCategories.getString(chosenCategories.getColumnIndex("status_check"));
                    Categories_Name = chosenCategories.getString(chosenCategories.getColumnIndex("categoryName"));
                    Sort_Number = chosenCategories.getString(chosenCategories.getColumnIndex("sortNumber"));

                    // The constructor takes id, name, language, status and sort number in that
                    // order, which differs from the order the columns are read.
                    categories.add(new Catagories(Categories_Id, Categories_Name, Language_id, Status_check, Sort_Number));

                } while (chosenCategories.moveToNext());
            }
        } catch (Exception exception) {
        } finally {
            // Runs whether the loop ends normally or an exception is swallowed above; in the
            // latter case the rows read before the failure are still returned.
            chosenCategories.close();
        }
        return categories;

    }

    public void checkv() {
        int currentapiVersion = Build.VERSION.SDK_INT;
    }


    /**
     * Callback the login routes fire through the static mListener once the server returns status
     * "1", just before this screen finishes.
     */
    public interface Logincomplete {
        public void done();
    }

}
