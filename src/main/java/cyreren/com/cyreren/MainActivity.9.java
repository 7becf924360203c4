package cyreren.com.cyreren;

import EventRegister.BookMarkEvent;
import EventRegister.BookmarkRemove;
import EventRegister.LikeEvent;
import EventRegister.ShareEvent;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.GlobalArrayList;

import UrlString.UrlStrings;
import activityAll.Login;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {
    private String tag_json_obj = "jobj_req";
    public TextView heading;
    public static A_k_Mainclass verticalViewPager;

    public static FrameAdapter adapter;
    public LinearLayout dotiocn, drawericon;
    public Button close_left, close_right;
    public LinearLayout leftview;
    public String checkcat = "-1";
    String Categoryname;
    TextView add;
    public static String firstNumber;
    public SessionManager sessionManager;
    JSONArray jsonArray;
    public static String catsortnumber, artSortNumber;


    ArrayList<Artical_List_Get> articallistnew;
    ArrayList<Artical_List_Get> articallistnewGlobal = new ArrayList<Artical_List_Get>();
    LinearLayout booklay, nobookmarkfound, loaderlay, nointerlay;

    @Override
    public void onPause() {
        // The activity unregisters from EventBus on pause. The bookmark, like and share events
        // then reach it only while it is in the foreground.
        EventBus.getDefault().unregister(this);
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
                    Artical_List_Get ball = new Artical_List_Get("4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4");
                    articallistnewGlobal.add(articallistnewGlobal.size(), ball);
                    FrameAdapter framesever = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                    MainActivity.verticalViewPager.setAdapter(framesever);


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
            int[] intarray = new int[token.length];
            JSONArray categories = new JSONArray();
            for (int i2 = 0; i2 < token.length; i2++) {
                int intarr = Integer.parseInt(token[i2]);
                categories.put(intarr);

            }
            JSONObject js = new JSONObject();
            try {
                js.put("languageId", "1");
                js.put("categoryId", categories);
                // Each request asks for at most 40 articles. The start, startAt and endAt fields
                // are always sent as "0", so paging relies on sortNumber alone.
                js.put("limit", "40");
                js.put("platform", "2");
                js.put("userId", sessionManager.getUID());

                js.put("start", "0");
                js.put("startAt", "0");
                js.put("endAt", "0");

                // The sortNumber comes from artSortNumber when the selection is "0". Otherwise it
                // comes from catsortnumber, or from "0" when Refresh is "0", which restarts from
                // the top. Both checkcat branches are identical.
                if (sessionManager.getuserselection().equals("0")) {
                    js.put("sortNumber", artSortNumber);
                } else {
                    if (checkcat.equals("0")) {
                        if (Refresh.equals("0")) {
                            js.put("sortNumber", "0");
                        } else {
                            js.put("sortNumber", catsortnumber);
                        }
                    } else {
                        if (Refresh.equals("0")) {
                            js.put("sortNumber", "0");
                        } else {
                            js.put("sortNumber", catsortnumber);
                        }
                    }
                }


                js.put("updateCount", "0");

            } catch (Exception e) {

            }

            Log.d("====", "=JsonObj===" + js.toString());
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(com.android.volley.Request.Method.POST, "https://www.appserver.example/webservices/articleListingDescending17022017", js,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("====", "JsonObj====" + response.toString());

                            String newStart;
                            String newEnd;
                            // These stay 0 when no advertisement config is loaded. A 0 interval
                            // turns off slot insertion, which also keeps count % statusbar_ad from
                            // dividing by zero.
                            int statusbar_ad = 0, advt_share = 0;
                            if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                // Both intervals come from the first advertisement entry only.
                                // They must be numeric strings, or Integer.valueOf throws before
                                // the try block.
                                statusbar_ad = Integer.valueOf(((AdvertiseGetSet) GlobalArrayList.getAdvertisementArray().get(0)).getshowAdvtAfterArticles());
                                advt_share = Integer.valueOf(((AdvertiseGetSet) GlobalArrayList.getAdvertisementArray().get(0)).getshowShareScreenAfterAdvt());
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
                                    // row and the loading page text switches to the all-read
                                    // message.
                                    if (newStart.equals("-1")) {
                                        if (catsortnumber == "0") {
                                            Artical_List_Get ball = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                            articallistnew.add(articallistnew.size(), ball);
                                            for (int i6 = 0; i6 < articallistnewGlobal.size(); i6++) {
                                                boolean lask = false;
                                                if (articallistnewGlobal.get(i6).getarticleTitle().equals("3")) {

                                                    lask = true;
                                                }
                                                if (articallistnewGlobal.get(i6).getarticleTitle().equals("4")) {

                                                    lask = true;
                                                }
                                                if (articallistnewGlobal.get(i6).getarticleTitle().equals("5")) {

                                                    lask = true;
                                                }
                                                if (lask) {
                                                    articallistnewGlobal.remove(i6);
                                                }

                                            }
                                            articallistnewGlobal.addAll(articallistnew);
                                            try {
                                                FrameAdapter framesever = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                                                MainActivity.verticalViewPager.setAdapter(framesever);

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
                                                    // Slots open only after every statusbar_ad-th
                                                    // article, never before the first. For example, with
                                                    // statusbar_ad = 5 and advt_share = 2, slots open at
                                                    // counts 5, 10, 15, 20, 25, 30. They are filled with
                                                    // ad 0, ad 1, invite, ad 2, ad 3, invite, because
                                                    // skip moves 2 → 5 → 8.
                                                    if (statusbar_ad != 0 && count % statusbar_ad == 0 && count > 0) {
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
                                                Artical_List_Get ball = new Artical_List_Get(articleId, articleTitle, articleShortDescription, authorName, videoLink, authorDate, articleImage, articleCategoryIcon, shareCount, likeCount, youLike,
                                                        youShare, artType, articleVideo, linkType, artUpdateCount, artSortNumber, templeIds, bookmared);

                                                articallistnew.add(ball);
                                            }
                                        }
                                        // The fresh batch always ends with a "3" row, so the pager
                                        // has a trailing page after the last article.
                                        Artical_List_Get ball = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                        articallistnew.add(articallistnew.size(), ball);
                                        // Rows titled "3", "4" or "5" mark the loading, end and
                                        // offline pages. They are stripped before the new batch,
                                        // which brings its own closing "3" row, is appended.
                                        for (int i6 = 0; i6 < articallistnewGlobal.size(); i6++) {
                                            boolean lask = false;
                                            if (articallistnewGlobal.get(i6).getarticleTitle().equals("3")) {

                                                lask = true;
                                            }
                                            if (articallistnewGlobal.get(i6).getarticleTitle().equals("4")) {

                                                lask = true;
                                            }
                                            if (articallistnewGlobal.get(i6).getarticleTitle().equals("5")) {

                                                lask = true;
                                            }
                                            if (lask) {
                                                articallistnewGlobal.remove(i6);
                                            }

                                        }
                                        // New articles are appended to what was already loaded,
                                        // and a new adapter is set over the whole list.
                                        // setCurrentItem(flag) then puts the user back on page
                                        // flag.
                                        articallistnewGlobal.addAll(articallistnew);
                                        try {
                                            FrameAdapter framesever = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
                                            MainActivity.verticalViewPager.setAdapter(framesever);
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
            Artical_List_Get ball = new Artical_List_Get("5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5");
            articallistnewGlobal.add(articallistnewGlobal.size(), ball);
            FrameAdapter framesever = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
            MainActivity.verticalViewPager.setAdapter(framesever);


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
        System.out.println("=====categoryId---" + artUpdateCount.toString());
        // The invite marker row has every field set to "1". It goes into articallistnew at the
        // current position, between articles.
        Artical_List_Get ball = new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1");
        articallistnew.add(ball);
    }

    public void advertisescreen(int i1) {
        String Id = String.valueOf(i1);
        // Ad rows carry the ad index in the id field, with every other field "2". The index points
        // into GlobalArrayList.getAdvertisementArray().
        Artical_List_Get ball = new Artical_List_Get(Id, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2");
        articallistnew.add(ball);
    }


    /**
     * EventBus handlers run on the main thread, since they touch views. The event position must be
     * a valid index in articallistnewGlobal, or set throws IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventFromService(BookMarkEvent messageEventFromService) {
        // The item is replaced in place and the adapter notified. The pager then returns to the
        // same page, so the user stays on the article they acted on.
        articallistnewGlobal.set(messageEventFromService.getpos(), messageEventFromService.geartical_list_get());
        MainActivity.verticalViewPager.getAdapter().notifyDataSetChanged();
        MainActivity.verticalViewPager.setCurrentItem(messageEventFromService.getpos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Likecheck(LikeEvent likeevent) {
        articallistnewGlobal.set(likeevent.getpos(), likeevent.geartical_list_get());
        MainActivity.verticalViewPager.getAdapter().notifyDataSetChanged();
        MainActivity.verticalViewPager.setCurrentItem(likeevent.getpos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sharecheck(ShareEvent shareevent) {
        articallistnewGlobal.set(shareevent.getpos(), shareevent.geartical_list_get());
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
}
