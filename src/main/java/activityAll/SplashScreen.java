/*
 * Shows the intro layout for a fixed delay while preparing state that later screens read: it logs
 * a screen view, starts the instance ID token fetch that stores the device ID, loads the
 * language-specific message table from assets into the session, and resets the category ID to "0".
 * When the delay ends, CallActivity opens LoaderScreen, forwarding a name extra when one was
 * passed in, and finishes this screen. Back presses are ignored while the splash is showing.
 */
package activityAll;

import Beans.MySharedPrefrence;

import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.Cusrorclass;
import SelvoTec.HashMapClass.GlobalArrayList;
import SelvoTec.HashMapClass.KeyValueClass;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.json.JSONException;

import cyreren.com.cyreren.AdvertiseGetSet;
import cyreren.com.cyreren.Artical_List_Get;
import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.Databasecomman;
import cyreren.com.cyreren.GoogleAnalyticsApp;
import cyreren.com.cyreren.LocaleUtil;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;

/**
 * This Splash screen class show app intro screen
 */
public class SplashScreen extends AppCompatActivity {


    //timer for how long splash screen show
    private static int SPLASH_TIME_OUT = 4000;
    public String artResponse;
    public KeyValueClass keyValueClass;
    public MySharedPrefrence prefrence;
    public ContentManagerClass contentclass;
    public Cusrorclass cusrorclass;
    private SessionManager sessionManager;
    private int DELAY_TIME = 3000;
    GlobalArrayList globalArrayList;
    Databasecomman databasecomman;
    private DBHelper db;
    public ContentManagerClass contentManagerClass;


    /**
     * Static, so these lists are created once per process and outlive this activity.
     */
    public static ArrayList<Artical_List_Get> artlist = new ArrayList<>();
    public static ArrayList<AdvertiseGetSet> advertise = new ArrayList<AdvertiseGetSet>();

    /**
     * OkHttp media type for JSON request bodies encoded as UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    OkHttpClient client;

    String newstart, newEnd, newstart_cat, response_cat, fristCategery;
    boolean lastarticleIdPresent = false, lastcategorynamePresent = false, lastcategorynamePresent1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);
        /*get instance of tracker class*/

        Tracker t = ((GoogleAnalyticsApp) getApplication()).getTracker(GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("SplashScreen");
        t.send(new HitBuilders.AppViewBuilder().build());
        sessionManager = new SessionManager(this);
        cusrorclass = new Cusrorclass(this);
        prefrence = new MySharedPrefrence(this);
        keyValueClass = new KeyValueClass(this);
        // Started before the asset load so the network call overlaps the rest of onCreate.
        registerInBackground();

        try {
            // Fills the session's message table that Otp and Register read through getmsg; the
            // file choice depends on the session's language ID, not on LocaleUtil.
            loadJSONFromAsset();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The field is not assigned before this point, so the shared instance is always fetched
        // here.
        if (globalArrayList == null) {
            globalArrayList = GlobalArrayList.getInstance();
        }
        /*Locale method class for converting language */
        LocaleUtil.setLocale(this);
        databasecomman = new Databasecomman(this);
        contentManagerClass = new ContentManagerClass(this);
        // The category ID is reset to "0" on every pass through the splash.
        sessionManager.setcatid("0");
        /*Splash timmer for how long to load splash screen*/
        new Handler().postDelayed(new Runnable() {

            // Runs on the main thread after SPLASH_TIME_OUT, 4000 ms, and hands off to
            // CallActivity.
            @Override
            public void run() {
                CallActivity();

            }
        }, SPLASH_TIME_OUT);
    }

    private void registerInBackground() {

        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                String msg = "";
                String regid = "";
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

    public void CallActivity() {
        /*check whether a name extra was passed in*/
        Intent intent = getIntent();
        // Each null check guards the next call; a launch carrying a name extra forwards it, while
        // any other launch sends the name1 extra instead.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("name")) {


            String name = getIntent().getStringExtra("name");
            Log.d("==regid", "checkone1=====checkone");

            Intent i = new Intent(this, LoaderScreen.class);
            i.putExtra("name", name);
            startActivity(i);
            overridePendingTransition(R.anim.slidein, R.anim.slideout);
            // Both branches finish, so the splash never stays in the back stack.
            finish();

        } else {
            Log.d("==regid", "checkone2=====checkone");
            Intent i = new Intent(this, LoaderScreen.class);
            i.putExtra("name1","namee");
            startActivity(i);
            overridePendingTransition(R.anim.slidein, R.anim.slideout);
            finish();
        }
    }
    /*Check internet connectivity*/
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network gives null info and so false; a network still connecting counts as
        // available.
        return info != null && info.isConnectedOrConnecting();
    }

    public String loadJSONFromAsset() throws JSONException {
        String json = null;
        try {

            InputStream is;
            // Language ID "1" selects stringseng.txt; any other value selects stringshin.txt.
            if (sessionManager.getLanguageID().equals("1")) {
                is = getAssets().open("stringseng.txt");
            } else {
                is = getAssets().open("stringshin.txt");
            }

            // The buffer is sized by available() and filled with a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decoded as UTF-8 and then stored in the session; on IOException the method returns
            // null before storing, so the session keeps its previous table.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        sessionManager.setmsg(json);

        return json;

    }
    //disable device back button
    @Override
    public void onBackPressed() {

    }

}
