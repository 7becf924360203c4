/*
 * Fetches the next page of newest articles for the session's language from a web service, stores
 * them in the local database, and then announces completion with a broadcast. onHandleIntent reads
 * the paging cursor from ARTNEWSTART, creating that row first if needed, and posts it as a JSON
 * body through ServerData. storedataindb parses the reply, advances the cursor in both the table
 * and SessionManager, and inserts, updates or deletes each article together with its LIKE and
 * SHARE rows. Ids of articles inserted for the first time collect in newArticleIds, which the
 * NOTIFICATION broadcast carries.
 */
package prirevia;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

/**
 * It is IntentService for getting the latest articals and storing them in the database.
 */

public class GetlatestarticalService extends IntentService {


    URL url;
    String response = "";
    /**
     * Action string of the completion broadcast; receivers must register a filter on this exact
     * value to get the new ids and the "loadingcomplete" flag.
     */
    public static final String NOTIFICATION = "prirevia.GetlatestarticalService";
    AppCompatActivity activity;
    private DBHelper db;
    SessionManager sessionManager;
    /**
     * Created once in the constructor and only ever added to, so ids accumulate across every
     * intent handled by the same service instance.
     */
    ArrayList<String> newArticleIds;
    Context contextl;

    public GetlatestarticalService() {
        // The name passed to IntentService labels its worker thread; onHandleIntent runs on that
        // thread, so the blocking network call below is allowed.
        super("getdata");
        newArticleIds = new ArrayList<>();
    }

