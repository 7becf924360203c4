/*
 * Reads two local tables, CATEGORYLANGAUGE and ARTICAL_NEW, through a shared DBHelper and hands
 * each result back as a Cursor. Every query method is a single select filtered by language,
 * category or name, and several sort by artUpdateCount or time, highest first. The caller owns
 * each returned Cursor and must close it. CheckDb reports whether both tables already hold rows
 * for language id "1".
 */
package cyreren.com.cyreren;

import android.app.Activity;
import android.database.Cursor;

public class Databasecomman {
	public  Activity context;
   public  DBHelper db;
   public  boolean checkcursor;
   /**
    * In a newly made object db is still null, so every instance fetches the DBHelper singleton for
    * the given activity.
    */
   public Databasecomman(Activity context) {
		this.context=context;
		if(db==null)
			db=	DBHelper.getInstance(context);
	}
   /**
    * Returns true only when both tables have at least one row for language "1"; for example, 4
    * categories and 0 articles gives false. The answer is also kept in checkcursor.
    */
   public boolean CheckDb(){
		Cursor cursor=db.select("CATEGORYLANGAUGE", null, "langaugeId=? ", new String[]{"1"}, null, null, null);
		Cursor cursor1=db.select("ARTICAL_NEW", null, "langid=? ", new String[]{"1"}, null, null, null);
		if(cursor.getCount()>0 && cursor1.getCount()>0)
			checkcursor=true;
		else
			checkcursor=false;
        return checkcursor;
			}
	public Cursor CategoryListing(String categoryId){
		Cursor cursor=db.select("CATEGORYLANGAUGE", null, "categoryId=? ", new String[]{categoryId}, null, null, null);
		return cursor;
	}
	public Cursor ArticalListing(){
		Cursor cursor=db.select("ARTICAL_NEW", null, null, null, null, null, null);
		return cursor;
	}
	/**
	 * Rows of one language, highest artUpdateCount first; this is the same query as
	 * GetALLArticalMainScreen, LIKEALLARTICAL and ShareALLARTICAL.
	 */
	public Cursor GetAllArticalFromDB(String langid){
		Cursor cursor=db.select("ARTICAL_NEW", null, "langid =? ", new String[]{langid}, null, null, " artUpdateCount DESC");
		return cursor;
	}
	/**
	 * Categories of one language, sorted by the time column with the largest value first.
	 */
	public Cursor GetAllCatgeoryFromDB(String lid){
		Cursor cursor=db.select("CATEGORYLANGAUGE", null, "langaugeId=? ", new String[]{lid},null,null, " time  DESC ");
		return cursor;
	}
	/**
	 * Only reads: it returns the categories whose categoryName equals the given text exactly.
	 */
	public Cursor InsertCatgeoryMainScreen(String categoryName){
		Cursor cursor=db.select("CATEGORYLANGAUGE", null, "categoryName=? ", new String[]{categoryName}, null, null, null);
		return cursor;
	}
	public Cursor GetALLCategoryMainScreen(String langid){
		Cursor cursor=db.select("CATEGORYLANGAUGE", null, "langaugeId=? ", new String[]{langid}, null, null, null);
		return cursor;
	}
	public Cursor InsertArticalMainScreen(String langid){
		Cursor cursor1 = db.select("ARTICAL_NEW", null, "langid=? ", new String[]{langid}, null, null, null);
		return cursor1;
	}
	public Cursor GetALLArticalMainScreen(String langid){
		Cursor cursor1 = db.select("ARTICAL_NEW", null, "langid=? ", new String[]{langid}, null, null, "artUpdateCount DESC");
		return cursor1;
	}
	/**
	 * Every article of every language, unsorted; this is the same query as ArticalListing.
	 */
	public Cursor INSERTALLArticalMainScreenBYLEFTDRAWER(){
		Cursor cursor1 = db.select("ARTICAL_NEW", null, null, null, null, null, null);
		return cursor1;
	}
	/**
	 * Both conditions must hold, so an article is returned only if it is in that category and in
	 * that language, highest artUpdateCount first.
	 */
	public Cursor GetALLArticalMainScreenBYLEFTDRAWER(String catid,String langid){
		Cursor cursor1 = db.select("ARTICAL_NEW", null, " categoryId =? AND langid =?", new String[]{catid,langid}, null, null,  " artUpdateCount  DESC ");
		return cursor1;
	}
	public Cursor LIKEALLARTICAL(String langid){
		Cursor cursor = db.select("ARTICAL_NEW",null,"langid=? ", new String[]{langid},null,null,"artUpdateCount DESC");
		return cursor;
	}
	public Cursor LikeArticalbyCatgeory(String catid,String lid){
		Cursor cursor1 = db.select("ARTICAL_NEW", null,  "categoryId =? AND langid =?", new String[]{catid,lid},null, null,  " artUpdateCount DESC");
		return cursor1;
	}
	public Cursor ShareALLARTICAL(String langid){
		Cursor cursor = db.select("ARTICAL_NEW", null, "langid=? ", new String[]{langid},
				null, null,  " artUpdateCount DESC");
		return cursor;
	}
	public Cursor ShareArticalbyCatgeory(String catid,String lid){
		Cursor cursor1 = db.select("ARTICAL_NEW", null,  "categoryId =? AND langid =?", new String[]{catid,lid},
				null, null,  " artUpdateCount DESC");
		return cursor1;
	}
	
}
