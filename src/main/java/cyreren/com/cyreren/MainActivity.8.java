package cyreren.com.cyreren;
import Pojo.esevamodels.reciptinfo;
import Pojo.esevamodels.servicesList;
import Pojo.esevamodels.taxarray;
import activityAll.Login;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import prirevia.PostDataTOServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething,CallbackListner, Layout_Fragment.DoSomething_ {
    TextView morebtn,lessbtn;
    public SessionManager sessionManager;
    public Button close_left;

    public LinearLayout drawericon, dotiocn;
    public LinearLayout leftview;

    ArrayList<taxarray> taxarrays;
    ArrayList<reciptinfo> reciptinfos;

    String idtemple;


    LinearLayout bookmarktoplay, catlayout,donatelaymain;
    ImageView bookmarkimageview, esevaimageview,myfeeedimageview;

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
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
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
            postDict.put("mihpayid", reciptinfos.get(0).getid());
            postDict.put("platform", "2");
            postDict.put("productinfo", reciptinfos.get(0).gettemplename());
            postDict.put("start", "0");
            postDict.put("status", status);
            postDict.put("taxList", taxList);
            postDict.put("templeList", templeList);
            // txnid is taken from gettaxid() on the receipt, not from the tax list above.
            postDict.put("txnid", reciptinfos.get(0).gettaxid());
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

}
