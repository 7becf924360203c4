/*
 * Writes category data from a server JSON response, plus a "newstart" value, into local database
 * tables keyed by the session's current language. Both methods go through one shared instance.
 * Each call rebinds the context and session manager, and opens the database helper only the first
 * time it is needed. Category rows are inserted, updated or deleted depending on each entry's
 * status.
 */
package SelvoTec.HashMapClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.Html;

import org.json.JSONArray;
import org.json.JSONObject;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

public class CategoryInsertManager {

    public static CategoryInsertManager categoryInsertManager;
    /**
     * Creates the instance lazily on first use, and every later call returns that same object.
     */
    public static CategoryInsertManager getInstance() {
        if(categoryInsertManager==null){
            categoryInsertManager= new CategoryInsertManager();
        }
        return categoryInsertManager;
    }

    public Context context;
    public SessionManager sessionManager;
    public DBHelper db;



    public  void InsertCatNewStart(Context context1,String newStart)
    {
        this.context=context1;
        sessionManager=new SessionManager(context);


         // The helper is fetched only once, so later calls keep using the first helper even when
         // they pass a different context.
         if(db==null) {
             db = DBHelper.getInstance(context);
         }

        ContentValues newValues = new ContentValues();
        newValues.put("newstart",newStart);
        newValues.put("catid","0");
        newValues.put("langaugeId",sessionManager.getLanguageID());
        // Changes only the CATNEWSTART row whose catid is "0" for the current language id.
        db.update("CATNEWSTART",newValues,"langaugeId = ? AND catid = ?",new String[]{sessionManager.getLanguageID(),"0"});
    }


    public  void InsertCategoryDb(Context context1,String response)
    {
        this.context=context1;
        sessionManager=new SessionManager(context);


        if(db==null) {
            db = DBHelper.getInstance(context);
        }
        // Any parse or database exception is swallowed, so categories handled before the failure
        // stay written and the rest are skipped.
        try{
            // One ContentValues is reused for every category, which is safe because each pass
            // overwrites all six keys.
            ContentValues categerylangaugeValues = new ContentValues();
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataResponse = jsonObject.getJSONObject("data");
            JSONArray categories = dataResponse.getJSONArray("categories");
            if(categories.length()>0)
            {
                String firstCategoryName=categories.getJSONObject(0).getString("categoryName");
                // Html.fromHtml turns markup into plain text, so a name like "A &amp; B" is stored
                // in the session as "A & B".
                sessionManager.setFRISTCATEGERYSELECT(Html.fromHtml(firstCategoryName).toString());
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject itemCategories = categories.getJSONObject(i);
                    String categoryId = itemCategories.getString("categoryId");
                    String categoryName = itemCategories.getString("categoryName");
                    String sortNumber = itemCategories.getString("sortNumber");
                    String status = itemCategories.getString("status");
                    // A non-numeric status makes parseInt throw, which ends the whole loop through
                    // the outer catch.
                    int status_check = Integer.parseInt(status);

                    categerylangaugeValues.put("categoryId", categoryId);
                    categerylangaugeValues.put("categoryName", categoryName);
                    categerylangaugeValues.put("sortNumber", sortNumber);
                    categerylangaugeValues.put("status_check", status);
                    categerylangaugeValues.put("langaugeId", sessionManager.getLanguageID());
                    // Stores epoch seconds, for example 1700000000123 ms divided by 1000 gives
                    // "1700000000".
                    categerylangaugeValues.put("time", String.valueOf(System.currentTimeMillis() / 1000L).toString());
                    // This first lookup matches the category id in any language, and only a null
                    // cursor leads to the insert-only branch.
                    Cursor cursorCategoryLangauge = db.select("CATEGORYLANGAUGE", null, "categoryId=? ", new String[]{categoryId}, null, null, null);
                    if (cursorCategoryLangauge == null) {
                        // With no cursor, only active categories (status 1) get a row, and
                        // inactive ones are ignored.
                        if (status_check == 1) {
                            db.insert("CATEGORYLANGAUGE", categerylangaugeValues);
                        }
                    } else {
                        // inactive categories are removed for the current language
                        if (!status.equals("1")) {
                            Cursor cursor = db.select("CATEGORYLANGAUGE", null, "categoryId =? and langaugeId =?", new String[]{categoryId, sessionManager.getLanguageID()}, null, null, null);
                            if (cursor.moveToFirst()) {
                                db.delete("CATEGORYLANGAUGE", " categoryId =? and langaugeId =?", new String[]{categoryId, sessionManager.getLanguageID()});
                            }
                        }
                        // Active categories are upserted: the row for this id and language is
                        // updated if it exists, otherwise inserted.
                        if (status_check == 1) {
                            Cursor cursorML = db.select("CATEGORYLANGAUGE", null, "categoryId=? and langaugeId =?", new String[]{categoryId, sessionManager.getLanguageID()}, null, null, null);
                            if (cursorML.moveToFirst()) {
                                db.update("CATEGORYLANGAUGE", categerylangaugeValues, "categoryId =? and langaugeId =?", new String[]{categoryId, sessionManager.getLanguageID()});
                            } else {
                                db.insert("CATEGORYLANGAUGE", categerylangaugeValues);
                            }
                        }
                    }
                }

            }
        }
        catch (Exception e)
        {

        }


    }

}
