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

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {

    public int[] p = {R.drawable.trimbakeshwar, R.drawable.venkateshay, R.drawable.vittal, R.drawable.jejuri};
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
    PackageInfo Info;

    static int djtop = 0;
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
    private RelativeLayout text;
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


    int os, num1;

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
    public AdvertiseManager AdvertiseManagerlist;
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
    View view;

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
                        Log.d("=====", "" + djtop);
                        // The top-articles banner appears only when djtop is positive, e.g. djtop
                        // 3 shows "Top 3 Articles".
                        if (djtop > 0) {
                            toparticals.setVisibility(View.VISIBLE);
                            toptext.setText("Top " + djtop + " Articles");
                        } else {
                            toparticals.setVisibility(View.GONE);
                        }
                        // With more than 5 categories the adapter shows 6 rows plus the "More"
                        // control; otherwise it shows all of them and both toggles stay hidden.
                        if (GlobalArrayList.getCatgeoryList().size() > 5) {
                            ViewGroupAdapter.i = 6;
                            morebtn.setVisibility(View.VISIBLE);
                            add.setVisibility(View.VISIBLE);
                            lessbtn.setVisibility(View.GONE);
                            minus.setVisibility(View.GONE);
                        } else {
                            ViewGroupAdapter.i = GlobalArrayList.getCatgeoryList().size();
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
    String strOrig;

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
    String abc;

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
    Handler h = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 0) {

                try {

                    String tempNewstart;
                    // Reads the "data" object of the response stored in status; a missing key or
                    // malformed JSON lands in the JSONException catch below, and the pager is left
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(status).getJSONObject("data");

                    tempNewstart = jsonObject.getString("newStart");

                    newstart1 = tempNewstart;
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

                                // Returns the pager to the page held in num1, since replacing the
                                // adapter would otherwise reset the position.
                                verticalViewPager.setCurrentItem(num1);

                            } catch (Exception e) {
                                Log.d("===-error9--", "===error9---" + "error9");
                            }
                        } else {

                            contentManagerClass.getArticals();

                            try {
                                FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                                verticalViewPager.setAdapter(adapter);

                                verticalViewPager.setCurrentItem(num1);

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
                h.removeMessages(0);


            } else if (msg.what == 1) {

                Log.d("====Tai=", "==Tai==---" + "Tai yadi aahe");
                h.removeMessages(1);

            } else if (msg.what == 2) {

                try {
                    String tempNewstart;
                    // Same parsing as message 0, but reads status_lang, the response for a
                    // language change.
                    JSONObject jsonObject = new JSONObject(status_lang).getJSONObject("data");
                    tempNewstart = jsonObject.getString("newStart");
                    newstart1 = tempNewstart;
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
                            cv.put("startat", newstart.toString());
                            cv.put("endat", newendat.toString());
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

                } catch (JSONException e) {
                    Log.d("====JSONException=", "====---" + e.toString());
                    e.printStackTrace();
                }
                h.removeMessages(2);

            } else if (msg.what == 3) {

                // Categories are fetched only when online; when offline, CHECKUPDATE is set to "1"
                // so the next pull-to-refresh tries again.
                if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                    getcat(MainActivity.this, 0, "notlog", "0");
                } else {
                    UrlStrings.CHECKUPDATE = "1";
                    ToastMessages.getAlertDialog1(MainActivity.this);
                }

                h.removeMessages(3);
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
                // message 3 branch sets it back to "1" when offline.
                UrlStrings.CHECKUPDATE = "2";
                abc = "1";
                if (MainActivity.this != null) {
                    h.sendEmptyMessage(3);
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
            String fomateDate1 = new SimpleDateFormat("yyyy-MM-dd").format(mDate);

            dobdialog.setText(fomateDate1);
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


}
