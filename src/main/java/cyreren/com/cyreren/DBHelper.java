/*
 * Creates and opens the app's local SQLite database and hands out one shared helper for it. The
 * static strings hold the CREATE TABLE statements. onCreate runs all seventeen of them, and
 * onUpgrade drops thirteen tables for certain old versions before calling onCreate again to
 * rebuild them. getInstance builds a single helper on demand, and its constructor opens a writable
 * handle at once. The insert, update, delete, select, query and notification methods all run
 * through that one handle until closeDb closes it.
 */
package cyreren.com.cyreren;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Every statement uses IF NOT EXISTS, so running onCreate on a database that already holds some of
 * the tables only adds the missing ones. Most columns are VARCHAR, which SQLite gives text
 * affinity, so counts, sort numbers and ids are stored and compared as text: ordering by such a
 * column puts "10" before "9" unless the query casts it.
 */
public class DBHelper extends SQLiteOpenHelper {

    //BOOKMARK WHEN LOGIN
    public static final String BOOKMARKLOGIN = "CREATE TABLE IF NOT EXISTS BOOKMARKLOGIN" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "userid VARCHAR," +
            "isflag VARCHAR," +
            "bookmarkcount VARCHAR" +
            ")";


    //BOOKMARK WHEN LOGOUT
    public static final String BOOKMARKLOGOUT = "CREATE TABLE IF NOT EXISTS BOOKMARKLOGOUT" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "bookmarkcount VARCHAR" +
            ")";

    //   SELECT CATEGORY
    public static final String CREATE_CATSELECTION = "CREATE TABLE IF NOT EXISTS CATSELECTION" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "categoryId VARCHAR NOT NULL," +
            "categoryName VARCHAR," +
            "status_check VARCHAR," +
            "time VARCHAR," +
            "sortNumber VARCHAR," +
            "userid VARCHAR," +
            "langaugeId VARCHAR" +
            ")";


    //    article
    public static final String CREATE_ARTICAL_TABLE = "CREATE TABLE IF NOT EXISTS ARTICAL_NEW" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "articleTitle VARCHAR," +
            "articleShortDescription VARCHAR," +
            "authorName VARCHAR," +
            "videoLink VARCHAR," +
            "authorDate VARCHAR," +
            "articleImage VARCHAR," +
            "categoryId VARCHAR," +
            "youLike VARCHAR," +
            "youShare VARCHAR," +
            "artType VARCHAR," +
            "articalVideo VARCHAR," +
            "shareCount VARCHAR," +
            "likeCount VARCHAR," +
            "langid VARCHAR," +
            "time VARCHAR," +
            "linkType VARCHAR," +
            "artSortNumber VARCHAR," +
            "artUpdateCount VARCHAR," +
            "status VARCHAR," +
            "isbookmark VARCHAR," +
            "templeIds VARCHAR," +
            "userid VARCHAR" +
            ")";

    //ARTICAL COUNT TABLE
    public static final String CREATE_CAT_ARTICAL = "CREATE TABLE IF NOT EXISTS CatArt" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "catId VARCHAR NOT NULL," +
            "catSortId VARCHAR," +
            "userid VARCHAR," +
            "langid VARCHAR," +
            "articleId VARCHAR," +
            "status VARCHAR" +
            ")";

    //    like count
    public static final String CREATE_LIKE_TABLE = "CREATE TABLE IF NOT EXISTS LIKE" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "likeCount VARCHAR," +
            "userid VARCHAR," +
            "youLike VARCHAR" +
            ")";

    //    like count new table
    public static final String CREATE_LIKE_NEWTABLE = "CREATE TABLE IF NOT EXISTS LIKE_TABLE" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "likeCount VARCHAR," +
            "userid VARCHAR," +
            "allikecount VARCHAR," +
            "youLike VARCHAR" +
            ")";


    //    like count new table when logged out
    public static final String CREATE_LIKE_NEWTABLELOGOUT = "CREATE TABLE IF NOT EXISTS LIKE_TABLE_LOGOUT" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "allikecount VARCHAR" +
            ")";

