/*
 * Answers paging questions about locally cached articles by querying the CyreRen SQLite database,
 * filtered by language and category ids read from SessionManager at call time. Each query method
 * opens the database by name, reads one cursor, then closes the cursor and the database before
 * returning, so no connection is held between calls. Two methods test whether a row with given end
 * bounds exists. The other two look up rows holding the smallest counter value, for the current
 * language and, unless the category id is "0", the current category.
 */
package SelvoTec.HashMapClass;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

public class Cusrorclass {

    public Context context;
    public GlobalArrayList globalArrayList;
    public DBHelper db;
    public SessionManager sessionManager;

    /**
     * db and globalArrayList are still null when the constructor runs, so both checks always pass;
     * db comes from DBHelper.getInstance and globalArrayList is the shared GlobalArrayList
     * instance.
     */
    public Cusrorclass(Context context) {
        this.context = context;
        if (db == null) {
            this.db = DBHelper.getInstance(context);
        }
        sessionManager = new SessionManager(context);
        if (globalArrayList == null) {
            this.globalArrayList = GlobalArrayList.getInstance();
        }

    }

    public boolean ChecknewendisPresentSplashScreen(String start, String end) {
        // Each call opens the "CyreRen" database directly, creating it if absent; the
        // DBHelper held in the field is not used here.
        SQLiteDatabase db = context.openOrCreateDatabase("CyreRen", Context.MODE_PRIVATE, null);
        // Returns true when at least one row matches the session language id, the session category
        // id and both given startat and endat values.
        Cursor cursor = db.rawQuery("select * from ARTWEBDB where langaugeId = ? and catid = ? and startat = ? and endat = ?", new String[]{sessionManager.getLanguageID(), sessionManager.getcatid(), start, end});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        System.out.println("=====getCount---" + count);
        if (count > 0) {
            System.out.println("=====getCount---" + "true");
            return true;
        } else {
            System.out.println("=====getCount---" + "false");
            return false;
        }
    }


    public int GetMinimumValue() {
        SQLiteDatabase db = context.openOrCreateDatabase("CyreRen", Context.MODE_PRIVATE, null);
        Cursor cursor = null;
        // Both start at "0", so when no row matches the method returns 0.
        String newend_value = "0", newstart_value = "0", catId;
        catId = sessionManager.getcatid();
        // A category id of "0" drops the catid filter from both the outer query and the min
        // subquery; any other value restricts both, and catId must not be null.
        if (catId.equals("0")) {
            cursor = db.rawQuery("select * from ARTWEBDB where langaugeId = ? and newend = (select min(newend) from ARTWEBDB where langaugeId = ?)", new String[]{sessionManager.getLanguageID(), sessionManager.getLanguageID()});
        } else {
            cursor = db.rawQuery("select * from ARTWEBDB where langaugeId = ? and catid = ? and newend = (select min(newend) from ARTWEBDB where langaugeId = ? and catid = ?)", new String[]{sessionManager.getLanguageID(), sessionManager.getcatid(), sessionManager.getLanguageID(), sessionManager.getcatid()});
        }

        // Every row tied for the minimum newend is visited and each overwrites the values, so the
        // last row read wins; newstart_value is only logged.
        if (cursor.moveToFirst()) {
            do {
                newend_value = cursor.getInt(cursor.getColumnIndex("newend")) + "";
                newstart_value = cursor.getInt(cursor.getColumnIndex("newstart")) + "";
                System.out.println("=====newend21---" + newend_value + "newstart at -- " + newstart_value);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // parseInt always gets digits here, because the value comes from getInt or the "0"
        // default.
        return Integer.parseInt(newend_value);
    }

    public boolean ChecknewendForLoadMore(String newend) {
        SQLiteDatabase db = context.openOrCreateDatabase("CyreRen", Context.MODE_PRIVATE, null);
        // Language and category are written into the SQL as the fixed values 1 and 0 rather than
        // taken from the session; only endat is bound from the argument.
        Cursor cursor = db.rawQuery("select * from ARTWEBDB where langaugeId = " + 1 + " and catid = " + 0 + " and endat = ?", new String[]{newend});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        System.out.println("=====getCount---" + count);
        if (count > 0) {
            System.out.println("=====getCount---" + "true");
            return true;
        } else {
            System.out.println("=====getCount---" + "falue");
            return false;
        }
    }


    public String GetMinimumValue11() {

        SQLiteDatabase db = context.openOrCreateDatabase("CyreRen", Context.MODE_PRIVATE, null);
        Cursor cursor = null;
        String catId, artUpdateCount;
        catId = sessionManager.getcatid();
        if (catId.equals("0")) {
            cursor = db.rawQuery("select * from ARTICAL_NEW where langid = ? and artUpdateCount = (select min(artUpdateCount) from ARTICAL_NEW where langid = ?)", new String[]{sessionManager.getLanguageID(), sessionManager.getLanguageID()});
        } else {
            // categoryId is matched with LIKE and % on both sides, so a category id of 2 also
            // matches stored values such as 12 or 23.
            cursor = db.rawQuery("select * from ARTICAL_NEW where langid = ? and categoryId LIKE ? and artUpdateCount = (select min(artUpdateCount) from ARTICAL_NEW where langid = ? and categoryId LIKE ?)", new String[]{sessionManager.getLanguageID(), "%" + sessionManager.getcatid() + "%", sessionManager.getLanguageID(), "%" + sessionManager.getcatid() + "%"});
        }

        // The loop only reads and logs artUpdateCount; that value does not reach the return.
        if (cursor.moveToFirst()) {
            do {
                artUpdateCount = cursor.getString(cursor.getColumnIndex("artUpdateCount")) + "";
                System.out.println("=====artUpdateCount---" + artUpdateCount);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // Returns the constant "0" whatever the query found.
        return "0";
    }

}
