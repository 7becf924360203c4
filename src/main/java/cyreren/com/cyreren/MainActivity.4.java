package cyreren.com.cyreren;
import SelvoTec.HashMapClass.ArticalInsertManager;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.Cusrorclass;
import SelvoTec.HashMapClass.GlobalArrayList;
import activityAll.Login;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import prirevia.PostDataTOServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

/**
 * Main Class ./ Main Activity
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_
{

    JSONObject obj;
    ContentManagerClass contentManagerClass;
    public TextView heading;
    TextView add;
    public LinearLayout dotiocn, leftview, drawericon;
    public SessionManager sessionManager;
    static RelativeLayout toparticals;
    PackageInfo Info;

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
                Info = manager.getPackageInfo(this.getPackageName(), 0);
            }
            catch (Exception e)
            {
            }
            String version = Info.versionName;
            int code = Info.versionCode;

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

    private DBHelper db;

    public static A_k_Mainclass verticalViewPager;


    public static FrameAdapter adapter;

    String lang;
    Cusrorclass cusrorclass;
    String newstart1, newEnd1;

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
        }

        FrameAdapter adapters = new FrameAdapter(this, GlobalArrayList.getArticalList(), getSupportFragmentManager());


        verticalViewPager.setAdapter(adapters);
        heading.setText(Html.fromHtml(categoryname.toString()));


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

    private String newstart;
    private String newEnd;
    String status_lang;

    public Button close_left, close_right;

    @Override
    public void toparticals(String mytemples)
    {


        ArrayList<Artical_List_Get> al = new ArrayList<Artical_List_Get>();
        Cursor c = db.select("ARTICAL_NEW", null, "langid =? ", new String[]{sessionManager.getLanguageID()}, null, null, "artUpdateCount DESC");
        c.moveToFirst();
        do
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

            System.out.println("=====categoryId---" + CATEGORY_ID.toString());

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
        while (c.moveToNext());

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
            String MinimumValue11 = cusrorclass.GetMinimumValue11();
            Log.d("==minnewend", "=minnewend====" + MinimumValue11);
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
                obj2.put("endAt", String.valueOf(MinimumValue11));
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

        final PostDataTOServer ptds5 = new PostDataTOServer(MainActivity.this, obj2.toString(), "http://app.example/webservices/articleListingDescending17022017", true)
        {

            @Override
            public void onResponse(String response)
            {


                Log.d("artical response splash", "===----" + response);
                status_lang=response;
                h.sendEmptyMessage(2);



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
        ptds5.execute();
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

            final PostDataTOServer ptds5 = new PostDataTOServer(MainActivity.this, obj2.toString(), "http://app.example/webservices/articleListingDescending17022017", true)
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

                                FrameAdapter adapterssssss = new FrameAdapter(MainActivity.this, GlobalArrayList.getArticalList(), getSupportFragmentManager());

                                verticalViewPager.setAdapter(adapterssssss);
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
            ptds5.execute();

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
        System.out.println("=====categoryId---" + CATEGORY_ID.toString());

        al.add(new Artical_List_Get(ARTICLE_ID, ARTICLE_TITLE, ARTICLE_SHORT_DEC, AUTHOR_NAME, VIDEO_LINK, AUTHOR_DATE, ARTICLE_IMAGE, CATEGORY_ID, SHARE_COUNT, LIKE_COUNT, YOULIKE, YOUSHARE, ARTTYPE, ARTTICALVIDEO, LINKTYPE, artU, artS, "1", "1"));
        return al;
    }


}
