/*
 * Builds the in-memory lists the app shows from a local SQLite store: categories, notifications
 * and article feeds. Each article feed has placeholder entries for advertisements and invite
 * screens mixed in, plus an end marker. The article loaders walk a cursor in sort order. For each
 * row they use the first advertisement config entry and AdvertiseManager's inviteScreen to decide
 * whether to call invitescreen or advertisescreen before appending the article. Everything goes
 * into the shared articallist field, which is then published to the GlobalArrayList singleton.
 * Language and category come from SessionManager, and ARTWEBDB lookups report stored range markers
 * for them.
 */
package SelvoTec.HashMapClass;

import Beans.Catagories;

import UrlString.UrlStrings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import notification.Notificationgetter;

import cyreren.com.cyreren.Artical_List_Get;
import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.SessionManager;
import cyreren.com.cyreren.ToastMessages;

public class ContentManagerClass {
	
	public Context context;
	public DBHelper db;
	public SessionManager sessionManager;
	public AdvertiseManager advertiseManager;
	/**
	 * Static, so one value is shared by every instance; getArticals sets it to the first row's
	 * sort number, the largest by absolute value since rows come in descending ABS order.
	 */
	public static String Maxsornumber="0";
	public static String updatecount="0";
	/**
	 * While this parses as 0 the loop treats the current row as the first, so a first row whose
	 * sort number is "0" sends the next row down the first-row path too.
	 */
	public static String CheckNextValue="0";
	public GlobalArrayList globalArrayList;
	boolean valuedate=false,valuetime=false;
	/**
	 * Shared output buffer: the loaders, invitescreen and advertisescreen all append here in call
	 * order, so a placeholder lands right before the article appended after it.
	 */
	ArrayList<Artical_List_Get> articallist = new ArrayList<>();

