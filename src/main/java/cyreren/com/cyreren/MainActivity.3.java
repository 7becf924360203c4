package cyreren.com.cyreren;

import Beans.MySharedPrefrence;
import activityAll.Login;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import fragments.Update_Profile;

import java.io.IOException;
import org.json.JSONException;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity  implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {
    public Button englishbutton, hindibutton;
    public static FrameAdapter adapter;
    public Button close_left, close_right;
    public TextView heading;
    public LinearLayout top, backicon, drawericon, dotiocn, leftview, rightview;

    public SessionManager sessionManager;
    public static String fragment = "";

    public FrameLayout frameLayout;
    int os;
    public static SwipeRefreshLoading swipeView;
    public static A_k_Mainclass verticalViewPager;
    Animation left, right;

    String Categoryname;

    static TextView topicon11;

    public ImageView edit;

    public static String catsortnumber;
    public LinearLayout layout_user;
    public  TextView username;
    OptionscreenAdapter groupAdapter_right1;
    String[] rightside;
    String[] rightside1;
    public int[] tempImages = new int[]{

            R.drawable.noti_f,
            R.drawable.key,
            R.drawable.about,
            R.drawable.invitefriend,
            R.drawable.rating,
            R.drawable.feedback,
            R.drawable.tc,
            R.drawable.privacy,
            R.drawable.tc,
            R.drawable.logout
    };

    public int[] tempImages2 = new int[]{

            R.drawable.noti_f,
            R.drawable.about,
            R.drawable.invitefriend,
            R.drawable.rating,
            R.drawable.feedback,
            R.drawable.tc,
            R.drawable.privacy,
            R.drawable.tc,
            R.drawable.logout
    };

    public int[] tempImages1 = new int[]{

            R.drawable.noti_f,
            R.drawable.about,
            R.drawable.invitefriend,
            R.drawable.rating,
            R.drawable.feedback,
            R.drawable.tc,
            R.drawable.privacy,
            R.drawable.logout
    };
    public ListView listviewright;
    MySharedPrefrence prefrence;

     TextView morebtn;
     TextView lessbtn;

    public void showDialog2(String daughterGcmId, String fathername, String fatherphoto) {

        setLollipopAnimator();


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
                try {
                    loadJSONFromAsset();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The language id, category id and selected category are written on every tap,
                // even when English is already chosen. A repeat tap still resets the category to
                // "0".
                sessionManager.setLanguageID("1");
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

                sessionManager.setLanguageID("2");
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
     * first() uses GONE and plays top_out.
     */
    @Override
    public void gone() {
        sessionManager.setflag("1");
        top.setVisibility(View.INVISIBLE);
    }

    @Override
    public void first() {
        sessionManager.setflag("1");
        top.setVisibility(View.GONE);


        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.top_out);
       top.startAnimation(animation1);


    }

    @Override
    public void second() {

        top.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (h != null) {
            h.removeMessages(0);
            h.removeMessages(1);
            h.removeMessages(2);
            h.removeMessages(3);
            h = null;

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

    } // end of class
