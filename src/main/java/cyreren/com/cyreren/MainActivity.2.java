package cyreren.com.cyreren;
import Beans.Getarticalfromwebbycat;
import Beans.MySharedPrefrence;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.GlobalArrayList;
import SelvoTec.HashMapClass.KeyValueClass;
import SelvoTec.HashMapClass.RecyclerItemClickListener;

import Pojo.esevamodels.Esevadapater;
import Pojo.esevamodels.servicesList;
import Pojo.esevamodels.taxarray;
import Pojo.esevamodels.taxlistadapter;

import UrlString.UrlStrings;
import activityAll.Dialogstarting;
import activityAll.Login;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

import fragments.Change_Password;
import fragments.esevahistory;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import notification.NotificationAdapter;
import notification.Notificationgetter;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {

    public static final ArrayList<Checkclass> TRANSFORM_CLASSES = new ArrayList<>();
    private TextView close;
    private RelativeLayout text, notilayout;
    LinearLayout bookmarkclick, esevaclick, myfeedclick, loaderlay, nointerlay, donatelaymain;
    LinearLayout bookmarktoplay;
    Databasecomman databasecomman;
    public SessionManager sessionManager;
    GlobalArrayList globalArrayList;
    ContentManagerClass contentManagerClass;
    KeyValueClass keyValueClass;
    private DBHelper db;
    private TextView countvalue;
    private TextView notext;
    ViewGroup hiddenPanel;
    Date d1;
    Date d2;

    public static Context c;
    private LinearLayout toparrow;
    ImageView bookmarkimageview, esevaimageview, editcat;
    ImageView myfeeedimageview;
    public ImageView edit;
    ArrayList<Bookmarkmodel> bookmarklist;
    ListView bookmarklistview, listviewtax;
    ListView servicelist;
    Getarticalfromwebbycat getarticalfromwebbycat;
    ArrayList<taxarray> taxarrays;
    taxlistadapter taxlistadapter;
    Esevadapater esevadapater;
    public static LinearLayout topicon;
    static TextView topicon11;
    public static FrameAdapter adapter;
    public Random rnd;
    public LinearLayout leftview, rightview;
    public LinearLayout container, drawericon, backicon, top, dotiocn;
    public TextView headingleft, headingright, optionright;
    public TextView categoryleft;
    public Button englishbutton, hindibutton, close_left, close_right;
    public TextView username;
    public String[] dec, title;
    String[] temptext;
    String[] rightside1, rightside;
    public LinearLayout layout_user;
    static int djtop;
    LinearLayout nobookmarkfound, esevanonetlay;
    LinearLayout catlayout;
    public TextView heading;
    static TextView toptext;
    public static A_k_Mainclass verticalViewPager;
    public int mSelectedItem;
    public FrameLayout frameLayout, fragmentcontainerr;
    String Categoryname;
    public static CallbackManager callbackmanager;
    LinearLayout esevacontentlay, selecttemplelay;
    TextView templenameselect, totalamt, proceed, agreetc, minus, add, morebtn, lessbtn;
    ArrayAdapter adapterdateonly;
    MySharedPrefrence prefrence;
    LinearLayout booklay, esevaloader;
    CheckBox checkboxe;
    static RelativeLayout toparticals;
    /*This is for more category */
    View view;
    RecyclerView recyclerView;
    AppCompatActivity activity;
    public ListView listviewright;
    Animation right;

    private ListView listViewnoti;
    public static String fragment = "";
    double tamount = 0;
    JSONObject obj;
    String totalvar;
    ScrollView scrollView;
    ArrayList<String> finaldatelist;
    public AdvertiseManager AdvertiseManagerlist;

    public int[] tempImages2 = {R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating,
            R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.tc, R.drawable.logout};
    public int[] tempImages1 = {R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating,
            R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.logout};
    ArrayList<Artical_List_Get> articallistnewGlobal = new ArrayList<>();

    public static SwipeRefreshLoading swipeView;

    /**
     * Shows the notification panel when the activity was opened with a "name" extra. Nothing
     * happens if there are no stored notifications.
     */
    private void setLollipopAnimator() {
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
        AdvertiseManagerlist = new AdvertiseManager(this);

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
        Login.loginfun(this);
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
                if (esevadapater.setCheckBoxcondition(position) == 1) {
                    // Selecting a service recomputes every tax line as a percentage of that
                    // service's amount. Example: service 100, taxes "18" and "5" give lines of
                    // 18.0 and 5.0, so tamounttemp is 23.0.
                    double doubleValue = Double.valueOf(((servicesList) parent.getAdapter().getItem(position)).getserviceAmount());
                    esevadapater.setCheckBox(position, "1");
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
        view = (View) findViewById(R.id.view1);
        swipeView = (SwipeRefreshLoading) findViewById(R.id.swipe_view);
        toparticals = (RelativeLayout) findViewById(R.id.toparticals);
        toptext = (TextView) findViewById(R.id.toptext);
        text = (RelativeLayout) findViewById(R.id.pendulum); // realtveiLayout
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
                TextView text = ((TextView) view.findViewById(R.id.tag_text));
                TextView text_ = ((TextView) view.findViewById(R.id.tag_count1));
                Categoryname = text.getText().toString();
                String globalListValues = text_.getText().toString();
                sessionManager.setcatid(globalListValues);
                sessionManager.setuserselection(globalListValues);
                getcat(MainActivity.this, 0, "notlog", "1");

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        swipeView.setColorSchemeResources(R.color.lightblue);
        swipeView.setProgressBackgroundColor(R.color.white);
        swipeView.setOnRefreshListener(refreshswipe);
        text.setVisibility(View.GONE);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notilayout.setVisibility(View.GONE);
                listViewnoti.setVisibility(View.GONE);
                MainActivity.swipeView.setEnabled(true);
                toparrow.setVisibility(View.GONE);
                text.clearAnimation();
                text.setVisibility(View.GONE);
            }
        });
        // The unread badge is hidden at zero and otherwise shows the stored count.
        if (sessionManager.getnotificationcount() == 0) {
            countvalue.setVisibility(View.GONE);
        } else {
            countvalue.setVisibility(View.VISIBLE);
            countvalue.setText(String.valueOf(sessionManager.getnotificationcount()));
        }
        text.setOnClickListener(new OnClickListener() {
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


        Layout_Fragment.myfun_(this);
        Layout_Fragment.getInstance().setListener(this);

        verticalViewPager.myfun(this);
        A_k_Mainclass.getInstance().setListener(this);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        callbackmanager = CallbackManager.Factory.create();


        new ArrayList<String>();

        add.setText("+");
        minus.setText("-");

        // More than 5 categories collapses the list to 6 items, with "more" and "+" to expand it.
        // Example: 9 categories show 6, then all 9 after tapping more. With 5 or fewer, all are
        // shown and no toggle appears.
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
                view.setVisibility(View.GONE);
                // Collapsing goes back to 6 visible categories. The left list is then rebuilt in
                // the background so the new count takes effect.
                ViewGroupAdapter.i = 6;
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
                view.setVisibility(View.VISIBLE);
                morebtn.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
                lessbtn.setVisibility(View.VISIBLE);
                minus.setVisibility(View.VISIBLE);
                // Expanding shows every category. The left panel view1 is made visible first.
                ViewGroupAdapter.i = GlobalArrayList.getCatgeoryList().size();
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

                // Tapping the "top articles" bar reloads the feed from the beginning. The position
                // counter djtop is reset both here and after the pager is rebuilt.
                GlobalArrayList.getArticalList().clear();
                djtop = 0;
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
                        // h: inserted ad/share entries, add_adv: next advertisement index,
                        // num: slot of the next share screen, i: articles added so far
                        int h = 0;
                        int add_adv = 0;
                        int num = aftershare;
                        int i = 0;
                        do {
                            System.out.println("=catSortId=--" + cursor.getString(cursor.getColumnIndex("catSortId")));
                            if (Integer.parseInt(ContentManagerClass.CheckNextValue) == 0) {
                                ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                System.out.println("ContentManagerClass.CheckNextValue==" + ContentManagerClass.CheckNextValue);

                                String articleid = cursor.getString(cursor.getColumnIndex("articleId"));
                                Cursor cursormy = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articleid}, null, null, " ABS(artSortNumber) desc");
                                cursormy.moveToFirst();
                                do {
                                    Bycat(cursormy, articallistnew);
                                } while (cursormy.moveToNext());
                                i++;
                            } else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))
                                    && Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))
                                    ) {
                                ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                String articleid = cursor.getString(cursor.getColumnIndex("articleId"));
                                Cursor cursormy = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articleid}, null, null, "ABS(artSortNumber) desc");
                                // An extra entry goes in before an article only after every aftera
                                // articles, counted by i, and never before the first one. With
                                // aftera 3, the slots come before the 4th, 7th, 10th article and
                                // so on.
                                if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                    if (i % aftera == 0 && i > 0) {
                                        // Each slot holds either a share entry or an ad. The share
                                        // entry, with every field "1", goes in when the slot
                                        // counter h reaches num. After that, num moves forward so
                                        // the next share comes after aftershare more ads. With
                                        // aftershare 2, the slots run ad, ad, share, ad, ad,
                                        // share.
                                        if (h == num) {

                                            String categoryIdt = "1";
                                            Log.d("artUpdateCount", "===----==--==--" + categoryIdt);
                                            System.out.println("=====categoryId---" + categoryIdt.toString());
                                            Artical_List_Get mArticallistGet = new Artical_List_Get(
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt);
                                            articallistnew.add(mArticallistGet);

                                            // Pushes the next share slot forward. Example with
                                            // aftershare 2: the share at h 2 sets num to 2 + 3 =
                                            // 5, so slots h 3 and h 4 are ads and h 5 is the next
                                            // share.
                                            num = aftershare + (h + 1);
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
                                            String categoryIda = String.valueOf(add_adv);
                                            String categoryIdatype = "2";
                                            Artical_List_Get mArticallistGet = new Artical_List_Get(
                                                    categoryIda, categoryIdatype,
                                                    categoryIdatype, categoryIdatype, categoryIdatype,
                                                    categoryIdatype, categoryIdatype, categoryIdatype,
                                                    categoryIdatype, categoryIdatype, categoryIdatype,
                                                    categoryIdatype, categoryIdatype, categoryIdatype,
                                                    categoryIdatype, categoryIdatype, categoryIdatype,
                                                    categoryIdatype, categoryIdatype);
                                            articallistnew.add(mArticallistGet);
                                            add_adv++;

                                        }
                                        // h counts every slot filled, ads and shares alike, so num
                                        // is compared against the total number of inserted
                                        // entries.
                                        h++;

                                    }

                                } else {
                                    // With no advertisements, an invite entry (all fields "1")
                                    // goes in every inviteScreen articles, but only while online.
                                    // A value of 0 turns these entries off. When offline, the user
                                    // sees an alert instead and the articles are still added.
                                    if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {
                                        int listitem = Integer.parseInt(AdvertiseManager.inviteScreen);
                                        if (listitem != 0 && (i % listitem == 0 && i > 0)) {
                                            String categoryIdt = "1";
                                            Log.d("artUpdateCount", "===----==--==--" + categoryIdt);
                                            System.out.println("=====categoryId---" + categoryIdt.toString());
                                            Artical_List_Get mArticallistGet = new Artical_List_Get(
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt, categoryIdt,
                                                    categoryIdt);
                                            articallistnew.add(mArticallistGet);

                                        }
                                    } else {
                                        ToastMessages.getAlertDialog(MainActivity.this);

                                    }

                                }

                                // Unlike the first-row branch above, this cursor has not been
                                // moved yet, so it has to be positioned on its first row before
                                // reading.
                                cursormy.moveToFirst();
                                do {
                                    Bycat(cursormy, articallistnew);
                                } while (cursormy.moveToNext());
                                i++;
                            }
                        } while (cursor.moveToNext());
                        // A single type "3" entry always closes the list, after the last article
                        // and any inserted slots.
                        String categoryIdatypea = "3";
                        Artical_List_Get mArticallistGet = new Artical_List_Get(
                                categoryIdatypea, categoryIdatypea, categoryIdatypea, categoryIdatypea,
                                categoryIdatypea, categoryIdatypea, categoryIdatypea, categoryIdatypea,
                                categoryIdatypea, categoryIdatypea, categoryIdatypea, categoryIdatypea,
                                categoryIdatypea, categoryIdatypea, categoryIdatypea, categoryIdatypea,
                                categoryIdatypea, categoryIdatypea, categoryIdatypea);
                        articallistnew.add(articallistnew.size(), mArticallistGet);


                        /*Set the arraylist*/
                        GlobalArrayList.getInstance().SetArticalList(articallistnew);
                    }
                }
                // The pager is rebuilt over whatever list is now global and scrolled back to the
                // first page. Any failure here is swallowed silently.
                try {
                    FrameAdapter adapter = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());
                    verticalViewPager.setAdapter(adapter);
                    verticalViewPager.setCurrentItem(0);
                } catch (Exception e) {
                }
                djtop = 0;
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
                            text.setVisibility(View.VISIBLE);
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
                            text.setVisibility(View.VISIBLE);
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
                setLollipopAnimator();
            }

        }

    }
}
