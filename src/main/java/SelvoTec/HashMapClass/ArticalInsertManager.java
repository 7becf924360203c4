/*
 * Stores article data from a server response in local SQLite tables and records paging bounds for
 * the current language and category. Both public methods take the Context on each call, make a
 * fresh SessionManager and reuse one DBHelper. They key their rows with the language and with the
 * user or category read from the session. InsertArticalDb walks the articles in order. For each
 * one it upserts the category links, then the like and bookmark rows for the logged-in or
 * logged-out case, and finally the article with its like and share rows.
 */
package SelvoTec.HashMapClass;

import UrlString.UrlStrings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

public class ArticalInsertManager {

    public static ArticalInsertManager articalInsertManager;
    public SessionManager sessionManager;
    /**
     * Fetched on first use and then kept, while context and sessionManager are replaced on every
     * call.
     */
    public DBHelper db;
    Context context;

    /**
     * Lazily creates one shared instance and returns it on every later call.
     */
    public static ArticalInsertManager getInstance() {
        if (articalInsertManager == null) {
            articalInsertManager = new ArticalInsertManager();
        }
        return articalInsertManager;
    }

    /**
     * Only update is called here, so this changes the ARTNEWSTART row for the session's language
     * and category and has no path that creates one. newStart is then saved in the session as
     * well.
     */
    public void InsertArtNewStart(Context context, String newStart, String newEnd) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        if (db == null) {
            db = DBHelper.getInstance(this.context);
        }
        Log.d("newStart", "===-newStart---" + newStart + "==--" + newEnd);
        ContentValues newStartValues = new ContentValues();
        newStartValues.put("newEnd", newEnd);
        newStartValues.put("newStart", newStart);
        newStartValues.put("catid", sessionManager.getcatid());
        newStartValues.put("langaugeId", sessionManager.getLanguageID());
        db.update("ARTNEWSTART", newStartValues, "langaugeId =? and catid =? ", new String[]{sessionManager.getLanguageID(), sessionManager.getcatid()});
        sessionManager.setArticalnewstart(newStart);
    }

    public void InsertArticalDb(Context context, String response) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        if (db == null) {
            db = DBHelper.getInstance(this.context);
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataobj = jsonObject.getJSONObject("data");
            JSONArray artical = dataobj.getJSONArray("articles");
            // These ContentValues are made once, outside the loop, and reused. Every key is set
            // again for each article.
            ContentValues cv = new ContentValues();
            ContentValues cv2 = new ContentValues();
            ContentValues cv3 = new ContentValues();
            // Seconds since the epoch, taken once, so every article in one response gets the same
            // time value.
            Long tsLong = System.currentTimeMillis() / 1000;

            ContentValues cv_log = new ContentValues();
            ContentValues cv_log1 = new ContentValues();
            ContentValues cv_bookmrklogin = new ContentValues();
            ContentValues cv_bookmrk = new ContentValues();

            for (int i = 0; i < artical.length(); i++) {
                JSONObject jsonObject1 = artical.getJSONObject(i);
                String articleId = jsonObject1.getString("articleId");
                String articleTitle = jsonObject1.getString("articleTitle");
                String articleShortDescription = jsonObject1.getString("articleShortDescription");
                String authorName = jsonObject1.getString("authorName");
                String videoLink = jsonObject1.getString("videoLink");
                String authorDate = jsonObject1.getString("authorDate");
                String articleImage = jsonObject1.getString("articleImage");
                String artUpdateCount = jsonObject1.getString("artUpdateCount");
                JSONArray clist = jsonObject1.getJSONArray("categoryIds");
                String shareCount = jsonObject1.getString("shareCount");
                String likeCount = jsonObject1.getString("likeCount");
                String youLike = jsonObject1.getString("youLike");
                String youShare = jsonObject1.getString("youShare");
                String artType = jsonObject1.getString("artType");
                String articleVideo = jsonObject1.getString("articleVideo");
                String status = jsonObject1.getString("status");
                String linkType = jsonObject1.getString("linkType");
                String artSortNumber = jsonObject1.getString("artSortNumber");
                String bookmard = jsonObject1.getString("bookmared");

                // Overwritten for each article, so after the loop it holds the last article's sort
                // number.
                UrlStrings.INDEXPOINT = artSortNumber;

                Log.d("====artUpdateCount=", "===artUpdateCount12=---" + artUpdateCount);

                Log.d("status_check", "----==--==" + status);

                cv.put("articleId", articleId);
                cv.put("status", status);
                cv.put("artUpdateCount", artUpdateCount);
                Log.d("articleShortDescription", "-articleShortDescription1---==--==" + articleShortDescription);
                cv.put("articleTitle", articleTitle);
                cv.put("articleShortDescription", articleShortDescription);
                // Html.fromHtml affects only this log line; the stored description is the raw
                // text.
                Log.d("articleShortDescription", "-articleShortDescription---==--==" + Html.fromHtml(articleShortDescription).toString());
                cv.put("authorName", authorName);
                cv.put("videoLink", videoLink);
                cv.put("authorDate", authorDate);
                cv.put("articleImage", articleImage);
                cv.put("isbookmark", bookmard);
                cv.put("linkType", linkType);
                cv.put("artSortNumber", artSortNumber);
                cv.put("templeIds", jsonObject1.getString("templeIds"));
                // Stores the category array's JSON text with every '[' and ']' removed. Since the
                // elements are objects, one category becomes just that object's JSON text, and
                // several become objects joined by commas.
                if (clist.length() > 0) {
                    cv.put("categoryId", clist.toString().replace("[", "").replace("]", "").trim().toString());
                } else {
                    cv.put("categoryId", "");
                }
                cv.put("shareCount", shareCount);
                cv.put("likeCount", likeCount);
                cv.put("youLike", youLike);
                cv.put("youShare", youShare);
                cv.put("artType", artType);
                cv.put("articalVideo", articleVideo);
                cv.put("langid", sessionManager.getLanguageID());
                cv.put("userid", sessionManager.getUID());
                cv.put("time", tsLong.toString());

                cv2.put("articleId", articleId);
                cv2.put("likeCount", likeCount);
                cv2.put("userid", sessionManager.getUID());
                cv2.put("youLike", youLike);

                cv3.put("articleId", articleId);
                cv3.put("shareCount", shareCount);
                cv3.put("userid", sessionManager.getUID());
                cv3.put("youShare", youShare);
                // The same array as clist, read again. Each element must be an object with catId,
                // catSortId and status, or getJSONObject or getString throws.
                JSONArray cArray = jsonObject1.getJSONArray("categoryIds");
                // Made once per article and reused for its categories, with every key set again
                // for each category.
                ContentValues cv1 = new ContentValues();
                for (int j = 0; j < cArray.length(); j++) {
                    JSONObject cCategories = cArray.getJSONObject(j);
                    String catId = cCategories.getString("catId");
                    String categorySort = cCategories.getString("catSortId");
                    String catstatus = cCategories.getString("status");
                    cv1.put("articleId", articleId);
                    cv1.put("catId", catId);
                    cv1.put("userid", sessionManager.getUID());
                    cv1.put("catSortId", categorySort);
                    cv1.put("status", catstatus);
                    cv1.put("langid", sessionManager.getLanguageID());

                    // CatArt is keyed on article, category and language. A matching row is
                    // updated, otherwise one is inserted, so repeating a response updates the rows
                    // it wrote before.
                    Cursor curCC = db.select("CatArt", null, "articleId =? and catId =? and langid =? ", new String[]{articleId, catId, sessionManager.getLanguageID()}, null, null, null);
                    if (curCC.moveToFirst()) {
                        db.update("CatArt", cv1, "catId =? and articleId =? and langid =?", new String[]{catId, articleId, sessionManager.getLanguageID()});
                    } else {
                        db.insert("CatArt", cv1);
                    }
                    curCC.close();
                }

                // A logged-in user gets like and bookmark rows keyed on article and user. Logged
                // out, the rows go to the _LOGOUT tables keyed on article only.
                if (sessionManager.isLoggedIn()) {
                    cv_log.put("articleId", articleId);
                    cv_log.put("youLike", youLike);
                    cv_log.put("likeCount", likeCount);
                    cv_log.put("allikecount", likeCount);
                    cv_log.put("userid", sessionManager.getUID());

                    // Existence checks use a separate connection to the "CyreRen" database opened
                    // here, while writes go through db. This connection and its cursors are closed
                    // at the end of the branch.
                    SQLiteDatabase likedb = context.openOrCreateDatabase("CyreRen", context.MODE_PRIVATE, null);
                    Cursor lc = likedb.rawQuery("select * from LIKE_TABLE where articleId =? and userid =?", new String[]{articleId, sessionManager.getUID()});
                    if (lc.getCount() > 0) {
                        db.update("LIKE_TABLE", cv_log, "articleId =? and userid =?", new String[]{articleId, sessionManager.getUID()});
                    } else {
                        db.insert("LIKE_TABLE", cv_log);
                    }

                    cv_bookmrklogin.put("articleId", articleId);
                    cv_bookmrklogin.put("userid", sessionManager.getUID());
                    // isflag and bookmarkcount both take the bookmared value from the response.
                    cv_bookmrklogin.put("isflag", bookmard);
                    cv_bookmrklogin.put("bookmarkcount", bookmard);

                    Cursor bookmrklogin = likedb.rawQuery("select * from BOOKMARKLOGIN where articleId =? and userid =?", new String[]{articleId, sessionManager.getUID()});
                    if (bookmrklogin.getCount() > 0) {
                        db.update("BOOKMARKLOGIN", cv_bookmrklogin, "articleId =? and userid =?", new String[]{articleId, sessionManager.getUID()});

                    } else {
                        db.insert("BOOKMARKLOGIN", cv_bookmrklogin);
                    }
                    lc.close();
                    bookmrklogin.close();
                    likedb.close();
                } else {
                    Log.d("articleId", "----==articleId--==" + articleId);

                    // The logged-out like row carries only the overall like count and the article
                    // id, with no user or youLike value.
                    cv_log1.put("allikecount", likeCount);
                    cv_log1.put("articleId", articleId);
                    SQLiteDatabase llikedb = context.openOrCreateDatabase("CyreRen", context.MODE_PRIVATE, null);
                    Cursor lc1 = llikedb.rawQuery("select * from LIKE_TABLE_LOGOUT where articleId =?", new String[]{articleId});
                    if (lc1.getCount() > 0) {
                        db.update("LIKE_TABLE_LOGOUT", cv_log1, "articleId =?", new String[]{articleId});
                    } else {
                        db.insert("LIKE_TABLE_LOGOUT", cv_log1);
                    }

                    cv_bookmrk.put("articleId", articleId);
                    cv_bookmrk.put("bookmarkcount", bookmard);

                    Cursor bookmrk = llikedb.rawQuery("select * from BOOKMARKLOGOUT where articleId =?", new String[]{articleId});

                    if (bookmrk.getCount() > 0) {
                        db.update("BOOKMARKLOGOUT", cv_bookmrk, "articleId =?", new String[]{articleId});
                    } else {
                        db.insert("BOOKMARKLOGOUT", cv_bookmrk);
                    }
                    lc1.close();
                    bookmrk.close();
                    llikedb.close();
                }
                // A null cursor takes the insert path for all three tables. Otherwise the same
                // query runs again, and whether it has a first row decides between update and
                // insert. ARTICAL_NEW is keyed on article and language, while LIKE and SHARE are
                // keyed on user and article.
                Cursor storedArticle = db.select("ARTICAL_NEW", null, " articleId =? and langid =? ", new String[]{articleId, sessionManager.getLanguageID()}, null, null, null);
                if (storedArticle == null) {
                    db.insert("ARTICAL_NEW", cv);
                    db.insert("LIKE", cv2);
                    db.insert("SHARE", cv3);
                } else {
                    Cursor cc = db.select("ARTICAL_NEW", null, " articleId =? and langid =? ", new String[]{articleId, sessionManager.getLanguageID()}, null, null, null);
                    if (cc.moveToFirst()) {
                        db.update("ARTICAL_NEW", cv, "articleId =? and langid=?", new String[]{articleId, sessionManager.getLanguageID()});
                        db.update("LIKE", cv2, "userid =? and articleId =?", new String[]{sessionManager.getUID(), articleId});
                        db.update("SHARE", cv3, "userid =? and articleId =?", new String[]{sessionManager.getUID(), articleId});

                    } else {
                        db.insert("ARTICAL_NEW", cv);
                        db.insert("LIKE", cv2);
                        db.insert("SHARE", cv3);
                    }
                    cc.close();
                    storedArticle.close();
                }
            }
        } catch (JSONException e1) {
            // A missing key or wrong type ends the loop at that article. This method opens no
            // transaction, so rows already written for earlier articles stay as they are.
            e1.printStackTrace();
        }
    }
}
