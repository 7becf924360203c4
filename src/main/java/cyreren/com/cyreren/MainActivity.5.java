package cyreren.com.cyreren;
import CommonClass.listcheck.FlowLayoutManager;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.ArticalInsertManager;
import SelvoTec.HashMapClass.CategoryInsertManager;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.Cusrorclass;
import SelvoTec.HashMapClass.GlobalArrayList;
import SelvoTec.HashMapClass.KeyValueClass;
import activityAll.Login;
import android.content.ContentValues;
import android.database.Cursor;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Set;

import prirevia.PostDataTOServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

/**
 * Main screen holding the vertical article pager, a left category panel and a right options list.
 * It also handles the callbacks from login, the pager and the fragment layout.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {
    public LinearLayout dotiocn, drawericon, leftview;
    public ListView listviewright;
    public static  A_k_Mainclass verticalViewPager;
    String newstart_cat;
    private String newstart, newEnd;
    public static FrameAdapter adapter;
    RecyclerView recyclerView;
    public SessionManager sessionManager;
    public TextView heading, optionright, headingleft, categoryleft, headingright;
    public Button close_left, close_right;
    TextView add;
    KeyValueClass keyValueClass;
    String status;
    private DBHelper db;


    String response_cat;
    public int[] tempImages = {R.drawable.noti_f, R.drawable.key, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.tc, R.drawable.logout};
    String[] rightside;
    public AdvertiseManager AdvertiseManagerlist;

    Cusrorclass cusrorclass;


    ContentManagerClass contentManagerClass;
    JSONObject obj;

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


    FlowLayoutManager flowLayoutManager;
    public int[] tempImages1 = {R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback, R.drawable.tc, R.drawable.privacy, R.drawable.logout};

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
        JSONObject jsonbb11 = new JSONObject();
        try {
            jsonbb11.put("languageId", sessionManager.getLanguageID());
            jsonbb11.put("categoryId", jsonArr);
            // The request always starts from the beginning (start 0) and asks for up to 40
            // articles.
            jsonbb11.put("limit", "40");
            jsonbb11.put("platform", "2");
            jsonbb11.put("userId", sessionManager.getUID());
            jsonbb11.put("start", "0");
            jsonbb11.put("startAt", "0");
            jsonbb11.put("endAt", "0");
            jsonbb11.put("sortNumber", "0");
            jsonbb11.put("updateCount", "0");
        } catch (Exception e) {
        }

        Log.d("====loadmore=", "==loadmore keys==---" + jsonbb11.toString());

        new PostDataTOServer(this, jsonbb11.toString(), "http://www.content-server.example/webservices/articleListingDescending17022017", true) {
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
                                        ArrayList<Artical_List_Get> famousptientlist = new ArrayList<Artical_List_Get>();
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
                                                // this stored value.
                                                if (Integer.parseInt(ContentManagerClass.CheckNextValue) == 0) {
                                                    ContentManagerClass.CheckNextValue = cursor.getString(cursor.getColumnIndex("catSortId"));
                                                    System.out.println("ContentManagerClass.CheckNextValue==" + ContentManagerClass.CheckNextValue);
                                                    String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                    // Each article id can match several ARTICAL_NEW
                                                    // rows, and every match is added in descending
                                                    // artSortNumber order.
                                                    Cursor celebCursorss = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articalId}, null, null, " ABS(artSortNumber) desc");
                                                    celebCursorss.moveToFirst();
                                                    do {
                                                        Bycat(celebCursorss, famousptientlist);
                                                    } while (celebCursorss.moveToNext());

                                                    articalListsize++;
                                                } else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                    if (Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                        String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                        Cursor celebCursorss = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articalId}, null, null, "ABS(artSortNumber) desc");
                                                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                                            // Ads go in once every advAfterArticles taken
                                                            // articles. For example, with 3 they go in before
                                                            // the 4th, 7th and 10th article. The articalListsize
                                                            // > 0 check keeps a slot from going in before the
                                                            // first article.
                                                            if (articalListsize % advAfterArticles == 0) {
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
                                                                        famousptientlist.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                        shareAfterAdvt = advShows + (advCount + 1);
                                                                    } else {
                                                                        // advCount2 cycles through the ad list. With 2 ads
                                                                        // it gives 0, 1, 0, 1, and so on.
                                                                        if (advCount2 >= GlobalArrayList.getAdvertisementArray().size()) {
                                                                            advCount2 = 0;
                                                                        }

                                                                        //--logic for ad inseet
                                                                        String item = "" + advCount2;
                                                                        // An entry with type "2" marks an ad page. Its first
                                                                        // field carries the index into the advertisement
                                                                        // array.
                                                                        famousptientlist.add(new Artical_List_Get(item, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2"));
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
                                                            int inviteShare1 = Integer.parseInt(AdvertiseManagerlist.inviteScreen);
                                                            if (inviteShare1 != 0) {
                                                                if (articalListsize % inviteShare1 == 0) {
                                                                    if (articalListsize > 0) {


                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        famousptientlist.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                    }
                                                                }

                                                            }

                                                        } else {
                                                            ToastMessages.getAlertDialog(MainActivity.this);

                                                        }


                                                        celebCursorss.moveToFirst();
                                                        System.out.println("=catSortId=--" + cursor.getString(cursor.getColumnIndex("catSortId")));
                                                        do {
                                                            Bycat(celebCursorss, famousptientlist);
                                                        } while (celebCursorss.moveToNext());
                                                    }
                                                    articalListsize++;
                                                }


                                            } while (cursor.moveToNext());
                                            // end-of-list marker entry
                                            Artical_List_Get artical_list_get = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                            int category_artical_list_size = famousptientlist.size();
                                            // Adding at index size() appends, so the "3" end
                                            // marker is always the last page.
                                            famousptientlist.add(category_artical_list_size, artical_list_get);
                                            // The built list replaces the shared article list. The
                                            // pager adapter below reads it from there.
                                            GlobalArrayList.getInstance().SetArticalList(famousptientlist);

                                        }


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
                                        ArrayList<Artical_List_Get> famousptientlist = new ArrayList<Artical_List_Get>();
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
                                                    Cursor celebCursorss = db.select("ARTICAL_NEW", null, " articleId =?", new String[]{articalId}, null, null, " ABS(artSortNumber) desc");
                                                    celebCursorss.moveToFirst();
                                                    do {
                                                        Bycat(celebCursorss, famousptientlist);
                                                    } while (celebCursorss.moveToNext());

                                                    articalListsize++;
                                                } else if (Integer.parseInt(ContentManagerClass.CheckNextValue) - 1 == Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                    if (Integer.parseInt(ContentManagerClass.CheckNextValue) > Integer.parseInt(cursor.getString(cursor.getColumnIndex("catSortId")))) {
                                                        String articalId = cursor.getString(cursor.getColumnIndex("articleId"));
                                                        Cursor celebCursorss = db.select("ARTICAL_NEW", null, "articleId =?", new String[]{articalId}, null, null, "ABS(artSortNumber) desc");
                                                        if (GlobalArrayList.getAdvertisementArray().size() > 0) {
                                                            // Same ad rhythm as above: one ad or share slot
                                                            // every advAfterArticles articles, never before the
                                                            // first one.
                                                            if (articalListsize % advAfterArticles == 0) {
                                                                if (articalListsize > 0) {

                                                                    if (advCount == shareAfterAdvt) {
                                                                        //-- logic for insert 1 in articallist for share screen


                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        famousptientlist.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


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
                                                                        String item = "" + advCount2;
                                                                        // Type "2" ad entry. The first field is the ad
                                                                        // index.
                                                                        famousptientlist.add(new Artical_List_Get(item, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2"));
                                                                        advCount2++;

                                                                    }

                                                                    advCount++;
                                                                }
                                                            }
                                                        } else if (NetworkUtil.getConnectivityStatus(MainActivity.this)) {

                                                            // With no ads but a connection, invite slots go in
                                                            // every inviteShare1 articles. Zero turns them off.
                                                            int inviteShare1 = Integer.parseInt(AdvertiseManagerlist.inviteScreen);
                                                            if (inviteShare1 != 0) {
                                                                if (articalListsize % inviteShare1 == 0) {
                                                                    if (articalListsize > 0) {


                                                                        Log.d("artUpdateCount", "===----==--==--" + 1);

                                                                        System.out.println("=====categoryId---" + 1);
                                                                        famousptientlist.add(new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"));


                                                                    }
                                                                }

                                                            }

                                                        } else {
                                                            ToastMessages.getAlertDialog(MainActivity.this);

                                                        }


                                                        celebCursorss.moveToFirst();
                                                        do {
                                                            Bycat(celebCursorss, famousptientlist);
                                                        } while (celebCursorss.moveToNext());
                                                    }
                                                    articalListsize++;
                                                }


                                            } while (cursor.moveToNext());
                                            // end-of-list marker entry
                                            Artical_List_Get artical_list_get = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3", "3");
                                            int category_artical_list_size = famousptientlist.size();
                                            // Appends the "3" end marker after all articles and
                                            // slots.
                                            famousptientlist.add(category_artical_list_size, artical_list_get);
                                            GlobalArrayList.getInstance().SetArticalList(famousptientlist);

                                        }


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
                            final Animation fiightleft = AnimationUtils.loadAnimation(MainActivity.this, R.anim.flip_in_right);
                            leftview.startAnimation(fiightleft);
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


}