    @Override
    protected void onHandleIntent(Intent arg0) {
        // The service has its context only from here on (none yet in the constructor).
        if (db == null) {
            db = DBHelper.getInstance(GetlatestarticalService.this);
        }
        sessionManager = new SessionManager(GetlatestarticalService.this);
        JSONObject par5 = new JSONObject();
        try {
            // These defaults stay "0" only if the select below returns no row, which the seeding
            // step is there to prevent.
            String newstart = "0";
            String langid = "0";
            // Seeds the cursor row for this language and category "0" from the start value kept in
            // SessionManager, so the following select always has a row to read.
            Cursor c_CheckDataExist = db.select("ARTNEWSTART", null, " langaugeId =? and catid =?", new String[]{sessionManager.getLanguageID(), "0"}, null, null, null);
            if (!c_CheckDataExist.moveToFirst()) {
                ContentValues entry = new ContentValues();
                entry.put("langaugeId", sessionManager.getLanguageID());
                entry.put("catid", "0");
                entry.put("newStart", sessionManager.getnewstartartical());
                db.insert("ARTNEWSTART", entry);
            }
            Cursor c = db.select("ARTNEWSTART", null, " langaugeId =? and catid =?", new String[]{sessionManager.getLanguageID(), "0"}, null, null, null);
            Log.d("artical getCount", "===----==--" + c.getCount());
            if (c.moveToFirst()) {
                // If duplicate rows exist for this language and category, the loop leaves the
                // values of the last row.
                do {
                    langid = c.getString(c.getColumnIndex("langaugeId"));
                    newstart = c.getString(c.getColumnIndex("newStart"));
                } while (c.moveToNext());
                Log.d("newStart", "===----" + langid + newstart);
                Log.d("artical par splash", "===----" + par5);
                // The body comes out like
                // {"languageId":"1","categoryId":"0","limit":"5","platform":"2","userId":"42","start":"0"};
                // if no row was read, par5 stays empty and "{}" is posted.
                par5.put("languageId", langid);
                par5.put("categoryId", "0");
                par5.put("limit", "5");
                par5.put("platform", "2");
                par5.put("userId", sessionManager.getUID());
                par5.put("start", newstart);
                Log.d("artical splash111111111", "===--==--=--" + par5);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null or unparseable reply stores nothing; the broadcast below is still sent.
        String reply = ServerData("https://www.app-host.example/webservices/articleListingDescending17022017", par5.toString());
        if (reply != null) {
            storedataindb(reply);
        }
        // newArticleIds.toString() gives a text such as "[12, 15]", or "[]" when nothing was newly
        // inserted.
        Intent broadcastIntent = new Intent(NOTIFICATION);
        broadcastIntent.putExtra("articalid", newArticleIds.toString());
        broadcastIntent.putExtra("loadingcomplete", "OK");
        GetlatestarticalService.this.sendBroadcast(broadcastIntent);
    }

    /**
     * Posts authJson as UTF-8 JSON and returns the reply with "\n" after each line, or null if the
     * body is empty or any IOException occurs.
     */
    public String ServerData(String server, String authJson) {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(server);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000 * 100000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            // The writer is closed before getInputStream so the whole body is sent before the
            // reply is read.
            Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
            writer.write(authJson);
            writer.close();
            // HttpURLConnection throws IOException here for an HTTP error status, so such replies
            // end in the catch and return null.
            InputStream inputStream = conn.getInputStream();
            StringBuffer buffer = new StringBuffer();
            if (inputStream == null) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            while ((inputLine = reader.readLine()) != null)
                buffer.append(inputLine + "\n");
            if (buffer.length() == 0) {
                return null;
            }
            return buffer.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                }
            }
        }
    }

    /**
     * Expects {"data":{"newstart":...,"articles":[...]}}; a missing key throws JSONException,
     * which is logged, and any writes made before it stay in place.
     */
    public void storedataindb(String dataservice) {
        try {
            JSONObject t = new JSONObject(dataservice);
            JSONObject jobj = t.getJSONObject("data");
            String newstart = jobj.getString("newstart");
            // A newstart of "-1" skips everything: the cursor is kept and no article is written.
            if (!newstart.equals("-1")) {
                ContentValues Val_newstart = new ContentValues();
                Val_newstart.put("newstart", newstart);
                Val_newstart.put("catid", "0");
                Val_newstart.put("langaugeId", sessionManager.getLanguageID());
                // The cursor goes both to the table and to the session, so a later seed in
                // onHandleIntent starts from the same value.
                db.update("ARTNEWSTART", Val_newstart, "langaugeId =? and catid =? ", new String[]{sessionManager.getLanguageID(), "0"});
                sessionManager.setArticalnewstart(newstart);
                JSONArray jarray = jobj.getJSONArray("articles");

                // These ContentValues are reused across articles; each article puts every key, and
                // an empty categoryIds clears categoryId.
                ContentValues values_article = new ContentValues();
                ContentValues values_like = new ContentValues();
                ContentValues values_share = new ContentValues();
                if (jarray.length() > 0) {
                    // One time in seconds is stamped on every article of this batch.
                    Long currentDateTime = System.currentTimeMillis() / 1000L;
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject object = jarray.getJSONObject(i);
                        String artid = object.getString("articleId");
                        String artTitle = object.getString("articleTitle");
                        String artDes = object.getString("articleShortDescription");
                        String artAuthorname = object.getString("authorName");
                        String artVideo = object.getString("videoLink");
                        String artDate = object.getString("authorDate");
                        String artImage = object.getString("articleImage");
                        String artUpdate = object.getString("artUpdateCount");
                        JSONArray Jarr = object.getJSONArray("categoryIds");
                        String shareCount = object.getString("shareCount");
                        String likeCount = object.getString("likeCount");
                        String YouLike = object.getString("youLike");
                        String Yousheare = object.getString("youShare");
                        String artstatus = object.getString("status");
                        values_article.put("articleId", artid);
                        values_article.put("artUpdateCount", artUpdate);
                        values_article.put("articleTitle", artTitle);
                        // Html.fromHtml turns the HTML description into plain text before storing.
                        values_article.put("articleShortDescription", (Html.fromHtml(artDes).toString()));
                        values_article.put("authorName", artAuthorname);
                        values_article.put("videoLink", artVideo);
                        values_article.put("authorDate", artDate);
                        values_article.put("articleImage", artImage);
                        if (Jarr.length() > 0) {
                            // Only the brackets are stripped: [3,7] is stored as "3,7", while
                            // string ids ["3","7"] keep their quotes as "3","7".
                            values_article.put("categoryId", Jarr.toString().replace("[", "").replace("]", "").trim().toString());
                        } else {
                            values_article.put("categoryId", "");
                        }
                        values_article.put("shareCount", shareCount);
                        values_article.put("likeCount", likeCount);
                        values_article.put("youLike", YouLike);
                        values_article.put("youShare", Yousheare);
                        values_article.put("langid", sessionManager.getLanguageID());
                        values_article.put("userid", sessionManager.getUID());
                        values_article.put("time", currentDateTime.toString());

                        values_like.put("articleId", artid);
                        values_like.put("likeCount", likeCount);
                        values_like.put("userid", sessionManager.getUID());
                        values_like.put("youLike", YouLike);

                        values_share.put("articleId", artid);
                        values_share.put("shareCount", shareCount);
                        values_share.put("userid", sessionManager.getUID());
                        values_share.put("youShare", Yousheare);


                        // Looks the article up by id and the session language, the same key the
                        // update below uses.
                        Cursor c_artid = db.select("ARTICAL_NEW", null, " articleId =? and langid =? ", new String[]{artid, sessionManager.getLanguageID()}, null, null, null);
                        if (c_artid == null) {
                            // Status "4" is the only one that gets an article stored; any other
                            // status leads to removal of an existing copy.
                            if (artstatus.equals("4")) {
                                db.insert("ARTICAL_NEW", values_article);
                                db.insert("LIKE", values_like);
                                db.insert("SHARE", values_share);
                            }
                        } else if (artstatus.equals("4")) {
                            // An article already present is overwritten; its LIKE and SHARE rows
                            // are matched by user and article id rather than language.
                            if (db.select("ARTICAL_NEW", null, " articleId =? and langid =? ", new String[]{artid, sessionManager.getLanguageID()}, null, null, null).moveToFirst()) {
                                db.update("ARTICAL_NEW", values_article, "articleId =? and langid=?", new String[]{artid, sessionManager.getLanguageID()});
                                db.update("LIKE", values_like, "userid =? and articleId =?", new String[]{sessionManager.getUID(), artid});
                                db.update("SHARE", values_share, "userid =? and articleId =?", new String[]{sessionManager.getUID(), artid});
                            } else {
                                // Only articles that were not there before are recorded for the
                                // broadcast; updated ones are not.
                                newArticleIds.add(artid);
                                db.insert("ARTICAL_NEW", values_article);
                                db.insert("LIKE", values_like);
                                db.insert("SHARE", values_share);
                            }
                        } else if (!artstatus.equals("4")) {
                            if (db.select("ARTICAL_NEW", null, " articleId =? and langid =? ", new String[]{artid, sessionManager.getLanguageID()}, null, null, null).moveToFirst()) {
                                // The existence check uses id and language, but these deletes
                                // match on articleId alone, removing the article's rows for every
                                // language.
                                db.delete("ARTICAL_NEW", " articleId =?", new String[]{artid});
                                db.delete("LIKE", " articleId =?", new String[]{artid});
                                db.delete("SHARE", " articleId =?", new String[]{artid});
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.d("====JSONException=", "====---" + e.toString());
            e.printStackTrace();
        }
    }
}
