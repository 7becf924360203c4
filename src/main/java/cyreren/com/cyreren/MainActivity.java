package cyreren.com.cyreren;
import Beans.Getarticalfromwebbycat;
import Beans.MySharedPrefrence;
import CommonClass.listcheck.FlowLayoutManager;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.ArticalInsertManager;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.Cusrorclass;
import SelvoTec.HashMapClass.GlobalArrayList;
import SelvoTec.HashMapClass.KeyValueClass;

import Pojo.esevamodels.Esevadapater;
import Pojo.esevamodels.MainModel;
import Pojo.esevamodels.daymodel;
import Pojo.esevamodels.reciptinfo;
import Pojo.esevamodels.servicesList;
import Pojo.esevamodels.taxarray;
import Pojo.esevamodels.taxlistadapter;
import stubs.payment.PaymentGateway;

import UrlString.UrlStrings;
import activityAll.Login;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.RequestQueue;
import com.facebook.CallbackManager;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;
import zenvirio.Aniket_v_trasform;
import SelvoTec.HashMapClass.RecyclerItemClickListener;
import activityAll.Dialogstarting;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import fragments.Change_Password;
import fragments.esevahistory;
import notification.NotificationAdapter;
import notification.Notificationgetter;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.inputmethod.InputMethodManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import fragments.Update_Profile;
import java.io.IOException;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import java.util.List;
import prirevia.PostDataTOServer;
import SelvoTec.HashMapClass.CategoryInsertManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Set;
import Beans.Catagories;
import CommonClass.Leftside.DemoAdapter;
import Pojo.esevamodels.templeadapter;
import activityAll.SplashScreen;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import java.io.InputStream;
import java.util.Arrays;
import activityAll.DatePickerFragment;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import EventRegister.BookMarkEvent;
import EventRegister.BookmarkRemove;
import EventRegister.LikeEvent;
import EventRegister.ShareEvent;
import android.app.Activity;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;
import java.util.Comparator;
import android.graphics.Rect;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {

    public int[] templeImages = {R.drawable.trimbakeshwar, R.drawable.venkateshay, R.drawable.vittal, R.drawable.jejuri};
    public int global_position = 0;

    ViewGroup hiddenPanel;
    public LinearLayout backicon;
    public Button close_left;
    public Button close_right;
    public TextView username;
    public TextView categoryleft;
    public ImageView edit;
    public LinearLayout dotiocn;
    public TextView optionright;
    public LinearLayout drawericon;
    public TextView headingleft, headingright;
    public static LinearLayout topicon;
    public Button hindibutton;
    public Button englishbutton;

    public FrameLayout frameLayout;
    public FrameLayout fragmentcontainerr;
    public static A_k_Mainclass verticalViewPager;

    public static CallbackManager callbackmanager;

    String Categoryname;
    PackageInfo packageInfo;

    static int newArticleCount = 0;
    static int djtop1 = 0;


    /**
     * One entry per page transformer class, filled once by the static initializer below; each
     * entry's display title is that class's simple name.
     */
    public static final ArrayList<Checkclass> TRANSFORM_CLASSES;

    // Hides the top bar when the timer fires
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread because it changes view visibility, and timer tasks
                    // run on a background thread.
                    value = false;
                    top.setVisibility(View.INVISIBLE);
                    // The loaded animation is never started, so its listener has no effect.
                    AnimationUtils.loadAnimation(MainActivity.this, R.anim.top_in)
                            .setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                }
            });
        }
    }

    /**
     * Wraps a page transformer class so it can be listed by name; toString returns the simple
     * class name.
     */
    private static final class Checkclass {
        final Class<? extends ViewPager.PageTransformer> andi;
        final String title;

        public Checkclass(Class<? extends ViewPager.PageTransformer> andi) {
            this.andi = andi;
            this.title = andi.getSimpleName();
        }

        @Override
        public String toString() {
            return title;
        }
    }


    static {
        // Only one transformer is registered, so any list built from this has exactly one entry.
        TRANSFORM_CLASSES = new ArrayList<Checkclass>();

        TRANSFORM_CLASSES.add(new Checkclass(Aniket_v_trasform.class));
    }


    public TextView heading;

    public LinearLayout layout_user;
    public FrameAdapter frameAdapter;
    String[] temptext;
    private RelativeLayout notificationBubble;
    private TextView notext;
    public Random rnd;
    private DBHelper db;
    public int[] tempImages = {R.drawable.noti_f, R.drawable.key, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.tc, R.drawable.logout};
    public int[] tempImages2 = {R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.tc, R.drawable.logout};

    public int[] tempImages1 = {R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.logout};
    Animation left, right;
    AppCompatActivity activity;

    Layout_Fragment fragmentRegister;

    public ListView listviewright;
    public static String fragment = "";
    private Animation mAnimation;

    public SessionManager sessionManager;
    MySharedPrefrence prefrence;

    public String[] title;
    public String[] dec;
    String lang;

    public static FrameAdapter adapter;
    public static FrameAdapter adapter11;

    private static A_k_Mainclass mInstance;

    public static Context c = null;


    int startPosition, pagerPosition;

    public ProgressDialog progress;

    //Volley's inbuilt class
    private RequestQueue mRequestQueue;

    public int mSelectedItem;

    private TextView countvalue;
    private TextView close;


    LinearLayout loaderlay;
    LinearLayout nointerlay;
    LinearLayout esevacontentlay;
    LinearLayout esevaloader;
    LinearLayout esevanonetlay;


    ListView bookmarklistview;

    ContentManagerClass contentManagerClass;
    Cusrorclass cusrorclass;

    String newend_db, newstart_cat;

    KeyValueClass keyValueClass;

    public static String artSortNumber;
    String newstart1;


    GlobalArrayList globalArrayList;
    boolean lastcategorynamePresent = false;
    boolean lastarticleIdPresent = false;
    boolean lastarticleIdPresent_update = false;


    LinearLayout bookmarkclick, selecttemplelay;
    TextView templenameselect;


    public static SwipeRefreshLoading swipeView;
    ArrayList<Bookmarkmodel> bookmarklist;
    ImageView bookmarkimageview;
    /**
     * 30000 ms, so 30 seconds.
     */
    private static final long REPEAT_TIME = 30000;

    // Shows the incoming notification message in a dialog
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // getExtras returns null for an intent without extras, and this line would then throw.
            final String message = extras.getString("MESSAGE");
            final String title = extras.getString("title");
            Log.d("===-message--", "===message---" + message);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The message is passed as both of the first two arguments.
                    showDialog2(message, message, title);
                }
            });
        }
    };

    String templenametemp;
    public AdvertiseManager advertiseManager;
    LinearLayout bookmarktoplay;

    LinearLayout esevaclick;
    private ListView listViewnoti;

    ImageView esevaimageview;
    private RelativeLayout notilayout;

    LinearLayout booklay;
    LinearLayout donatelaymain;
    LinearLayout myfeedclick;
    ImageView myfeeedimageview;
    LinearLayout nobookmarkfound;
    ScrollView scrollView;
    View categoryDivider;

    EditText dobdialog;
    EditText email;
    EditText gotra;
    EditText nakshatra;
    EditText name;
    EditText number;
    CheckBox checkboxe;
    TextView agreetc;
    TextView proceed;
    TextView ftax;
    TextView stax;
    TextView ttax;
    TextView totalamt;
    ListView listviewtax;
    ArrayAdapter adapterdateonly;
    ArrayList<String> finaldatelist;
    ArrayList<taxarray> newtaxarray;
    taxlistadapter taxlistadapter;
    ViewGroupAdapter groupAdapter_left;
    OptionscreenAdapter groupAdapter_right1;
    AnimationSet snowMov1;

    String dobvar;
    String emailvar;
    String gotravar;
    String nakshatravar;
    String namevar;
    String mobilevar;
    String ftaxvar;
    String staxvar;
    String ttaxvar;
    String totalvar;
    String idtemple;
    private String merchantKey;

    Date d1;
    Date d2;
    Date date;
    Date date1;

    Databasecomman databasecomman;

    double tamount = 0.0;

    ArrayList<Artical_List_Get> artlist11 = new ArrayList<>();

    // Refreshes the top articles label and the category list once the service reports success
    private BroadcastReceiver testReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a RESULT_OK result code triggers a refresh; a missing extra defaults to 0 and
            // is ignored.
            if (intent.getIntExtra("resultCode", 0) == RESULT_OK) {
                intent.getStringExtra("resultValue");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("=====", "" + newArticleCount);
                        // The top-articles banner appears only when newArticleCount is positive,
                        // e.g. newArticleCount 3 shows "Top 3 Articles".
                        if (newArticleCount > 0) {
                            toparticals.setVisibility(View.VISIBLE);
                            toptext.setText("Top " + newArticleCount + " Articles");
                        } else {
                            toparticals.setVisibility(View.GONE);
                        }
                        // With more than 5 categories the adapter shows 6 rows plus the "More"
                        // control; otherwise it shows all of them and both toggles stay hidden.
                        if (GlobalArrayList.getCatgeoryList().size() > 5) {
                            ViewGroupAdapter.visibleChips = 6;
                            morebtn.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
                            lessbtn.setVisibility(View.GONE);
                            minus.setVisibility(View.GONE);
                        } else {
                            ViewGroupAdapter.visibleChips = GlobalArrayList.getCatgeoryList().size();
                            morebtn.setVisibility(View.GONE);
                            add.setVisibility(View.GONE);
                            lessbtn.setVisibility(View.GONE);
                            minus.setVisibility(View.GONE);
                        }
                        // The locale is applied again before the More and Less labels are read, so
                        // they come from the current language's resources.
                        LocaleUtil.setLocale(MainActivity.this);
                        morebtn.setText(Html.fromHtml(getResources().getString(R.string.More)));
                        lessbtn.setText(Html.fromHtml(getResources().getString(R.string.Less)));
                        // Each line of the category flow layout holds at most 5 items.
                        flowLayoutManager = new FlowLayoutManager().maxItemsPerLine(5);
                        flowLayoutManager.setAutoMeasureEnabled(true);
                        recyclerView.setLayoutManager(flowLayoutManager);
                        SetList();
                    }
                });
            }
        }
    };


    public static ArrayList<Artical_List_Get> logout_list = new ArrayList<>();
    public static ArrayList<Artical_List_Get> globalarticalarraylist = new ArrayList<>();

    String status, response_cat, status_lang;
    String dateText;

    boolean sun, mon, tue, wed, thu, fri, sat;


    static TextView topicon11;
    LinearLayout catlayout;

    static RelativeLayout toparticals;
    static TextView toptext;
    private LinearLayout toparrow;
    static boolean value;
    ImageView editcat;
    private Animation slideUpAnimation;
    TextView add, lessbtn, morebtn, minus;
    FlowLayoutManager flowLayoutManager;
    RecyclerView recyclerView;
    String categoryRefreshRequested;

    public static ArrayList<Artical_List_Get> artlist_db1 = new ArrayList<>();

    public static String firstNumber;
    private String dateInString;

    MyTimerTask myTask1;
    MyTimerTask myTask2;

    Timer myTimer1;
    Timer myTimer2;

    public LinearLayout leftview, rightview;
    public String checkcat = "-1";

    String newEnd1;


    void showDialog() {


        // Opens the tutorial screen and records that it has been shown, so it is not shown again.
        Intent i = new Intent(this, TutorialScreen.class);
        startActivity(i);
        overridePendingTransition(R.anim.slidein, R.anim.slideout);
        sessionManager.settutorialscreen("installed");


    }


    private String userCredentials;

    private String tag_json_obj = "jobj_req", tag_json_arry = "jarray_req";

    JSONObject obj;
    JSONArray jsonArray;
    private String newstart11;
    private String newstart;
    private String newEnd;
    ArrayList<MainModel> Mainlist;
    ArrayList<MainModel> newmainlist;

    public LinearLayout top;

    JSONObject jsonobjnew;


    // 0: store and show fetched articles, 1: no-op, 2: reload articles for the selected language, 3: refresh categories
    Handler responseHandler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 0) {

                try {

                    // Reads the "data" object of the response stored in status; a missing key or
                    // malformed JSON lands in the JSONException catch below, and the pager is left
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(status).getJSONObject("data");

                    newstart1 = jsonObject.getString("newStart");
                    newEnd1 = jsonObject.getString("newEnd");

                    // A newStart of "-1" means no further articles, so the placeholder page shows
                    // the end message instead of loading anything.
                    if (newstart1.equals("-1")) {

                        Layout_Fragment.image.setBackgroundResource(R.drawable.endartical);
                        Layout_Fragment.pleasewait.setText("Great!");
                        Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");


                    } else {


                        // The new start and end markers are saved before the articles so the next
                        // fetch continues from this range.
                        ArticalInsertManager.getInstance().InsertArtNewStart(MainActivity.this, newstart1, newEnd1);

                        // The shared list is cleared before getArticals refills it; otherwise the
                        // adapter would show the old articles followed by the new ones.
                        GlobalArrayList.getArticalList().clear();

                        // Only a non-empty "articles" array is written to the database; either way
                        // the list is reloaded from the database and the pager is rebuilt.
                        if (jsonObject.getJSONArray("articles").length() > 0) {

                            ArticalInsertManager.getInstance().InsertArticalDb(MainActivity.this, status);

                            contentManagerClass.getArticals();

                            try {
                                FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                                verticalViewPager.setAdapter(adapter);

                                // Returns the pager to the page held in pagerPosition, since replacing
                                // the adapter would otherwise reset the position.
                                verticalViewPager.setCurrentItem(pagerPosition);

                            } catch (Exception e) {
                                Log.d("===-error9--", "===error9---" + "error9");
                            }
                        } else {

                            contentManagerClass.getArticals();

                            try {
                                FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                                verticalViewPager.setAdapter(adapter);

                                verticalViewPager.setCurrentItem(pagerPosition);

                            } catch (Exception e) {
                                Log.d("===-error10--", "===error10---" + "error10");
                            }
                        }


                    }


                } catch (JSONException e) {
                    Log.d("====JSONException=", "====---" + e.toString());
                    e.printStackTrace();
                }
                // Drops any queued message 0 so one response is not applied twice.
                responseHandler.removeMessages(0);


            } else if (msg.what == 1) {

                Log.d("====Tai=", "==Tai==---" + "Tai yadi aahe");
                responseHandler.removeMessages(1);

            } else if (msg.what == 2) {

                try {
                    // Same parsing as message 0, but reads status_lang, the response for a
                    // language change.
                    JSONObject jsonObject = new JSONObject(status_lang).getJSONObject("data");
                    newstart1 = jsonObject.getString("newStart");
                    newEnd1 = jsonObject.getString("newEnd");
                    // For "-1" in the language branch, the categories are reloaded and whatever
                    // the database already holds is shown, with the heading set to all temples.
                    if (newstart1.equals("-1")) {


                        GlobalArrayList.getArticalList().clear();
                        CallCatwebAndInsertDb();
                        contentManagerClass.getArticals();
                        try {
                            FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                            verticalViewPager.setAdapter(adapter);

                        } catch (Exception e) {
                            Log.d("===-error11--", "===error11---" + "error11");
                        }


                        heading.setText(Html.fromHtml(MainActivity.this.getResources().getString(R.string.alltemples)));

                    } else {


                        // A row is only added when this start and end pair is not already
                        // recorded, so repeated language switches do not add duplicate rows.
                        if (cusrorclass.ChecknewendisPresentSplashScreen(newstart1, newEnd1)) {
//                            new end data present than go on
                        } else {
                            String newstart = jsonObject.getString("newStart");

                            String newendat = jsonObject.getString("newEnd");

                            ContentValues cv = new ContentValues();
                            cv.put("langaugeId", (sessionManager.getLanguageID()));
                            cv.put("catid", (sessionManager.getcatid()));
                            cv.put("startat", newstart);
                            cv.put("endat", newendat);
                            cv.put("limitat", "2");
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // newStart or newEnd, and that is not caught by the JSONException
                            // handler.
                            cv.put("newstart", Integer.parseInt(newstart));
                            cv.put("newend", Integer.parseInt(newendat));
                            cv.put("updatecount", "0");
                            cv.put("sortnumber", "0");
                            cv.put("differance", "0");
                            db.insert("ARTWEBDB", cv);
                        }

                        GlobalArrayList.getArticalList().clear();

                        CallCatwebAndInsertDb();


                        // Markers are stored before the article rows, as in message 0, and the
                        // pager is rebuilt from the database afterwards.
                        ArticalInsertManager.getInstance().InsertArtNewStart(MainActivity.this, newstart1, newEnd1);
                        ArticalInsertManager.getInstance().InsertArticalDb(MainActivity.this, status_lang);

                        contentManagerClass.getArticals();
                        try {
                            FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                            verticalViewPager.setAdapter(adapter);

                        } catch (Exception e) {
                            Log.d("===-error12--", "===error12---" + "error12");
                        }


                        heading.setText(Html.fromHtml(MainActivity.this.getResources().getString(R.string.alltemples)));

                    }
                    articallistnewGlobal = GlobalArrayList.getArticalList();
                    artSortNumber = ContentManagerClass.CheckNextValue;
                    catsortnumber = ContentManagerClass.CheckNextValue;

                } catch (JSONException e) {
                    Log.d("====JSONException=", "====---" + e.toString());
                    e.printStackTrace();
                }
                responseHandler.removeMessages(2);

            } else if (msg.what == 3) {

                // Categories are fetched only when online; when offline, CHECKUPDATE is set to "1"
                // so the next pull-to-refresh tries again.
                if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                    getcat(MainActivity.this, 0, "notlog", "0");
                } else {
                    UrlStrings.CHECKUPDATE = "1";
                    ToastMessages.getAlertDialog1(MainActivity.this);
                }

                responseHandler.removeMessages(3);
            }

        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshswipe = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            swipeView.setEnabled(true);
            swipeView.setRefreshing(true);
            // This compares references, not string contents, so it only matches when CHECKUPDATE
            // holds the same string instance as the literal "1".
            if ((UrlStrings.CHECKUPDATE == "1")) {
                swipeView.setEnabled(true);
                // Setting CHECKUPDATE to "2" blocks further refresh-triggered fetches until the
                // load ends or the message 3 branch sets it back to "1" when offline.
                UrlStrings.CHECKUPDATE = "2";
                categoryRefreshRequested = "1";
                if (MainActivity.this != null) {
                    responseHandler.sendEmptyMessage(3);
                }
            }
            // The spinner is hidden after a fixed 2000 ms, whether or not the category fetch has
            // finished.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    swipeView.setRefreshing(false);

                }
            }, 2000);

        }


    };


    ArrayList<Artical_List_Get> articallistnew;
    ArrayList<Artical_List_Get> articallistnewGlobal = new ArrayList<>();


    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // Builds the chosen date with the current time of day and formats it as yyyy-MM-dd,
            // e.g. 5 March 2001 becomes "2001-03-05"; months are zero-based, so March arrives as
            // 2.
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

            Calendar c = Calendar.getInstance();
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            c.set(Calendar.YEAR, year);
            Date mDate = c.getTime();
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(mDate);

            dobdialog.setText(formattedDate);
            dateInString = dobdialog.getText().toString();

            try {
                System.out.println("the sting is ==========" + dateInString);
                // The text is parsed back to get a midnight-based Date for the comparison; if
                // parsing failed, d2 would keep its earlier value.
                d2 = sdf.parse(dateInString);
                System.out.println(d2);
                System.out.println(sdf.format(d2));

            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            // Only dates before d1 are accepted
            if (d2.before(d1)) {
            } else {
                dobdialog.setText("");
                Toast.makeText(MainActivity.this, "Select correct date", Toast.LENGTH_SHORT).show();
            }
        }
    };
    private RequestQueue rq;
    Getarticalfromwebbycat getarticalfromwebbycat;
    String[] rightside;
    String[] rightside1;
    ArrayList<taxarray> taxarrays;
    ArrayList<reciptinfo> reciptinfos;

    ArrayList<daymodel> daymodels;
    ArrayList<servicesList> servicesLists;
    ListView servicelist;
    Esevadapater esevadapater;

    public LinearLayout container;

    public static String catsortnumber;


    /**
     * Shows the notification panel when the activity was opened with a "name" extra. Nothing
     * happens if there are no stored notifications.
     */
    private void showNotificationPanel() {
        contentManagerClass.getnotification();
        sessionManager = new SessionManager(this);
        globalArrayList = new GlobalArrayList();
        // getnotification is called through the instance first, and the result is then read
        // through the static accessor. That keeps the static list in step before it is checked.
        if (GlobalArrayList.getnotification().size() > 0) {
            NotificationAdapter mNotificationAdapter = new NotificationAdapter(this, GlobalArrayList.getnotification());
            listViewnoti.setAdapter(mNotificationAdapter);
            // The 2 s delay lets the main screen settle before the panel rises. The panel is kept
            // GONE until the animation actually starts, so it does not flash in its final
            // position.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Animation bottomUp = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bottom_up);
                            hiddenPanel.setVisibility(View.GONE);
                            hiddenPanel.clearAnimation();
                            hiddenPanel.startAnimation(bottomUp);
                            bottomUp.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    hiddenPanel.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                        }
                    });
                }
            }, 2000);
            if (sessionManager.getnotificationcount() == 0) {
                countvalue.setVisibility(View.GONE);
            } else {
                countvalue.setVisibility(View.VISIBLE);
                countvalue.setText(String.valueOf(sessionManager.getnotificationcount()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the layout and fields exist. Any broadcast handled on
        // the main thread still arrives only after onCreate returns.
        registerReceiver(broadcastReceiver, new IntentFilter("broadCastName"));
        setContentView(R.layout.mainfile);
        sessionManager = new SessionManager(this);
        rnd = new Random();
        databasecomman = new Databasecomman(this);
        prefrence = new MySharedPrefrence(this);
        contentManagerClass = new ContentManagerClass(this);
        keyValueClass = new KeyValueClass(this);
        globalArrayList = new GlobalArrayList();
        advertiseManager = new AdvertiseManager(this);

        contentManagerClass = new ContentManagerClass(this);
        getarticalfromwebbycat = new Getarticalfromwebbycat(this);

        /*msg*/
        try {
            // A stored message that is not valid JSON leaves obj null; only the stack trace is
            // printed.
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (db == null) {
            /* Create database */
            db = DBHelper.getInstance(this);
        }
        // A tutorial flag of "1" opens the tutorial dialog on every start until the flag changes.
        if (sessionManager.gettutorialscreen().equals("1")) {
            showDialog();
        }
        /* Login Post */
        Login.setContext(this);
        // The login helper is started first and this activity registers as its listener right
        // after. Login completion is delivered through the Logincomplete callback.
        Login.getInstance().setListener(this);
        /*bookmark*/
        bookmarktoplay = (LinearLayout) findViewById(R.id.bookmarktoplay);
        catlayout = (LinearLayout) findViewById(R.id.catlayout);
        myfeedclick = (LinearLayout) findViewById(R.id.myfeedclick);
        bookmarkimageview = (ImageView) findViewById(R.id.bookmarkimageview);

        esevaimageview = (ImageView) findViewById(R.id.esevaimageview);
        esevaclick = (LinearLayout) findViewById(R.id.esevaclick);
        myfeeedimageview = (ImageView) findViewById(R.id.myfeeedimageview);

        bookmarklistview = (ListView) findViewById(R.id.bookmarklistview);
        nobookmarkfound = (LinearLayout) findViewById(R.id.nobookmarkfound);
        booklay = (LinearLayout) findViewById(R.id.booklay);
        loaderlay = (LinearLayout) findViewById(R.id.loaderlay);
        nointerlay = (LinearLayout) findViewById(R.id.nointerlay);
        bookmarkclick = (LinearLayout) findViewById(R.id.bookmarkclick);
        esevaclick = (LinearLayout) findViewById(R.id.esevaclick);
        myfeedclick = (LinearLayout) findViewById(R.id.myfeedclick);

     /*e seva*/
        esevacontentlay = (LinearLayout) findViewById(R.id.esevacontentlay);
        selecttemplelay = (LinearLayout) findViewById(R.id.selecttemplelay);
        templenameselect = (TextView) findViewById(R.id.templenameselect);
        servicelist = (ListView) findViewById(R.id.servicelist);
        listviewtax = (ListView) findViewById(R.id.taxlist);
        totalamt = (TextView) findViewById(R.id.totalamt);
        checkboxe = (CheckBox) findViewById(R.id.checkboxe);
        agreetc = (TextView) findViewById(R.id.agreetc);
        proceed = (TextView) findViewById(R.id.proceed);
        esevaloader = (LinearLayout) findViewById(R.id.esevaloader);
        esevanonetlay = (LinearLayout) findViewById(R.id.esevanonetlay);

        bookmarkimageview.setImageResource(R.drawable.ciclebookmark);
        esevaimageview.setImageResource(R.drawable.cicledonate);
        myfeeedimageview.setImageResource(R.drawable.ciclefeedfill);
        catlayout.setVisibility(View.VISIBLE);
        bookmarktoplay.setVisibility(View.GONE);


        agreetc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Readmore.class);
                intent.putExtra("view", "agreetc");
                startActivity(intent);
            }
        });
        proceed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Booking goes ahead only once the terms box is ticked.
                if (checkboxe.isChecked()) {
                    ebooking(MainActivity.this);
                } else {
                    Toast.makeText(MainActivity.this, "Select the Agree terms and conditions", Toast.LENGTH_SHORT).show();
                }
            }
        });

        donatelaymain = (LinearLayout) findViewById(R.id.donatelaymain);

        selecttemplelay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing another temple resets the running total, so amounts from the previous
                // temple's services are not carried over.
                totalamt.setVisibility(View.GONE);
                tamount = 0;
                opentemplelist(MainActivity.this);

            }
        });
        servicelist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                if (esevadapater.getCheckBoxState(position) == 1) {
                    // Selecting a service recomputes every tax line as a percentage of that
                    // service's amount. Example: service 100, taxes "18" and "5" give lines of
                    // 18.0 and 5.0, so tamounttemp is 23.0.
                    double doubleValue = Double.valueOf(((servicesList) parent.getAdapter().getItem(position)).getserviceAmount());
                    esevadapater.toggleCheckBox(position, "1");
                    double tamounttemp = 0;
                    for (int n = 0; n < taxarrays.size(); n++) {
                        double tax1 = Double.valueOf(taxarrays.get(n).gettaxAmount());
                        double finaltaxamt = (tax1 * doubleValue) / 100;
                        // Each tax entry is replaced in place, keeping its rate, id and name and
                        // storing the computed amount as a string. The rate field is never
                        // overwritten, so running this again on the same list still starts from
                        // the original percentages.
                        taxarrays.set(n, new taxarray(taxarrays.get(n).gettaxAmount(), taxarrays.get(n).gettaxId(), taxarrays.get(n).gettaxName(), String.valueOf(finaltaxamt)));
                        tamounttemp = tamounttemp + finaltaxamt;
                    }
                    Log.d("====", "tamount===--" + tamounttemp + "");

                    taxlistadapter = new taxlistadapter(MainActivity.this, taxarrays);
                    listviewtax.setAdapter(taxlistadapter);

                    // The running total moves by the service amount plus its taxes. With the
                    // numbers above, 123.00 is subtracted from tamount.
                    tamount = tamount - (doubleValue + tamounttemp);
                    totalamt.setVisibility(View.VISIBLE);

                    // The total and the tax list are shown only while the running total is
                    // positive. At zero or below, both are hidden, and totalvar keeps its last
                    // positive value.
                    if (tamount > 0) {
                        totalamt.setVisibility(View.VISIBLE);
                        listviewtax.setVisibility(View.VISIBLE);
                        totalamt.setText("Total Amount: " + String.format("%.2f", tamount) + "INR");
                        // totalvar holds the same two-decimal text that is shown, for example
                        // "123.00".
                        totalvar = String.format("%.2f", tamount);
                    } else if (tamount == 0) {
                        totalamt.setVisibility(View.GONE);
                        listviewtax.setVisibility(View.GONE);
                    } else {
                        totalamt.setVisibility(View.GONE);
                        listviewtax.setVisibility(View.GONE);
                    }
                } else {
                    servicesList item = (servicesList) parent.getAdapter().getItem(position);
                    Log.d("===", "getdaymodelList=====" + item.getdaymodelList());
                    // For this branch the service's day list is turned into finaldatelist first,
                    // because the date adapter on the next line is built from it.
                    getdate(item.getdaymodelList());
                    adapterdateonly = new ArrayAdapter<String>(MainActivity.this, R.layout.datelistviewlay, finaldatelist);
                    dateadapterfun(MainActivity.this, position);
                }
            }
        });
        esevaclick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastMessages.getAlertDialogESeva(MainActivity.this);
            }
        });
        bookmarkclick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sessionManager.isLoggedIn()) {
                    Intent intent = new Intent(MainActivity.this, Login.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slidein, R.anim.slideout);
                } else {
                    if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                        catlayout.setVisibility(View.GONE);
                        donatelaymain.setVisibility(View.GONE);
                        bookmarktoplay.setVisibility(View.VISIBLE);
                        bookmarkimageview.setImageResource(R.drawable.ciclebookmarkfill);
                        esevaimageview.setImageResource(R.drawable.cicledonate);
                        myfeeedimageview.setImageResource(R.drawable.ciclefeed);
                        loaderlay.setVisibility(View.VISIBLE);
                        booklay.setVisibility(View.GONE);
                        nobookmarkfound.setVisibility(View.GONE);
                        nointerlay.setVisibility(View.GONE);
                        BookmarkListing();
                    } else {
                        catlayout.setVisibility(View.GONE);
                        donatelaymain.setVisibility(View.GONE);
                        bookmarktoplay.setVisibility(View.VISIBLE);
                        bookmarkimageview.setImageResource(R.drawable.ciclebookmarkfill);
                        esevaimageview.setImageResource(R.drawable.cicledonate);
                        myfeeedimageview.setImageResource(R.drawable.ciclefeed);
                        loaderlay.setVisibility(View.GONE);
                        booklay.setVisibility(View.GONE);

                        nobookmarkfound.setVisibility(View.GONE);
                        nointerlay.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        bookmarklistview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(MainActivity.this, Readmore.class);
                intent.putExtra("view", "bookmark");
                intent.putExtra("articalid", bookmarklist.get(position).getArtId());
                startActivity(intent);

            }
        });
        myfeedclick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                catlayout.setVisibility(View.VISIBLE);
                bookmarktoplay.setVisibility(View.GONE);
                donatelaymain.setVisibility(View.GONE);
                bookmarkimageview.setImageResource(R.drawable.ciclebookmark);
                esevaimageview.setImageResource(R.drawable.cicledonate);
                myfeeedimageview.setImageResource(R.drawable.ciclefeedfill);
            }
        });

        morebtn = (TextView) findViewById(R.id.morebtn);
        add = (TextView) findViewById(R.id.add);
        lessbtn = (TextView) findViewById(R.id.lessbtn);
        minus = (TextView) findViewById(R.id.minus);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        categoryDivider = findViewById(R.id.view1);
        swipeView = (SwipeRefreshLoading) findViewById(R.id.swipe_view);
        toparticals = (RelativeLayout) findViewById(R.id.toparticals);
        toptext = (TextView) findViewById(R.id.toptext);
        notificationBubble = (RelativeLayout) findViewById(R.id.pendulum);
        /* notification layout*/
        hiddenPanel = (ViewGroup) findViewById(R.id.pendulum);
        countvalue = (TextView) findViewById(R.id.countvalue);
        notilayout = (RelativeLayout) findViewById(R.id.notilayout);
        close = (TextView) findViewById(R.id.close);
        notext = (TextView) findViewById(R.id.notext);
        listViewnoti = (ListView) findViewById(R.id.listViewnoti);
        toparrow = (LinearLayout) findViewById(R.id.toparrow);

        top = (LinearLayout) findViewById(R.id.top);
        drawericon = (LinearLayout) findViewById(R.id.drawericon);
        backicon = (LinearLayout) findViewById(R.id.back);
        heading = (TextView) findViewById(R.id.heading);
        topicon = (LinearLayout) findViewById(R.id.topicon);
        topicon11 = (TextView) findViewById(R.id.topicon11);
        dotiocn = (LinearLayout) findViewById(R.id.dotiocn);
        frameLayout = (FrameLayout) findViewById(R.id.fragmentcontainer);
        fragmentcontainerr = (FrameLayout) findViewById(R.id.fragmentcontainerr);
        verticalViewPager = (A_k_Mainclass) findViewById(R.id.verticalviewpager);


        headingleft = (TextView) findViewById(R.id.headingleft);
        close_left = (Button) findViewById(R.id.close_left);
        leftview = (LinearLayout) findViewById(R.id.leftview);
        rightview = (LinearLayout) findViewById(R.id.rightview);
        username = (TextView) findViewById(R.id.option_username);
        listviewright = findViewById(R.id.listviewright);

        headingright = (TextView) findViewById(R.id.headingright);
        optionright = (TextView) findViewById(R.id.optionright);
        englishbutton = (Button) findViewById(R.id.englishbutton);
        edit = (ImageView) findViewById(R.id.edit);
        hindibutton = (Button) findViewById(R.id.hindibutton);
        close_right = (Button) findViewById(R.id.close_right);
        layout_user = (LinearLayout) findViewById(R.id.layout_user);
        container = (LinearLayout) findViewById(R.id.container);
        categoryleft = (TextView) findViewById(R.id.categoryleft);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        editcat = (ImageView) findViewById(R.id.editcats);
        editcat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Dialogstarting.class);
                startActivity(intent);
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextView nameText = ((TextView) view.findViewById(R.id.tag_text));
                TextView idText = ((TextView) view.findViewById(R.id.tag_count1));
                Categoryname = nameText.getText().toString();
                String catId = idText.getText().toString();
                sessionManager.setcatid(catId);
                sessionManager.setuserselection(catId);
                getcat(MainActivity.this, 0, "notlog", "1");

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        swipeView.setColorSchemeResources(R.color.lightblue);
        swipeView.setProgressBackgroundColor(R.color.white);
        swipeView.setOnRefreshListener(refreshswipe);
        notificationBubble.setVisibility(View.GONE);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notilayout.setVisibility(View.GONE);
                listViewnoti.setVisibility(View.GONE);
                MainActivity.swipeView.setEnabled(true);
                toparrow.setVisibility(View.GONE);
                notificationBubble.clearAnimation();
                notificationBubble.setVisibility(View.GONE);
            }
        });
        // The unread badge is hidden at zero and otherwise shows the stored count.
        if (sessionManager.getnotificationcount() == 0) {
            countvalue.setVisibility(View.GONE);
        } else {
            countvalue.setVisibility(View.VISIBLE);
            countvalue.setText(String.valueOf(sessionManager.getnotificationcount()));
        }
        notificationBubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel from the badge clears the unread count and hides the badge.
                // Swipe refresh is stopped so a pull gesture cannot reach the feed underneath.
                sessionManager.clearnoticount();
                MainActivity.swipeView.setRefreshing(false);
                MainActivity.swipeView.setEnabled(false);
                notilayout.setVisibility(View.VISIBLE);
                listViewnoti.setVisibility(View.VISIBLE);
                toparrow.setVisibility(View.VISIBLE);
                countvalue.setVisibility(View.GONE);
            }
        });

        hiddenPanel.setVisibility(View.GONE);
        LocaleUtil.setLocale(this);


        Layout_Fragment.setActivityContext(this);
        Layout_Fragment.getInstance().setListener(this);

        verticalViewPager.setInstanceContext(this);
        A_k_Mainclass.getInstance().setListener(this);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        callbackmanager = CallbackManager.Factory.create();


        add.setText("+");
        minus.setText("-");

        // More than 5 categories collapses the list to 6 items, with "more" and "+" to expand it.
        // Example: 9 categories show 6, then all 9 after tapping more. With 5 or fewer, all are
        // shown and no toggle appears.
        if (GlobalArrayList.getCatgeoryList().size() > 5) {
            ViewGroupAdapter.visibleChips = 6;
            morebtn.setVisibility(View.VISIBLE);
            add.setVisibility(View.VISIBLE);
            lessbtn.setVisibility(View.GONE);
            minus.setVisibility(View.GONE);
        } else {
            ViewGroupAdapter.visibleChips = GlobalArrayList.getCatgeoryList().size();
            morebtn.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
            lessbtn.setVisibility(View.GONE);
            minus.setVisibility(View.GONE);

        }


        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setGradientRadius(150.0f);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        if (Build.VERSION.SDK_INT >= 21) {
            // Random bubble colour. nextInt(255) gives 0 to 254 for red, green stays at 0 to 149
            // and blue at 0 to 204. Before API 21 a flat colour is used instead of the oval
            // gradient.
            gradientDrawable.setColor(ColorStateList.valueOf(Color.rgb(rnd.nextInt(255), rnd.nextInt(150), rnd.nextInt(205))));
            add.setBackground(gradientDrawable);
        } else {
            add.setBackgroundColor(Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255)));
        }

        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable1.setGradientRadius(150.0f);
        gradientDrawable1.setShape(GradientDrawable.OVAL);
        if (Build.VERSION.SDK_INT >= 21) {
            gradientDrawable1.setColor(ColorStateList.valueOf(Color.rgb(rnd.nextInt(255), rnd.nextInt(150), rnd.nextInt(205))));
            minus.setBackground(gradientDrawable1);
        } else {
            minus.setBackgroundColor(Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255)));
        }
        lessbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryDivider.setVisibility(View.GONE);
                // Collapsing goes back to 6 visible categories. The left list is then rebuilt in
                // the background so the new count takes effect.
                ViewGroupAdapter.visibleChips = 6;
                lessbtn.setVisibility(View.GONE);
                minus.setVisibility(View.GONE);
                morebtn.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                new LeftViewGroup(MainActivity.this).execute();
            }
        });

        morebtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryDivider.setVisibility(View.VISIBLE);
                morebtn.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
                lessbtn.setVisibility(View.VISIBLE);
                minus.setVisibility(View.VISIBLE);
                // Expanding shows every category. The divider view1 is made visible first.
                ViewGroupAdapter.visibleChips = GlobalArrayList.getCatgeoryList().size();
                new LeftViewGroup(MainActivity.this).execute();
            }
        });
        topicon11.setVisibility(View.VISIBLE);

        try {
            // mSelectedItem is still its default 0 here, so the first registered transformer class
            // is used. The instance is created reflectively through newInstance.
            verticalViewPager.setPageTransformer(true, TRANSFORM_CLASSES.get(mSelectedItem).andi.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        getSupportActionBar().hide();

        // The static context is kept for code that has no activity reference of its own.
        c = MainActivity.this;

        toparticals.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the "top articles" bar reloads the feed from the beginning. The count of
                // new articles, newArticleCount, is reset both here and after the pager is rebuilt.
                GlobalArrayList.getArticalList().clear();
                newArticleCount = 0;
                // Category "0" means all temples; that case is loaded by ContentManagerClass
                // rather than by the local query below.
                if (sessionManager.getcatid().equals("0")) {
                    contentManagerClass.getArticals();

                } else {
                    ArrayList<Artical_List_Get> articallistnew = new ArrayList<Artical_List_Get>();
                    GlobalArrayList.getArticalList().clear();
                    // Resetting this to "0" makes the loop below treat its first cursor row as the
                    // start of the run.
                    ContentManagerClass.CheckNextValue = "0";

                    Cursor cursor;
                    if (sessionManager.getcatid().equals("0")) {
                        cursor = db.select("CatArt", null, null, null, null, null, "ABS(catSortId) desc");
                    } else {
                        cursor = db.select("CatArt", null, "catId =?", new String[]{sessionManager.getcatid()}, null, null, "ABS(catSortId) desc");

                    }

                    System.out.println("=catSortId=" + cursor.getCount());
                    int aftera;
                    int aftershare;
                    if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                        // Both spacings come only from the first advertisement record. With no
                        // advertisements they stay 0 and the ad branch below is never entered.
                        aftera = Integer.parseInt(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
                        aftershare = Integer.parseInt(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
                    } else {
                        aftera = 0;
                        aftershare = 0;
                    }
                    if (cursor.getCount() > 0) {
                        // Builds the feed for the chosen category from the local tables.
                        // CheckNextValue holds the catSortId of the last row taken; "0" means
                        // nothing has been taken yet, so the first row of the cursor is always
                        // used.
                        cursor.moveToFirst();
                        // slotCount: inserted ad/share entries, add_adv: next advertisement
                        // index, num: slot of the next share screen, i: articles added so far
                        int slotCount = 0;
                        int add_adv = 0;
                        int num = aftershare;
                        int i = 0;
                        do {
                            System.out.println("=catSortId=--" + cursor.getString(cursor.getColumnIndex("catSortId")));
                            if (Integer.parseInt(ContentManagerClass.CheckNextValue) == 0) {
                                ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                System.out.println("ContentManagerClass.CheckNextValue==" + ContentManagerClass.CheckNextValue);

                                String articleid = cursor.getString(cursor.getColumnIndex("articleId"));
                                Cursor articleCursor = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articleid}, null, null, " ABS(artSortNumber) desc");
                                articleCursor.moveToFirst();
                                do {
                                    Bycat(articleCursor, articallistnew);
                                } while (articleCursor.moveToNext());
                                articleCursor.close();
                                i++;
                            } else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))
                                    && Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))
                                    ) {
                                ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                String articleid = cursor.getString(cursor.getColumnIndex("articleId"));
                                Cursor articleCursor = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articleid}, null, null, "ABS(artSortNumber) desc");
                                // An extra entry goes in before an article only after every aftera
                                // articles, counted by i, and never before the first one. With
                                // aftera 3, the slots come before the 4th, 7th, 10th article and
                                // so on.
                                if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                    if (aftera != 0 && i % aftera == 0 && i > 0) {
                                        // Each slot holds either a share entry or an ad. The share
                                        // entry, with every field "1", goes in when slotCount
                                        // reaches num. After that, num moves forward so
                                        // the next share comes after aftershare more ads. With
                                        // aftershare 2, the slots run ad, ad, share, ad, ad,
                                        // share.
                                        if (slotCount == num) {

                                            String inviteMarker = "1";
                                            Log.d("artUpdateCount", "===----==--==--" + inviteMarker);
                                            System.out.println("=====categoryId---" + inviteMarker);
                                            Artical_List_Get mArticallistGet = new Artical_List_Get(
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker);
                                            articallistnew.add(mArticallistGet);

                                            // Pushes the next share slot forward. Example with
                                            // aftershare 2: the share at slotCount 2 sets num to
                                            // 2 + 3 = 5, so slots 3 and 4 are ads and slot 5 is the
                                            // next share.
                                            num = aftershare + (slotCount + 1);
                                        } else {
                                            // Ad entries cycle through the advertisement list.
                                            // With 2 ads the first fields read "0", "1", "0", "1"
                                            // and so on, because the index wraps to 0 once it
                                            // reaches the list size.
                                            if (add_adv >= GlobalArrayList.getAdvertisementArray().size()) {
                                                add_adv = 0;

                                            }
                                            // Ad entries carry the advertisement index in their
                                            // first field and type "2" in every other field. Share
                                            // entries use "1" and the closing entry uses "3". The
                                            // pager adapter tells these entries apart from real
                                            // articles by these values.
                                            String adIndex = String.valueOf(add_adv);
                                            String adMarker = "2";
                                            Artical_List_Get mArticallistGet = new Artical_List_Get(
                                                    adIndex, adMarker,
                                                    adMarker, adMarker, adMarker,
                                                    adMarker, adMarker, adMarker,
                                                    adMarker, adMarker, adMarker,
                                                    adMarker, adMarker, adMarker,
                                                    adMarker, adMarker, adMarker,
                                                    adMarker, adMarker);
                                            articallistnew.add(mArticallistGet);
                                            add_adv++;

                                        }
                                        // slotCount counts every slot filled, ads and shares
                                        // alike, so num is compared against the total number of
                                        // inserted entries.
                                        slotCount++;

                                    }

                                } else {
                                    // With no advertisements, an invite entry (all fields "1")
                                    // goes in every inviteScreen articles, but only while online.
                                    // A value of 0 turns these entries off. When offline, the user
                                    // sees an alert instead and the articles are still added.
                                    if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                                        int listitem = Integer.parseInt(AdvertiseManager.inviteScreen);
                                        if (listitem != 0 && (i % listitem == 0 && i > 0)) {
                                            String inviteMarker = "1";
                                            Log.d("artUpdateCount", "===----==--==--" + inviteMarker);
                                            System.out.println("=====categoryId---" + inviteMarker);
                                            Artical_List_Get mArticallistGet = new Artical_List_Get(
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker, inviteMarker,
                                                    inviteMarker);
                                            articallistnew.add(mArticallistGet);

                                        }
                                    } else {
                                        ToastMessages.getAlertDialog(MainActivity.this);

                                    }

                                }

                                // Unlike the first-row branch above, this cursor has not been
                                // moved yet, so it has to be positioned on its first row before
                                // reading.
                                articleCursor.moveToFirst();
                                do {
                                    Bycat(articleCursor, articallistnew);
                                } while (articleCursor.moveToNext());
                                articleCursor.close();
                                i++;
                            }
                        } while (cursor.moveToNext());
                        // A single type "3" entry always closes the list, after the last article
                        // and any inserted slots.
                        String endMarker = "3";
                        Artical_List_Get mArticallistGet = new Artical_List_Get(
                                endMarker, endMarker, endMarker, endMarker,
                                endMarker, endMarker, endMarker, endMarker,
                                endMarker, endMarker, endMarker, endMarker,
                                endMarker, endMarker, endMarker, endMarker,
                                endMarker, endMarker, endMarker);
                        articallistnew.add(articallistnew.size(), mArticallistGet);


                        /*Set the arraylist*/
                        GlobalArrayList.getInstance().SetArticalList(articallistnew);
                    }
                    cursor.close();
                }
                // The pager is rebuilt over whatever list is now global and scrolled back to the
                // first page. Any failure here is swallowed silently.
                articallistnewGlobal = GlobalArrayList.getArticalList();
                try {
                    FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                    verticalViewPager.setAdapter(adapter);
                    verticalViewPager.setCurrentItem(0);
                } catch (Exception e) {
                }
                newArticleCount = 0;
                toparticals.setVisibility(View.GONE);
            }
        });
        dec = getResources().getStringArray(R.array.dec);
        title = getResources().getStringArray(R.array.title);
        temptext = getResources().getStringArray(R.array.temptext);
        // The right menu array depends on login state at creation time. Logout swaps it to
        // rightside1 later on.
        if (sessionManager.isLoggedIn()) {
            rightside = getResources().getStringArray(R.array.rightside);
        } else {
            rightside = getResources().getStringArray(R.array.rightside1);
        }


        headingleft.setTypeface(Fontclass.FontsDes(this));
        close_left.setOnClickListener(this);
        leftview.setVisibility(View.INVISIBLE);
        leftview.setOnClickListener(null);
        categoryleft.setTypeface(Fontclass.FontsDes(this));

        new LeftViewGroup(this).execute();


        rightview.setVisibility(View.INVISIBLE);
        rightview.setOnClickListener(null);
        username.setTypeface(Fontclass.FontsDes(this));
        username.setText(sessionManager.getName());
        headingright.setTypeface(Fontclass.FontsDes(this));
        optionright.setTypeface(Fontclass.FontsDes(this));

        englishbutton.setTypeface(Fontclass.FontsDes(this));
        edit.setOnClickListener(this);
        englishbutton.setOnClickListener(this);

        hindibutton.setTypeface(Fontclass.FontsDes(this));
        hindibutton.setOnClickListener(this);
        close_right.setOnClickListener(this);

        if (sessionManager.isLoggedIn()) {
            layout_user.setVisibility(View.VISIBLE);
        } else {
            layout_user.setVisibility(View.GONE);
        }

        heading.setTypeface(Fontclass.FontsTitle(this));

        heading.setText(Html.fromHtml(getResources().getString(R.string.alltemples)));
        // The active language button gets lavender and the other gets orange.
        if (sessionManager.getLanguage().equals("en")) {
            englishbutton.setBackgroundColor(getResources().getColor(R.color.lavender));
            hindibutton.setBackgroundColor(getResources().getColor(R.color.orange));
        } else {
            englishbutton.setBackgroundColor(getResources().getColor(R.color.orange));
            hindibutton.setBackgroundColor(getResources().getColor(R.color.lavender));
        }

        new RightViewGroup(this).execute();

        mSelectedItem = 0;
        listviewright.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The menu positions are tied to the order of the rightside string array that the
                // list adapter was built from. There are three layouts: email login, Facebook
                // login, and logged out. If an item is added or reordered in one array, the
                // matching branch below has to change with it.
                if (sessionManager.isLoggedIn()) {

                    // Email login layout: 0 notifications, 1 change password, 2 about, 3 invite, 4
                    // rate, 5 feedback, 6 terms, 7 privacy, 8 e-seva history, 9 logout.
                    if (!sessionManager.fbLoggedIn()) {
                        if (position == 0) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            // Every item closes the right drawer the same way. The slide-out
                            // animation starts, the view is marked GONE, and the animation is
                            // cleared 600 ms later, roughly when the slide-out has finished.
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                            // The notification list is loaded again on every open, and the unread
                            // count is cleared. While the panel is open, swipe-to-refresh is
                            // disabled; the close button turns it back on.
                            ArrayList<Notificationgetter> mBookmarksgetters = contentManagerClass.getnotification();
                            notificationBubble.setVisibility(View.VISIBLE);
                            sessionManager = new SessionManager(MainActivity.this);
                            globalArrayList = new GlobalArrayList();
                            if (mBookmarksgetters.size() > 0) {
                                listViewnoti.setVisibility(View.VISIBLE);
                                notext.setVisibility(View.GONE);
                                NotificationAdapter mNotificationAdapterb = new NotificationAdapter(MainActivity.this, GlobalArrayList.getnotification());
                                listViewnoti.setAdapter(mNotificationAdapterb);
                                if (sessionManager.getnotificationcount() == 0) {
                                    countvalue.setVisibility(View.GONE);
                                } else {
                                    countvalue.setVisibility(View.VISIBLE);
                                    countvalue.setText(String.valueOf(sessionManager.getnotificationcount()));
                                }

                            } else {
                                notext.setVisibility(View.VISIBLE);
                                listViewnoti.setVisibility(View.GONE);


                            }
                            sessionManager.clearnoticount();
                            MainActivity.swipeView.setRefreshing(false);
                            MainActivity.swipeView.setEnabled(false);
                            notilayout.setVisibility(View.VISIBLE);
                            toparrow.setVisibility(View.VISIBLE);
                            countvalue.setVisibility(View.GONE);

                        } else if (position == 1) {
                            edit.setVisibility(View.GONE);
                            listviewright.setVisibility(View.GONE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);

                            // The fragment name is set before the callback, so the host already
                            // knows which fragment is being shown when it handles it.
                            fragment = "Change Password";
                            onOptionCallback(Change_Password.newInstance(MainActivity.this));

                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 2) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);

                            Intent intent = new Intent(MainActivity.this, Readmore.class);
                            intent.putExtra("view", "aboutus");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);

                        } else if (position == 3) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);

                            // The Facebook SDK and callback manager are set up again here, and the
                            // static callbackmanager is replaced. The result is routed through
                            // this new manager, so it is this instance that has to receive the
                            // activity result.
                            FacebookSdk.sdkInitialize(MainActivity.this);
                            AppEventsLogger.activateApp(MainActivity.this);

                            callbackmanager = CallbackManager.Factory.create();
                            if (AppInviteDialog.canShow()) {
                                AppInviteContent content = new AppInviteContent.Builder()
                                        .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                                        .setPreviewImageUrl("http://media.example/preview.png")
                                        .build();
                                AppInviteDialog dialog = new AppInviteDialog(MainActivity.this);
                                dialog.registerCallback(callbackmanager, new FacebookCallback<AppInviteDialog.Result>() {

                                    @Override
                                    public void onSuccess(AppInviteDialog.Result result) {
                                        Log.d("Invitation", "Invitation Sent Successfully");
                                        // A successful invite finishes this activity. A cancel
                                        // does nothing, and an error is only logged.
                                        MainActivity.this.finish();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onError(FacebookException e) {
                                        Log.d("Invitation", "Error Occured");
                                    }
                                });
                                dialog.show(content);
                            }
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);

                        } else if (position == 4) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=cyreren.com.cyreren&hl=en");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);

                        } else if (position == 5) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            initShareIntent("mail");
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 7) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, Readmore.class);
                            intent.putExtra("view", "privacy");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 6) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, Readmore.class);
                            intent.putExtra("view", "terms");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 8) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, esevahistory.class);
                            startActivity(intent);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 9) {
                            // Logout clears the session and resets the user id to "0". It then
                            // switches the menu to the logged-out array and returns the feed
                            // selection to "0", the all temples category.
                            sessionManager.logoutUser();
                            sessionManager.setUID("0");

                            registerInBackground();
                            right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            final Handler handler = new Handler();
                            layout_user.setVisibility(View.GONE);
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                            rightside = getResources().getStringArray(R.array.rightside1);
                            // After logout the menu is rebuilt from rightside1, using the 8-icon
                            // set that matches the logged-out layout.
                            OptionscreenAdapter optionscreenAdapter = new OptionscreenAdapter(MainActivity.this, rightside, tempImages1);
                            listviewright.setAdapter(optionscreenAdapter);
                            Categoryname = "All Temples";
                            sessionManager.setuserselection("0");
                            logoutSection(MainActivity.this, "0");
                        }
                    } else {
                        // Facebook login layout. It has no change password item, so every entry
                        // sits one lower than in the email layout: 0 notifications, 1 about, 2
                        // invite, 3 rate, 4 feedback, 5 terms, 6 privacy, 7 e-seva history, 8
                        // logout.
                        if (position == 0) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                            ArrayList<Notificationgetter> mBookmarksgetters = contentManagerClass.getnotification();
                            notificationBubble.setVisibility(View.VISIBLE);
                            sessionManager = new SessionManager(MainActivity.this);
                            globalArrayList = new GlobalArrayList();
                            if (mBookmarksgetters.size() > 0) {
                                listViewnoti.setVisibility(View.VISIBLE);
                                notext.setVisibility(View.GONE);
                                NotificationAdapter mNotificationAdapterb = new NotificationAdapter(MainActivity.this, GlobalArrayList.getnotification());
                                listViewnoti.setAdapter(mNotificationAdapterb);
                                if (sessionManager.getnotificationcount() == 0) {
                                    countvalue.setVisibility(View.GONE);
                                } else {
                                    countvalue.setVisibility(View.VISIBLE);
                                    countvalue.setText(String.valueOf(sessionManager.getnotificationcount()));
                                }

                            } else {
                                notext.setVisibility(View.VISIBLE);
                                listViewnoti.setVisibility(View.GONE);
                            }
                            sessionManager.clearnoticount();
                            MainActivity.swipeView.setRefreshing(false);
                            MainActivity.swipeView.setEnabled(false);
                            notilayout.setVisibility(View.VISIBLE);
                            toparrow.setVisibility(View.VISIBLE);
                            countvalue.setVisibility(View.GONE);

                        } else if (position == 1) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, Readmore.class);
                            intent.putExtra("view", "aboutus");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 2) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);

                            FacebookSdk.sdkInitialize(MainActivity.this);
                            AppEventsLogger.activateApp(MainActivity.this);

                            callbackmanager = CallbackManager.Factory.create();
                            if (AppInviteDialog.canShow()) {
                                AppInviteContent content = new AppInviteContent.Builder()
                                        .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                                        .setPreviewImageUrl("http://media.example/preview.png")
                                        .build();
                                AppInviteDialog dialog = new AppInviteDialog(MainActivity.this);
                                dialog.registerCallback(callbackmanager, new FacebookCallback<AppInviteDialog.Result>() {

                                    @Override
                                    public void onSuccess(AppInviteDialog.Result result) {
                                        Log.d("Invitation", "Invitation Sent Successfully");
                                        MainActivity.this.finish();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onError(FacebookException e) {
                                        Log.d("Invitation", "Error Occured");
                                    }
                                });
                                dialog.show(content);
                            }
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 3) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=cyreren.com.cyreren&hl=en");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 4) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            initShareIntent("mail");
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 5) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, Readmore.class);
                            intent.putExtra("view", "terms");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 6) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, Readmore.class);
                            intent.putExtra("view", "privacy");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        } else if (position == 8) {
                            sessionManager.logoutUser();
                            registerInBackground();
                            right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            final Handler handler = new Handler();
                            layout_user.setVisibility(View.GONE);
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                            rightside = getResources().getStringArray(R.array.rightside1);
                            OptionscreenAdapter optionscreenAdapter = new OptionscreenAdapter(MainActivity.this, rightside, tempImages2);
                            listviewright.setAdapter(optionscreenAdapter);
                            Categoryname = "All Temples";
                            sessionManager.setuserselection("0");
                            logoutSection(MainActivity.this, "0");
                        }
                        // Position 7 is checked in a separate if rather than in the else-if chain
                        // above. It is still only ever reached for position 7.
                        if (position == 7) {
                            edit.setVisibility(View.VISIBLE);
                            listviewright.setVisibility(View.VISIBLE);
                            top.setBackgroundResource(R.drawable.top_plan);
                            final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                            rightview.startAnimation(right);
                            rightview.setVisibility(View.GONE);
                            dotiocn.setVisibility(View.VISIBLE);
                            dotiocn.setClickable(true);
                            drawericon.setVisibility(View.VISIBLE);
                            close_right.setClickable(false);
                            Intent intent = new Intent(MainActivity.this, esevahistory.class);
                            startActivity(intent);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            rightview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);
                        }
                    }
                } else {

                    // Logged-out layout: 0 login, 1 about, 2 invite, 3 rate, 4 feedback, 5 terms,
                    // 6 privacy, 7 login.
                    if (position == 0) {
                        if (!sessionManager.isLoggedIn()) {
                            Intent intent = new Intent(MainActivity.this, Login.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        }

                    } else if (position == 1) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);

                        Intent intent = new Intent(MainActivity.this, Readmore.class);
                        intent.putExtra("view", "aboutus");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    } else if (position == 2) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);

                        FacebookSdk.sdkInitialize(MainActivity.this);
                        AppEventsLogger.activateApp(MainActivity.this);
                        callbackmanager = CallbackManager.Factory.create();

                        if (AppInviteDialog.canShow()) {
                            AppInviteContent content = new AppInviteContent.Builder()
                                    .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                                    .setPreviewImageUrl("http://media.example/preview.png")
                                    .build();
                            AppInviteDialog dialog = new AppInviteDialog(MainActivity.this);
                            dialog.registerCallback(callbackmanager, new FacebookCallback<AppInviteDialog.Result>() {
                                @Override
                                public void onSuccess(AppInviteDialog.Result result) {
                                    Log.d("Invitation", "Invitation Sent Successfully");
                                    MainActivity.this.finish();
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onError(FacebookException e) {
                                    Log.d("Invitation", "Error Occured");
                                }
                            });
                            dialog.show(content);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    } else if (position == 3) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=cyreren.com.cyreren&hl=en");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    } else if (position == 4) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);
                        initShareIntent("mail");
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    } else if (position == 5) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);
                        Intent intent = new Intent(MainActivity.this, Readmore.class);
                        intent.putExtra("view", "terms");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    } else if (position == 6) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);
                        Intent intent = new Intent(MainActivity.this, Readmore.class);
                        intent.putExtra("view", "privacy");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    } else if (position == 7) {
                        edit.setVisibility(View.VISIBLE);
                        listviewright.setVisibility(View.VISIBLE);
                        top.setBackgroundResource(R.drawable.top_plan);
                        final Animation right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        dotiocn.setClickable(true);
                        drawericon.setVisibility(View.VISIBLE);
                        close_right.setClickable(false);
                        Intent intent = new Intent(MainActivity.this, Login.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slidein, R.anim.slideout);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        rightview.clearAnimation();
                                    }
                                });
                            }
                        }, 600);
                    }
                }
            }
        });
        topicon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag of "2" on the top icon means the user is already at the newest article, so
                // only a toast is shown.
                if (topicon11.getTag().equals("2")) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.NEWARTICAL), Toast.LENGTH_SHORT).show();
                } else {
                    getTop();
                }

            }
        });

        backicon.setOnClickListener(this);
        drawericon.setOnClickListener(this);
        dotiocn.setOnClickListener(this);
        top.setVisibility(View.VISIBLE);
        verticalViewPager.setVisibility(View.VISIBLE);
        Intent intent = getIntent();

        // A "flag" extra means the user arrived from OTP verification and done_otp handles the
        // screen. Otherwise the feed pager is restored from the global list at the saved fragment
        // position.
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().containsKey("flag")) {
                done_otp();
            } else {
                Log.d("===-getArticalList--", "===size---" + GlobalArrayList.getArticalList().size());
                try {
                    articallistnewGlobal = GlobalArrayList.getArticalList();
                    adapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                    verticalViewPager.setAdapter(adapter);
                    verticalViewPager.setCurrentItem(UrlStrings.FRGMENTPOSITION);
                } catch (Exception e) {
                }
            }

        } else {
            Log.d("===-getArticalList--", "===size---" + GlobalArrayList.getArticalList().size());
            try {
                articallistnewGlobal = GlobalArrayList.getArticalList();
                adapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                verticalViewPager.setAdapter(adapter);
                verticalViewPager.setCurrentItem(UrlStrings.FRGMENTPOSITION);
            } catch (Exception e) {
            }
        }

        // The intent is checked again on its own, so a "name" extra opens the notification panel
        // whichever branch ran above.
        intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().containsKey("name")) {
                showNotificationPanel();
            }

        }

    }

    public void showDialog2(String message, String body, String title) {

        showNotificationPanel();


    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Restores the home screen: hides the fragment container, shows the pager again and
            // re-enables pull-to-refresh. This mirrors the reset in onSuccesCall and
            // onBackPressed, so all three must stay in step.
            case R.id.back:
                View view = this.getCurrentFocus();
                // getCurrentFocus() can return null when no view has focus, so the keyboard is
                // hidden here only when something is focused.
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                }

                top.setBackgroundResource(R.drawable.top_trans);
                edit.setVisibility(View.VISIBLE);
                topicon11.setVisibility(View.VISIBLE);
                listviewright.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.INVISIBLE);
                swipeView.setEnabled(true);
                verticalViewPager.setVisibility(View.VISIBLE);
                backicon.setVisibility(View.GONE);
                drawericon.setVisibility(View.VISIBLE);
                dotiocn.setVisibility(View.VISIBLE);
                dotiocn.setClickable(true);
                                // Clearing the static tag here lets onBackPressed go straight to
                                // the exit dialog next time instead of treating a fragment as
                                // still open.
                                fragment = "";

                heading.setText(Html.fromHtml(sessionManager.getFRISTCATEGERYSELECT()));


                ToastMessages.hideSoftKeyboard(this);
                break;



            case R.id.close_left:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dotiocn.setVisibility(View.VISIBLE);
                        left = AnimationUtils.loadAnimation(MainActivity.this, R.anim.flip_in_right);
                        leftview.startAnimation(left);
                        leftview.setVisibility(View.GONE);
                        drawericon.setVisibility(View.VISIBLE);
                        // Both close buttons are disabled while the left panel is shut. dotiocn
                        // and drawericon turn them back on when a panel reopens.
                        close_left.setClickable(false);
                        close_right.setClickable(false);


                        // After 600 ms the close animation is cleared from the view, which is
                        // already GONE, so no stale animation stays attached to it.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {

                                    public void run() {
                                        leftview.clearAnimation();
                                    }

                                });
                            }
                        }, 600);
                    }

                });
                break;
            case R.id.close_right:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                        rightview.startAnimation(right);
                        rightview.setVisibility(View.GONE);
                        dotiocn.setVisibility(View.VISIBLE);
                        drawericon.setVisibility(View.VISIBLE);

                        close_right.setClickable(false);


                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {

                                    public void run() {
                                        rightview.clearAnimation();
                                    }

                                });
                            }
                        }, 600);
                    }

                });
                break;


            case R.id.dotiocn:

                LocaleUtil.setLocale(this);
                // Re-enabled here because every path that hides the right panel sets it to false.
                close_right.setClickable(true);
                dotiocn.setVisibility(View.INVISIBLE);
                drawericon.setVisibility(View.INVISIBLE);
                // There are three menus: social login, normal login and logged out. Each string
                // array is passed with its own icon array, of 9, 10 and 8 entries, so the two must
                // change together.
                if (sessionManager.isLoggedIn()) {
                    layout_user.setVisibility(View.VISIBLE);
                    username.setText(sessionManager.getName());
                    if (sessionManager.fbLoggedIn()) {
                        rightside = getResources().getStringArray(R.array.rightsidel_loginwithfdandgmail);
                        groupAdapter_right1 = new OptionscreenAdapter(MainActivity.this, rightside, tempImages2);
                        listviewright.setAdapter(groupAdapter_right1);
                    }
                    else {
                        rightside = getResources().getStringArray(R.array.rightside);
                        groupAdapter_right1 = new OptionscreenAdapter(MainActivity.this, rightside, tempImages);
                        listviewright.setAdapter(groupAdapter_right1);
                    }
                } else {
                    layout_user.setVisibility(View.GONE);
                    rightside = getResources().getStringArray(R.array.rightside1);
                    OptionscreenAdapter groupAdapter_right = new OptionscreenAdapter(MainActivity.this, rightside, tempImages1);
                    listviewright.setAdapter(groupAdapter_right);
                }
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.right_in);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The panel becomes visible only once the slide-in starts, not before
                        // startAnimation.
                        rightview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }


                });
                rightview.startAnimation(animation1);
                break;
            case R.id.drawericon:
                morebtn.setText(Html.fromHtml(getResources().getString(R.string.More)));
                lessbtn.setText(Html.fromHtml(getResources().getString(R.string.Less)));
                LocaleUtil.setLocale(this);
                leftview.setVisibility(View.VISIBLE);
                drawericon.setVisibility(View.INVISIBLE);
                // GONE, not INVISIBLE as in the dotiocn case, so the dot icon gives up its layout
                // space while the left panel is open.
                dotiocn.setVisibility(View.GONE);
                close_left.setClickable(true);

                Animation leftAnimation = AnimationUtils.loadAnimation(this, R.anim.flip_in_left);
                leftAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }


                });

                leftview.startAnimation(leftAnimation);
                break;
            case R.id.edit:
                edit.setVisibility(View.GONE);
                listviewright.setVisibility(View.GONE);
                top.setBackgroundResource(R.drawable.top_plan);
                Animation rightAnimation = AnimationUtils.loadAnimation(this, R.anim.right_out);
                rightview.startAnimation(rightAnimation);
                rightview.setVisibility(View.GONE);
                dotiocn.setVisibility(View.GONE);
                dotiocn.setClickable(false);
                drawericon.setVisibility(View.VISIBLE);
                close_right.setClickable(false);


                // Must be set before onOptionCallback, which reads it as the tag and heading key.
                fragment = "Update Profie";
                onOptionCallback(Update_Profile.newInstance(MainActivity.this));
                // timerd cancels the slide-out after 1000 ms, and clearAnimation follows at 600
                // ms. Both assume the animation lasts no longer than that.
                timerd(rightAnimation);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            public void run() {
                                rightview.clearAnimation();
                            }

                        });
                    }
                }, 600);

                break;
            case R.id.englishbutton:
               // The dialog is shut by a fixed 5000 ms timer below, not by the end of loading. It
               // shows for five seconds even if the work finishes sooner.
               final ProgressDialog csprogress1 = new ProgressDialog(MainActivity.this);
                csprogress1.setMessage("Loading...");
                csprogress1.show();
                // The language id is set first: loadJSONFromAsset picks the message file by it.
                sessionManager.setLanguageID("1");
                try {
                    loadJSONFromAsset();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The language id, category id and selected category are written on every tap,
                // even when English is already chosen. A repeat tap still resets the category to
                // "0".
                prefrence.setlangauge("1");
                sessionManager.setcatid("0");
                sessionManager.setSELECTEDCATEGERY("0");

                LocaleUtil.setLocale(this);
                morebtn.setText(getResources().getString(R.string.More));
                lessbtn.setText(getResources().getString(R.string.Less));
                lessbtn.setText(getResources().getString(R.string.Less));

                // The panel close and LangaugeChange("1") run only when the stored language
                // actually changes from something other than "en".
                if (!(sessionManager.getLanguage().equals("en"))) {
                    sessionManager.setLanguage("en");
                    sessionManager.setLanguageID("1");

                    LocaleUtil.setLocale(this);
                    englishbutton.setBackgroundColor(getResources().getColor(R.color.lavender));
                    hindibutton.setBackgroundColor(getResources().getColor(R.color.orange));


                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_out);
                    rightview.startAnimation(animation);
                    rightview.setVisibility(View.GONE);
                    dotiocn.setVisibility(View.VISIBLE);
                    drawericon.setVisibility(View.VISIBLE);
                    close_right.setClickable(false);
                    timerd(animation);
                    LangaugeChange("1");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           runOnUiThread(new Runnable() {
                                public void run() {
                                    rightview.clearAnimation();
                                }
                            });
                        }
                    }, 600);


                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        csprogress1.dismiss();
                    }
                }, 5000);



                break;
            case R.id.hindibutton:



                final ProgressDialog csprogress = new ProgressDialog(MainActivity.this);
                csprogress.setMessage("Loading...");
                csprogress.show();
                sessionManager.setLanguageID("2");
                try {
                    loadJSONFromAsset();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Cleared before the switch, and on every tap, not only when the language changes.
                Layout_Fragment.strings.clear();
                prefrence.setlangauge("2");
                sessionManager.setcatid("0");
                sessionManager.setSELECTEDCATEGERY("0");

                LocaleUtil.setLocale(this);
                morebtn.setText(Html.fromHtml(getResources().getString(R.string.More)));
                lessbtn.setText(Html.fromHtml(getResources().getString(R.string.Less)));

                // Same guard as the English case: LangaugeChange("2") runs only when the stored
                // language was not "hi".
                if (!(sessionManager.getLanguage().equals("hi"))) {
                    sessionManager.setLanguage("hi");
                    sessionManager.setLanguageID("2");

                    LocaleUtil.setLocale(this);
                    englishbutton.setBackgroundColor(getResources().getColor(R.color.orange));
                    hindibutton.setBackgroundColor(getResources().getColor(R.color.lavender));
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_out);
                    rightview.startAnimation(animation);
                    rightview.setVisibility(View.GONE);
                    dotiocn.setVisibility(View.VISIBLE);
                    drawericon.setVisibility(View.VISIBLE);
                    close_right.setClickable(false);

                    timerd(animation);

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    rightview.clearAnimation();
                                }
                            });
                        }
                    }, 600);
                    // Unlike the English case, this call comes after the delayed clearAnimation is
                    // scheduled.
                    LangaugeChange("2");

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        csprogress.dismiss();
                    }
                }, 5000);
                break;

        }

    }


    /**
     * The static field fragment is used as the transaction tag and picks the heading, so callers
     * must set it before calling. The edit case sets "Update Profie" first. Any other value leaves
     * the heading unchanged.
     */
    @Override
    public void onOptionCallback(Object fra) {
        FragmentManager manager = MainActivity.this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragmentcontainer, (Fragment) fra,
                fragment);
        // commit() is asynchronous. The visibility changes below take effect before the fragment
        // is actually attached.
        transaction.commit();
        frameLayout.setVisibility(View.VISIBLE);
        swipeView.setEnabled(false);
        verticalViewPager.setVisibility(View.INVISIBLE);
        backicon.setVisibility(View.VISIBLE);
        drawericon.setVisibility(View.GONE);
        topicon11.setVisibility(View.GONE);
        dotiocn.setVisibility(View.GONE);
        if (fragment.equals("Update Profie")) {
            heading.setText(Html.fromHtml(getResources().getString(R.string._updateprofile)));
        }
        else  if (fragment.equals("Change Password")) {
            heading.setText(Html.fromHtml(getResources().getString(R.string._changepass)));
        }
    }

    @Override
    public void onSuccesCall(Object fra) {
        String s = (String) fra;

        // String.contains returns true for an empty argument, so an empty s matches any value of
        // fragment, including "".
        if (MainActivity.fragment.contains(s)) {

            top.setBackgroundResource(R.drawable.top_trans);
            edit.setVisibility(View.VISIBLE);

            listviewright.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            swipeView.setEnabled(true);
            verticalViewPager.setVisibility(View.VISIBLE);
            drawericon.setVisibility(View.VISIBLE);
            backicon.setVisibility(View.GONE);
            topicon11.setVisibility(View.VISIBLE);
            dotiocn.setVisibility(View.VISIBLE);
            dotiocn.setClickable(true);


            fragment = "";

            heading.setText(Html.fromHtml(sessionManager.getFRISTCATEGERYSELECT()));
        }
       else  if (MainActivity.fragment.contains(s)) {

            top.setBackgroundResource(R.drawable.top_trans);
            edit.setVisibility(View.VISIBLE);

            listviewright.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            swipeView.setEnabled(true);
            verticalViewPager.setVisibility(View.VISIBLE);
            backicon.setVisibility(View.GONE);
            drawericon.setVisibility(View.VISIBLE);
            dotiocn.setVisibility(View.VISIBLE);
            topicon11.setVisibility(View.VISIBLE);
            dotiocn.setClickable(true);


            fragment = "";

            heading.setText(Html.fromHtml(sessionManager.getFRISTCATEGERYSELECT()));
        }

        else if(fra.toString().equals("Dismis Update Profie")){
            top.setBackgroundResource(R.drawable.top_trans);
            edit.setVisibility(View.VISIBLE);
            listviewright.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            swipeView.setEnabled(true);
            verticalViewPager.setVisibility(View.VISIBLE);
            backicon.setVisibility(View.GONE);
            drawericon.setVisibility(View.VISIBLE);
            dotiocn.setVisibility(View.VISIBLE);
            topicon11.setVisibility(View.VISIBLE);
            dotiocn.setClickable(true);


            fragment = "";

            heading.setText(Html.fromHtml(sessionManager.getFRISTCATEGERYSELECT()));
        }

       }

    /**
     * This sets the flag to "1" and hides the bar. INVISIBLE keeps its space in the layout, while
     * hideTopBar() uses GONE and plays top_out.
     */
    @Override
    public void keepTopBarHidden() {
        sessionManager.setflag("1");
        top.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideTopBar() {
        sessionManager.setflag("1");
        top.setVisibility(View.GONE);


        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.top_out);
       top.startAnimation(animation1);


    }

    @Override
    public void showTopBar() {

        top.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);

        if (responseHandler != null) {
            responseHandler.removeMessages(0);
            responseHandler.removeMessages(1);
            responseHandler.removeMessages(2);
            responseHandler.removeMessages(3);
            responseHandler = null;

        }
    }

    @Override
    public void dragtop(String fralse) {

        Log.d("===---", "-os-=====" + fralse);
        Log.d("===---", "-os-=====" + fralse);
    }

  /**
   * Back closes things in order: first the left panel, then the right panel, then an open Update
   * Profie or Change Password screen. Only when none of these is open does it ask to leave the
   * app.
   */
  @Override
    public void onBackPressed() {

        if (leftview.getVisibility() == View.VISIBLE) {
            Animation left = AnimationUtils.loadAnimation(this, R.anim.flip_in_right);
            leftview.startAnimation(left);
            // Both panels are hidden here, so one back press never leaves the other open.
            leftview.setVisibility(View.GONE);
            rightview.setVisibility(View.GONE);
            drawericon.setVisibility(View.VISIBLE);
            dotiocn.setVisibility(View.VISIBLE);
            close_left.setClickable(false);
            close_right.setClickable(false);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {

                        public void run() {
                            leftview.clearAnimation();

                        }

                    });
                }
            }, 600);


        }

        else if (rightview.getVisibility() == View.VISIBLE) {

            Animation right = AnimationUtils.loadAnimation(this, R.anim.right_out);
            rightview.startAnimation(right);
            rightview.setVisibility(View.GONE);
            leftview.setVisibility(View.GONE);
            dotiocn.setVisibility(View.VISIBLE);
            drawericon.setVisibility(View.VISIBLE);
            close_right.setClickable(false);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {

                        public void run() {

                            rightview.clearAnimation();
                        }

                    });
                }
            }, 600);
        }
 else if (fragment.equals("Update Profie")) {


            top.setBackgroundResource(R.drawable.top_trans);
            edit.setVisibility(View.VISIBLE);

            listviewright.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            swipeView.setEnabled(true);
            verticalViewPager.setVisibility(View.VISIBLE);
            backicon.setVisibility(View.GONE);
            drawericon.setVisibility(View.VISIBLE);
            dotiocn.setVisibility(View.VISIBLE);
            topicon11.setVisibility(View.VISIBLE);
            dotiocn.setClickable(true);
            fragment = "";


            heading.setText(Html.fromHtml(sessionManager.getFRISTCATEGERYSELECT()));

        }
        else if (fragment.equals("Change Password")) {


            top.setBackgroundResource(R.drawable.top_trans);
            edit.setVisibility(View.VISIBLE);

            listviewright.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            swipeView.setEnabled(true);
            verticalViewPager.setVisibility(View.VISIBLE);
            drawericon.setVisibility(View.VISIBLE);
            backicon.setVisibility(View.GONE);
            topicon11.setVisibility(View.VISIBLE);
            dotiocn.setVisibility(View.VISIBLE);
            dotiocn.setClickable(true);
            fragment = "";

            heading.setText(Html.fromHtml(sessionManager.getFRISTCATEGERYSELECT()));

        }

        else {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                    this
            );

            // set title
            alertDialogBuilder.setTitle(getResources().getString(R.string.exit));


            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.exitdialog), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                    // Sends the app to the background by opening the home screen
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.startActivity(intent);



                }
            });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });


            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

    }




    /**
     * Cancels the given animation after 1000 ms whether or not it has finished. Callers pair it
     * with a 600 ms clearAnimation.
     */
    public void timerd(final Animation ani) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    public void run() {
                        ani.cancel();
                    }

                });
            }
        }, 1000);
    }

    @Override
    public  void done()
    {
        // done() requests the logout with argument "1", and done_otp() loads categories for a
        // logged-in user from position 0. Both first reset the user selection to "0".
        Categoryname="All Temples";
        sessionManager.setuserselection("0");

                        logoutSection(MainActivity.this, "1");


    }

    @Override
    public void loadmore(int position) {

        Log.d("=parameter=","==sessionManager.==---"+sessionManager.getuserselection());
        // A catsortnumber of "-1" marks the end of the list. Instead of fetching, the static views
        // of Layout_Fragment show the "all read" message.
        if (catsortnumber.equals("-1")) {


            Layout_Fragment.image.setImageDrawable(null);
            Layout_Fragment.image.setImageResource(R.drawable.check);
            Layout_Fragment.pleasewait.setText("Great!");
            Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");


        } else
            getcat(MainActivity.this,position,"notlog","1");
    }




    private void registerInBackground() {
        new AsyncTask<Void, Void,String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";

                // Runs off the UI thread because getToken does network I/O.
                InstanceID instanceID = InstanceID.getInstance(getApplicationContext());

                String senderId = "YOUR_GCM_SENDER_ID";

                try {


                    String token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                    // The device id is stored only when getToken succeeds. On an IOException the
                    // stored value is left as it was.
                    sessionManager.setDeviceID(token);
                    Log.d("==regid", "=====registered");

                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Always returns an empty string, and onPostExecute does nothing with it.
                return msg;
            }





            @Override
            protected void onPostExecute(String o) {
                super.onPostExecute(o);
            }

        }.execute(null, null, null);
    }




    public  void done_otp()
    {
        Categoryname="All Temples";
        sessionManager.setuserselection("0");
        getcat(MainActivity.this,0,"log","1");



    }

    private void initShareIntent(String info)
    {
        boolean found = false;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("plain/text");
        share.setPackage("com.google.android.gm");
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // gets the list of intents that can be loaded.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty())
        {
            Display display = getWindowManager().getDefaultDisplay();

            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = getResources().getDisplayMetrics().density;
            float dpHeight = outMetrics.heightPixels / density;
            float dpWidth = outMetrics.widthPixels / density;

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            double screenInches = Math.sqrt(x + y);

            Log.d("debug", "Screen inches : " + screenInches);


            PackageManager manager = this.getPackageManager();

            try
            {
                packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
            }
            catch (Exception e)
            {
            }
            String version = packageInfo.versionName;
            int code = packageInfo.versionCode;

            for (ResolveInfo resInfo1 : resInfo)
            {
                String packageName = resInfo1.activityInfo.packageName;
                if (packageName.toLowerCase().contains(info) || resInfo1.activityInfo.name.toLowerCase().contains(info))
                {
                    share.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Temple Connect  app");
                    share.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                    share.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<br>" + "Device Id:" + androidId + "  </br>" + " <br>" + "Device Name: " + Build.MODEL + " </br>" + "<br>" + "Android Version:" + Build.VERSION.RELEASE + " </br>" + "<br>" + "App Version:" + version + " </br>" + "<br>" + "App Version Code:" + code + " </br>" + "<br>" + "Device Width (in DP):" + dpWidth + " </br>" + "<br>" + "Device Height (in DP):" + dpHeight + " </br>" + "<br>" + "Screen Height (in Inches):" + String.format("%.2f", screenInches) + " </br>" + "<br>" + "Please don't edit anything above this line, to help us serve you better" + " </br>"));
                    share.setPackage(resInfo1.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (!found)
                return;

            startActivity(Intent.createChooser(share, "Select"));
        }

       
    }

    public void getallarticalbycat(String catid, String categoryname)
    {
        ArrayList<Artical_List_Get> al = new ArrayList<Artical_List_Get>();
        GlobalArrayList.getArticalList().clear();

        ContentManagerClass.CheckNextValue = "0";
        if (sessionManager.getcatid().equals("0"))
        {
            contentManagerClass.getArticals();
        }
        else
        {

            Cursor cursor = db.query(false, "CatArt", null, "catId =?", new String[]{catid}, null, null, "ABS(catSortId) desc", null);
            System.out.println("=catSortId=" + cursor.getCount());
            if (cursor.getCount() > 0)
            {
                if (GlobalArrayList.getAdvertisementArray().size() > 0)
                {
                    Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
                    Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
                }
                cursor.moveToFirst();
                do
                {
                    System.out.println("ContentManagerClass.CheckNextValue11==" + cursor.getString(cursor.getColumnIndex("catSortId")));
                    if (Integer.parseInt(ContentManagerClass.CheckNextValue) == 0)
                    {
                        ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                        ContentManagerClass.Maxsornumber = cursor.getString(cursor.getColumnIndex("catSortId"));
                        Log.d("==", "==catSortId12==" + cursor.getString(cursor.getColumnIndex("catSortId")));
                        System.out.println("ContentManagerClass.CheckNextValue==" + ContentManagerClass.CheckNextValue);
                        String articalid = cursor.getString(cursor.getColumnIndex("articleId"));
                        Cursor newCursor = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articalid}, null, null, " ABS(artSortNumber) desc");
                        newCursor.moveToFirst();
                        do
                        {
                            Bycat(newCursor, al);
                        }
                        while (newCursor.moveToNext());
                        newCursor.close();
                    }
                    else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId"))))
                    {
                        if (Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId"))))
                        {
                            ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                            String articalid = cursor.getString(cursor.getColumnIndex("articleId"));

                            Cursor newCursor = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articalid}, null, null, "ABS(artSortNumber) desc");
                            newCursor.moveToFirst();
                            do
                            {
                                Bycat(newCursor, al);
                            }
                            while (newCursor.moveToNext());
                            newCursor.close();
                        }
                        else
                        {
                            ContentManagerClass.Maxsornumber = cursor.getString(cursor.getColumnIndex("catSortId"));
                        }
                    }
                }
                while (cursor.moveToNext());

                Artical_List_Get temp2 = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                al.add(al.size(), temp2);
                GlobalArrayList.getInstance().SetArticalList(al);
            }
            else
            {
                IfnotArticalFoundInCat(categoryname);
            }
            cursor.close();
        }

        FrameAdapter adapters = new FrameAdapter(this, GlobalArrayList.getArticalList(), getSupportFragmentManager());


        verticalViewPager.setAdapter(adapters);
        heading.setText(Html.fromHtml(categoryname));


        dotiocn.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.flip_in_right);
        leftview.startAnimation(animation);

        leftview.setVisibility(View.GONE);
        drawericon.setVisibility(LinearLayout.VISIBLE);

        close_left.setClickable(false);
        close_right.setClickable(false);
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        leftview.clearAnimation();
                    }
                });
            }
        }, 600);

    }

    public void Bycat(Cursor c, ArrayList<Artical_List_Get> al)
    {
        if (c.getCount() > 0)
        {
            c.moveToFirst();
            do
            {
                String ARTICLE_ID = c.getString(c.getColumnIndex("articleId"));
                String ARTICLE_TITLE = c.getString(c.getColumnIndex("articleTitle"));
                String ARTICLE_SHORT_DEC = c.getString(c.getColumnIndex("articleShortDescription"));
                String AUTHOR_NAME = c.getString(c.getColumnIndex("authorName"));
                String VIDEO_LINK = c.getString(c.getColumnIndex("videoLink"));
                String AUTHOR_DATE = c.getString(c.getColumnIndex("authorDate"));
                String ARTICLE_IMAGE = c.getString(c.getColumnIndex("articleImage"));
                String CATEGORY_ID = c.getString(c.getColumnIndex("categoryId"));
                String SHARE_COUNT = c.getString(c.getColumnIndex("shareCount"));
                String ARTTYPE = c.getString(c.getColumnIndex("artType"));
                String ARTTICALVIDEO = c.getString(c.getColumnIndex("articalVideo"));
                String LIKE_COUNT = c.getString(c.getColumnIndex("likeCount"));
                String YOULIKE = c.getString(c.getColumnIndex("youLike"));
                String YOUSHARE = c.getString(c.getColumnIndex("youShare"));
                String LINKTYPE = c.getString(c.getColumnIndex("linkType"));

                String artUpdateCount = c.getString(c.getColumnIndex("artUpdateCount"));
                String artSortNumber = c.getString(c.getColumnIndex("artSortNumber"));

                String templeIds = c.getString(c.getColumnIndex("templeIds"));
                String status = c.getString(c.getColumnIndex("status"));

                String BOOKMARK = c.getString(c.getColumnIndex("isbookmark"));
                Log.d("artUpdateCount", "=-=-=-=" + artUpdateCount);
                Log.d("artSortNumber", "=-=-=-=" + artSortNumber);

                if (status.equals("4"))
                {
                    al.add(new Artical_List_Get(ARTICLE_ID, ARTICLE_TITLE, ARTICLE_SHORT_DEC, AUTHOR_NAME, VIDEO_LINK, AUTHOR_DATE, ARTICLE_IMAGE, CATEGORY_ID, SHARE_COUNT, LIKE_COUNT, YOULIKE, YOUSHARE, ARTTYPE, ARTTICALVIDEO, LINKTYPE, artUpdateCount, artSortNumber, templeIds, BOOKMARK));
                }

            }
            while (c.moveToNext());

        }
    }

    @Override
    public void toparticals(String mytemples)
    {


        ArrayList<Artical_List_Get> al = new ArrayList<Artical_List_Get>();
        Cursor c = db.select("ARTICAL_NEW", null, "langid =? ", new String[]{sessionManager.getLanguageID()}, null, null, "artUpdateCount DESC");
        while (c.moveToNext())
        {
            if (c.getPosition() % 4 == 2)
                al = invitescreen(al);
            String ARTICLE_ID = c.getString(c.getColumnIndex("articleId"));
            String ARTICLE_TITLE = c.getString(c.getColumnIndex("articleTitle"));
            String ARTICLE_SHORT_DEC = c.getString(c.getColumnIndex("articleShortDescription"));
            String AUTHOR_NAME = c.getString(c.getColumnIndex("authorName"));
            String VIDEO_LINK = c.getString(c.getColumnIndex("videoLink"));
            String AUTHOR_DATE = c.getString(c.getColumnIndex("authorDate"));
            String ARTICLE_IMAGE = c.getString(c.getColumnIndex("articleImage"));
            String CATEGORY_ID = c.getString(c.getColumnIndex("categoryId"));

            System.out.println("=====categoryId---" + CATEGORY_ID);

            String SHARE_COUNT = c.getString(c.getColumnIndex("shareCount"));
            String ARTTYPE = c.getString(c.getColumnIndex("artType"));
            String ARTTICALVIDEO = c.getString(c.getColumnIndex("articalVideo"));
            String LIKE_COUNT = c.getString(c.getColumnIndex("likeCount"));
            String YOULIKE = c.getString(c.getColumnIndex("youLike"));
            String YOUSHARE = c.getString(c.getColumnIndex("youShare"));
            String LINKTYPE = c.getString(c.getColumnIndex("linkType"));
            String artUpdateCount = c.getString(c.getColumnIndex("artUpdateCount"));
            String artSortNumber = c.getString(c.getColumnIndex("artSortNumber"));
            String templeIds = c.getString(c.getColumnIndex("templeIds"));
            String BOOKMARK = c.getString(c.getColumnIndex("isbookmark"));


            al.add(new Artical_List_Get(ARTICLE_ID, ARTICLE_TITLE, ARTICLE_SHORT_DEC, AUTHOR_NAME, VIDEO_LINK, AUTHOR_DATE, ARTICLE_IMAGE, CATEGORY_ID, SHARE_COUNT, LIKE_COUNT, YOULIKE, YOUSHARE, ARTTYPE, ARTTICALVIDEO, LINKTYPE, artUpdateCount, artSortNumber, templeIds, BOOKMARK));

        }
        c.close();

        GlobalArrayList.getInstance().SetArticalList(al);
    }

    public void getTop()
    {
        verticalViewPager.setCurrentItem(0);
    }

    public void LangaugeChange(String lang)
    {
        this.lang = lang;
        newstart1 = null;
        newEnd1 = null;
        cusrorclass = new Cusrorclass(this);
        GlobalArrayList.getArticalList().clear();
        SQLiteDatabase db1 = openOrCreateDatabase("CyreRen", Context.MODE_PRIVATE, null);

        Cursor c = db1.rawQuery("select * from ARTWEBDB where langaugeId = ?", new String[]{sessionManager.getLanguageID()});
        final JSONObject obj2 = new JSONObject();
        if (c.moveToFirst())
        {
            String minimumNewEnd = cusrorclass.GetMinimumValue11();
            Log.d("==minnewend", "=minnewend====" + minimumNewEnd);
            Log.d("==service", "=hit service====hit web service");
            try
            {

                obj2.put("languageId", sessionManager.getLanguageID());
                obj2.put("categoryId", sessionManager.getcatid());
                obj2.put("limit", "2");
                obj2.put("platform", "2");
                obj2.put("userId", sessionManager.getUID());
                obj2.put("start", "0");
                obj2.put("startAt", "0");
                obj2.put("endAt", minimumNewEnd);
            }
            catch (Exception e)
            {
            }
        }
        else
        {


            try
            {

                obj2.put("languageId", sessionManager.getLanguageID());
                obj2.put("categoryId", sessionManager.getcatid());
                obj2.put("limit", "2");
                obj2.put("platform", "2");
                obj2.put("userId", sessionManager.getUID());
                obj2.put("start", "0");
                obj2.put("startAt", "0");
                obj2.put("endAt", "0");
            }
            catch (Exception e)
            {
            }
        }

        final PostDataTOServer articlesRequest = new PostDataTOServer(MainActivity.this, obj2.toString(), "http://app.example/webservices/articleListingDescending17022017", true)
        {

            @Override
            public void onResponse(String response)
            {


                Log.d("artical response splash", "===----" + response);
                status_lang=response;
                responseHandler.sendEmptyMessage(2);



            }

            @Override
            public void onErrorResponse(String error)
            {
                try
                {
                    Toast.makeText(MainActivity.this, obj.getString(error), Toast.LENGTH_SHORT).show();
                }
                catch (JSONException e1)
                {
                    e1.printStackTrace();
                }
            }
        };
        articlesRequest.execute();
    }

    public void done_loginandotp()
    {
        final ProgressDialog progress;
        progress = new ProgressDialog(this);
        progress.setMessage(getResources().getString(R.string._progress));
        progress.setCancelable(false);
        progress.show();


        if (NetworkUtil.getConnectivityStatus(MainActivity.this))
        {
            cusrorclass = new Cusrorclass(this);
            SQLiteDatabase db1 = openOrCreateDatabase("CyreRen", Context.MODE_PRIVATE, null);

            db1.rawQuery("select * from ARTWEBDB where langaugeId = ?", new String[]{sessionManager.getLanguageID()});
            final JSONObject obj2 = new JSONObject();
            try
            {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(0);
                obj2.put("languageId", sessionManager.getLanguageID());
                obj2.put("categoryId", jsonArray);
                obj2.put("limit", "50");
                obj2.put("platform", "2");
                obj2.put("userId", sessionManager.getUID());
                obj2.put("start", "0");
                obj2.put("startAt", "0");
                if (ContentManagerClass.CheckNextValue.equals("0"))
                {
                    obj2.put("sortNumber", "0");
                }
                else
                {
                    obj2.put("sortNumber", ContentManagerClass.CheckNextValue);
                }
                if (ContentManagerClass.updatecount.equals("0"))
                {
                    obj2.put("updateCount", "0");
                }
                else
                {
                    obj2.put("updateCount", ContentManagerClass.updatecount);
                }
                obj2.put("endAt", "0");
            }
            catch (Exception e)
            {
            }
            Log.d("toString", "=toString=1=----" + obj2.toString());

            final PostDataTOServer articlesRequest = new PostDataTOServer(MainActivity.this, obj2.toString(), "http://app.example/webservices/articleListingDescending17022017", true)
            {

                @Override
                public void onResponse(String response)
                {
                    Log.d("artical response splash", "===----" + response);

                    JSONObject obj = null;
                    try
                    {
                        JSONObject obj3 = new JSONObject(response);
                        JSONObject obj2 = obj3.getJSONObject("data");
                        newstart = obj2.getString("newStart");
                        newEnd = obj2.getString("newEnd");
                        if (newstart.equals("-1"))
                        {
                            GlobalArrayList.getArticalList().clear();
                            CallCatwebAndInsertDb();
                            contentManagerClass.getArticals();
                            try
                            {

                                FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());

                                verticalViewPager.setAdapter(adapter);
                            }
                            catch (Exception   e)
                            {
                                Log.d("===-error4--","===error4---error4");
                            }
                            heading.setText(Html.fromHtml(getResources().getString(R.string.alltemples)));


                        }
                        else
                        {
                            ArticalInsertManager.getInstance().InsertArtNewStart(MainActivity.this, newstart, newEnd);
                            obj = new JSONObject(response);
                            obj2 = obj.getJSONObject("data");
                            JSONArray jsonarray = obj2.getJSONArray("articles");
                            if (jsonarray.length() > 0)
                            {
                                GlobalArrayList.getArticalList().clear();
                                CallCatwebAndInsertDb();
                                ArticalInsertManager.getInstance().InsertArticalDb(MainActivity.this, response);
                                contentManagerClass.getArticals();

                                FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());


                                verticalViewPager.setAdapter(adapter);
                                verticalViewPager.setCurrentItem(0);
                                heading.setText(Html.fromHtml(getResources().getString(R.string.alltemples)));
                                setLeftListview();
                            }
                            else
                            {
                                GlobalArrayList.getArticalList().clear();
                                CallCatwebAndInsertDb();
                                contentManagerClass.getArticals();


                                FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());


                                verticalViewPager.setAdapter(adapter);
                                verticalViewPager.setCurrentItem(0);
                                heading.setText(Html.fromHtml(getResources().getString(R.string.alltemples)));
                                setLeftListview();
                            }
                        }

                    }
                    catch (JSONException e)
                    {
                        Log.d("====JSONException=", "====---" + e.toString());
                        e.printStackTrace();
                    }


                }

                @Override
                public void onErrorResponse(String error)
                {
                    try
                    {
                        Toast.makeText(MainActivity.this, obj.getString(error), Toast.LENGTH_SHORT).show();
                    }
                    catch (JSONException e1)
                    {
                        e1.printStackTrace();
                    }
                }
            };
            articlesRequest.execute();

        }
        else
        {
            ToastMessages.getAlertDialog1(this);

        }
        progress.dismiss();
    }

    public ArrayList<Artical_List_Get> invitescreen(ArrayList<Artical_List_Get> al)
    {
        String ARTICLE_ID = "1";
        String ARTICLE_TITLE = "1";
        String ARTICLE_SHORT_DEC = "1";
        String AUTHOR_NAME = "1";
        String VIDEO_LINK = "1";
        String AUTHOR_DATE = "1";
        String ARTICLE_IMAGE = "1";
        String CATEGORY_ID = "1";

        String SHARE_COUNT = "1";
        String ARTTYPE = "1";
        String ARTTICALVIDEO = "1";
        String LIKE_COUNT = "1";
        String YOULIKE = "1";
        String YOUSHARE = "1";
        String LINKTYPE = "1";
        String artU = "1";
        String artS = "1";
        String templeIds = "1";
        String BOOKMARK = "1";

        Log.d("artUpdateCount", "===----==--==--" + artU);
        System.out.println("=====categoryId---" + CATEGORY_ID);

        al.add(new Artical_List_Get(ARTICLE_ID, ARTICLE_TITLE, ARTICLE_SHORT_DEC, AUTHOR_NAME, VIDEO_LINK, AUTHOR_DATE, ARTICLE_IMAGE, CATEGORY_ID, SHARE_COUNT, LIKE_COUNT, YOULIKE, YOUSHARE, ARTTYPE, ARTTICALVIDEO, LINKTYPE, artU, artS, "1", "1"));
        return al;
    }

    /**
     * Fetches categories from the server, stores any new ones, then redraws the left panel from
     * the database.
     */
    public void CallCatwebAndInsertDb() {

        new PostDataTOServer(this, keyValueClass.getCategoryValueKey(), "http://www.content-server.example/webservices/catageoryListing", true) {
            @Override
            public void onResponse(final String response_cat) {
                Log.d("cat response splash", "===----" + response_cat);


                try {
                    // The shared category list is emptied first so that getcategory() refills it
                    // without duplicates.
                    GlobalArrayList.getCatgeoryList().clear();
                    ContentValues cv = new ContentValues();
                    JSONObject ja = new JSONObject(response_cat);
                    newstart_cat = ja.getJSONObject("data").getString("newstart");
                    MainActivity.this.response_cat = response_cat;
                    // A newstart of "-1" means the server has nothing new. Only the stored
                    // categories are reloaded and nothing is inserted.
                    if (newstart_cat.equals("-1")) {
                        contentManagerClass.getcategory();
                        setLeftListview();
                    } else {
                        CategoryInsertManager.getInstance().InsertCatNewStart(MainActivity.this, newstart_cat);
                        CategoryInsertManager.getInstance().InsertCategoryDb(MainActivity.this, MainActivity.this.response_cat);
                        // The returned newstart is saved in the session so the next category
                        // request can continue from it.
                        sessionManager.setCatagorynewStart(ja.getJSONObject("data").getString("newstart"));
                        contentManagerClass.getcategory();
                        setLeftListview();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(String error) {
            }
        }.execute();

    }

    /**
     * Fills the left category panel and picks the right-side options by login state.
     */
    public void setLeftListview() {
        headingleft.setText(Html.fromHtml(getResources().getString(R.string.toptemles)));
        // Category chips flow in rows of at most five.
        flowLayoutManager = new FlowLayoutManager().maxItemsPerLine(5);
        flowLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(flowLayoutManager);
        SetList();
        headingleft.setText(Html.fromHtml(getResources().getString(R.string.topcategory)));
        categoryleft.setText(Html.fromHtml(getResources().getString(R.string.categories)));
        // Each icon array lines up by position with its string array. tempImages (10 icons) goes
        // with the logged-in options and tempImages1 (8 icons) with the logged-out ones.
        if (sessionManager.isLoggedIn()) {
            rightside = getResources().getStringArray(R.array.rightside);
            OptionscreenAdapter optionscreenadapter = new OptionscreenAdapter(this, rightside, tempImages);
            listviewright.setAdapter(optionscreenadapter);
        } else {
            rightside = getResources().getStringArray(R.array.rightside1);
            OptionscreenAdapter optionscreenadapter = new OptionscreenAdapter(this, rightside, tempImages1);
            listviewright.setAdapter(optionscreenadapter);
        }

        optionright.setText(Html.fromHtml(getResources().getString(R.string.options)));
        headingright.setText(Html.fromHtml(getResources().getString(R.string.options)));
    }

    /**
     * Requests articles for the user's selected categories, rebuilds the article list with ad,
     * share and end pages mixed in, then shows it under the category heading.
     */
    public void IfnotArticalFoundInCat(final String catname) {

        Log.d("==service", "=hit service====" + sessionManager.getuserselection());
        JSONArray jsonArr = null;
        // A selection containing a comma is stored as a JSON set of integer ids. Otherwise it is a
        // single id and is sent as a one-element array.
        if (sessionManager.getuserselection().contains(",")) {
            String json = sessionManager.getuserselection();
            Gson gson = new Gson();
            Set<Integer> ids = gson.fromJson(json,
                    new TypeToken<Set<Integer>>() {
                    }.getType());
            jsonArr = new JSONArray(ids);
        } else {
            jsonArr = new JSONArray();
            jsonArr.put(sessionManager.getuserselection());
        }
        cusrorclass = new Cusrorclass(this);
        JSONObject params = new JSONObject();
        try {
            params.put("languageId", sessionManager.getLanguageID());
            params.put("categoryId", jsonArr);
            // The request always starts from the beginning (start 0) and asks for up to 40
            // articles.
            params.put("limit", "40");
            params.put("platform", "2");
            params.put("userId", sessionManager.getUID());
            params.put("start", "0");
            params.put("startAt", "0");
            params.put("endAt", "0");
            params.put("sortNumber", "0");
            params.put("updateCount", "0");
        } catch (Exception e) {
        }

        Log.d("====loadmore=", "==loadmore keys==---" + params.toString());

        new PostDataTOServer(this, params.toString(), "http://www.content-server.example/webservices/articleListingDescending17022017", true) {
            @Override
            public void onResponse(final String response) {
                // The handler touches views, so it runs on the UI thread.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("artical response splash", "===----" + response);


                        try {
                            JSONObject ja = new JSONObject(response);
                            JSONObject jsonObject = ja.getJSONObject("data");
                            newstart = jsonObject.getString("newStart");
                            newEnd = jsonObject.getString("newEnd");
                            // updatecount only moves upward. It takes newstart when that is the
                            // same or larger. Both are parsed as integers, so both must be numeric
                            // strings.
                            if (Integer.parseInt(ContentManagerClass.updatecount) <= Integer.parseInt(newstart)) {
                                ContentManagerClass.updatecount = newstart;
                            }
                            Log.d("====loadmore=", "==newstart==---" + newstart);
                            // A newStart of "-1" means the server has no further articles. The
                            // fragment then shows the end-of-articles message, and the list is
                            // left as it is.
                            if (newstart.equals("-1")) {
                                Log.d("====loadmore=", "==newstart==---inside");
                                // These fragment views are static, so the end message goes to
                                // whichever fragment set them last.
                                Layout_Fragment.image.setImageResource(R.drawable.endartical);
                                Layout_Fragment.pleasewait.setText("Great!");
                                Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");
                            } else {
                                Log.d("====loadmore=", "==newstart==---notinside");
                                // The article list is cleared before new articles are inserted and
                                // reloaded.
                                GlobalArrayList.getArticalList().clear();
                                // The new start/end range is stored before the articles, so the
                                // next request continues from it.
                                ArticalInsertManager.getInstance().InsertArtNewStart(MainActivity.this, newstart, newEnd);
                                JSONArray jsonArray = jsonObject.getJSONArray("articles");
                                if (jsonArray.length() > 0) {

                                    ArticalInsertManager.getInstance().InsertArticalDb(MainActivity.this, response);
                                    // Category "0" loads all articles through the content manager.
                                    // Any other id builds the list from the CatArt rows for that
                                    // category.
                                    if (sessionManager.getcatid().equals("0")) {
                                        contentManagerClass.getArticals();

                                    } else {
                                        ArrayList<Artical_List_Get> categoryArticles = new ArrayList<Artical_List_Get>();
                                        GlobalArrayList.getArticalList().clear();
                                        ContentManagerClass.CheckNextValue = "0";
                                        Cursor cursor;
                                        if (sessionManager.getcatid().equals("0")) {
                                            cursor = db.select("CatArt", null, null, null, null, null, "ABS(catSortId) desc");

                                        } else {
                                            // Rows come in descending numeric catSortId order,
                                            // which the step-by-one check below relies on.
                                            cursor = db.select("CatArt", null, "catId =?", new String[]{sessionManager.getcatid()}, null, null, "ABS(catSortId) desc");

                                        }
                                        System.out.println("=catSortId=" + cursor.getCount());
                                        int advCount = 0;
                                        int advCount2 = 0;
                                        int articalListsize = 0;
                                        int advShows = 0;
                                        int shareAfterAdvt = 0;
                                        int advAfterArticles = 0;
                                        // Ad spacing and share spacing come from the first
                                        // advertisement only.
                                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                            advAfterArticles = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());

                                            advShows = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
                                            shareAfterAdvt = advShows;
                                            System.out.println("sharecount" + shareAfterAdvt);

                                        }
                                        if (cursor.getCount() > 0) {
                                            cursor.moveToFirst();
                                            do {
                                                System.out.println("=catSortId=--" + cursor.getString(cursor.getColumnIndex("catSortId")));


                                                // The "0" set just before the loop means no row has
                                                // been taken yet, so the first row is always taken
                                                // and its catSortId is stored. After that, a row is
                                                // taken only when its catSortId is exactly one below
                                                // the stored value, which then moves to that row.
                                                if (Integer.parseInt(ContentManagerClass.CheckNextValue) == 0) {
                                                    ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                                    System.out.println("ContentManagerClass.CheckNextValue==" + ContentManagerClass.CheckNextValue);
                                                    String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                    // Each article id can match several ARTICAL_NEW
                                                    // rows, and every match is added in descending
                                                    // artSortNumber order.
                                                    Cursor articleCursor = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articalId}, null, null, " ABS(artSortNumber) desc");
                                                    articleCursor.moveToFirst();
                                                    do {
                                                        Bycat(articleCursor, categoryArticles);
                                                    } while (articleCursor.moveToNext());
                                                    articleCursor.close();

                                                    articalListsize++;
                                                } else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                    if (Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                        ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                                        String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                        Cursor articleCursor = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articalId}, null, null, "ABS(artSortNumber) desc");
                                                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                                            // Ads go in once every advAfterArticles taken
                                                            // articles. For example, with 3 they go in before
                                                            // the 4th, 7th and 10th article. The articalListsize
                                                            // > 0 check keeps a slot from going in before the
                                                            // first article.
                                                            if (advAfterArticles != 0 && articalListsize % advAfterArticles == 0) {
                                                                if (articalListsize > 0) {

                                                                    // A share-screen slot replaces an ad when advCount
                                                                    // reaches shareAfterAdvt. The next share point is
                                                                    // then advShows + advCount + 1. With advShows = 2,
                                                                    // advCount 0 and 1 give ads, 2 gives a share slot,
                                                                    // and the next share comes at 2 + 3 = 5.
                                                                    if (advCount == shareAfterAdvt) {
                                                                        //-- logic for insert 1 in articallist for share screen
                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        // An entry with every field "1" marks a share-screen
                                                                        // page rather than an article.
                                                                        categoryArticles.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                        shareAfterAdvt = advShows + (advCount + 1);
                                                                    } else {
                                                                        // advCount2 cycles through the ad list. With 2 ads
                                                                        // it gives 0, 1, 0, 1, and so on.
                                                                        if (advCount2 >= GlobalArrayList.getAdvertisementArray().size()) {
                                                                            advCount2 = 0;
                                                                        }

                                                                        //--logic for ad inseet
                                                                        String item = String.valueOf(advCount2);
                                                                        // An entry with type "2" marks an ad page. Its first
                                                                        // field carries the index into the advertisement
                                                                        // array.
                                                                        categoryArticles.add(new Artical_List_Get(item, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2"));
                                                                        advCount2++;

                                                                    }

                                                                    advCount++;
                                                                }
                                                            }
                                                        } else if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {

                                                            // This branch runs when there are no ads but the
                                                            // device is online. Invite/share slots then go in
                                                            // every inviteShare1 articles. A value of 0 turns
                                                            // them off, and checking for it first keeps the
                                                            // modulo from dividing by zero.
                                                            int inviteShare1 = Integer.parseInt(advertiseManager.inviteScreen);
                                                            if (inviteShare1 != 0) {
                                                                if (articalListsize % inviteShare1 == 0) {
                                                                    if (articalListsize > 0) {


                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        categoryArticles.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                    }
                                                                }

                                                            }

                                                        } else {
                                                            ToastMessages.getAlertDialog(MainActivity.this);

                                                        }


                                                        articleCursor.moveToFirst();
                                                        System.out.println("=catSortId=--" + cursor.getString(cursor.getColumnIndex("catSortId")));
                                                        do {
                                                            Bycat(articleCursor, categoryArticles);
                                                        } while (articleCursor.moveToNext());
                                                        articleCursor.close();
                                                    }
                                                    articalListsize++;
                                                }


                                            } while (cursor.moveToNext());
                                            // end-of-list marker entry
                                            Artical_List_Get artical_list_get = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                            int category_artical_list_size = categoryArticles.size();
                                            // Adding at index size() appends, so the "3" end
                                            // marker is always the last page.
                                            categoryArticles.add(category_artical_list_size, artical_list_get);
                                            // The built list replaces the shared article list. The
                                            // pager adapter below reads it from there.
                                            GlobalArrayList.getInstance().SetArticalList(categoryArticles);

                                        }
                                        cursor.close();


                                    }

                                    try {
                                        // The adapter is rebuilt from the shared list so the pager
                                        // shows the newly assembled order.
                                        FrameAdapter verticalpagerAdapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                                        MainActivity.verticalViewPager.setAdapter(verticalpagerAdapter);
                                    } catch (Exception e) {
                                    }
                                } else {

                                    if (sessionManager.getcatid().equals("0")) {
                                        contentManagerClass.getArticals();

                                    } else {
                                        ArrayList<Artical_List_Get> categoryArticles = new ArrayList<Artical_List_Get>();
                                        GlobalArrayList.getArticalList().clear();
                                        ContentManagerClass.CheckNextValue = "0";
                                        Cursor cursor;
                                        if (sessionManager.getcatid().equals("0")) {
                                            cursor = db.select("CatArt", null, null, null, null, null, "ABS(catSortId) desc");

                                        } else {
                                            cursor = db.select("CatArt", null, "catId =?", new String[]{sessionManager.getcatid()}, null, null, "ABS(catSortId) desc");

                                        }
                                        System.out.println("=catSortId=" + cursor.getCount());
                                        int advCount = 0;
                                        int advCount2 = 0;
                                        int articalListsize = 0;
                                        int advShows = 0;
                                        int shareAfterAdvt = 0;
                                        int shareIntervaletime = 0;
                                        int advAfterArticles = 0;
                                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                            advAfterArticles = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
                                            shareIntervaletime = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
                                            advShows = shareIntervaletime;
                                            shareAfterAdvt = advShows;
                                        }
                                        if (cursor.getCount() > 0) {
                                            cursor.moveToFirst();
                                            do {
                                                System.out.println("=catSortId=--" + cursor.getString(cursor.getColumnIndex("catSortId")));


                                                // Same assembly as the branch above. This one runs
                                                // when the response had no articles, so it uses only
                                                // what is already in the database.
                                                if (Integer.parseInt(ContentManagerClass.CheckNextValue) == 0) {
                                                    ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                                    System.out.println("ContentManagerClass.CheckNextValue==" + ContentManagerClass.CheckNextValue);
                                                    String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                    Cursor articleCursor = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articalId}, null, null, " ABS(artSortNumber) desc");
                                                    articleCursor.moveToFirst();
                                                    do {
                                                        Bycat(articleCursor, categoryArticles);
                                                    } while (articleCursor.moveToNext());
                                                    articleCursor.close();

                                                    articalListsize++;
                                                } else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                    if (Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                        ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                                        String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                        Cursor articleCursor = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articalId}, null, null, "ABS(artSortNumber) desc");
                                                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                                            // Same ad rhythm as above: one ad or share slot
                                                            // every advAfterArticles articles, never before the
                                                            // first one.
                                                            if (advAfterArticles != 0 && articalListsize % advAfterArticles == 0) {
                                                                if (articalListsize > 0) {

                                                                    if (advCount == shareAfterAdvt) {
                                                                        //-- logic for insert 1 in articallist for share screen


                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        categoryArticles.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                        // The next share-screen point is advShows plus the
                                                                        // count of slots placed so far, as in the branch
                                                                        // above.
                                                                        shareAfterAdvt = advShows + (advCount + 1);
                                                                    } else {
                                                                        // Ad indices wrap back to 0 after the last
                                                                        // advertisement.
                                                                        if (advCount2 >= GlobalArrayList.getAdvertisementArray().size()) {
                                                                            advCount2 = 0;
                                                                        }

                                                                        //--logic for ad inseet
                                                                        String item = String.valueOf(advCount2);
                                                                        // Type "2" ad entry. The first field is the ad
                                                                        // index.
                                                                        categoryArticles.add(new Artical_List_Get(item, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2"));
                                                                        advCount2++;

                                                                    }

                                                                    advCount++;
                                                                }
                                                            }
                                                        } else if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {

                                                            // With no ads but a connection, invite slots go in
                                                            // every inviteShare1 articles. Zero turns them off.
                                                            int inviteShare1 = Integer.parseInt(advertiseManager.inviteScreen);
                                                            if (inviteShare1 != 0) {
                                                                if (articalListsize % inviteShare1 == 0) {
                                                                    if (articalListsize > 0) {


                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        categoryArticles.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                    }
                                                                }

                                                            }

                                                        } else {
                                                            ToastMessages.getAlertDialog(MainActivity.this);

                                                        }


                                                        articleCursor.moveToFirst();
                                                        do {
                                                            Bycat(articleCursor, categoryArticles);
                                                        } while (articleCursor.moveToNext());
                                                        articleCursor.close();
                                                    }
                                                    articalListsize++;
                                                }


                                            } while (cursor.moveToNext());
                                            // end-of-list marker entry
                                            Artical_List_Get artical_list_get = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                            int category_artical_list_size = categoryArticles.size();
                                            // Appends the "3" end marker after all articles and
                                            // slots.
                                            categoryArticles.add(category_artical_list_size, artical_list_get);
                                            GlobalArrayList.getInstance().SetArticalList(categoryArticles);

                                        }
                                        cursor.close();


                                    }

                                    try {
                                        FrameAdapter verticalpagerAdapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                                        MainActivity.verticalViewPager.setAdapter(verticalpagerAdapter);

                                    } catch (Exception e) {
                                        Log.d("===-error8--", "===error8---" + "error8");


                                    }


                                }


                            }
                            // Opening articalList by categoryId

                            heading.setText(Html.fromHtml(catname));
                            // Switching to the category view hides the left panel and shows the
                            // menu and drawer icons.
                            dotiocn.setVisibility(View.VISIBLE);
                            final Animation flipInRight = AnimationUtils.loadAnimation(MainActivity.this, R.anim.flip_in_right);
                            leftview.startAnimation(flipInRight);
                            leftview.setVisibility(View.GONE);
                            drawericon.setVisibility(View.VISIBLE);
                            // The close buttons stop taking clicks while the left panel is hidden.
                            close_left.setClickable(false);
                            close_right.setClickable(false);
                            // After 600 ms the flip animation is cleared so the hidden panel does
                            // not stay in its animated state.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MainActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            leftview.clearAnimation();
                                        }
                                    });
                                }
                            }, 600);


                        } catch (JSONException e) {
                            Log.d("====JSONException=", "====---" + e.toString());

                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onErrorResponse(String error) {
                try {
                    // The error text is used as a key into obj, and that key's value is what the
                    // toast shows.
                    Toast.makeText(MainActivity.this, obj.getString(error), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Static state such as inviteScreen is lost when the process is killed in the background. A
     * null value here sends the user back through the splash screen, which rebuilds it, and this
     * activity is then finished.
     */
    protected void onResume() {
        super.onResume();
    /*called whenever the activity comes back from the background, so check whether the static state was killed*/
        if (AdvertiseManager.inviteScreen == null) {
            Intent i = new Intent(MainActivity.this, SplashScreen.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Asks the server for articles newer than the stored sort number and update count, limited to
     * ten. It then replaces the pager contents with what the local database holds.
     */
    public void Acendingwebcall() {
        JSONArray array = null;
        String artUpdateCount = null;

        JSONObject params = new JSONObject();
        // A selection containing a comma is treated as a JSON set of integer ids and sent as a
        // numeric array. A single value is sent as a one-element array holding the raw string, so
        // "5" becomes ["5"] rather than [5].
        if (sessionManager.getuserselection().contains(",")) {
            Set<Integer> showid = new Gson().fromJson(sessionManager.getuserselection(), new TypeToken<Set<Integer>>() {
            }.getType());
            array = new JSONArray(showid);
        } else {
            array = new JSONArray();
            array.put(sessionManager.getuserselection());
        }

        try {
            Log.d("====artUpdateCount=", "===artUpdateCount=---" + artUpdateCount);
            params.put("languageId", sessionManager.getLanguageID());
            params.put("categoryId", array);
            params.put("limit", "10");
            params.put("platform", "2");
            params.put("userId", sessionManager.getUID());
            params.put("start", "0");
            params.put("startAt", "0");
            params.put("endAt", "0");
            params.put("sortNumber", ContentManagerClass.Maxsornumber);
            params.put("updateCount", ContentManagerClass.updatecount);
            Log.d("====toString=", "===Acending web call=---" + params.toString());
        } catch (Exception e) {

        }
        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, params.toString(), "http://www.shrineportal.example/webservices/articleListingDescending17022017", true) {
            @Override
            public void onResponse(String response) {
                status = response;
                Log.d("====status=", "===Acending=---" + status);

                try {
                    JSONObject obj = new JSONObject(response);

                    JSONObject data = obj.getJSONObject("data");

                    newstart1 = data.getString("newStart");
                    newEnd1 = data.getString("newEnd");

                    // The stored update count only moves forward. With updatecount "12" and
                    // newStart "15" it becomes "15", and with newStart "9" it stays "12". Both
                    // values must parse as integers, or a NumberFormatException escapes this
                    // callback, because only JSONException is caught.
                    if (Integer.parseInt(ContentManagerClass.updatecount) <= Integer.parseInt(newstart1)) {
                        ContentManagerClass.updatecount = newstart1;
                    }

                    // The server sends "-1" as newStart when there are no new articles, so only a
                    // toast is shown and the list and pager are left as they were. The update
                    // count check above runs first, so "-1" never lowers it.
                    if (newstart1.equals("-1")) {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.NEWARTICAL), Toast.LENGTH_SHORT).show();
                    } else {

                        // insert ID
                        ArticalInsertManager.getInstance().InsertArtNewStart(MainActivity.this, newstart1, newEnd1);
                        // Clear list
                        GlobalArrayList.getArticalList().clear();
                        //response parsing

                        JSONArray articals = data.getJSONArray("articles");
                        // Both branches rebuild the pager from the database. Only a non-empty
                        // article array is written to the database first, so an empty response
                        // just reloads what is already stored.
                        if (articals.length() > 0) {
                            //Insert json in DB
                            ArticalInsertManager.getInstance().InsertArticalDb(MainActivity.this, response);
                            // A category id of "0" loads articles without a category filter. Any
                            // other id goes through the refresh loader instead.
                            if (sessionManager.getcatid().equals("0")) {
                                contentManagerClass.getArticals();
                            } else {
                                contentManagerClass.getArticals_refresh();
                            }
                            FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                            verticalViewPager.setAdapter(adapter);

                        } else {
                            if (sessionManager.getcatid().equals("0")) {
                                contentManagerClass.getArticals();
                            } else {
                                contentManagerClass.getArticals_refresh();
                            }
                            FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                            verticalViewPager.setAdapter(adapter);
                        }
                    }

                } catch (JSONException e) {
                    Log.d("====JSONException=", "====---" + e.toString());
                    e.printStackTrace();
                    // CHECKUPDATE is set to "1" whether parsing succeeds or fails. The assignment
                    // after the catch also covers the success path.
                    UrlStrings.CHECKUPDATE = "1";
                }
                UrlStrings.CHECKUPDATE = "1";
            }

            @Override
            public void onErrorResponse(String error) {
                try {
                    Toast.makeText(MainActivity.this, obj.getString(error), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        postDataTOServer.execute();
    }


    @Override
    public void startpos(int pos) {
        startPosition = pos;
    }

    /**
     * Loads the language-specific message file from assets, with languageId "1" selecting the
     * English file. It caches the text in the session and returns it. On an IO error it returns
     * null and leaves the cached message removed.
     */
    public String loadJSONFromAsset() throws JSONException {
        sessionManager.removemsg();
        String json = null;
        try {
            InputStream is;
            if (sessionManager.getLanguageID().equals("1")) {
                is = getAssets().open("stringseng.txt");
            } else {
                is = getAssets().open("stringshin.txt");
            }
            // available() is used as the full file size, and a single read() call fills the
            // buffer. This assumes an asset stream returns the whole file in one read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }


        sessionManager.setmsg(json);

        return json;
    }

    /**
     * Collects every article id stored in ARTICAL_NEW and asks the server for their like and share
     * counts. It then stores those counts per article in the local like tables.
     */
    public void likebackground() {

        List<Integer> articleIds = new ArrayList<Integer>();
        String sortIds = null;
        SQLiteDatabase sqLiteDatabase = openOrCreateDatabase(
                "CyreRen",
                Context.MODE_PRIVATE, null);
        String que = "select * from ARTICAL_NEW ";

        Cursor c = sqLiteDatabase.rawQuery(que, null);


        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    String articalid = c.getString(c.getColumnIndex("articleId"));

                    int artid = Integer.parseInt(articalid);
                    articleIds.add(artid);
                } while (c.moveToNext());

            }


            Log.d("====num=", "====num---" + articleIds.toString());
            System.out.println("==ARTIDS==" + Arrays.toString(articleIds.toArray()));

            // Removes the brackets from the list's toString output, so [3, 7, 9] becomes "3, 7,
            // 9". If the table is empty, sortIds stays null.
            sortIds = (articleIds.toString()).substring(1, (articleIds.toString()).length() - 1);
            Log.d("====getelement=", "====getelement---" + sortIds);

        }

        JSONObject jsonobj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonobj.put("deviceId", "");
            jsonobj.put("deviceToken", "");
            jsonobj.put("languageId", sessionManager.getLanguageID());
            jsonobj.put("likeArray", jsonArray);
            jsonobj.put("platform", "2");
            jsonobj.put("shareArray", jsonArray);
            jsonobj.put("sortIds", sortIds);
            jsonobj.put("userId", sessionManager.getUID());
        } catch (Exception e) {
            Log.d("====toString=", "=toString===---" + e.toString());
        }

        Log.d("====post_dict=", "=post_dict===---" + jsonobj.toString());


        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, jsonobj.toString(), "http://www.shrineportal.example/webservices/articleData", true) {
            @Override
            public void onResponse(String response) {
                Log.d("====status=", "=statustwo===---" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("count");


                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonobj = jsonArray.getJSONObject(i);
                        String likeCount = jsonobj.getString("likeCount");
                        String shareCount = jsonobj.getString("shareCount");
                        String youShare = jsonobj.getString("youShare");
                        String youLike = jsonobj.getString("youLike");
                        String articleId = jsonobj.getString("articleId");


                        // Logged-in users get a row keyed by both article and user, which also
                        // records whether that user liked the article. Logged-out users get a row
                        // keyed by article only, holding just the total like count.
                        if (sessionManager.isLoggedIn()) {
                            ContentValues values = new ContentValues();
                            values.put("articleId", articleId);
                            values.put("youLike", youLike);

                            values.put("likeCount", likeCount);
                            values.put("allikecount", likeCount);
                            values.put("userid", sessionManager.getUID());
                            SQLiteDatabase sqLiteDatabase = openOrCreateDatabase(
                                    "CyreRen",
                                    Context.MODE_PRIVATE, null);

                            Cursor checkrow = sqLiteDatabase.rawQuery("select * from LIKE_TABLE where articleId =? and userid =?", new String[]{articleId, sessionManager.getUID()});

                            // An existing row is updated in place, so each article has at most one
                            // row per user, or one row in the logout table.
                            if (checkrow.getCount() > 0) {

                                db.update("LIKE_TABLE", values, "articleId =? and userid =?", new String[]{articleId, sessionManager.getUID()});
                            } else {
                                db.insert("LIKE_TABLE", values);
                            }
                            sqLiteDatabase.close();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("allikecount", likeCount);
                            values.put("articleId", articleId);
                            SQLiteDatabase sqLiteDatabase = openOrCreateDatabase(
                                    "CyreRen",
                                    Context.MODE_PRIVATE, null);
                            Cursor checkrow = sqLiteDatabase.rawQuery("select * from LIKE_TABLE_LOGOUT where  articleId =?", new String[]{articleId});
                            if (checkrow.getCount() > 0) {

                                db.update("LIKE_TABLE_LOGOUT", values, "articleId =?", new String[]{articleId});
                            } else {
                                db.insert("LIKE_TABLE_LOGOUT", values);
                            }
                            sqLiteDatabase.close();
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(String error) {

            }
        };
        postDataTOServer.execute();

    }

    /**
     * Reads the signed-in user's saved categories, ordered by the absolute value of sortNumber. If
     * any row fails to read, the list returned stops at that row.
     */
    public ArrayList<Catagories> getcategory() {
        ArrayList<Catagories> catagories = new ArrayList<Catagories>();

        SQLiteDatabase sqLiteDatabase = openOrCreateDatabase(
                "CyreRen",
                Context.MODE_PRIVATE, null);
        // The user id is concatenated straight into the SQL string, so the query assumes it is a
        // plain numeric value.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from CATSELECTION where userid = " + sessionManager.getUID() + " order by ABS("
                + "sortNumber) asc", null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String categoryId = cursor.getString(cursor.getColumnIndex("categoryId"));
                    String langaugeId = cursor.getString(cursor.getColumnIndex("langaugeId"));
                    String status_check = cursor.getString(cursor.getColumnIndex("status_check"));
                    String categoryName = cursor.getString(cursor.getColumnIndex("categoryName"));
                    String sortNumber = cursor.getString(cursor.getColumnIndex("sortNumber"));
                    catagories.add(new Catagories(categoryId, categoryName, langaugeId, status_check, sortNumber));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d("e.toString", "===--e.toString---" + e.toString());
        } finally {
            cursor.close();
        }
        return catagories;

    }

    /**
     * Shows the user's saved categories when they have any. Otherwise it falls back to the global
     * category list.
     */
    public void SetList() {
        SQLiteDatabase sqLiteDatabase = openOrCreateDatabase(
                "CyreRen",
                Context.MODE_PRIVATE, null);
        Cursor cursor = sqLiteDatabase.rawQuery("select * from CATSELECTION where userid = " + sessionManager.getUID() + " order by ABS("
                + "sortNumber) asc", null);
        Log.d("e.toString", "===--getCount---" + cursor.getCount());

        if (cursor.getCount() > 0) {
            recyclerView.setAdapter(new DemoAdapter(1, getcategory()));
        } else {
            recyclerView.setAdapter(new DemoAdapter(1, GlobalArrayList.getCatgeoryList()));
        }
        cursor.close();

    }

    /**
     * Sends the ids of the user's saved categories to the server. Nothing is sent if none are
     * saved. Each category id must parse as an integer.
     */
    public void savecattoweb() {
        ArrayList<Catagories> selectedcat = getcategory();

        if (selectedcat.size() > 0) {

            List<Integer> list = new ArrayList<Integer>();
            for (int i = 0; i < selectedcat.size(); i++) {
                list.add(Integer.parseInt(selectedcat.get(i).getCategoryId()));
            }


            JSONObject params = new JSONObject();
            try {
                params.put("userId", sessionManager.getUID());
                params.put("category", new JSONArray(list));
            } catch (JSONException e) {
                e.printStackTrace();

            }
            Log.d("==check==", "--==-==1--" + params);
            PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, params.toString(), "http://www.shrineportal.example/webservices/saveCatageoryData17022017") {
                @Override
                public void onResponse(String response) {
                    Log.d("==check==", "--==-==--" + response);

                }

                @Override
                public void onErrorResponse(String error) {

                }
            };
            postDataTOServer.execute();
        }
    }


    /**
     * Loads up to 100 bookmarks for the user. An empty list, a status other than "1", or a network
     * error all show the "no bookmarks" view. A JSON parse error leaves the loader visible.
     */
    public void BookmarkListing() {
        bookmarklist = new ArrayList<Bookmarkmodel>();

        JSONObject params = new JSONObject();
        try {
            params.put("userId", sessionManager.getUID());
            params.put("limit", "100");
            params.put("languageId", "1");
            params.put("platform", "2");
            params.put("nextCount", "0");
            params.put("start", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, params.toString(), "http://www.shrineportal.example/webservices/articleBookmarkListing17022017", true) {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    String status = obj.getString("status");
                    if (status.equals("1")) {
                        JSONObject data = obj.getJSONObject("data");

                        JSONArray jsonArray = data.getJSONArray("counts");

                        if (jsonArray.length() > 0) {


                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject datanew = jsonArray.getJSONObject(i);
                                String artTitle = datanew.getString("artTitle");
                                String date = datanew.getString("date");
                                // The artId value is passed in as the model's third field, its
                                // article id.
                                String artId = datanew.getString("artId");
                                bookmarklist.add(new Bookmarkmodel(artTitle, date, artId));

                            }
                            booklay.setVisibility(View.VISIBLE);
                            nobookmarkfound.setVisibility(View.GONE);
                            Bookmarkadapter bookmarkadapter = new Bookmarkadapter(MainActivity.this, bookmarklist);
                            bookmarklistview.setAdapter(bookmarkadapter);

                            loaderlay.setVisibility(View.GONE);
                            nointerlay.setVisibility(View.GONE);
                        } else {
                            booklay.setVisibility(View.GONE);
                            nobookmarkfound.setVisibility(View.VISIBLE);
                            loaderlay.setVisibility(View.GONE);
                            nointerlay.setVisibility(View.GONE);
                        }
                    } else {
                        booklay.setVisibility(View.GONE);
                        nobookmarkfound.setVisibility(View.VISIBLE);
                        loaderlay.setVisibility(View.GONE);
                        nointerlay.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onErrorResponse(String error) {

                booklay.setVisibility(View.GONE);
                nobookmarkfound.setVisibility(View.VISIBLE);
                loaderlay.setVisibility(View.GONE);
                nointerlay.setVisibility(View.GONE);
            }
        };
        postDataTOServer.execute();
    }

    /**
     * Fetches the temples, services, service days and optional tax lines for an article into
     * Mainlist. The content view is shown only when at least one temple comes back.
     */
    public void Eseva(String articleId) {

        Mainlist = new ArrayList<MainModel>();
        Mainlist.clear();
        JSONObject params = new JSONObject();
        try {
            params.put("userId", sessionManager.getUID());
            params.put("limit", "0");
            params.put("languageId", "1");
            params.put("platform", "2");
            params.put("nextCount", "0");
            params.put("start", "0");
            params.put("articleId", articleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("====", "post_dict12====" + params.toString());

        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, params.toString(), "http://www.shrineportal.example/webservices/templeListing17022017", true) {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject obj = new JSONObject(response);

                    // The tax adapter is replaced only when the response carries a non-empty
                    // taxation array. Otherwise the previous tax list stays on screen.
                    taxarrays = new ArrayList<taxarray>();
                    jsonobjnew = obj.getJSONObject("data");
                    JSONArray jsonArray = jsonobjnew.getJSONArray("templeList");
                    if (jsonobjnew.has("taxation")) {
                        JSONArray taxation = jsonobjnew.getJSONArray("taxation");
                        if (taxation.length() > 0) {
                            for (int i = 0; i < taxation.length(); i++) {
                                JSONObject jsonObject = taxation.getJSONObject(i);
                                String taxAmount = jsonObject.getString("taxAmount");
                                String taxId = jsonObject.getString("taxId");
                                String taxName = jsonObject.getString("taxName");
                                taxarrays.add(new taxarray(taxAmount, taxId, taxName, ""));
                            }


                            taxlistadapter = new taxlistadapter(MainActivity.this, taxarrays);
                            listviewtax.setAdapter(taxlistadapter);
                        }

                    }
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String templeId = jsonObject.getString("templeId");
                            String templeName = jsonObject.getString("templeName");


                            JSONArray servicesList = jsonObject.getJSONArray("servicesList");
                            // A new services list is created for each temple, and a new day list
                            // for each service, so entries are never shared between temples.
                            servicesLists = new ArrayList<servicesList>();
                            for (int s = 0; s < servicesList.length(); s++) {
                                JSONObject jsonObjectnew = servicesList.getJSONObject(s);
                                String serviceDesc = jsonObjectnew.getString("serviceDesc");
                                String serviceAmount = jsonObjectnew.getString("serviceAmount");
                                String dayCount = jsonObjectnew.getString("dayCount");
                                String serviceName = jsonObjectnew.getString("serviceName");
                                String serviceId = jsonObjectnew.getString("serviceId");


                                JSONArray days = jsonObjectnew.getJSONArray("days");
                                daymodels = new ArrayList<daymodel>();

                                for (int day = 0; day < days.length(); day++) {
                                    JSONObject daynew = days.getJSONObject(day);
                                    String day1 = daynew.getString("day");

                                    daymodels.add(new daymodel(day1));
                                }
                                servicesLists.add(new servicesList(serviceId, serviceDesc, serviceAmount, dayCount, daymodels, false, serviceName, "1"));

                            }
                            Mainlist.add(new MainModel(templeId, templeName, servicesLists));
                        }
                        Log.d("===", "Mainlist===" + Mainlist.size());
                        esevacontentlay.setVisibility(View.VISIBLE);
                        esevanonetlay.setVisibility(View.GONE);
                        esevaloader.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onErrorResponse(String error) {
                Toast.makeText(MainActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        };
        postDataTOServer.execute();


    }

    /**
     * Shows a dialog that lists the temples in Mainlist. Picking one records its name and id and
     * shows its services. Mainlist must already have been filled by Eseva, because this reads it
     * directly.
     */
    public void opentemplelist(Context context) {
        getobject();
        newmainlist = new ArrayList<MainModel>();
        newmainlist.clear();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = MainActivity.this.getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.esevadialog, null);
        builder.setView(v);

        ListView templelistview;
        templelistview = (ListView) v.findViewById(R.id.templelistview);
        templelistview.setAdapter(new templeadapter(context, Mainlist));

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        templelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // retrieve the selected temple from the list view
                MainModel mainModel = (MainModel) parent.getAdapter().getItem(position);

                templenametemp = mainModel.gettempleName();
                templenameselect.setText(mainModel.gettempleName());
                idtemple = mainModel.gettempleId();

                esevadapater = new Esevadapater(MainActivity.this, mainModel.getservicesLists());
                servicelist.setAdapter(esevadapater);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Builds finaldatelist, which holds every date in the next 90 or so days that falls on one of
     * the service's allowed weekdays, formatted like "05-Jan-2025 Sun". It resets all weekday
     * flags first, so earlier calls leave no trace.
     */
    public void getdate(List<daymodel> dayofdate) {



        // A new list is made on each call. Any adapter built on an older finaldatelist instance
        // will not see the new dates.
        finaldatelist = new ArrayList<>();
        finaldatelist.clear();
        dateText ="";
        sun = false;
        mon = false;
        tue = false;
        wed = false;
        thu = false;
        fri = false;
        sat = false;
        for (int i = 0; i < dayofdate.size(); i++) {

            // Day codes run from "0" for Sunday to "6" for Saturday. matches() treats the code as
            // a regex, so only an exact single digit sets a flag. Any other value is ignored.
            if (dayofdate.get(i).getdays().matches("0")) {
                sun = true;
            }
            if (dayofdate.get(i).getdays().matches("1")) {
                mon = true;
            }
            if (dayofdate.get(i).getdays().matches("2")) {
                tue = true;
            }
            if (dayofdate.get(i).getdays().matches("3")) {
                wed = true;
            }
            if (dayofdate.get(i).getdays().matches("4")) {
                thu = true;
            }
            if (dayofdate.get(i).getdays().matches("5")) {
                fri = true;
            }
            if (dayofdate.get(i).getdays().matches("6")) {
                sat = true;
            }

        }
        List<String> dates = new ArrayList<>();
        Calendar m_cal = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy E", java.util.Locale.ENGLISH);

        String formattedDate = df.format(m_cal.getTime());

        try
        {
            // Formatting and reparsing with the same pattern drops the time of day, so start sits
            // at midnight. If parsing fails, date keeps its previous value, or stays null on the
            // first call, and start.setTime then throws.
            date = df.parse(formattedDate);
            System.out.println(date);
            System.out.println(df.format(date));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        Calendar start = Calendar.getInstance();
        start.setTime(date);


        Calendar m_cal1 = Calendar.getInstance();
        m_cal1.add(Calendar.DATE, 90);
        String formattedDate11 = df.format(m_cal1.getTime());

        try
        {
            // Same round trip for the end bound, giving midnight 90 days ahead. Both bounds are
            // truncated the same way, so the compareTo loop counts whole days.
            date1 = df.parse(formattedDate11);
            System.out.println(date1);
            System.out.println(df.format(date1));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        Calendar end = Calendar.getInstance();
        end.setTime(date1);


        // Loop runs while start <= end, but start is advanced before each add, so the list begins
        // tomorrow and ends at today+91. Example: with today the 1st, dates run from the 2nd
        // through 91 days after the 1st.
        while(start.compareTo(end)<1) {


            start.add(Calendar.DATE, 1);
            dates.add(df.format(start.getTime()));
        }

        // Each date is checked against every enabled weekday. A date contains only one day name,
        // so it is added at most once, and the list keeps calendar order.
        for(int i=0;i<dates.size();i++){

            if (sun) {
                dateText = dates.get(i);



                // The format is English, so the "E" field gives the short day names matched here,
                // such as "Sun" or "Mon", whatever the app's or device's language.
                if (dateText.indexOf("Sun") == -1 ) {
                    System.out.println("Hello not found");
                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (mon) {
                dateText = dates.get(i);


                if (dateText.indexOf("Mon") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (tue) {
                dateText = dates.get(i);


                if (dateText.indexOf("Tue") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (wed) {
                dateText = dates.get(i);


                if (dateText.indexOf("Wed") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (thu) {
                dateText = dates.get(i);


                if (dateText.indexOf("Thu") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (fri) {
                dateText = dates.get(i);


                if (dateText.indexOf("Fri") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (sat) {
                dateText = dates.get(i);


                if (dateText.indexOf("Sat") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            dateText ="";
        }

    }





    /**
     * Shows the allowed-date picker for one service row. servicePosition identifies the row
     * that gets the chosen date. Picking a date also recomputes the taxes and total.
     */
    public void dateadapterfun(final Context context, int servicePosition) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view_ = null;

        final LayoutInflater inflater = getLayoutInflater();

        view_ = inflater.inflate(R.layout.dateadapter, null);

        builder.setView(view_);
        final ListView dateListView = (ListView) view_.findViewById(R.id.listview);

        dateListView.setAdapter(adapterdateonly);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {

                // The clicked position indexes finaldatelist directly. This only lines up if
                // adapterdateonly was built from the same list in the same order.
                String item = finaldatelist.get(i1);

                Log.d("===","datename==="+item);

                esevadapater.toggleCheckBox(servicePosition, item);

                alertDialog.dismiss();

                int c = 0;

                List<servicesList> chkServicelist = esevadapater.getAllData();

                // The subtotal c is the sum of the amounts of all checked services, not just the
                // one just dated. Integer.parseInt throws on a decimal or empty amount, and this
                // listener does not catch it.
                for (servicesList selecAmtChkl : chkServicelist) {
                    if (selecAmtChkl.isCheckbox()) {
                        c = c + Integer.parseInt(selecAmtChkl.getserviceAmount());

                        Log.d("===","amt==="+c);

                    }
                }


                double ftax = 0;


                for (int i = 0; i < taxarrays.size(); i++) {
                    // Each tax is a percentage of the subtotal. Example: a rate of "18" on c = 500
                    // gives k = 90.0. The entry is replaced, not edited, so its fourth field
                    // always holds the latest computed tax.
                    double k = (Double.valueOf(taxarrays.get(i).gettaxAmount()) * c) / 100;
                    taxarrays.set(i, new taxarray(taxarrays.get(i).gettaxAmount(), taxarrays.get(i).gettaxId(), taxarrays.get(i).gettaxName(), String.valueOf(k)));
                    ftax = ftax + k;

                }


                // A new adapter is built so the list view shows the recomputed tax amounts.
                taxlistadapter = new taxlistadapter(MainActivity.this, taxarrays);

                listviewtax.setAdapter(taxlistadapter);

                // Total = subtotal + all taxes. Example: 500 + 90 + 25 = 615.00, shown with two
                // decimals.
                tamount = c + ftax;

                // totalvar is only updated when the total is positive. When nothing is checked,
                // totalvar keeps the last positive value.
                if (tamount > 0) {


                    totalamt.setVisibility(View.VISIBLE);
                    listviewtax.setVisibility(View.VISIBLE);

                    totalamt.setText("Total Amount: " + String.format("%.2f", tamount) + "INR");
                    totalvar = String.format("%.2f", tamount);
                } else if (tamount == 0.0) {

                    totalamt.setVisibility(View.GONE);
                    listviewtax.setVisibility(View.GONE);

                } else {

                    totalamt.setVisibility(View.GONE);
                    listviewtax.setVisibility(View.GONE);
                }


            }
        });
    }





    /**
     * Fills Mainlist and taxarrays from jsonobjnew. Any missing key or type mismatch throws into
     * the empty catch. The lists are then left partly filled, and no error is shown.
     */
    public void getobject(){
        Mainlist = new ArrayList<MainModel>();
        Mainlist.clear();

        try{
            JSONArray templenamearray=jsonobjnew.getJSONArray("templeList");

            // taxarrays is only replaced when "taxation" is read successfully. A failure on
            // "templeList" above skips it and leaves the old taxes in place.
            JSONArray taxation=jsonobjnew.getJSONArray("taxation");
            taxarrays=new ArrayList<taxarray>();
            if(taxation.length()>0){


                for(int i=0;i<taxation.length();i++) {
                    JSONObject taxarray = taxation.getJSONObject(i);

                    String taxAmount = taxarray.getString("taxAmount");
                    String taxId = taxarray.getString("taxId");
                    String taxName = taxarray.getString("taxName");

                    // The computed-amount field starts empty. It is filled in when a date is
                    // picked in dateadapterfun.
                    taxarrays.add(new taxarray(taxAmount,taxId,taxName,""));

                }
            }

            if(templenamearray.length()>0) {
                for (int j=0;j<templenamearray.length();j++) {
                    JSONObject templename=templenamearray.getJSONObject(j);
                    String templeId=templename.getString("templeId");
                    String templeName=templename.getString("templeName");
                    JSONArray servicelistarray=templename.getJSONArray("servicesList");
                    // servicesLists and daymodels are reassigned for each temple and service.
                    // After the loop, the fields point to the last ones built, while each model
                    // keeps its own list.
                    servicesLists=new ArrayList<servicesList>();
                    for (int o=0;o<servicelistarray.length();o++) {

                        JSONObject servicearray = servicelistarray.getJSONObject(o);

                        String servicedesc = servicearray.getString("serviceDesc");
                        String serviceamount = servicearray.getString("serviceAmount");
                        String servicedayc = servicearray.getString("dayCount");
                        String servicename = servicearray.getString("serviceName");
                        String serviceid = servicearray.getString("serviceId");

                        JSONArray dayarary = servicearray.getJSONArray("days");


                        daymodels = new ArrayList<daymodel>();

                        for (int k = 0; k < dayarary.length(); k++) {
                            JSONObject jsonObject4 = dayarary.getJSONObject(k);
                            String days = jsonObject4.getString("day");



                            daymodels.add(new daymodel(days));
                        }

                        // Every service starts unchecked. The last argument is always "1".
                        servicesLists.add(new servicesList(serviceid,servicedesc, serviceamount, servicedayc, daymodels, false, servicename,"1"));

                    }
                    Mainlist.add(new MainModel(templeId,templeName,servicesLists));

                }
                Log.d("===", "Mainlist===" + Mainlist.size());





            }
        }




        catch (Exception e){

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MainActivity", "request code " + requestCode + " resultcode " + resultCode);
        callbackmanager.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Booking form dialog. Pressing Done on the nakshatra field and tapping submit run the same
     * checks. Only a fully valid form closes the dialog and stores the values in the *var fields.
     */
    public void ebooking(final Context context) {
        final InputValidatorHelper validator = new InputValidatorHelper();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view_ = null;
        final LayoutInflater inflater = getLayoutInflater();
        view_ = inflater.inflate(R.layout.esevabooking, null);
        builder.setView(view_);
        name = (EditText) view_.findViewById(R.id.name);
        email = (EditText) view_.findViewById(R.id.email);
        number = (EditText) view_.findViewById(R.id.number);
        gotra = (EditText) view_.findViewById(R.id.gotra);
        nakshatra = (EditText) view_.findViewById(R.id.nakshatra);
        dobdialog = (EditText) view_.findViewById(R.id.dobdialog);
        dobdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });


        final TextView submit = (TextView) view_.findViewById(R.id.submit);

        final AlertDialog alertDialog = builder.create();


        alertDialog.show();


        nakshatra.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    boolean nameval = validator.isNullOrEmpty(name.getText().toString().trim());
                    boolean emailval = validator.isNullOrEmpty(email.getText().toString().trim());
                    boolean emailv = validator.isValidEmail(email.getText().toString().trim());
                    boolean numberval = validator.isNullOrEmpty(number.getText().toString().trim());
                    boolean dobdialogs = validator.isNullOrEmpty(dobdialog.getText().toString().trim());
                    boolean gotraval = validator.isNullOrEmpty(gotra.getText().toString().trim());
                    boolean nakshatraval = validator.isNullOrEmpty(nakshatra.getText().toString().trim());


                    // Checks run in order name, email present, email format, number present, date
                    // of birth, number length, gotra, nakshatra. Only the first failure is
                    // reported.
                    if (nameval == false) {
                        if (emailval == false) {
                            if (emailv) {
                                if (numberval == false) {
                                    if (dobdialogs == false) {
                                        // The length check uses the untrimmed text, while the
                                        // stored mobilevar is trimmed. Surrounding spaces
                                        // therefore make an otherwise valid number fail this
                                        // check.
                                        if (number.getText().toString().length() == 10) {
                                            if (gotraval == false) {
                                                if (nakshatraval == false) {

                                                    alertDialog.dismiss();

                                                    namevar = name.getText().toString().trim();
                                                    emailvar = email.getText().toString().trim();
                                                    mobilevar = number.getText().toString().trim();
                                                    gotravar = gotra.getText().toString().trim();
                                                    nakshatravar = nakshatra.getText().toString().trim();
                                                    dobvar = dobdialog.getText().toString().trim();



                                                } else if (nakshatraval) {
                                                    Toast.makeText(MainActivity.this, "Please enter nakshatra.", Toast.LENGTH_SHORT).show();
                                                }
                                            } else if (gotraval) {
                                                Toast.makeText(MainActivity.this, "Please enter gotra.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(MainActivity.this, "Please enter valid Mobile Number.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (dobdialogs) {
                                        Toast.makeText(MainActivity.this, "Please enter date of birth.", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (numberval) {
                                    Toast.makeText(MainActivity.this, "Please enter number.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(MainActivity.this, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                            }
                        } else if (emailval) {
                            Toast.makeText(MainActivity.this, "Please enter email.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (nameval) {
                        Toast.makeText(MainActivity.this, "Please enter name.", Toast.LENGTH_SHORT).show();
                    }


                }
                // Returning false lets the default Done action still run after validation.
                return false;
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                boolean nameval = validator.isNullOrEmpty(name.getText().toString().trim());
                boolean emailval = validator.isNullOrEmpty(email.getText().toString().trim());
                boolean emailv = validator.isValidEmail(email.getText().toString().trim());
                boolean numberval = validator.isNullOrEmpty(number.getText().toString().trim());
                boolean dobdialogs = validator.isNullOrEmpty(dobdialog.getText().toString().trim());
                boolean gotraval = validator.isNullOrEmpty(gotra.getText().toString().trim());
                boolean nakshatraval = validator.isNullOrEmpty(nakshatra.getText().toString().trim());


                if (nameval == false) {
                    if (emailval == false) {
                        if (emailv) {
                            if (numberval == false) {
                                if (dobdialogs == false) {
                                    if (number.getText().toString().length() == 10) {
                                        if (gotraval == false) {
                                            if (nakshatraval == false) {

                                                alertDialog.dismiss();

                                                namevar = name.getText().toString().trim();
                                                emailvar = email.getText().toString().trim();
                                                mobilevar = number.getText().toString().trim();
                                                gotravar = gotra.getText().toString().trim();
                                                nakshatravar = nakshatra.getText().toString().trim();
                                                dobvar = dobdialog.getText().toString().trim();
                                                PaymentGateway.Result result = PaymentGateway.pay(totalvar, hashCal(String.valueOf(System.currentTimeMillis())).substring(0, 20), namevar, emailvar, mobilevar, templenametemp);
                                                setinfo(result.txnid, result.bank_ref_num, result.cardnum, result.bankcode, result.status.equals("success") ? "Sucess" : result.status, result.mihpayid);
                                                recpitdialog(MainActivity.this);
                                                senddattoserver(result.status);



                                            } else if (nakshatraval) {
                                                Toast.makeText(MainActivity.this, "Please enter nakshatra.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (gotraval) {
                                            Toast.makeText(MainActivity.this, "Please enter gotra.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (dobdialogs) {
                                    Toast.makeText(MainActivity.this, "Please enter date of birth.", Toast.LENGTH_SHORT).show();
                                }
                            } else if (numberval) {
                                Toast.makeText(MainActivity.this, "Please enter number.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MainActivity.this, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (emailval) {
                        Toast.makeText(MainActivity.this, "Please enter email.", Toast.LENGTH_SHORT).show();
                    }
                } else if (nameval) {
                    Toast.makeText(MainActivity.this, "Please enter name.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Opens the date picker, starting on today's date. d1 is set to one year ago, and the picker
     * itself does not use it. The chosen date comes back through ondate.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);


        // and get that as a Date
        d1 = c.getTime();
        DatePickerFragment datePicker = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));

        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        datePicker.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        datePicker.setCallBack(ondate);
        datePicker.show(getFragmentManager(),"Date Picker");


    }

    /**
     * Full-screen receipt built from the first entry of reciptinfos. setinfo must run first, or
     * reciptinfos is null or empty and this throws.
     */
    public void recpitdialog(Context context){

        Dialog dialog_ = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.setContentView(R.layout.paymentrecpit);

        TextView templename_text=dialog_.findViewById(R.id.templename);
        TextView taxid_text=dialog_.findViewById(R.id.taxid);
        TextView date_text=dialog_.findViewById(R.id.date);
        TextView name_text=dialog_.findViewById(R.id.name);
        TextView mobile_text=dialog_.findViewById(R.id.mobile);
        TextView emailv_text=dialog_.findViewById(R.id.emailv);
        TextView tinfo_text=dialog_.findViewById(R.id.tinfo);
        ListView serviceslist_text=dialog_.findViewById(R.id.listview);
        TextView total_text=dialog_.findViewById(R.id.total);
        TextView msg_text=dialog_.findViewById(R.id.msg);
        ListView taxlistview=dialog_.findViewById(R.id.taxlist);

        // Shows whatever values taxarrays holds at this moment, which are the ones last computed
        // in dateadapterfun.
        taxlistadapter adapter=new taxlistadapter(MainActivity.this,taxarrays);
        taxlistview.setAdapter(adapter);

        templename_text.setText(reciptinfos.get(0).gettemplename());
        taxid_text.setText("TxnId :"+reciptinfos.get(0).gettxnid());
        date_text.setText(reciptinfos.get(0).getdate());
        name_text.setText(reciptinfos.get(0).getname());
        mobile_text.setText(reciptinfos.get(0).getmobile());
        tinfo_text.setText(reciptinfos.get(0).getgotra()+" and "+reciptinfos.get(0).getnak());
        total_text.setText(reciptinfos.get(0).gettotal()+" "+"INR");
        // Only the exact string "Sucess", with that spelling, counts as a successful payment. Any
        // other message shows the failure text in red.
        if(reciptinfos.get(0).getmsg().equals("Sucess")){

            msg_text.setText("Your Payment is Successful");
            msg_text.setTextColor(Color.parseColor("#008000"));
        }else {

            msg_text.setText("Your Payment is Unsucessful");
            msg_text.setTextColor(Color.parseColor("#FF2828"));
        }

        emailv_text.setText(reciptinfos.get(0).getemailvar());

        serviceslist_text.setAdapter(new Esevadapater(MainActivity.this,reciptinfos.get(0).getservicesLists()));

        Window window = dialog_.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog_.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog_.show();



    }





    public void setinfo(String s, String s1, String s2, String s3, String s4,String s5) {



        reciptinfos=new ArrayList<reciptinfo>();


        // This removes unchecked services from the list that getAllData returns. If that is the
        // adapter's own list, those rows are dropped from the adapter too.
        List<servicesList> lisslist=esevadapater.getAllData();
        for(int i=0;i<lisslist.size();i++) {
            if (!lisslist.get(i).isCheckbox()) {
                // After a removal, the index steps back so the item that moved into slot i is
                // still checked.
                lisslist.remove(i);
                // the next item has moved into this index
                i--;
            }
        }

        // The receipt date is the device's current local date, not the chosen service date.
        String timeStamp1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


        // ftaxvar, staxvar and ttaxvar are never assigned here, so they are passed as whatever
        // they already hold.
        reciptinfos.add(new reciptinfo(templenametemp,s, timeStamp1,namevar,mobilevar,templenametemp,ftaxvar,staxvar,ttaxvar,totalvar, s4,lisslist,gotravar,nakshatravar,emailvar, s1
                , s2, s3,s5,dobvar));

    }

    public void opendrawer(String id) {
        morebtn.setText(Html.fromHtml(getResources().getString(R.string.More)));
        lessbtn.setText(Html.fromHtml(getResources().getString(R.string.Less)));
        // The locale is applied after the More/Less labels are set, so those two labels use the
        // resources of the locale already in effect.
        LocaleUtil.setLocale(this);
        leftview.setVisibility(View.VISIBLE);
        drawericon.setVisibility(View.INVISIBLE);
        dotiocn.setVisibility(View.GONE);
        // close_left is made clickable only here, when the drawer becomes visible.
        close_left.setClickable(true);

        Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.flip_in_left);
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        leftview.startAnimation(animFadeIn);
        // Without connectivity the drawer still opens, but the donate section is not switched on
        // and Eseva is not called; only the alert is shown.
        if (NetworkUtil.getConnectivityStatus(this)) {
            donatelaymain.setVisibility(View.VISIBLE);
            catlayout.setVisibility(View.GONE);
            bookmarktoplay.setVisibility(View.GONE);
            bookmarkimageview.setImageResource(R.drawable.ciclebookmark);
            esevaimageview.setImageResource(R.drawable.cicledonatefill);
            myfeeedimageview.setImageResource(R.drawable.ciclefeed);
            Eseva(id);
        } else {
            ToastMessages.getAlertDialog(this);
        }
    }



    /**
     * Delivered on the main thread because opendrawer changes views and starts an animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Pojo.esevamodels.Message event) {
        opendrawer(event.getMessage());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so Message events open the drawer
        // only while the activity is started.
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(testReceiver, new IntentFilter(MyService.ACTION));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testReceiver);
        super.onStop();
    }


    // Posts the completed donation with the given payment status, then restarts this activity
    // without animation whether the request succeeds or fails.
    public void senddattoserver(String status) {
        // Every donor, total and payment field is read from the first receipt entry only; an empty
        // reciptinfos list throws IndexOutOfBoundsException before anything is posted.
        JSONArray bookingDetails = new JSONArray();
        JSONObject donor = new JSONObject();
        try {
            donor.put("email", reciptinfos.get(0).getemailvar());
            donor.put("gotra", reciptinfos.get(0).getgotra());
            donor.put("mobile", reciptinfos.get(0).getmobile());
            donor.put("nakshatra", reciptinfos.get(0).getnak());
            donor.put("name", reciptinfos.get(0).getname());
            donor.put("birthDate", reciptinfos.get(0).getdobvar());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bookingDetails.put(donor);

        JSONArray taxList = new JSONArray();
        // A tax entry whose put fails is dropped from taxList, but the rest are still sent.
        for (int i = 0; i < taxarrays.size(); i++) {
            JSONObject tax = new JSONObject();
            try {
                tax.put("taxAmt", taxarrays.get(i).getactualamount());
                tax.put("taxId", taxarrays.get(i).gettaxId());
                tax.put("taxName", taxarrays.get(i).gettaxName());
                taxList.put(tax);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONArray templeList = new JSONArray();
        JSONObject temple = new JSONObject();
        JSONArray services = new JSONArray();
        // Each service entry is cast to servicesList because the list's element type is not
        // declared at this call.
        for (int i = 0; i < reciptinfos.get(0).getservicesLists().size(); i++) {
            JSONObject service = new JSONObject();
            try {
                service.put("date", ((servicesList) reciptinfos.get(0).getservicesLists().get(i)).getdateselected());
                // dayCount is sent as the fixed string "3" for every service, whatever date was
                // chosen.
                service.put("dayCount", "3");
                service.put("serviceAmount",
                        ((servicesList) reciptinfos.get(0).getservicesLists().get(i)).getserviceAmount());
                service.put("serviceId", ((servicesList) reciptinfos.get(0).getservicesLists().get(i)).getserviceid());
                service.put("serviceName",
                        ((servicesList) reciptinfos.get(0).getservicesLists().get(i)).getserviceName());
                services.put(service);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            temple.put("servicesList", services);
            temple.put("templeId", idtemple);
            templeList.put(temple);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("===", "gettotal===" + reciptinfos.get(0).gettotal());

        JSONObject postDict = new JSONObject();
        try {
            // A JSONException here leaves postDict partly filled, and that partial object is still
            // posted.
            postDict.put("ServiveBookingDetails", bookingDetails);
            postDict.put("amount", reciptinfos.get(0).gettotal());
            postDict.put("bank_ref_num", reciptinfos.get(0).getbank_ref_no());
            postDict.put("bankcode", reciptinfos.get(0).getcard_type());
            postDict.put("cardnum", reciptinfos.get(0).getcard_no());
            postDict.put("email", reciptinfos.get(0).getemailvar());
            postDict.put("firstname", reciptinfos.get(0).getname());
            postDict.put("languageId", "1");
            postDict.put("limit", "0");
            postDict.put("mihpayid", reciptinfos.get(0).getmihpayid());
            postDict.put("platform", "2");
            postDict.put("productinfo", reciptinfos.get(0).gettemplename());
            postDict.put("start", "0");
            postDict.put("status", status);
            postDict.put("taxList", taxList);
            postDict.put("templeList", templeList);
            // txnid is taken from gettxnid() on the receipt, not from the tax list above.
            postDict.put("txnid", reciptinfos.get(0).gettxnid());
            postDict.put("userId", sessionManager.getUID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("===", "post_dictnew length===" + postDict.length());

        new PostDataTOServer(this, postDict.toString(), "https://portal.example/webservices/donateComplete", false) {
            @Override
            public void onResponse(String response) {
                // Both callbacks restart with the activity's own intent: finish, then start again
                // with animations suppressed, so the screen reloads in place after every attempt.
                Intent intent = MainActivity.this.getIntent();
                // The zero transition is set both before finish() and before startActivity() so
                // neither the exit nor the re-entry animates.
                MainActivity.this.overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                MainActivity.this.finish();
                MainActivity.this.overridePendingTransition(0, 0);
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void onErrorResponse(String error) {
                // On failure the error text is shown briefly before the same restart, so the user
                // still lands on a fresh screen.
                Toast.makeText(MainActivity.this, error, Toast.LENGTH_SHORT).show();
                Intent intent = MainActivity.this.getIntent();
                MainActivity.this.overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                MainActivity.this.finish();
                MainActivity.this.overridePendingTransition(0, 0);
                MainActivity.this.startActivity(intent);
            }
        }.execute();
    }


    // Lower-case hex SHA-512 digest of the string's bytes.
    public static String hashCal(String str){
        // getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
        // that charset.
        byte[] hashseq=str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try
        {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();
            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();
            for (byte aMessageDigest : messageDigest)
            {
                // The 0xFF mask turns the signed byte into 0..255, so a byte of -1 gives "ff"
                // rather than "ffffffff".
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                // Single-digit values get a leading zero so every byte is two characters; 0x0a
                // becomes "0a" and the full SHA-512 result is always 128 characters.
                if (hex.length() == 1)
                {
                    hexString.append("0");
                }
                hexString.append(hex);
            }
        }
        catch (NoSuchAlgorithmException nsae){ }

        return hexString.toString();
    }





    protected String concatParams(String key, String value) {
        // Each pair ends with "&", so joined pairs leave a trailing ampersand;
        // concatParams("a","1") gives "a=1&".
        return key + "=" + value + "&";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void getcat(Activity activity, final int flag, final String log, final String Refresh) {

        Log.d("=parameter=", "==flag.==---" + flag);
        if (NetworkUtil.getConnectivityStatus(activity)) {
            articallistnew = new ArrayList<>();
            // This block runs only when Refresh isn't "0" and flag is 0. It wipes the loaded list
            // and shows a single "4" placeholder page while the request runs. It also resets all
            // three cursors, so the request starts from the beginning.
            if (!Refresh.equals("0")) {
                if (flag == 0) {
                    catsortnumber = "0";
                    artSortNumber = "0";
                    firstNumber = "0";

                    articallistnewGlobal = new ArrayList<>();
                    Artical_List_Get loadingPage = new Artical_List_Get("4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4");
                    articallistnewGlobal.add(articallistnewGlobal.size(), loadingPage);
                    FrameAdapter pagerAdapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                    MainActivity.verticalViewPager.setAdapter(pagerAdapter);


                    heading.setText(Html.fromHtml(Categoryname));
                    dotiocn.setVisibility(View.VISIBLE);

                    Animation aniFade = AnimationUtils.loadAnimation(MainActivity.this, R.anim.flip_in_right);
                    leftview.startAnimation(aniFade);
                    leftview.setVisibility(View.GONE);

                    drawericon.setVisibility(View.VISIBLE);

                    close_left.setClickable(false);
                    close_right.setClickable(false);


                    // The animation is cleared after 600 ms, matching its expected run. The view
                    // is already GONE, so this only drops the leftover animation state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            (MainActivity.this).runOnUiThread(new Runnable() {
                                public void run() {

                                    leftview.clearAnimation();
                                }

                            });
                        }
                    }, 600);
                }
            }

            sessionManager = new SessionManager(activity);

            String arrStringNew;
            // The stored selection may be a bracketed JSON-like array, a comma list, a single id,
            // or "0". Brackets and outer quotes are stripped here to leave a plain comma list in
            // arrStringNew.
            if (sessionManager.getuserselection().contains(",") || sessionManager.getuserselection().equals("0")) {
                if (sessionManager.getuserselection().equals("0")) {
                    jsonArray = new JSONArray();
                    if (sessionManager.getuserselection().contains("[") || sessionManager.getuserselection().contains("]")) {
                        arrStringNew = sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1).replaceAll(
                                "^\"|\"$", "");
                        jsonArray.put(arrStringNew);
                    } else {
                        arrStringNew = sessionManager.getuserselection().replaceAll("^\"|\"$", "");
                        jsonArray.put(arrStringNew);
                    }

                } else {
                    jsonArray = new JSONArray();
                    if (sessionManager.getuserselection().contains("[") || sessionManager.getuserselection().contains("]")) {
                        jsonArray.put(sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1));
                        arrStringNew = sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1).replaceAll(
                                "^\"|\"$", "");
                    } else {
                        jsonArray.put(sessionManager.getuserselection());
                        arrStringNew = sessionManager.getuserselection().replaceAll("^\"|\"$", "");
                    }

                }
                checkcat = "0";
            } else {
                jsonArray = new JSONArray();
                if (sessionManager.getuserselection().contains("[") || sessionManager.getuserselection().contains("]")) {
                    jsonArray.put(sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1));
                    arrStringNew = sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1).replaceAll(
                            "^\"|\"$", "");
                } else {
                    jsonArray.put(sessionManager.getuserselection());
                    arrStringNew = sessionManager.getuserselection().replaceAll("^\"|\"$", "");
                }

                checkcat = "1";
            }

            // Each comma token must be a plain integer. A space or quote left in a token makes
            // parseInt throw NumberFormatException, and it isn't caught here.
            String token[] = arrStringNew.split(",");
            JSONArray categories = new JSONArray();
            for (int i2 = 0; i2 < token.length; i2++) {
                int intarr = Integer.parseInt(token[i2]);
                categories.put(intarr);

            }
            JSONObject params = new JSONObject();
            try {
                params.put("languageId", sessionManager.getLanguageID());
                params.put("categoryId", categories);
                // Each request asks for at most 40 articles. The start, startAt and endAt fields
                // are always sent as "0", so paging relies on sortNumber alone.
                params.put("limit", "40");
                params.put("platform", "2");
                params.put("userId", sessionManager.getUID());

                params.put("start", "0");
                params.put("startAt", "0");
                params.put("endAt", "0");

                // The sortNumber comes from artSortNumber when the selection is "0". Otherwise it
                // comes from catsortnumber, or from "0" when Refresh is "0", which restarts from
                // the top. Both checkcat branches are identical.
                if (sessionManager.getuserselection().equals("0")) {
                    params.put("sortNumber", artSortNumber);
                } else {
                    if (checkcat.equals("0")) {
                        if (Refresh.equals("0")) {
                            params.put("sortNumber", "0");
                        } else {
                            params.put("sortNumber", catsortnumber);
                        }
                    } else {
                        if (Refresh.equals("0")) {
                            params.put("sortNumber", "0");
                        } else {
                            params.put("sortNumber", catsortnumber);
                        }
                    }
                }


                params.put("updateCount", "0");

            } catch (Exception e) {

            }

            Log.d("====", "=JsonObj===" + params.toString());
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(com.android.volley.Request.Method.POST, "https://www.appserver.example/webservices/articleListingDescending17022017", params,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("====", "JsonObj====" + response.toString());

                            String newStart;
                            String newEnd;
                            // These stay 0 when no advertisement config is loaded. A 0 interval
                            // turns off slot insertion, which also keeps count % articlesPerAd from
                            // dividing by zero.
                            int articlesPerAd = 0, advt_share = 0;
                            if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                // Both intervals come from the first advertisement entry only.
                                // They must be numeric strings, or Integer.valueOf throws before
                                // the try block.
                                articlesPerAd = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
                                advt_share = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
                            }

                            try {
                                JSONObject jsonobj = response.getJSONObject("data");
                                newStart = jsonobj.getString("newStart");

                                // If the server's newStart matches the last stored firstNumber,
                                // nothing new has arrived. The list is left untouched apart from
                                // the toast.
                                if (newStart.equals(MainActivity.firstNumber)) {
                                    Toast.makeText(MainActivity.this, "No New Article Found", Toast.LENGTH_SHORT).show();
                                } else {

                                    // When Refresh is "0", all paging cursors reset here, before
                                    // the loop below writes new ones.
                                    if (Refresh.equals("0")) {
                                        catsortnumber = "0";
                                        artSortNumber = "0";
                                        firstNumber = "0";

                                    }
                                    // A newStart of "-1" ends paging. The list gets a closing "3"
                                    // row, catsortnumber marks the end for load more, and the
                                    // loading page text switches to the all-read message.
                                    if (newStart.equals("-1")) {
                                        if (catsortnumber == "0") {
                                            catsortnumber = "-1";
                                            Artical_List_Get endPage = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                            articallistnew.add(articallistnew.size(), endPage);
                                            for (int i6 = 0; i6 < articallistnewGlobal.size(); i6++) {
                                                boolean isMarkerRow = false;
                                                if (articallistnewGlobal.get(i6).getarticleTitle().equals("3")) {

                                                    isMarkerRow = true;
                                                }
                                                if (articallistnewGlobal.get(i6).getarticleTitle().equals("4")) {

                                                    isMarkerRow = true;
                                                }
                                                if (articallistnewGlobal.get(i6).getarticleTitle().equals("5")) {

                                                    isMarkerRow = true;
                                                }
                                                if (isMarkerRow) {
                                                    articallistnewGlobal.remove(i6);
                                                }

                                            }
                                            articallistnewGlobal.addAll(articallistnew);
                                            try {
                                                FrameAdapter pagerAdapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                                                MainActivity.verticalViewPager.setAdapter(pagerAdapter);

                                                MainActivity.verticalViewPager.setCurrentItem(flag);
                                            } catch (Exception w) {

                                            }
                                            Layout_Fragment.image.setImageDrawable(null);
                                            Layout_Fragment.image.setImageResource(R.drawable.check);
                                            Layout_Fragment.pleasewait.setText("Great!");
                                            Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");

                                        } else {
                                            Layout_Fragment.image.setImageDrawable(null);
                                            Layout_Fragment.image.setImageResource(R.drawable.check);
                                            Layout_Fragment.pleasewait.setText("Great!");
                                            Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");
                                        }

                                    } else {
                                        newEnd = jsonobj.getString("newEnd");
                                        // firstNumber is saved so the next response can be checked
                                        // for "nothing new" above.
                                        firstNumber = newStart;

                                        JSONArray jsonArray = response.getJSONObject("data").getJSONArray("articles");
                                        // count counts only kept articles (status "4"), so ad
                                        // placement ignores skipped entries. skip starts at
                                        // advt_share, so the first invite comes after advt_share
                                        // ads.
                                        int count = 0, countadv = 0, adIndex = 0, skip = advt_share;

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jobj = jsonArray.getJSONObject(i);

                                            String videoLinkName = jobj.getString("videoLinkName");

                                            String authorDate = jobj.getString("authorDate");
                                            String articleTitle = jobj.getString("articleTitle");

                                            String articleName = jobj.getString("articleName");
                                            String articleImage = jobj.getString("articleImage");

                                            String articleCategoryIcon = "";

                                            String youLike = jobj.getString("youLike");
                                            String articleId = jobj.getString("articleId");
                                            String likeCount = jobj.getString("likeCount");

                                            String youShare = jobj.getString("youShare");
                                            String shareCount = jobj.getString("shareCount");

                                            String artType = jobj.getString("artType");
                                            String artUpdateCount = jobj.getString("artUpdateCount");

                                            String catSortNumber = jobj.getString("catSortNumber");
                                            String templeIds = jobj.getString("templeIds");

                                            String authorName = jobj.getString("authorName");
                                            String articleVideo = jobj.getString("articleVideo");

                                            String bookmared = jobj.getString("bookmared");
                                            String videoLink = jobj.getString("videoLink");
                                            String linkType = jobj.getString("linkType");

                                            String articleShortDescription = jobj.getString("articleShortDescription");
                                            String artSortNumber = jobj.getString("artSortNumber");


                                            // A catSortNumber of 0 is stored as "-1" and any other
                                            // value is kept as given. Both branches do the same
                                            // thing, so checkcat has no effect here. The value
                                            // left after the loop is the last article's, and it
                                            // becomes the next request's sortNumber.
                                            if (checkcat.equals("0")) {
                                                int sort = Integer.parseInt(catSortNumber);
                                                if (sort == 0) {
                                                    MainActivity.catsortnumber = "-1";
                                                } else {
                                                    MainActivity.catsortnumber = catSortNumber;
                                                }
                                            } else {
                                                int sort = Integer.parseInt(catSortNumber);
                                                if (sort == 0) {
                                                    MainActivity.catsortnumber = "-1";
                                                } else {
                                                    MainActivity.catsortnumber = catSortNumber;
                                                }
                                            }
                                            // artSortNumber only drives paging when the selection
                                            // is exactly "0". In that mode it is the sortNumber
                                            // sent with the next request.
                                            if (sessionManager.getuserselection().equals("0")) {
                                                MainActivity.artSortNumber = artSortNumber;
                                            }

                                            String jobjdecode = jobj.getString("status");
                                            // Only entries with status "4" become pages. Any other
                                            // status is dropped, yet its sort numbers above still
                                            // move the paging cursors.
                                            if (jobjdecode.equals("4")) {

                                                if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                                    // Slots open only after every articlesPerAd-th
                                                    // article, never before the first. For example, with
                                                    // articlesPerAd = 5 and advt_share = 2, slots open at
                                                    // counts 5, 10, 15, 20, 25, 30. They are filled with
                                                    // ad 0, ad 1, invite, ad 2, ad 3, invite, because
                                                    // skip moves 2 → 5 → 8.
                                                    if (articlesPerAd != 0 && count % articlesPerAd == 0 && count > 0) {
                                                        // Every (advt_share + 1)-th slot becomes an invite
                                                        // screen instead of an ad. skip holds the next slot
                                                        // index, counted by countadv, that takes the invite.
                                                        if (countadv == skip) {

                                                            invitescreen();

                                                            skip = skip + (advt_share + 1);

                                                        } else {

                                                            // Cycles through the ads in order. With 2 ads the
                                                            // slots get indices 0, 1, 0, 1, and the invite slots
                                                            // don't advance adIndex.
                                                            if (adIndex >= GlobalArrayList.getAdvertisementArray().size()) {
                                                                adIndex = 0;
                                                            }

                                                            advertisescreen(adIndex);
                                                            adIndex++;
                                                        }
                                                        countadv++;
                                                    }
                                                } else {
                                                    // With no advertisements loaded, invite screens
                                                    // alone are spaced by AdvertiseManager.inviteScreen.
                                                    // That field must parse as an int, and 0 disables
                                                    // them.
                                                    if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                                                        int inviteInterval = Integer.parseInt(AdvertiseManager.inviteScreen);
                                                        if (inviteInterval != 0 && count % inviteInterval == 0 && count > 0) {

                                                            invitescreen();
                                                        }
                                                    } else {
                                                        ToastMessages.getAlertDialog(MainActivity.this);
                                                    }

                                                }

                                                count++;
                                                Artical_List_Get article = new Artical_List_Get(articleId, articleTitle, articleShortDescription, authorName, videoLink, authorDate, articleImage, articleCategoryIcon, shareCount, likeCount, youLike,
                                                        youShare, artType, articleVideo, linkType, artUpdateCount, artSortNumber, templeIds, bookmared);

                                                articallistnew.add(article);
                                            }
                                        }
                                        // The fresh batch always ends with a "3" row, so the pager
                                        // has a trailing page after the last article.
                                        Artical_List_Get endPage = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                        articallistnew.add(articallistnew.size(), endPage);
                                        // Rows titled "3", "4" or "5" mark the loading, end and
                                        // offline pages. They are stripped before the new batch,
                                        // which brings its own closing "3" row, is appended.
                                        for (int i6 = 0; i6 < articallistnewGlobal.size(); i6++) {
                                            boolean isMarkerRow = false;
                                            if (articallistnewGlobal.get(i6).getarticleTitle().equals("3")) {

                                                isMarkerRow = true;
                                            }
                                            if (articallistnewGlobal.get(i6).getarticleTitle().equals("4")) {

                                                isMarkerRow = true;
                                            }
                                            if (articallistnewGlobal.get(i6).getarticleTitle().equals("5")) {

                                                isMarkerRow = true;
                                            }
                                            if (isMarkerRow) {
                                                articallistnewGlobal.remove(i6);
                                            }

                                        }
                                        // New articles are appended to what was already loaded,
                                        // and a new adapter is set over the whole list.
                                        // setCurrentItem(flag) then puts the user back on page
                                        // flag.
                                        articallistnewGlobal.addAll(articallistnew);
                                        try {
                                            FrameAdapter pagerAdapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                                            MainActivity.verticalViewPager.setAdapter(pagerAdapter);
                                            MainActivity.verticalViewPager.setCurrentItem(flag);
                                        } catch (Exception w) {

                                        }
                                        if (flag == 0) {
                                            if (log.equals("log")) {
                                            }

                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // With Refresh "0" this flag is set after every successful response,
                            // including the "no new article" case.
                            if (Refresh.equals("0")) {
                                UrlStrings.CHECKUPDATE = "1";
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    Log.d("====", "JsonObj====" + error.getMessage());
                    // A failed load says so, and a pull to refresh may try again.
                    UrlStrings.CHECKUPDATE = "1";
                    ToastMessages.getAlertDialog_wrong(MainActivity.this);
                }

            }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(
                        NetworkResponse response) {
                    try {
                        // The response is cached with softTtl and ttl set to now. Volley then
                        // treats the entry as stale right away and goes back to the network on the
                        // next request.
                        Cache.Entry cacheEntry = HttpHeaderParser
                                .parseCacheHeaders(response);
                        if (cacheEntry == null) {
                            cacheEntry = new Cache.Entry();
                        }
                        // the entry expires at once, so every request goes to the network
                        long now = System.currentTimeMillis() + 0 * 60 * 1000;
                        cacheEntry.data = response.data;
                        cacheEntry.softTtl = now;
                        cacheEntry.ttl = now;
                        String headerValue;
                        headerValue = response.headers.get("Date");
                        if (headerValue != null) {
                            cacheEntry.serverDate = HttpHeaderParser
                                    .parseDateAsEpoch(headerValue);
                        }
                        headerValue = response.headers.get("Last-Modified");
                        if (headerValue != null) {
                            cacheEntry.lastModified = HttpHeaderParser
                                    .parseDateAsEpoch(headerValue);
                        }
                        cacheEntry.responseHeaders = response.headers;
                        // The body is decoded with the charset from the response headers. An
                        // unknown charset or invalid JSON turns into a ParseError for the error
                        // listener instead of onResponse.
                        final String jsonString = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(new JSONObject(jsonString),
                                cacheEntry);
                    } catch (UnsupportedEncodingException e) {
                        return Response.error(new ParseError(e));
                    } catch (JSONException e) {
                        return Response.error(new ParseError(e));
                    }
                }

                @Override
                protected void deliverResponse(JSONObject response) {
                    super.deliverResponse(response);
                    Log.d("====", "JsonObj1====" + response.toString());
                }

                @Override
                public void deliverError(VolleyError error) {
                    super.deliverError(error);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }
            };

            // An initial timeout of 0 ms is passed to Volley, together with its default retry
            // count and backoff multiplier.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The tag lets this request be found or cancelled as a group with other "jobj_req"
            // requests.
            GoogleAnalyticsApp.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);


        } else {
            // When offline, the list is replaced by a single "5" page and no request is sent. The
            // stored cursors stay as they were.
            articallistnewGlobal = new ArrayList<>();
            Artical_List_Get offlinePage = new Artical_List_Get("5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5");
            articallistnewGlobal.add(articallistnewGlobal.size(), offlinePage);
            FrameAdapter pagerAdapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
            MainActivity.verticalViewPager.setAdapter(pagerAdapter);


            heading.setText(Html.fromHtml(Categoryname));
            dotiocn.setVisibility(View.VISIBLE);

            Animation aniFade = AnimationUtils.loadAnimation(MainActivity.this, R.anim.flip_in_right);
            leftview.startAnimation(aniFade);
            leftview.setVisibility(View.GONE);

            drawericon.setVisibility(View.VISIBLE);

            close_left.setClickable(false);
            close_right.setClickable(false);


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    (MainActivity.this).runOnUiThread(new Runnable() {
                        public void run() {

                            leftview.clearAnimation();
                        }

                    });
                }
            }, 600);
        }
    }

    public void invitescreen() {
        String artUpdateCount = "1";
        Log.d("artUpdateCount", "===----==--==--" + artUpdateCount);
        System.out.println("=====categoryId---" + artUpdateCount);
        // The invite marker row has every field set to "1". It goes into articallistnew at the
        // current position, between articles.
        Artical_List_Get invitePage = new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1");
        articallistnew.add(invitePage);
    }

    public void advertisescreen(int i1) {
        String Id = String.valueOf(i1);
        // Ad rows carry the ad index in the id field, with every other field "2". The index points
        // into GlobalArrayList.getAdvertisementArray().
        Artical_List_Get adPage = new Artical_List_Get(Id, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2");
        articallistnew.add(adPage);
    }


    /**
     * EventBus handlers run on the main thread, since they touch views. They change the row in the
     * pager's own list: a feed rebuilt from GlobalArrayList is no longer articallistnewGlobal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventFromService(BookMarkEvent messageEventFromService) {
        // The item is replaced in place and the adapter notified. The pager then returns to the
        // same page, so the user stays on the article they acted on.
        ((FrameAdapter) MainActivity.verticalViewPager.getAdapter()).artical.set(messageEventFromService.getpos(), messageEventFromService.getartical_list_get());
        MainActivity.verticalViewPager.getAdapter().notifyDataSetChanged();
        MainActivity.verticalViewPager.setCurrentItem(messageEventFromService.getpos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Likecheck(LikeEvent likeevent) {
        ((FrameAdapter) MainActivity.verticalViewPager.getAdapter()).artical.set(likeevent.getpos(), likeevent.getartical_list_get());
        MainActivity.verticalViewPager.getAdapter().notifyDataSetChanged();
        MainActivity.verticalViewPager.setCurrentItem(likeevent.getpos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sharecheck(ShareEvent shareevent) {
        ((FrameAdapter) MainActivity.verticalViewPager.getAdapter()).artical.set(shareevent.getpos(), shareevent.getartical_list_get());
        MainActivity.verticalViewPager.getAdapter().notifyDataSetChanged();
        MainActivity.verticalViewPager.setCurrentItem(shareevent.getpos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Bookmarkremove(BookmarkRemove remove) {

        // Removing a bookmark switches the bookmark area to its "no bookmark found" state and
        // hides the loader and no-internet layouts.
        booklay.setVisibility(View.GONE);
        nobookmarkfound.setVisibility(View.VISIBLE);
        loaderlay.setVisibility(View.GONE);
        nointerlay.setVisibility(View.GONE);
    }

    @Override
    public void seeToparticals() {

    }


    public void logoutSection(Context context, final String direction) {
        if (NetworkUtil.getConnectivityStatus(context)) {
            articallistnew = new ArrayList<Artical_List_Get>();

            firstNumber = "0";
            artSortNumber="0";
            catsortnumber = "0";

            articallistnewGlobal = new ArrayList<Artical_List_Get>();

            Artical_List_Get loadingPage = new Artical_List_Get("4", "4", "4", "4",
                    "4", "4", "4"
                    , "4", "4", "4", "4", "4", "4", "4", "4", "4", "4",
                    "4", "4");

            articallistnewGlobal.add(articallistnewGlobal.size(), loadingPage);
            FrameAdapter adapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
            verticalViewPager.setAdapter(adapter);

            if (direction.equals("1")) {
                sendCatToServer();
            }

            if (direction.equals("0")) {

                right = AnimationUtils.loadAnimation(MainActivity.this, R.anim.right_out);
                rightview.startAnimation(right);
                rightview.setVisibility(View.GONE);

                dotiocn.setVisibility(View.VISIBLE);

                drawericon.setVisibility(View.VISIBLE);
                close_right.setClickable(false);

                Handler handler = new Handler();
                layout_user.setVisibility(View.GONE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rightview.clearAnimation();
                            }
                        });
                    }
                }, 600);

                if (sessionManager.isLoggedIn()) {
                    recyclerView.setAdapter(new DemoAdapter(1, getcategory()));
                } else {
                    recyclerView.setAdapter(new DemoAdapter(1, GlobalArrayList.getCatgeoryList()));
                }

            }

            sessionManager = new SessionManager(context);

            String catvalue;
            if (sessionManager.getuserselection().contains(",") || sessionManager.getuserselection().equals("0")) {
                if (sessionManager.getuserselection().equals("0")) {
                    jsonArray = new JSONArray();
                    jsonArray.put(sessionManager.getuserselection());
                    catvalue = sessionManager.getuserselection().replaceAll("^\"|\"$", "");
                } else {
                    jsonArray = new JSONArray();
                    if (sessionManager.getuserselection().contains("[") || sessionManager.getuserselection().contains("]")) {
                        jsonArray.put(sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1));
                        catvalue = sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1);
                    } else {
                        jsonArray.put(sessionManager.getuserselection());
                        catvalue = sessionManager.getuserselection().replaceAll("^\"|\"$", "");
                    }
                }
                checkcat = "0";
            } else {

                jsonArray = new JSONArray();
                if (sessionManager.getuserselection().contains("[") || sessionManager.getuserselection().contains("]")) {
                    jsonArray.put(sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1));
                    catvalue = sessionManager.getuserselection().substring(1, sessionManager.getuserselection().length() - 1);
                } else {
                    jsonArray.put(sessionManager.getuserselection());
                    catvalue = sessionManager.getuserselection().replaceAll("^\"|\"$", "");
                }
                checkcat = "1";
            }

            Log.d("====", "JsonObj1====" + artSortNumber);
            Log.d("====", "JsonObj2====" + catsortnumber);

            String[] separated = catvalue.split(",");

            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < separated.length; i++) {
                jsonArray.put(Integer.parseInt(separated[i]));
            }

            JSONObject jsonObjectreq = new JSONObject();
            try {
                jsonObjectreq.put("languageId", sessionManager.getLanguageID());
                jsonObjectreq.put("categoryId", jsonArray);
                jsonObjectreq.put("limit", "40");
                jsonObjectreq.put("platform", "2");
                jsonObjectreq.put("userId", sessionManager.getUID());
                jsonObjectreq.put("start", "0");
                jsonObjectreq.put("startAt", "0");
                jsonObjectreq.put("endAt", "0");
                if(sessionManager.getuserselection().equals("0")) {
                    jsonObjectreq.put("sortNumber", artSortNumber);
                }else if( checkcat.equals("0")){
                    jsonObjectreq.put("sortNumber", catsortnumber);
                }else {
                    jsonObjectreq.put("sortNumber", catsortnumber);
                }
                jsonObjectreq.put("updateCount", "0");
            } catch (Exception e) {
            }

            Log.d("====", "JsonObj====" + jsonObjectreq.toString());

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "http://www.devotionhub.example/webservices/articleListingDescending17022017", jsonObjectreq,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("====", "JsonObj====" + response.toString());
                            int advertisecount, sharecount;
                            if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                advertisecount = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
                                sharecount = Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
                            } else {
                                advertisecount = 0;
                                sharecount = 0;
                            }
                            int advertisecountnew = 0, sharecountnew = sharecount;
                            try {
                                JSONObject data = response.getJSONObject("data");
                                String newStart = data.getString("newStart");

                                if (newStart.equals(firstNumber)) {
                                    Toast.makeText(MainActivity.this, "No New Article Found", Toast.LENGTH_SHORT).show();

                                } else if (newStart.equals("-1")) {
                                    Layout_Fragment.image.setImageDrawable(null);

                                    Layout_Fragment.image.setImageResource(R.drawable.check);
                                    Layout_Fragment.pleasewait.setText("Great!");

                                    Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");


                                } else {
                                    data.getString("newEnd");
                                    firstNumber = newStart;
                                    JSONObject dataObject = response.getJSONObject("data");

                                    JSONArray jsonArray = dataObject.getJSONArray("articles");
                                    int adCount = 0;
                                    int shareCount = 0, returnlist = 0;
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsnobject = jsonArray.getJSONObject(i);
                                        jsnobject.getString("videoLinkName");
                                        String artRelativeTime = jsnobject.getString("authorDate");
                                        String artTitle = jsnobject.getString("articleTitle");
                                        jsnobject.getString("articleName");
                                        String artimgeUrl = jsnobject.getString("articleImage");
                                        String youlike = jsnobject.getString("youLike");
                                        String artId = jsnobject.getString("articleId");
                                        String artLikeCount = jsnobject.getString("likeCount");
                                        String youshare = jsnobject.getString("youShare");
                                        String artShareCount = jsnobject.getString("shareCount");
                                        String artType = jsnobject.getString("artType");
                                        String artUpdateCount = jsnobject.getString("artUpdateCount");
                                        String catSortNumber = jsnobject.getString("catSortNumber");
                                        String templeIds = jsnobject.getString("templeIds");
                                        String authorName = jsnobject.getString("authorName");
                                        String videoUrl = jsnobject.getString("articleVideo");
                                        String bookmark = jsnobject.getString("bookmared");
                                        String videoLink = jsnobject.getString("videoLink");
                                        String linkType = jsnobject.getString("linkType");
                                        String artShortDesc = jsnobject.getString("articleShortDescription");
                                        String articleSortNumber = jsnobject.getString("artSortNumber");

                                        if (checkcat.equals("0")) {
                                            if (Integer.parseInt(catSortNumber) == 0) {
                                                catsortnumber = "-1";
                                            } else {
                                                catsortnumber = catSortNumber;
                                            }
                                        } else {
                                            if (Integer.parseInt(catSortNumber) == 0) {
                                                catsortnumber = "-1";
                                            } else {
                                                catsortnumber = catSortNumber;
                                            }
                                        }

                                       if(sessionManager.getuserselection().equals("0")) {
                                           artSortNumber = articleSortNumber;
                                       }

                                        if (jsnobject.getString("status").equals("4")) {

                                            if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                                if(adCount!=0) {
                                                    returnlist = adCount ;
                                                }
                                                if (advertisecount != 0 && returnlist % advertisecount == 0 && returnlist > 0) {

                                                    if (shareCount == sharecountnew) {
                                                        invitescreen();
                                                        sharecountnew = sharecount + (shareCount + 1);


                                                    } else {

                                                        if (advertisecountnew >= GlobalArrayList.getAdvertisementArray().size()) {
                                                            advertisecountnew = 0;
                                                        }
                                                        advertisescreen(advertisecountnew);

                                                        advertisecountnew += 1;
                                                    }
                                                    shareCount++;
                                                }
                                            } else {
                                                if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                                                    int inviteInterval = Integer.parseInt(AdvertiseManager.inviteScreen);

                                                    if (inviteInterval != 0) {
                                                        if (returnlist % inviteInterval == 0 && returnlist > 0) {
                                                            invitescreen();
                                                        }
                                                    }
                                                } else {
                                                    ToastMessages.getAlertDialog(MainActivity.this);
                                                }
                                            }

                                            adCount++;
                                        /*Add item to article list*/
                                            Artical_List_Get article = new Artical_List_Get(artId, artTitle, artShortDesc, authorName, videoLink, artRelativeTime,
                                                    artimgeUrl, "", artShareCount, artLikeCount, youlike, youshare, artType, videoUrl, linkType, artUpdateCount,articleSortNumber,templeIds,bookmark);
                                            articallistnew.add(article);
                                        }
                                    }

                                    Artical_List_Get endPage = new Artical_List_Get("3", "3", "3", "3", "3"
                                            , "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                    articallistnew.add(articallistnew.size(), endPage);

                                    for (int i = 0; i < articallistnewGlobal.size(); i++) {
                                        Boolean isMarkerRow = false;
                                        if (articallistnewGlobal.get(i).getarticleTitle().equals("3")) {
                                            isMarkerRow = true;
                                        }
                                        if (articallistnewGlobal.get(i).getarticleTitle().equals("4")) {
                                            isMarkerRow = true;
                                        }

                                        if (articallistnewGlobal.get(i).getarticleTitle().equals("5")) {
                                            isMarkerRow = true;
                                        }

                                        if (isMarkerRow) {
                                            articallistnewGlobal.remove(i);
                                        }
                                    }
                                    articallistnewGlobal.addAll(articallistnew);

                                    try {
                                        FrameAdapter adapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                                        verticalViewPager.setAdapter(adapter);
                                        verticalViewPager.setCurrentItem(0);
                                        heading.setText(Html.fromHtml(getResources().getString(R.string.alltemples)));
                                    }catch (Exception e){};

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("====", "JsonObj====" + error.getMessage());
                    ToastMessages.getAlertDialog_wrong(MainActivity.this);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    try {
                        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                        if (cacheEntry == null) {
                            cacheEntry = new Cache.Entry();
                        }
                        final long cacheHitButRefreshed = 0;
                        final long cacheExpired = 0;
                        long now = System.currentTimeMillis();
                        final long softExpire = now + cacheHitButRefreshed;
                        final long ttl = now + cacheExpired;
                        cacheEntry.data = response.data;
                        cacheEntry.softTtl = softExpire;
                        cacheEntry.ttl = ttl;
                        String headerValue;
                        headerValue = response.headers.get("Date");
                        if (headerValue != null) {
                            cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                        }
                        headerValue = response.headers.get("Last-Modified");
                        if (headerValue != null) {
                            cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                        }
                        cacheEntry.responseHeaders = response.headers;
                        final String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        return Response.success(new JSONObject(jsonString), cacheEntry);
                    } catch (UnsupportedEncodingException e) {
                        return Response.error(new ParseError(e));
                    } catch (JSONException e) {
                        return Response.error(new ParseError(e));
                    }
                }

                @Override
                protected void deliverResponse(JSONObject response) {
                    super.deliverResponse(response);
                    Log.d("====", "JsonObj1====" + response.toString());
                }

                @Override
                public void deliverError(VolleyError error) {
                    super.deliverError(error);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }
            };

            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
            GoogleAnalyticsApp.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);

        }else {
            articallistnewGlobal = new ArrayList<Artical_List_Get>();
            Artical_List_Get offlinePage = new Artical_List_Get("5", "5", "5", "5", "5",
                    "5", "5", "5", "5", "5",
                    "5", "5", "5", "5", "5",
                    "5", "5", "5", "5");
            articallistnewGlobal.add(articallistnewGlobal.size(), offlinePage);
            FrameAdapter adapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
            verticalViewPager.setAdapter(adapter);
            heading.setText(Html.fromHtml(Categoryname));

            dotiocn.setVisibility(View.VISIBLE);

            Animation flipInRight = AnimationUtils.loadAnimation(this, R.anim.flip_in_right);
            leftview.startAnimation(flipInRight);
            leftview.setVisibility(View.GONE);
            drawericon.setVisibility(View.VISIBLE);
            close_left.setClickable(false);
            close_right.setClickable(false);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            leftview.clearAnimation();
                        }
                    });
                }
            }, 600);

        }
    }



    @Override
    public void onRefresh(Object s) {

    }


    public class ShapeComparator implements Comparator<Artical_List_Get> {
        @Override
        public int compare(Artical_List_Get a, Artical_List_Get b) {
            return a.getartUpdateCount().compareTo(b.getartUpdateCount());
        }
    }

    public void sendCatToServer(){

        if (sessionManager.isLoggedIn()) {
            JSONObject paramObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("0");
            try {
                paramObject.put("userId", sessionManager.getUID());
                paramObject.put("languageId", sessionManager.getLanguageID());
                paramObject.put("categoryId", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, paramObject.toString(), "http://www.devotionhub.example/webservices/selectedCatageoryListing17022017") {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray catArray = dataObject.getJSONArray("categories");
                        if (catArray.length() > 0) {
                            ContentValues cv;
                            cv = new ContentValues();
                            for (int j = 0; j < catArray.length(); j++) {
                                JSONObject jsonObject1 = catArray.getJSONObject(j);
                                String id = jsonObject1.getString("categoryId");
                                String name = jsonObject1.getString("categoryName");
                                String SortNumberCat = jsonObject1.getString("sortNumber");
                                String status = jsonObject1.getString("status");
                                cv.put("categoryId", id);
                                cv.put("categoryName", name);
                                cv.put("sortNumber", SortNumberCat);
                                cv.put("status_check", status);
                                cv.put("langaugeId", sessionManager.getLanguageID());
                                cv.put("userid", sessionManager.getUID());
                                Cursor recordSet = db.select("CATSELECTION", null, "categoryId=? ", new String[]{id}, null, null, null);
                                if (recordSet.moveToFirst())
                                    db.update("CATSELECTION", cv, "categoryId =? ", new String[]{id});
                                else
                                    db.insert("CATSELECTION", cv);

                            }
                            ArrayList<Catagories> catgeoryList = getcatWebCat();
                            recyclerView.setAdapter(new DemoAdapter(1, catgeoryList));
                        }else {
                            recyclerView.setAdapter(new DemoAdapter(1, GlobalArrayList.getCatgeoryList()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(String error) {

                }
            };
            postDataTOServer.execute();
        }
    }

    public ArrayList<Catagories> getcatWebCat(){
        ArrayList<Catagories> categoriesArray = new ArrayList<Catagories>();
        SQLiteDatabase db = openOrCreateDatabase("CyreRen", android.content.Context.MODE_PRIVATE, null);
        Cursor recordSet = db.rawQuery("select * from " + "CATSELECTION where userid = ? order by ABS(sortNumber) asc", new String[]{String.valueOf(sessionManager.getUID())});
        try {
            if (recordSet.moveToFirst()) {
                do {
                    String id = recordSet.getString(recordSet.getColumnIndex("categoryId"));
                    String lagid = recordSet.getString(recordSet.getColumnIndex("langaugeId"));
                    String status = recordSet.getString(recordSet.getColumnIndex("status_check"));
                    String name = recordSet.getString(recordSet.getColumnIndex("categoryName"));
                    String sortNumberCat = recordSet.getString(recordSet.getColumnIndex("sortNumber"));
                    categoriesArray.add(new Catagories(id,name, lagid,status,sortNumberCat));
                    Log.d("e.toString", "===--e.toString---" + name);
                } while (recordSet.moveToNext());
            }
        } catch (Exception e) {
            Log.d("e.toString", "===--e.toString---" + e.toString());
        } finally {
            recordSet.close();
        }
        return categoriesArray;
    }
    private class RightViewGroup extends AsyncTask<Void, Void, Void> {
        public Context context;
        OptionscreenAdapter groupAdapter_right;

        RightViewGroup(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Reads resources and builds the adapter off the main thread; only onPostExecute
            // touches the list view, because views must be changed on the UI thread.
            rightside1 = getResources().getStringArray(R.array.rightside1);
            rightside = getResources().getStringArray(R.array.rightside);
            String[] fbLoginRightside = getResources().getStringArray(R.array.rightsidel_loginwithfdandgmail);
            // The Facebook check applies only inside a logged-in session; a logged-out user always
            // gets rightside1 with tempImages1.
            if (sessionManager.isLoggedIn()) {
                if (sessionManager.fbLoggedIn()) {
                    groupAdapter_right = new OptionscreenAdapter(context, fbLoginRightside, tempImages2);
                } else {
                    groupAdapter_right = new OptionscreenAdapter(context, rightside, tempImages);
                }
            } else {
                groupAdapter_right = new OptionscreenAdapter(context, rightside1, tempImages1);
            }
            return null;
        }

        @Override

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            listviewright.setAdapter(groupAdapter_right);
        }
    }
    private class LeftViewGroup extends AsyncTask<Void, Void, Void> {
        public Context context;

        LeftViewGroup(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            // The length is read but never used, so a null temptext throws here before any layout
            // work in onPostExecute runs.
            int size = temptext.length;
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // At most five items are placed on one row before wrapping.
            flowLayoutManager = new FlowLayoutManager().maxItemsPerLine(5);
            flowLayoutManager.setAutoMeasureEnabled(true);
            // The layout manager is attached before SetList so the list is laid out by the flow
            // manager from the start.
            recyclerView.setLayoutManager(flowLayoutManager);
            SetList();
            // Every run adds another decoration; running this task twice stacks the 5-pixel
            // insets, giving 10 pixels per side.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(5, 5, 5, 5);
                }
            });
        }
    }
}