	/**
	 * Takes the shared DBHelper and GlobalArrayList singletons and creates a fresh SessionManager
	 * and AdvertiseManager for this context.
	 */
	public ContentManagerClass(Context context) {
		this.context = context;

		if (db == null)
			db = DBHelper.getInstance(context);
		sessionManager = new SessionManager(this.context);
		if (globalArrayList == null)
			globalArrayList = GlobalArrayList.getInstance();
		advertiseManager=new AdvertiseManager(context);
	}
	/**
	 * Reads the current language's categories, publishes them to GlobalArrayList and stores the
	 * first category's name in the session. With no rows the global list stays cleared, nothing is
	 * published and an empty list is returned. An exception while reading is logged, and the rows
	 * read so far are returned without being published.
	 */
	public  ArrayList<Catagories> getcategory() {

		ArrayList<Catagories> catlist = new ArrayList<Catagories>();
		// opening or creating database
		globalArrayList.getCatgeoryList().clear();
		SQLiteDatabase mydatabase = context.openOrCreateDatabase("CyreRen", context.MODE_PRIVATE, null);
		// The language id is put into the SQL text unquoted, and ABS makes text sort numbers order
		// by numeric value, lowest first.
		Cursor cursor = mydatabase.rawQuery("select * from CATEGORYLANGAUGE where langaugeId = "
						+ sessionManager.getLanguageID()+" order" +
						" by ABS(sortNumber) asc"
				,null);

		try {
			if (cursor.moveToFirst()) {
				do {
				String categoryId = cursor.getString(cursor.getColumnIndex("categoryId"));
				String langaugeId = cursor.getString(cursor.getColumnIndex("langaugeId"));
				String status_check = cursor.getString(cursor.getColumnIndex("status_check"));
				String categoryName = cursor.getString(cursor.getColumnIndex("categoryName"));
				String sortNumber=cursor.getString(cursor.getColumnIndex("sortNumber"));
					Log.d("=sortNumber==","sortNumber--"+sortNumber);
					Catagories category =new Catagories(categoryId,categoryName,langaugeId,status_check,sortNumber);
					catlist.add(category);
				} while (cursor.moveToNext());
				// Published only after every row is read; the session then gets the name of the
				// lowest-sorted category from the published list.
				GlobalArrayList.getInstance().SetCatgeoryList(catlist);
				if (catlist.size()>0){
					String catresult=globalArrayList.getCatgeoryList().get(0).getCategoryName().toString();
					sessionManager.setFRISTCATEGERYSELECT(catresult);
				}
			}
		} catch (Exception e) {
			Log.d("e.toString","===--e.toString---"+e.toString());
		} finally {
			cursor.close();
		}
		return catlist;
	}
	/**
	 * Builds the main feed for the current language from ARTICAL_NEW, and only rows whose status
	 * is "4" become articles. With no rows nothing is published and the global list is left
	 * cleared. It also leaves Maxsornumber, CheckNextValue and UrlStrings.DBCOUNTER holding the
	 * first and last sort numbers it read.
	 */
	public  void getArticals() {
		System.out.println("getAdvertisementArray-----"+GlobalArrayList.getAdvertisementArray().size());
		CheckNextValue="0";
		GlobalArrayList.getInstance().getArticalList().clear();
		// ABS makes the text sort numbers order by numeric value, largest first.
		Cursor cursor = db.select("ARTICAL_NEW", null, "langid =?", new String[] {sessionManager.getLanguageID()},null, null, " ABS(artSortNumber) desc");

		System.out.println("cursor count"+cursor.getCount());
		// j counts the first row plus each later status-4 row and sets the placeholder rhythm; ad
		// counts filled slots, adv is the next ad index, and sharecount is the slot number at
		// which an invite replaces an ad.
		int adv=0,ad=0,j=0,showAdvtAfterArticles=0,sharecount=0,showShareScreenAfterAdvt=0;
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();

			// Only the first config entry sets the spacing, and both values must parse as
			// integers.
			if (GlobalArrayList.getAdvertisementArray().size()>0){
				showAdvtAfterArticles=Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
				showShareScreenAfterAdvt=Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
				sharecount=showShareScreenAfterAdvt;
			}
			do
			{
			String articleId = cursor.getString(cursor.getColumnIndex("articleId"));
			String articleTitle = cursor.getString(cursor.getColumnIndex("articleTitle"));
			String articleShortDescription = cursor.getString(cursor.getColumnIndex("articleShortDescription"));
			String authorName = cursor.getString(cursor.getColumnIndex("authorName"));
			String videoLink = cursor.getString(cursor.getColumnIndex("videoLink"));
			String authorDate = cursor.getString(cursor.getColumnIndex("authorDate"));
			String articleImage = cursor.getString(cursor.getColumnIndex("articleImage"));
			String categoryId = cursor.getString(cursor.getColumnIndex("categoryId"));
				String artUpdateCount=cursor.getString(cursor.getColumnIndex("artUpdateCount"));
			String shareCount = cursor.getString(cursor.getColumnIndex("shareCount"));
			String likeCount =  cursor.getString(cursor.getColumnIndex("likeCount"));
			String youLike = cursor.getString(cursor.getColumnIndex("youLike"));
				String youShare=cursor.getString(cursor.getColumnIndex("youShare"));
			String  artType =cursor.getString(cursor.getColumnIndex("artType"));
			String articalVideo = cursor.getString(cursor.getColumnIndex("articalVideo"));
			String  linkType =cursor.getString(cursor.getColumnIndex("linkType"));
			String  artSortNumber =cursor.getString(cursor.getColumnIndex("artSortNumber"));
				String status=cursor.getString(cursor.getColumnIndex("status"));
				String artTimings=cursor.getString(cursor.getColumnIndex("templeIds"));
				String isbookmark=cursor.getString(cursor.getColumnIndex("isbookmark"));
				Log.d("artSortNumber","==artSortNumber=----"+artSortNumber);

			if (Integer.parseInt(CheckNextValue)==0)
			{
				// Maxsornumber keeps this first, newest row's sort number. CheckNextValue is static
				// and ends up holding the last row's, the smallest read, since rows are in
				// descending order. The value must parse as an integer on the next row.
				CheckNextValue=cursor.getString(cursor.getColumnIndex("artSortNumber"));
				Maxsornumber=cursor.getString(cursor.getColumnIndex("artSortNumber"));
				// j is counted for the first row even when its status is not "4", so slot
				// positions are measured from it.
				j++;
				if (status.equals("4")) {
					Artical_List_Get article = new Artical_List_Get(articleId, articleTitle, articleShortDescription, authorName, videoLink, authorDate, articleImage, categoryId, shareCount, likeCount, youLike, youShare, artType, articalVideo, linkType, artUpdateCount, artSortNumber, artTimings, isbookmark);
					articallist.add(article);
				}
			}
			else {
				CheckNextValue=cursor.getString(cursor.getColumnIndex("artSortNumber"));
				if (status.equals("4")) {
					if (GlobalArrayList.getAdvertisementArray().size() > 0) {
						// Example with showAdvtAfterArticles 3 and showShareScreenAfterAdvt 2:
						// slots open at j 3, 6, 9, 12, 15, 18. Slots 0 and 1 get ads 0 and 1. At
						// slot 2, ad equals sharecount 2, so an invite goes in and sharecount
						// becomes 5. Slots 3 and 4 get ads, and the invite returns at slot 5. The
						// modulo needs a nonzero showAdvtAfterArticles.
						if (j % showAdvtAfterArticles == 0 && j > 0) {
							if (ad == sharecount) {
								invitescreen();
								sharecount = sharecount + showShareScreenAfterAdvt + 1;
							} else {
								// Wraps the ad index so configured ads repeat in order when there
								// are more slots than entries.
								if (adv >= GlobalArrayList.getAdvertisementArray().size()) {
									adv = 0;
								}
								advertisescreen(adv);
								adv++;
							}
							ad++;
						}
					} else {
						// This runs only when no advertisement config is loaded. With a
						// connection, an invite is added every inviteScreen articles, and an
						// inviteScreen of "0" disables it. Without a connection, the alert dialog
						// is shown once, at the first qualifying row.
						if (NetworkUtil.getConnectivityStatus(context)) {
							if (Integer.parseInt(advertiseManager.inviteScreen) != 0) {
								if (j % Integer.parseInt(advertiseManager.inviteScreen) == 0 && j>0) {
									invitescreen();
								}
							}
						} else if (j == 1) {
							ToastMessages.getAlertDialog(context);
						} }

					// j rises only after the slot check, so a slot found at j goes in before this
					// article is appended.
					j++;
					Artical_List_Get article = new Artical_List_Get(articleId, articleTitle, articleShortDescription, authorName, videoLink, authorDate, articleImage, categoryId, shareCount, likeCount, youLike, youShare, artType, articalVideo, linkType, artUpdateCount, artSortNumber, artTimings, isbookmark);
					articallist.add(article);
				}
			}

			// Overwritten on every row, so it ends holding the last row's sort number, the
			// smallest by absolute value.
			UrlStrings.DBCOUNTER=cursor.getString(cursor.getColumnIndex("artSortNumber"));
			}
			while (cursor.moveToNext());
			// end-of-list marker entry
			Artical_List_Get trailer = new Artical_List_Get("3", "3", "3", "3", "3", "3", "3", "3","3", "3", "3", "3", "3", "3", "3", "3","3", "3","3");
			articallist.add(articallist.size(), trailer);
			GlobalArrayList.getInstance().SetArticalList(articallist);
			cursor.close();
		}
	}
	/**
	 * Rebuilds the feed for the current language and selected category with the placeholder rules
	 * of getArticals, but it takes every matching row whatever its status and counts slots by
	 * cursor position. The inviteScreen check here runs whether or not advertisement config
	 * exists. With both present, one row can get an ad or invite slot and then an extra invite.
	 * When offline, the alert is raised at the first row.
	 */
	public  void getArticals_refresh() {

		GlobalArrayList.getInstance().getArticalList().clear();
		SQLiteDatabase mydatabase = context.openOrCreateDatabase("CyreRen", context.MODE_PRIVATE, null);

		// categoryId holds the article's categories as JSON objects, so the LIKE filter matches the
		// quoted catId, and an id of "1" does not match "12".
		String filterString = "%\"catId\":\"" + sessionManager.getcatid() + "\"%";
		String[] filterArgs = {filterString};
		// The language id is concatenated, while the catId pattern is bound through the single
		// placeholder.
		Cursor cursor = mydatabase.rawQuery("select * from ARTICAL_NEW where langid = "
				+ sessionManager.getLanguageID() + " and categoryId like ?" + " order by ABS(artSortNumber) desc",filterArgs);

		System.out.println("cursor count"+cursor.getCount());
		// Here adv counts filled slots and i is the next ad index, the reverse of the roles these
		// names have in getArticals.
		int adv=0,i=0,showAdvtAfterArticles=0,sharecount=0,showShareScreenAfterAdvt=0;
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();

			if (GlobalArrayList.getAdvertisementArray().size()>0){
				showAdvtAfterArticles=Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
				showShareScreenAfterAdvt=Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
				System.out.println("sharecount"+showShareScreenAfterAdvt);
				sharecount=showShareScreenAfterAdvt;
			}
		do
		{
			if (GlobalArrayList.getAdvertisementArray().size()>0){
			// Position 0 never opens a slot; with showAdvtAfterArticles 4, slots come before the
			// rows at positions 4, 8 and 12, that is after every four articles.
			if (cursor.getPosition()% showAdvtAfterArticles == 0 && cursor.getPosition() > 0) {
				System.out.println("adv count"+sharecount);
				System.out.println("adv count"+adv);
				if (adv == sharecount) {
					Log.d("ShareScreenAfterAdvt","andi--"+sharecount);
					Log.d("===i", "andi--"+adv);
					invitescreen();
					// At this point adv equals sharecount, so this is the same as adding
					// showShareScreenAfterAdvt plus one to it.
					sharecount =adv+1+showShareScreenAfterAdvt;
					Log.d("===devuser","afteradvt--"+sharecount);
				} else {
					if (i>=GlobalArrayList.getAdvertisementArray().size()){
						i=0;
					}
					advertisescreen(i);
					i++;
				}
				adv++;
			}
          }

			if (NetworkUtil.getConnectivityStatus(context)) {
                 if (Integer.parseInt(advertiseManager.inviteScreen)!=0){
				// With inviteScreen 5, invites go before the rows at positions 5, 10, 15 and so
				// on; "0" skips this check entirely.
				if (cursor.getPosition() % Integer.parseInt(advertiseManager.inviteScreen) == 0 && cursor.getPosition() > 0) {
					invitescreen();
				 }
                  }
			}else if (cursor.isFirst()) {
				ToastMessages.getAlertDialog(context);
			}

			String articleId = cursor.getString(cursor.getColumnIndex("articleId"));
			String articleTitle = cursor.getString(cursor.getColumnIndex("articleTitle"));
			String articleShortDescription = cursor.getString(cursor.getColumnIndex("articleShortDescription"));
			String authorName = cursor.getString(cursor.getColumnIndex("authorName"));
			Log.d("articleTitle","===----==--==--"+articleTitle);
			Log.d("articleId","===----==--==--"+articleId);
			String videoLink = cursor.getString(cursor.getColumnIndex("videoLink"));
			String authorDate = cursor.getString(cursor.getColumnIndex("authorDate"));
			String articleImage = cursor.getString(cursor.getColumnIndex("articleImage"));
			String categoryId = cursor.getString(cursor.getColumnIndex("categoryId"));
			String artUpdateCount=cursor.getString(cursor.getColumnIndex("artUpdateCount"));
			Log.d("artUpdateCount","===----==--==--"+artUpdateCount);
			System.out.println("=====categoryId---"+categoryId);
			String shareCount = cursor.getString(cursor.getColumnIndex("shareCount"));
			String likeCount =  cursor.getString(cursor.getColumnIndex("likeCount"));
			String youLike = cursor.getString(cursor.getColumnIndex("youLike"));
			String youShare=cursor.getString(cursor.getColumnIndex("youShare"));
			String  artType =cursor.getString(cursor.getColumnIndex("artType"));
			String articalVideo = cursor.getString(cursor.getColumnIndex("articalVideo"));
			String  linkType =cursor.getString(cursor.getColumnIndex("linkType"));
			String  artSortNumber =cursor.getString(cursor.getColumnIndex("artSortNumber"));
				String artTimings=cursor.getString(cursor.getColumnIndex("templeIds"));
			String isbookmark = cursor.getString(cursor.getColumnIndex("isbookmark"));
			Artical_List_Get article=new Artical_List_Get(articleId,articleTitle,articleShortDescription,authorName,videoLink,authorDate,articleImage,categoryId,shareCount,likeCount,youLike,youShare,artType,articalVideo,linkType,artUpdateCount,artSortNumber,artTimings,isbookmark);
			articallist.add(article);
		}
		while (cursor.moveToNext());
			// end-of-list marker entry
			Artical_List_Get trailer=new Artical_List_Get("3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3");
			// Appended after the loop, so the end marker is always the last entry of a published
			// feed.
			articallist.add(articallist.size(), trailer);
		GlobalArrayList.getInstance().SetArticalList(articallist);
		cursor.close();
	}

	}
	// adds a placeholder entry that is shown as the invite screen
	public void invitescreen(){
		// Every field is "1", which is how an invite slot is told apart from real articles.
		Artical_List_Get invite;
		Log.d("artUpdateCount", "===----==--==--" + "1");
		System.out.println("=====categoryId---" + "1");
		invite = new Artical_List_Get("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1","1","1");
		articallist.add(invite);
	}
	// adds a placeholder entry for the advertisement at the given index
	public void advertisescreen(int s){
		Artical_List_Get advert;
		// The ad index travels as the articleId, and every other field is "2", marking the entry
		// as an advertisement slot.
		String adv = String.valueOf(s);
		advert = new Artical_List_Get(adv, "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2","2","2");
		articallist.add(advert);

	}

	/**
	 * Reads advertisement JSON from the app's assets through AdvertiseManager and passes the text
	 * to its response parser.
	 */
	public void loadjson(){
		String string_output = advertiseManager.loadJSONFromAsset();
		advertiseManager.getResponse(string_output);
	}



	/**
	 * Same category feed as getArticals_refresh, but ordered by artUpdateCount, with only the ad
	 * and invite rhythm from the first config entry. There is no connectivity check, no
	 * inviteScreen spacing and no status filter. Language and the quoted catId pattern are both
	 * bound, and the list is published only when rows exist.
	 */
	public  void getArticals_bycat() {

		 Cursor cursor = db
				.select("ARTICAL_NEW", null, "langid =? and categoryId like ?",
						new String[] { sessionManager.getLanguageID(),
								"%\"catId\":\"" + sessionManager.getcatid() + "\"%" }, null, null,
						"artUpdateCount DESC");
		System.out.println("cursor count"+cursor.getCount());
		int adv=0,i=0,showAdvtAfterArticles=0,sharecount=0,showShareScreenAfterAdvt=0;
		if(cursor.getCount() > 0)
		{
			cursor.moveToFirst();

			if (GlobalArrayList.getAdvertisementArray().size()>0){
				showAdvtAfterArticles=Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowAdvtAfterArticles());
				showShareScreenAfterAdvt=Integer.valueOf(GlobalArrayList.getAdvertisementArray().get(0).getshowShareScreenAfterAdvt());
				System.out.println("sharecount"+showShareScreenAfterAdvt);
				sharecount=showShareScreenAfterAdvt;
			}
			do
			{
				if (GlobalArrayList.getAdvertisementArray().size()>0){
					// Same position rule as the refresh feed: a slot opens before every row whose
					// position is a nonzero multiple of showAdvtAfterArticles.
					if (cursor.getPosition()% showAdvtAfterArticles == 0 && cursor.getPosition() > 0) {
						System.out.println("adv count"+sharecount);
						System.out.println("adv count"+adv);
						if (adv == sharecount) {
							Log.d("ShareScreenAfterAdvt","andi--"+sharecount);
							Log.d("===i", "andi--"+adv);
							invitescreen();
							sharecount =adv+1+showShareScreenAfterAdvt;
							Log.d("===devuser","afteradvt--"+sharecount);
						} else {
							if (i>=GlobalArrayList.getAdvertisementArray().size()){
								i=0;
							}
							advertisescreen(i);
							i++;
						}
						adv++;
					}
				}
				System.out.println("getPosition count1--"+cursor.getPosition());

				String articleId = cursor.getString(cursor.getColumnIndex("articleId"));
				String articleTitle = cursor.getString(cursor.getColumnIndex("articleTitle"));
				String articleShortDescription = cursor.getString(cursor.getColumnIndex("articleShortDescription"));
				String authorName = cursor.getString(cursor.getColumnIndex("authorName"));
				Log.d("articleTitle","===----==--==--"+articleTitle);
				Log.d("articleId","===----==--==--"+articleId);
				String videoLink = cursor.getString(cursor.getColumnIndex("videoLink"));
				String authorDate = cursor.getString(cursor.getColumnIndex("authorDate"));
				String articleImage = cursor.getString(cursor.getColumnIndex("articleImage"));
				String categoryId = cursor.getString(cursor.getColumnIndex("categoryId"));
				String artUpdateCount=cursor.getString(cursor.getColumnIndex("artUpdateCount"));
				Log.d("artUpdateCount","===----==--==--"+artUpdateCount);
				System.out.println("=====categoryId---"+categoryId);
				String shareCount = cursor.getString(cursor.getColumnIndex("shareCount"));
				String likeCount =  cursor.getString(cursor.getColumnIndex("likeCount"));
				String youLike = cursor.getString(cursor.getColumnIndex("youLike"));
				String youShare=cursor.getString(cursor.getColumnIndex("youShare"));
				String  linkType =cursor.getString(cursor.getColumnIndex("linkType"));
				String  artType =cursor.getString(cursor.getColumnIndex("artType"));
				String articalVideo = cursor.getString(cursor.getColumnIndex("articalVideo"));
				String  artSortNumber =cursor.getString(cursor.getColumnIndex("artSortNumber"));
				String artTimings=cursor.getString(cursor.getColumnIndex("templeIds"));
				String isbookmark=cursor.getString(cursor.getColumnIndex("isbookmark"));
				Artical_List_Get article=new Artical_List_Get(articleId,articleTitle,articleShortDescription,authorName,videoLink,authorDate,articleImage,categoryId,shareCount,likeCount,youLike,youShare,artType,articalVideo,linkType,artUpdateCount,artSortNumber,artTimings,isbookmark);
				articallist.add(article);
			}
			while (cursor.moveToNext());
			// end-of-list marker entry
			Artical_List_Get trailer=new Artical_List_Get("3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3","3");
			articallist.add(articallist.size(), trailer);
			globalArrayList.SetArticalList(articallist);
			cursor.close();
		}

	}

	/**
	 * Returns whether ARTWEBDB holds a row for the current language and category that starts at
	 * newstart; finding a first row is enough.
	 */
	public boolean ChecknewendisPresent(String newstart){
		Cursor cursor = db .select("ARTWEBDB", null, "langaugeId =? and catid =? and startat =?",new String[] {sessionManager.getLanguageID(),sessionManager.getcatid(),newstart}, null, null, null);
		System.out.println("=====getCount1---"+cursor.getCount());
		if(cursor.moveToFirst()){
			return true;
		}
		return false;
	}

	/**
	 * Returns whether any ARTWEBDB row exists for the current language and category.
	 */
	public boolean ChecknewendisPresent_Cat(String newstart){
		Cursor cursor = db .select("ARTWEBDB", null, "langaugeId =? and catid =?",new String[] {sessionManager.getLanguageID(),sessionManager.getcatid()}, null, null, null);
		System.out.println("=====getCount1---"+cursor.getCount());
		if(cursor.moveToFirst()){
			return true;
		}
		return false;
	}
	/**
	 * Returns newend from the last row the query yields for the current language and category, or
	 * null when there is none; no ordering is requested, so this is the last row in SQLite's
	 * result order.
	 */
	public String getLastNewend(){
		Cursor cursor = db .select("ARTWEBDB", null, "langaugeId =? and catid =?",new String[] {sessionManager.getLanguageID(),sessionManager.getcatid()}, null, null, null);
		String newend = null;
		if(cursor.moveToLast()){
			newend=cursor.getString(cursor.getColumnIndex("newend"));

			System.out.println("=====newend12124---"+newend);
		}
		return newend;
	}

	/**
	 * Loads the session user's notifications, queried newest first by parsed time and then
	 * reversed, so the returned and published list runs oldest to newest. A failing row
	 * construction is printed and skipped. Any other exception stops reading and returns the rows
	 * collected so far, unpublished. The global list is updated only when at least one row exists.
	 */
	public  ArrayList<Notificationgetter> getnotification() {

		ArrayList<Notificationgetter> notificationgetterArrayList = new ArrayList<Notificationgetter>();
		// opening or creating database
		context.openOrCreateDatabase("CyreRen",context.MODE_PRIVATE, null);

		Cursor cursor = db .select("NOTIFICATION", null, "userid =?",new String[] { sessionManager.getUID() }, null, null, "datetime(time) DESC");
		System.out.println("===count---"+cursor.getCount());
		try {
			if (cursor.moveToFirst()) {
				do {
					String message =  cursor.getString(cursor.getColumnIndex("message"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					String time =  cursor.getString(cursor.getColumnIndex("time"));

					System.out.println("===time---" + time);
					try {
						notificationgetterArrayList.add(new Notificationgetter(message, title, time));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} while (cursor.moveToNext());
				Collections.reverse(notificationgetterArrayList);
				globalArrayList.Setnotification(notificationgetterArrayList);
			}
		} catch (Exception e) {
		} finally {
			cursor.close();
		}
		return notificationgetterArrayList;
	}
	/**
	 * Splits a count of seconds into days, hours, minutes and seconds by subtracting each larger
	 * unit's share. Example: 90061 gives 1 day; 25 total hours minus 24 leaves 1; 1501 minutes
	 * minus 1440 and 60 leaves 1; 1 second remains. The result is "Day 1 Hour 1 Minute 1 Seconds
	 * 1".
	 */
	public String calculateTime(long seconds) {
		int day = (int) TimeUnit.SECONDS.toDays(seconds);
		long hours = TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(day);
		long minute = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.DAYS.toMinutes(day) - TimeUnit.HOURS.toMinutes(hours);
		long second = TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.DAYS.toSeconds(day) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minute);
		System.out.println("Day " + day + " Hour " + hours + " Minute " + minute + " Seconds " + second);
		return "Day " + day + " Hour " + hours + " Minute " + minute + " Seconds " + second;
	}

	/**
	 * Orders articles by artUpdateCount parsed as an integer, larger counts first; each count must
	 * parse as an integer or compare throws.
	 */
	class UpdateCountComparator implements Comparator<Artical_List_Get> {
		public int compare(Artical_List_Get o1, Artical_List_Get o2) {

			if (Integer.parseInt(o1.getartUpdateCount()) < Integer.parseInt(o2.getartUpdateCount()))
				return 1;

			return -1;
		}
	}

}