    //    share count table
    public static final String CREATE_SHARE_TABLE = "CREATE TABLE IF NOT EXISTS SHARE" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "articleId VARCHAR NOT NULL," +
            "shareCount VARCHAR," +
            "userid VARCHAR," +
            "youShare VARCHAR" +
            ")";


    //    WEBSERVICE START AND END
    public static final String CREATE_ARTNEWSTART = "CREATE TABLE IF NOT EXISTS ARTNEWSTART" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "langaugeId VARCHAR NOT NULL," +
            "catid VARCHAR," +
            "newEnd VARCHAR," +
            "newStart VARCHAR" +
            ")";

    //CATEGORY NEW START
    public static final String CATNEWSTART = "CREATE TABLE IF NOT EXISTS CATNEWSTART" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "langaugeId VARCHAR NOT NULL," +
            "catid VARCHAR," +
            "newStart VARCHAR" +
            ")";

    //CATEGORY ARTICLES NEW START
    public static final String LANGAUGE = "CREATE TABLE IF NOT EXISTS LANGAUGE" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "langaugeId VARCHAR NOT NULL," +
            "id VARCHAR," +
            "catid VARCHAR," +
            "newStart VARCHAR" +
            ")";

    //    TOP COUNT
    public static final String TOPCOUNT = "CREATE TABLE IF NOT EXISTS TOPCOUNT" + "(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "langaugeId VARCHAR NOT NULL," +
            "catid VARCHAR," +
            "show VARCHAR," +
            "count VARCHAR" +
            ")";


    // ARTWEB DB
    public static final String ARTWEBDB = "CREATE TABLE IF NOT EXISTS ARTWEBDB" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "langaugeId VARCHAR NOT NULL," +
            "startat VARCHAR," +
            "catid VARCHAR," +
            "endat VARCHAR," +
            "limitat VARCHAR," +
            "newstart INTEGER," +
            "newend INTEGER," +
            "updatecount VARCHAR," +
            "sortnumber VARCHAR," +
            "differance VARCHAR" +
            ")";


    /**
     * item_position has integer affinity and is the column updateItemPosition writes, matched by
     * row _id.
     */
    public static final String CREATE_NOTIFICATION = "CREATE TABLE IF NOT EXISTS NOTIFICATION" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "message VARCHAR NOT NULL," +
            "time VARCHAR," +
            "userid VARCHAR," +
            "title VARCHAR," +
            "item_position INTEGER" +
            ")";

    //    category

    public static final String CREATE_CATEGORY_TABLE_LANGAUGE = "CREATE TABLE IF NOT EXISTS CATEGORYLANGAUGE" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "categoryId VARCHAR NOT NULL," +
            "categoryName VARCHAR," +
            "status_check VARCHAR," +
            "time VARCHAR," +
            "sortNumber VARCHAR," +
            "langaugeId VARCHAR" +
            ")";

    /**
     * Unlike CATEGORYLANGAUGE, this table keeps only the category id, with no name, order or
     * language.
     */
    public static final String CREATE_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS CATEGORY" + "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "categoryId text NOT NULL" +
            ")";

    /**
     * File name of the database that SQLiteOpenHelper opens in the app's private database
     * directory.
     */
    public static final String DB_NAME = "CyreRen";

    /**
     * Stored in the database file; when an installed copy holds a lower number, opening the
     * database runs onUpgrade with that number as oldVersion, e.g. a copy at 6 reaches the
     * oldVersion > 5 branch.
     */
    public static final int DB_VERSION = 7;

    /**
     * Shared instance built by getInstance; stays null until its first call.
     */
    public static DBHelper dbHelper = null;

    /**
     * Opened in the constructor and reused by every wrapper method, so none of them opens its own
     * handle.
     */
    SQLiteDatabase sqLiteDatabase;

    private final String sort_order = "ASC";

