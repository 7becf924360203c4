package cyreren.com.cyreren;

import Beans.Catagories;

import CommonClass.Leftside.DemoAdapter;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.ArticalInsertManager;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.GlobalArrayList;

import Pojo.esevamodels.Esevadapater;
import Pojo.esevamodels.MainModel;
import Pojo.esevamodels.daymodel;
import Pojo.esevamodels.servicesList;
import Pojo.esevamodels.taxarray;
import Pojo.esevamodels.taxlistadapter;
import Pojo.esevamodels.templeadapter;

import UrlString.UrlStrings;
import activityAll.Login;
import activityAll.SplashScreen;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import prirevia.PostDataTOServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething,
        CallbackListner, Layout_Fragment.DoSomething_ {


    int os;
    JSONArray jsonArray;
    private TextView close;

    String newstart1, newEnd1, idtemple, status;
    //daymodel
    ArrayList<daymodel> daymodels;
    JSONObject obj;
    ArrayList<Bookmarkmodel> bookmarklist;
    LinearLayout loaderlay, booklay, nobookmarkfound, nointerlay;
    JSONObject jsonobjnew;

    //MainModel
    ArrayList<MainModel> Mainlist;
    ArrayList<MainModel> newmainlist;

    ArrayList<taxarray> taxarrays;

    //Esevadapater
    Esevadapater esevadapater;
    ArrayList<servicesList> servicesLists;

    private DBHelper db;

    ListView servicelist, bookmarklistview, listviewtax;
    TextView add, templenameselect;
    LinearLayout esevaloader, esevacontentlay, esevanonetlay;
    taxlistadapter taxlistadapter;

    String templenametemp;

    public SessionManager sessionManager;
    ContentManagerClass contentManagerClass;
    public static FrameAdapter adapter;
    public static A_k_Mainclass verticalViewPager;


    //Recycler view
    RecyclerView recyclerView;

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

        JSONObject url = new JSONObject();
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
            url.put("languageId", sessionManager.getLanguageID());
            url.put("categoryId", array);
            url.put("limit", "10");
            url.put("platform", "2");
            url.put("userId", sessionManager.getUID());
            url.put("start", "0");
            url.put("startAt", "0");
            url.put("endAt", "0");
            url.put("sortNumber", ContentManagerClass.Maxsornumber);
            url.put("updateCount", ContentManagerClass.updatecount);
            Log.d("====toString=", "===Acending web call=---" + url.toString());
        } catch (Exception e) {

        }
        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, url.toString(), "http://www.shrineportal.example/webservices/articleListingDescending17022017", true) {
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
        os = pos;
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


        String m = json.toString();
        sessionManager.setmsg("" + m);

        return json;
    }

    /**
     * Collects every article id stored in ARTICAL_NEW and asks the server for their like and share
     * counts. It then stores those counts per article in the local like tables.
     */
    public void likebackground() {

        List<Integer> Lis = new ArrayList<Integer>();
        String getelement = null;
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
                    Lis.add(artid);
                } while (c.moveToNext());

            }


            List<Integer> num = Lis;
            Log.d("====num=", "====num---" + num.toString());
            System.out.println("==ARTIDS==" + Arrays.toString(Lis.toArray()));

            // Removes the brackets from the list's toString output, so [3, 7, 9] becomes "3, 7,
            // 9". If the table is empty, sortIds stays null.
            getelement = (num.toString()).substring(1, (num.toString()).length() - 1);
            Log.d("====getelement=", "====getelement---" + getelement.toString());

        }

        JSONObject jsonobj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            List<Integer> Lis1 = new ArrayList<Integer>();
            jsonobj.put("deviceId", "");
            jsonobj.put("deviceToken", "");
            jsonobj.put("languageId", sessionManager.getLanguageID());
            jsonobj.put("likeArray", jsonArray);
            jsonobj.put("platform", "2");
            jsonobj.put("shareArray", jsonArray);
            jsonobj.put("sortIds", getelement);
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

                                db.update("LIKE_TABLE", values, "articleId =? and userid =?", new String[]{articleId.toString(), sessionManager.getUID()});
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

                                db.update("LIKE_TABLE_LOGOUT", values, "articleId =?", new String[]{articleId.toString()});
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


            JSONObject url = new JSONObject();
            try {
                url.put("userId", sessionManager.getUID());
                url.put("category", list);
            } catch (JSONException e) {
                e.printStackTrace();

            }
            Log.d("==check==", "--==-==1--" + url);
            PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, url.toString(), "http://www.shrineportal.example/webservices/saveCatageoryData17022017") {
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

        JSONObject url = new JSONObject();
        try {
            url.put("userId", sessionManager.getUID());
            url.put("limit", "100");
            url.put("languageId", "1");
            url.put("platform", "2");
            url.put("nextCount", "0");
            url.put("start", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, url.toString(), "http://www.shrineportal.example/webservices/articleBookmarkListing17022017", true) {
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
                                // The artId value is passed in as the third field, which the model
                                // takes as its description.
                                String discription = datanew.getString("artId");
                                bookmarklist.add(new Bookmarkmodel(artTitle, date, discription));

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
    public void Eseva(String discriptionit) {

        Mainlist = new ArrayList<MainModel>();
        Mainlist.clear();
        JSONObject url = new JSONObject();
        try {
            url.put("userId", sessionManager.getUID());
            url.put("limit", "0");
            url.put("languageId", "1");
            url.put("platform", "2");
            url.put("nextCount", "0");
            url.put("start", "0");
            url.put("articleId", discriptionit);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("====", "post_dict12====" + url.toString());

        PostDataTOServer postDataTOServer = new PostDataTOServer(MainActivity.this, url.toString(), "http://www.shrineportal.example/webservices/templeListing17022017", true) {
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


}
