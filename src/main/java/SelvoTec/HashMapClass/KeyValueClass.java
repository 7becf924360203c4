/*
 * Builds JSON request bodies for category and article fetches from paging positions stored per
 * language and category in the CATNEWSTART and ARTNEWSTART tables, reached through DBHelper. Each
 * method first makes sure a row for the current key exists, inserting one with zero positions if
 * none is found. It then reads that row back and copies values into a JSONObject whose string form
 * is returned. Language id, category id and user id all come from SessionManager at call time.
 */
package SelvoTec.HashMapClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

public class KeyValueClass {
    public Context context;
    public DBHelper db;
    public SessionManager sessionManager;

    /**
     * db is always null here, so the DBHelper singleton is always fetched.
     */
    public KeyValueClass(Context context) {
        if (db == null) {
            this.db = DBHelper.getInstance(context);
        }
        sessionManager = new SessionManager(context);
    }

    public String getCategoryValueKey() {
        JSONObject jsonObject = new JSONObject();
        Cursor existingRow = db.select("CATNEWSTART", null, " langaugeId =? AND catid =?", new String[]{sessionManager.getLanguageID(), "0"}, null, null, null);
        // The insert runs only when no row matches, so a later call finds the row inserted earlier
        // instead of adding another.
        if (existingRow.moveToFirst()) {

            // do nothing...
        } else {

            ContentValues cv = new ContentValues();
            cv.put("langaugeId", sessionManager.getLanguageID());
            cv.put("catid", "0");
            cv.put("newStart", "0");
            db.insert("CATNEWSTART", cv);
        }
        Cursor pagingRow = db.select("CATNEWSTART", null, " langaugeId =? AND catid =?", new String[]{sessionManager.getLanguageID(), "0"}, null, null, null);
        // newStart and catId are read from the row but only languageId reaches the JSON, which
        // always carries limit 0 and start 0; if no row is found even after the insert, the result
        // is {}.
        String languageId = "", newStart = "1", catId;
        if (pagingRow.moveToFirst()) {
            do {
                languageId = pagingRow.getString(pagingRow.getColumnIndex("langaugeId"));
                newStart = pagingRow.getString(pagingRow.getColumnIndex("newStart"));
                catId = pagingRow.getString(pagingRow.getColumnIndex("catid"));
                try {
                    jsonObject.put("languageId", languageId);
                    jsonObject.put("limit", 0);
                    jsonObject.put("start", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (pagingRow.moveToNext());
        }
        return jsonObject.toString();
    }

    public String getArticalValueKey() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Writes "0" as the session's selected category before the lookup, which takes its
            // category key from getcatid.
            sessionManager.setSELECTEDCATEGERY("0");
            Cursor existingRow = db.select("ARTNEWSTART", null, " langaugeId =? and catid =?", new String[]{sessionManager.getLanguageID(), sessionManager.getcatid()}, null, null, null);
            Log.d("==getCount=--", "===-v-" + existingRow.getCount());

            if (existingRow.moveToFirst()) {

            } else {
                ContentValues cv = new ContentValues();
                cv.put("langaugeId", sessionManager.getLanguageID());
                cv.put("catid", sessionManager.getcatid());
                cv.put("newStart", "0");
                cv.put("newEnd", "0");
                db.insert("ARTNEWSTART", cv);
            }
            Cursor pagingRow = db.select("ARTNEWSTART", null, " langaugeId =? and catid =?", new String[]{sessionManager.getLanguageID(), sessionManager.getcatid()}, null, null, null);
            // This logs the count of the first cursor, not of pagingRow.
            Log.d("==getCount=--", "===-v1-" + existingRow.getCount());
            // When several rows match, the loop keeps the last one's values, and the JSON is
            // filled only when a row exists; otherwise the method returns {}.
            String languageId = "", newStart = "1", newEnd = "0";
            if (pagingRow.moveToFirst()) {
                do {
                    languageId = pagingRow.getString(pagingRow.getColumnIndex("langaugeId"));
                    newStart = pagingRow.getString(pagingRow.getColumnIndex("newStart"));
                    newEnd = pagingRow.getString(pagingRow.getColumnIndex("newEnd"));

                } while (pagingRow.moveToNext());
                jsonObject.put("languageId", languageId);
                jsonObject.put("categoryId", sessionManager.getcatid());
                // For a freshly inserted row the body holds start "0", startAt "0" and endAt "0"
                // with limit "5"; start and startAt always carry the same newStart value.
                jsonObject.put("limit", "5");
                jsonObject.put("platform", "2");
                jsonObject.put("userId", sessionManager.getUID());
                jsonObject.put("start", newStart);
                jsonObject.put("startAt", newStart);
                jsonObject.put("endAt", newEnd);

            }
            Log.d("getArticalValueKey", "===----" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("e", "===--e--" + e.toString());
        }

        return jsonObject.toString();
    }
}