    /**
     * Context given at construction; onUpgrade uses it to reach the session.
     */
    Context context;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Assigned before getWritableDatabase, because that call can run onUpgrade right away and
        // the upgrade needs this context.
        this.context = context;
        // Opening here creates the file and runs onCreate on first use, or onUpgrade when the
        // stored version is lower than DB_VERSION, so the methods below find the tables in place.
        this.sqLiteDatabase = this.getWritableDatabase();
    }

    /**
     * Builds the helper on the first call and returns that same object afterwards; the context
     * from the first call is the one kept, and contexts passed later are ignored.
     */
    public static DBHelper getInstance(Context ctx) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(ctx);
        }
        return dbHelper;
    }

    /**
     * Sets item_position on the notification row whose _id equals itemId; SQLite matches table
     * names without regard to case, so "notification" reaches NOTIFICATION. update returns the
     * number of changed rows, so a count of 0, when no row has that id, still returns true.
     */
    public boolean updateItemPosition(long itemId, Integer itemPosition) {
        ContentValues cv = new ContentValues();
        cv.put("item_position", itemPosition);
        int rvalue = sqLiteDatabase.update("notification", cv, "_id" + "=" + itemId, null);
        return rvalue >= 0;
    }

    /**
     * Runs the seventeen CREATE statements on a fresh database, and again from onUpgrade after the
     * drops; tables that were not dropped keep their rows because of IF NOT EXISTS.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ARTICAL_TABLE);
        db.execSQL(CREATE_CATEGORY_TABLE);
        db.execSQL(CREATE_CATEGORY_TABLE_LANGAUGE);
        db.execSQL(CREATE_LIKE_TABLE);
        db.execSQL(CREATE_SHARE_TABLE);
        db.execSQL(CREATE_ARTNEWSTART);
        db.execSQL(CATNEWSTART);
        db.execSQL(LANGAUGE);
        db.execSQL(TOPCOUNT);
        db.execSQL(ARTWEBDB);
        db.execSQL(CREATE_LIKE_NEWTABLE);
        db.execSQL(CREATE_LIKE_NEWTABLELOGOUT);
        db.execSQL(CREATE_NOTIFICATION);
        db.execSQL(CREATE_CAT_ARTICAL);
        db.execSQL(CREATE_CATSELECTION);
        db.execSQL(BOOKMARKLOGIN);
        db.execSQL(BOOKMARKLOGOUT);
    }

    /**
     * Removes the notification row with the given _id and returns true only when a row was
     * actually deleted, e.g. deleting the same id twice gives true, then false.
     */
    public boolean deleteItemRecord(long itemId) {
        int rvalue = sqLiteDatabase.delete("notification", "_id" + "=" + itemId, null);
        return rvalue > 0;
    }

    /**
     * Picks a branch from the stored version: 4 drops thirteen tables; 5 and anything above 5 drop
     * the same thirteen and also log the user out and reset the user id to "0"; versions below 4
     * drop nothing. LANGAUGE, CATSELECTION, BOOKMARKLOGIN and BOOKMARKLOGOUT are in no drop list,
     * so their rows carry over every upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 4) {
            db.execSQL("DROP TABLE IF EXISTS ARTICAL_NEW");
            db.execSQL("DROP TABLE IF EXISTS CATEGORY");
            db.execSQL("DROP TABLE IF EXISTS LIKE");
            db.execSQL("DROP TABLE IF EXISTS SHARE");
            db.execSQL("DROP TABLE IF EXISTS CATEGORYLANGAUGE");
            db.execSQL("DROP TABLE IF EXISTS ARTNEWSTART");
            db.execSQL("DROP TABLE IF EXISTS CATNEWSTART");
            db.execSQL("DROP TABLE IF EXISTS TOPCOUNT");
            db.execSQL("DROP TABLE IF EXISTS ARTWEBDB");
            db.execSQL("DROP TABLE IF EXISTS LIKE_TABLE");
            db.execSQL("DROP TABLE IF EXISTS LIKE_TABLE_LOGOUT");
            db.execSQL("DROP TABLE IF EXISTS NOTIFICATION");
            db.execSQL("DROP TABLE IF EXISTS CatArt");
        }

        if (oldVersion == 5) {
            SessionManager sessionManager = new SessionManager(context);

            db.execSQL("DROP TABLE IF EXISTS ARTICAL_NEW");
            db.execSQL("DROP TABLE IF EXISTS CATEGORY");
            db.execSQL("DROP TABLE IF EXISTS LIKE");
            db.execSQL("DROP TABLE IF EXISTS SHARE");
            db.execSQL("DROP TABLE IF EXISTS CATEGORYLANGAUGE");
            db.execSQL("DROP TABLE IF EXISTS ARTNEWSTART");
            db.execSQL("DROP TABLE IF EXISTS CATNEWSTART");
            db.execSQL("DROP TABLE IF EXISTS TOPCOUNT");
            db.execSQL("DROP TABLE IF EXISTS ARTWEBDB");
            db.execSQL("DROP TABLE IF EXISTS LIKE_TABLE");
            db.execSQL("DROP TABLE IF EXISTS LIKE_TABLE_LOGOUT");
            db.execSQL("DROP TABLE IF EXISTS NOTIFICATION");
            db.execSQL("DROP TABLE IF EXISTS CatArt");

            // Ends the session and resets its stored user id to "0" while the dropped tables are
            // rebuilt empty.
            sessionManager.logoutUser();
            sessionManager.setUID("0");
        }

        // Covers 6 and every later stored version, with the same steps as the version 5 branch.
        if (oldVersion>5) {
            SessionManager sessionManager = new SessionManager(context);

            db.execSQL("DROP TABLE IF EXISTS ARTICAL_NEW");
            db.execSQL("DROP TABLE IF EXISTS CATEGORY");
            db.execSQL("DROP TABLE IF EXISTS LIKE");
            db.execSQL("DROP TABLE IF EXISTS SHARE");
            db.execSQL("DROP TABLE IF EXISTS CATEGORYLANGAUGE");
            db.execSQL("DROP TABLE IF EXISTS ARTNEWSTART");
            db.execSQL("DROP TABLE IF EXISTS CATNEWSTART");
            db.execSQL("DROP TABLE IF EXISTS TOPCOUNT");
            db.execSQL("DROP TABLE IF EXISTS ARTWEBDB");
            db.execSQL("DROP TABLE IF EXISTS LIKE_TABLE");
            db.execSQL("DROP TABLE IF EXISTS LIKE_TABLE_LOGOUT");
            db.execSQL("DROP TABLE IF EXISTS NOTIFICATION");
            db.execSQL("DROP TABLE IF EXISTS CatArt");

            sessionManager.logoutUser();
            sessionManager.setUID("0");
        }

        // Runs for every oldVersion, so even a version with no branch above gains any table
        // onCreate defines that does not exist yet.
        onCreate(db);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, e.g. a row with no articleId in a
     * table where that column is NOT NULL.
     */
    public long insert(String table, ContentValues initialValues) {
        return this.sqLiteDatabase.insert(table, null, initialValues);
    }

    /**
     * Returns how many rows matched where; whereArgs fill its ? placeholders in order.
     */
    public int update(String tableName, ContentValues updatedValues, String where, String[] whereArgs) {
        return this.sqLiteDatabase.update(tableName, updatedValues, where, whereArgs);
    }

    /**
     * Returns the number of rows deleted; a null where clause deletes every row in the table.
     */
    public int delete(String tableName, String where, String[] whereArgs) {
        return this.sqLiteDatabase.delete(tableName, where, whereArgs);
    }

    /**
     * Plain query with no DISTINCT and no LIMIT; the caller receives the open Cursor and has to
     * close it.
     */
    public Cursor select(String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy,
                         String having, String orderBy) {
        return this.sqLiteDatabase.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    /**
     * Same as select but can drop duplicate rows and cap the result, e.g. limitBy "20" returns at
     * most twenty rows.
     */
    public Cursor query(boolean distinct, String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy, String limitBy) {
        return this.sqLiteDatabase.query(distinct, tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limitBy);
    }

    /**
     * Closes the one handle every wrapper uses; getInstance keeps returning this helper, whose
     * sqLiteDatabase field still refers to the closed handle.
     */
    public void closeDb() {
        sqLiteDatabase.close();
    }
}
