package cyreren.com.cyreren;

import Beans.Catagories;

import CommonClass.Leftside.DemoAdapter;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.GlobalArrayList;
import activityAll.Login;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import prirevia.PostDataTOServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete,A_k_Mainclass.DoSomething,CallbackListner,Layout_Fragment.DoSomething_ {
    JSONArray jsonArray;
    public LinearLayout dotiocn;
    public Button close_left,close_right;
    public static String firstNumber;
    public static String artSortNumber,catsortnumber;
    ArrayList<Artical_List_Get> articallistnew;
    public  SessionManager sessionManager;
    String Categoryname;
    public LinearLayout drawericon;
    public static A_k_Mainclass verticalViewPager;
    public LinearLayout layout_user,leftview,rightview;
    public TextView heading;
    TextView add;
    Animation right;
    RecyclerView recyclerView;
    private DBHelper db;
    public  static FrameAdapter adapter;
    private String tag_json_obj = "jobj_req";

    ArrayList<Artical_List_Get> articallistnewGlobal = new ArrayList<Artical_List_Get>();

    public String checkcat = "-1";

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

            Artical_List_Get ob_arrticle1 = new Artical_List_Get("4", "4", "4", "4",
                    "4", "4", "4"
                    , "4", "4", "4", "4", "4", "4", "4", "4", "4", "4",
                    "4", "4");

            articallistnewGlobal.add(articallistnewGlobal.size(), ob_arrticle1);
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

            int[] categoriesarray = new int[separated.length];
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < separated.length; i++) {
                jsonArray.put(Integer.parseInt(separated[i]));
            }

            JSONObject jsonObjectreq = new JSONObject();
            try {
                jsonObjectreq.put("languageId", "1");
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
                                advertisecount = Integer.valueOf(((AdvertiseGetSet) GlobalArrayList.getAdvertisementArray().get(0)).getshowAdvtAfterArticles());
                                sharecount = Integer.valueOf(((AdvertiseGetSet) GlobalArrayList.getAdvertisementArray().get(0)).getshowShareScreenAfterAdvt());
                            } else {
                                advertisecount = 0;
                                sharecount = 0;
                            }
                            int advertisecountnew = 0, sharecountnew = sharecount;
                            try {
                                JSONObject dataArray = response.getJSONObject("data");
                                String newStart = dataArray.getString("newStart");

                                if (newStart.equals(firstNumber)) {
                                    Toast.makeText(MainActivity.this, "No New Article Found", Toast.LENGTH_SHORT).show();

                                } else if (newStart.equals("-1")) {
                                    Layout_Fragment.image.setImageDrawable(null);

                                    Layout_Fragment.image.setImageResource(R.drawable.check);
                                    Layout_Fragment.pleasewait.setText("Great!");

                                    Layout_Fragment.loding.setText("You've read all Articles \n Please refresh for more");


                                } else {
                                    dataArray.getString("newEnd");
                                    firstNumber = newStart;
                                    JSONObject dataArray1 = response.getJSONObject("data");

                                    JSONArray jsonArray = dataArray1.getJSONArray("articles");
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
                                                    int ssd = Integer.parseInt(AdvertiseManager.inviteScreen);

                                                    if (ssd != 0) {
                                                        if (returnlist % ssd == 0 && returnlist > 0) {
                                                            invitescreen();
                                                        }
                                                    }
                                                } else {
                                                    ToastMessages.getAlertDialog(MainActivity.this);
                                                }
                                            }

                                            adCount++;
                                        /*Add item to article list*/
                                            Artical_List_Get ob_arrticle = new Artical_List_Get(artId, artTitle, artShortDesc, authorName, videoLink, artRelativeTime,
                                                    artimgeUrl, "", artShareCount, artLikeCount, youlike, youshare, artType, videoUrl, linkType, artUpdateCount,articleSortNumber,templeIds,bookmark);
                                            articallistnew.add(ob_arrticle);
                                        }
                                    }

                                    Artical_List_Get ob_arrticle1 = new Artical_List_Get("3", "3", "3", "3", "3"
                                            , "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                    articallistnew.add(articallistnew.size(), ob_arrticle1);

                                    for (int i = 0; i < articallistnewGlobal.size(); i++) {
                                        Boolean arr = false;
                                        if (articallistnewGlobal.get(i).getarticleTitle().equals("3")) {
                                            arr = true;
                                        }
                                        if (articallistnewGlobal.get(i).getarticleTitle().equals("4")) {
                                            arr = true;
                                        }

                                        if (articallistnewGlobal.get(i).getarticleTitle().equals("5")) {
                                            arr = true;
                                        }

                                        if (arr) {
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
            Artical_List_Get ob_arrticle11 = new Artical_List_Get("5", "5", "5", "5", "5",
                    "5", "5", "5", "5", "5",
                    "5", "5", "5", "5", "5",
                    "5", "5", "5", "5");
            articallistnewGlobal.add(articallistnewGlobal.size(), ob_arrticle11);
            FrameAdapter adapter = new FrameAdapter(MainActivity.this, articallistnewGlobal, getSupportFragmentManager());
            verticalViewPager.setAdapter(adapter);
            heading.setText(Html.fromHtml(Categoryname));

            dotiocn.setVisibility(View.VISIBLE);

            Animation callectction = AnimationUtils.loadAnimation(this, R.anim.flip_in_right);
            leftview.startAnimation(callectction);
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
                paramObject.put("languageId", "1");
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


}
