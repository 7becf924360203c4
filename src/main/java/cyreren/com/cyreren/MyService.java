/*
 * Pulls a page of articles and the category list from a remote JSON service, mirrors them into
 * local SQLite tables, and then sends a local broadcast. onHandleIntent resets
 * MainActivity.newArticleCount and does network work only when NetworkUtil reports connectivity.
 * When online, it builds a POST body from SessionManager and ContentManagerClass values and sends
 * it through ServerData. It then upserts each returned article into ARTICAL_NEW, LIKE, SHARE,
 * CatArt and a like table chosen by login state, and calls cat, which stores categories through
 * insertdbcat and reloads CATEGORYLANGAUGE into the GlobalArrayList singleton. The closing
 * broadcast is sent whether or not the device was online.
 */
package cyreren.com.cyreren;

import Beans.Catagories;

import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.Cusrorclass;
import SelvoTec.HashMapClass.GlobalArrayList;
import SelvoTec.HashMapClass.KeyValueClass;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.LocalBroadcastManager;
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
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link IntentService} that syncs articles and categories from the server into
 * the local database and broadcasts when done.
 */
public class MyService extends IntentService {

    int count=0,newStart_int=0;
	/**
	 * Action of the local broadcast sent at the end of onHandleIntent; a receiver must register
	 * for this exact string to get the result.
	 */
	public static final String ACTION = "cyreren.com.cyreren.MyService";

	/**
	 * Raw body of the latest article request; null when ServerData hit an IOException or read an
	 * empty body.
	 */
	public String response = "";
	/**
	 * Obtained from DBHelper.getInstance on the first online run and kept for later intents; every
	 * method that writes through it is reached only from inside the online branch.
	 */
	private DBHelper db;
	SessionManager sessionManager;
	/**
	 * Set by cat from the category response and compared with "-1" there to choose between
	 * reloading local data and storing the new categories first.
	 */
	String newstart_cat;
	String response_cat;
	public ContentManagerClass contentManagerClass;
	public Cusrorclass cusrorclass ;
	/**
	 * IntentService handles queued intents one at a time on a single worker thread, so these
	 * fields are never touched by two runs at once.
	 */
	public MyService() {
		super("MyServiceName");
	}
	@Override
	protected void onHandleIntent(Intent intent) {
		// Reset before the connectivity check, so an offline run leaves the counter at zero; only
		// articles missing locally increment it below.
		MainActivity.newArticleCount=0;
		if(NetworkUtil.getConnectivityStatus(MyService.this))
		{
			sessionManager = new SessionManager(this);
			if(db ==	null)
			{
				db	=	DBHelper.getInstance(this);	
			}
			
			// Created fresh on each run; its Maxsornumber and updatecount fields supply the
			// sortNumber and updateCount sent to the server.
			contentManagerClass	=	new ContentManagerClass(this);
			cusrorclass	=	new Cusrorclass(this);
			JSONObject post_dict = new JSONObject();

			// Any exception while filling the body is swallowed, so the request may go out with
			// only the keys that were added before the failure.
			try 
			{
	            
				post_dict.put("languageId", sessionManager.getLanguageID());
				post_dict.put("categoryId", sessionManager.getcatid());
				post_dict.put("limit", "2");
				post_dict.put("platform", "2");
				post_dict.put("userId", sessionManager.getUID());
				post_dict.put("start", "0");
				
				post_dict.put("startAt", "0");
				post_dict.put("endAt", "0");
				
				post_dict.put("sortNumber", contentManagerClass.Maxsornumber);
				post_dict.put("updateCount", contentManagerClass.updatecount);
			} 
			catch (final Exception e) 
			{
			}
			
			Log.d("===post_dict.toString==", "==--00121--"+post_dict.toString());
			// A null result skips the whole article step, but cat still runs afterwards because it
			// sits outside this null check.
			response = ServerData("https://www.backend-host.example/webservices/articleListingAscending290816",post_dict.toString());
			if(response != null)
			{
			count=0;
			newStart_int=0;
			try 
			{
				Log.d("===resultValue==", "==--0012--"+response);
				JSONObject jsonResult = new JSONObject(response);
				JSONObject jsonObject = jsonResult.getJSONObject("data");
				 // newEnd is read but not kept; getString still throws JSONException if either key
				 // is missing, which ends the article step. No rows are written when newStart is
				 // "-1".
				 String newStart = jsonObject.getString("newStart");
				 jsonObject.getString("newEnd");
				 if(!newStart.equals("-1"))
				 {
			      JSONArray jsArrItem = jsonObject.getJSONArray("articles");
					// These ContentValues objects are reused for every article; each iteration
					// puts the same keys again, so values from the previous article are
					// overwritten rather than carried over.
					ContentValues cValuesNew = new ContentValues();
					ContentValues cValuesLike = new ContentValues();
					ContentValues cValuesShare = new ContentValues();
					ContentValues cValues = new ContentValues();
					ContentValues cValuesNewlogout = new ContentValues();
					if (jsArrItem.length() > 0) 
					{
						// Seconds since the epoch, taken once, so every article in one response is
						// stored with the same time value.
						Long time=System.currentTimeMillis()/1000;
						for (int i = 0; i < jsArrItem.length(); i++) {
							JSONObject catObj = jsArrItem.getJSONObject(i);
							String articleId = catObj.getString("articleId");
							String articleTitle = catObj.getString("articleTitle");
							String articleShortDescription  = catObj.getString("articleShortDescription");
							String authorName  = catObj.getString("authorName");
							String videoLink  = catObj.getString("videoLink");
							String authorDate  = catObj.getString("authorDate");
							String articleImage  = catObj.getString("articleImage");
							String artUpdateCount  = catObj.getString("artUpdateCount");
							JSONArray categoryIds  = catObj.getJSONArray("categoryIds");
							String shareCount  = catObj.getString("shareCount");
							String likeCount  = catObj.getString("likeCount");
							String youLike  = catObj.getString("youLike");
							String youShare  = catObj.getString("youShare");
							String status  = catObj.getString("status");
							String linkType  = catObj.getString("linkType");
							String artSortNumber  = catObj.getString("artSortNumber");
							cValuesNew.put("status", status);
							cValuesNew.put("articleId", articleId);
							cValuesNew.put("artUpdateCount", artUpdateCount);
							cValuesNew.put("articleTitle", articleTitle);
							cValuesNew.put("articleShortDescription", Html.fromHtml(articleShortDescription).toString());
							cValuesNew.put("authorName", authorName);
							cValuesNew.put("videoLink", videoLink);
							cValuesNew.put("authorDate", authorDate);
							cValuesNew.put("articleImage", articleImage);
							cValuesNew.put("linkType", linkType);
							cValuesNew.put("artSortNumber", artSortNumber);
							if(categoryIds.length() > 0) 
							{
								// The categoryIds array is stored as its JSON text with every
								// bracket removed; for example
								// [{"catId":"4","catSortId":"1","status":"1"}] is stored as
								// {"catId":"4","catSortId":"1","status":"1"}. An empty array is
								// stored as an empty string.
								cValuesNew.put("categoryId", categoryIds.toString().replace("[", "").replace("]", "").trim().toString());
							}
							else
							{
								cValuesNew.put("categoryId", "");
							}
							cValuesNew.put("shareCount", shareCount);
							cValuesNew.put("likeCount", likeCount);
							cValuesNew.put("youLike", youLike);
							cValuesNew.put("youShare", youShare);
							cValuesNew.put("langid", sessionManager.getLanguageID());
							cValuesNew.put("userid", sessionManager.getUID());
							cValuesNew.put("time", time.toString());

							// Like table
							
							cValuesLike.put("articleId", articleId);
							cValuesLike.put("likeCount", likeCount);
							cValuesLike.put("userid", sessionManager.getUID());
							cValuesLike.put("youLike", youLike);
						
							// Share table 
							
							cValuesShare.put("articleId", articleId);
							cValuesShare.put("shareCount", shareCount);
							cValuesShare.put("userid", sessionManager.getUID());
							cValuesShare.put("youShare", youShare);
							
							// for Cat table
							
							JSONArray categoryIds1 = catObj.getJSONArray("categoryIds");
							// A new ContentValues is made for each article, and inside the loop
							// the same keys are put for every category, so each CatArt write
							// carries one category's values.
							ContentValues catArtValues = new ContentValues();
							
							for (int k = 0; k	< categoryIds1.length(); k++) 
							{
								
								JSONObject catIdObj = categoryIds1.getJSONObject(k);
								String catId = catIdObj.getString("catId");
								String catSortId = catIdObj.getString("catSortId");
								String status_check = catIdObj.getString("status");
								catArtValues.put("articleId", articleId);
								catArtValues.put("catId", catId);
								catArtValues.put("userid", sessionManager.getUID());
								catArtValues.put("langid", sessionManager.getLanguageID());
								catArtValues.put("catSortId", catSortId);
								catArtValues.put("status", status_check);
								// CatArt rows are keyed by article, category and language: an
								// existing match is updated and anything else is inserted.
								final Cursor cursor = db.select("CatArt",
								null, "articleId =? and catId =? and langid =? ", new String[] {articleId,catId,sessionManager.getLanguageID()}, null,
								null, null);
								if (cursor.moveToFirst())
								{
									
									 db.update("CatArt", catArtValues, "articleId =? and catId =? and langid=?",
											new String[] { articleId,catId,sessionManager.getLanguageID() });
								}
								else
								{
									db.insert("CatArt", catArtValues);
								}
								
							}
						
							// Logged-in users get a LIKE_TABLE row keyed by article and user.
							// Otherwise a LIKE_TABLE_LOGOUT row keyed by article alone holds the
							// overall like count.
							if (sessionManager.isLoggedIn()) 
							{
								cValues.put("articleId", articleId);
								cValues.put("youLike", youLike);
								cValues.put("likeCount", likeCount);
								cValues.put("allikecount", likeCount);
								cValues.put("userid", sessionManager.getUID());
								// The existence check reads the CyreRen database through a handle
								// opened here, while the write that follows goes through db.
								SQLiteDatabase database=openOrCreateDatabase("CyreRen",MODE_PRIVATE, null);
							    Cursor cursor=	database.rawQuery("select * from LIKE_TABLE where articleId =? and userid =? ",new String[]{articleId,sessionManager.getUID()});
							    if(cursor.getCount() > 0)
								 {
									 db.update("LIKE_TABLE", cValues, "articleId =? and userid =?",new String[] { articleId,sessionManager.getUID() });
								 }
								 else
								 {
								    db.insert("LIKE_TABLE", cValues);  
								 }
							}
							else
							{
								cValuesNewlogout.put("allikecount", likeCount);
								cValuesNewlogout.put("articleId", articleId);
								SQLiteDatabase database=openOrCreateDatabase("CyreRen",MODE_PRIVATE, null);
								Cursor cursor	=	database.rawQuery("select * from LIKE_TABLE_LOGOUT where  articleId = ?", new String[]{articleId});
								 if(cursor.getCount()>0)
								 {
									 db.update("LIKE_TABLE_LOGOUT", cValuesNewlogout, "articleId =?",new String[] {articleId});
								 }
								 else
								 {
								    db.insert("LIKE_TABLE_LOGOUT", cValuesNewlogout);
								 }
							}
						
							// Three outcomes decide the writes: a null cursor inserts all three
							// rows, a found row updates them, and an empty cursor marks the
							// article as new, counts it and inserts.
							Cursor cursor = db.select("ARTICAL_NEW",
									null, " articleId =? and langid =? ", new String[] { articleId,sessionManager.getLanguageID()}, null,
									null, null);

							if (cursor == null) 
							{
								db.insert("ARTICAL_NEW", cValuesNew);
								db.insert("LIKE", cValuesLike);
								db.insert("SHARE", cValuesShare);
								
							} 
							else if (cursor.moveToFirst()) 
							{
								db.update("ARTICAL_NEW", cValuesNew, "articleId =? and langid=?",
										new String[] { articleId,sessionManager.getLanguageID() });
								 // LIKE and SHARE updates match on the current user id and article
								 // id, so a row stored under another user id is left unchanged.
								 db.update("LIKE", cValuesLike, "userid =? and articleId =?",
											new String[] { sessionManager.getUID(),articleId });
								 db.update("SHARE", cValuesShare, "userid =? and articleId =?",
											new String[] { sessionManager.getUID(),articleId });
							} 
							else 
							{
								// Article is new locally
								MainActivity.newArticleCount++;
								db.insert("ARTICAL_NEW", cValuesNew);
								db.insert("LIKE", cValuesLike);
								db.insert("SHARE", cValuesShare);
							}
							
						}
					}
				 }
				
			} 
			catch (JSONException e) 
			{
				// A parse failure stops the loop at the current article; rows already written for
				// earlier articles in the response remain.
				Log.d("====JSONException=", "===="+"---"+e.toString());
				e.printStackTrace();
				
			}

		}

			// Categories are synced only on online runs, after the article step, whether or not
			// the article request succeeded.
			cat(intent);
		}
		// Echoes the caller's "foo" extra back; when it is absent the value reads "My Result
		// Value. Passed in: null".
		String resultTxt = intent.getStringExtra("foo");
		int resultCode = Activity.RESULT_OK;
		Intent in = new Intent(ACTION);
		in.putExtra("resultCode", resultCode);
		in.putExtra("resultValue", "My Result Value. Passed in: " + resultTxt);

		// LocalBroadcastManager delivers only to receivers registered inside this app's process.
		LocalBroadcastManager.getInstance(MyService.this).sendBroadcast(in);
		 }
	 /**
	  * Sends post_dict as a UTF-8 JSON POST body and returns the whole response with a newline
	  * after each line. It returns null on an IOException, on a null stream or on an empty body.
	  * HttpURLConnection raises that IOException on error status codes when the input stream is
	  * read.
	  */
	 public String ServerData( String strUrl ,String post_dict ) {
		    String result = null;
		    BufferedReader bufferedReader = null;
		    HttpURLConnection conn = null;
		    try {
		      URL url = new URL(strUrl);
		      conn = (HttpURLConnection) url.openConnection();
		      conn.setDoOutput(true);
		      conn.setConnectTimeout(1500000000);
		      conn.setRequestMethod("POST");
		      conn.setRequestProperty("Content-Type","application/json");
		      conn.setRequestProperty("Accept", "application/json");
		      // Closing the writer finishes the request body before the response is read, so the
		      // read below waits for a complete request.
		      Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
		      writer.write(post_dict.toString());
		      writer.close();
		      InputStream inputStream = conn.getInputStream();

				StringBuffer buffer = new StringBuffer();
				if (inputStream == null) {
					// Nothing to do.
					return null;
				}
				bufferedReader = new BufferedReader(new InputStreamReader(
						inputStream));

				String line;
				while ((line = bufferedReader.readLine()) != null) {
					buffer.append(line + "\n");
				}

				if (buffer.length() == 0) {
					// Stream was empty. No point in parsing.
					return null;
				}
				result = buffer.toString();
		      
		    } catch (IOException e) {
		      e.printStackTrace();
		    } finally {
		      if (conn != null) {
		        conn.disconnect();
		      }
		      try {
		        if (bufferedReader != null) {
		          bufferedReader.close();
		        }
		      } catch (IOException ex) {

		      }
		    }
		    return result;
		  }
	
	 
	 /**
	  * Uses notification id 0, so each call replaces the previous notification with that id, and
	  * FLAG_AUTO_CANCEL removes it when the user taps it.
	  */
	 private void sendNotification(Context context) 
	 {
		
			 PendingIntent contentIntent = PendingIntent.getActivity(context,
			                 0, new Intent(context, MainActivity.class), 0);
		    
			 NotificationManager mNM = (NotificationManager)  context.getSystemService(NOTIFICATION_SERVICE);
			 Notification notification = new Notification(android.R.drawable.star_on, "Refresh", System.currentTimeMillis());
			 notification.flags |= Notification.FLAG_AUTO_CANCEL;
			 mNM.notify(0, notification);
			 
	}
	 /**
	  * Only hour and minute are set, so seconds and milliseconds keep the current time's values;
	  * if 12:30 today has already passed, AlarmManager fires at once. Repeats then come every
	  * 8*1000 = 8000 ms.
	  */
	 private void setRecurringAlarm(Context context) {
		 
		 	Calendar updateTime = Calendar.getInstance();
		 	updateTime.setTimeZone(TimeZone.getDefault());
		 	updateTime.set(Calendar.HOUR_OF_DAY, 12);
		 	updateTime.set(Calendar.MINUTE, 30);
	                
		 	Intent downloader = new Intent(context, MyStartServiceReceiver.class);
		 	downloader.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 

		 	// Request code 0 with the same MyStartServiceReceiver target as MyScheduleReceiver
		 	// gives the same PendingIntent identity, because intent flags are not part of that
		 	// match. FLAG_CANCEL_CURRENT therefore cancels the one that receiver scheduled.
		 	PendingIntent recurringDownload = PendingIntent.getBroadcast(context,0, downloader,PendingIntent.FLAG_CANCEL_CURRENT);
		 	AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
		 	alarms.setRepeating(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(),8*1000, recurringDownload);
		 	Log.d("MyActivity", "Set alarmManager.setRepeating to: " + updateTime.getTime().toLocaleString());
	 }
	
	 /**
	  * Each of the three branches ends by loading CATEGORYLANGAUGE rows for the session language
	  * into GlobalArrayList and recording the first category name. Only a response whose newstart
	  * is not "-1" writes new category data first.
	  */
	 public void cat(Intent intent) 
		{

			KeyValueClass cat = new KeyValueClass(this);
			// The POST body comes from KeyValueClass.getCategoryValueKey; a null result sends
			// control to the local-only branch below.
			String catresponse = ServerData("https://www.backend-host.example/webservices/catageoryListing",cat.getCategoryValueKey());
			
			if(catresponse == null)
			{
				// No server response: load categories from the local database
				ArrayList<Catagories> listCatagories = new ArrayList<Catagories>();
				SQLiteDatabase db1=openOrCreateDatabase("CyreRen",MODE_PRIVATE, null);
				// ABS converts the stored sortNumber to a number, so "10" sorts after "9" instead
				// of before it as plain text would.
				Cursor cursor = db1.rawQuery("select * from CATEGORYLANGAUGE where langaugeId = "+sessionManager.getLanguageID()+" order by ABS(sortNumber) asc", null);
				try {
					

					// An empty result leaves GlobalArrayList holding whatever list it had before.
					if (cursor.moveToFirst()) {
						do {
							String catid = cursor.getString(cursor
									.getColumnIndex("categoryId"));
							String Langaugeid = cursor.getString(cursor
									.getColumnIndex("langaugeId"));
							String StatusCheck = cursor.getString(cursor
									.getColumnIndex("status_check"));
							 String catName = cursor.getString(cursor.getColumnIndex("categoryName"));
							 String catsortnumber = cursor.getString(cursor.getColumnIndex("sortNumber"));
							 	Log.d("=sortNumber==","sortNumber--"+catsortnumber);
							
							listCatagories.add(new Catagories(catid,catName,Langaugeid,StatusCheck,catsortnumber));
							
						} while (cursor.moveToNext());
						
						GlobalArrayList.getInstance().SetCatgeoryList(
								listCatagories);
						if(listCatagories.size() > 0)
						{
							sessionManager.setFRISTCATEGERYSELECT(GlobalArrayList.getInstance().getCatgeoryList().get(0).getCategoryName().toString());
							
						}
					
					}
				} catch (Exception ex) {
					Log.d("e.toString", "===--e.toString---"
							+ ex.toString());
				} finally {
					cursor.close();
				}
			}
			else if (catresponse != null) 
			{
				
				Log.d("cat response1 splash", "===-response1---" + catresponse);
				try {
					JSONObject jsonResult = new	JSONObject(catresponse);
					JSONObject jsonObject = jsonResult.getJSONObject("data");
					// This response uses the lowercase key "newstart", unlike the article
					// response's "newStart"; a missing key throws JSONException and skips every
					// branch below.
					String newStart = jsonObject.getString("newstart");
					newstart_cat = newStart;
					response_cat = catresponse;
					
					if(newstart_cat.equals("-1"))
					{
						Log.d("-1", "===--1---"+"inside -1");	
						ArrayList<Catagories> listCatagories = new ArrayList<Catagories>();
						SQLiteDatabase db1=openOrCreateDatabase("CyreRen",MODE_PRIVATE, null);
						Cursor	cursor = db1.rawQuery("select * from CATEGORYLANGAUGE where langaugeId = "+sessionManager.getLanguageID()+" order by ABS(sortNumber) asc", null);
						try {
							

							if (cursor.moveToFirst()) {
								do {
									
									String catid = cursor.getString(cursor
											.getColumnIndex("categoryId"));
									String Langaugeid = cursor.getString(cursor
											.getColumnIndex("langaugeId"));
									String StatusCheck = cursor.getString(cursor
											.getColumnIndex("status_check"));
									 String catName = cursor.getString(cursor.getColumnIndex("categoryName"));
									 String catsortnumber = cursor.getString(cursor.getColumnIndex("sortNumber"));
									 Log.d("=sortNumber==","sortNumber--"+catsortnumber);
									
									listCatagories.add(new Catagories(catid,catName,Langaugeid,StatusCheck,catsortnumber));
								} while (cursor.moveToNext());
								
								GlobalArrayList.getInstance().SetCatgeoryList(
										listCatagories);
								if(listCatagories.size() > 0)
								{
									sessionManager.setFRISTCATEGERYSELECT(GlobalArrayList.getInstance().getCatgeoryList().get(0).getCategoryName().toString());
									
								}
							}
							
						}

						catch (final Exception ex) {
							Log.d("e.toString", "===--e.toString---"+ ex.toString());
						} 
						
						finally {
							cursor.close();
						}
						
					}
					else
					{
						
						ContentValues cValuesCATNew = new ContentValues();
						cValuesCATNew.put("newstart", newstart_cat);
						cValuesCATNew.put("catid", 0+"");
						cValuesCATNew.put("langaugeId", sessionManager.getLanguageID());
						// Only an existing CATNEWSTART row for this language with catid "0" is
						// updated; no row is inserted when none matches.
						db.update("CATNEWSTART", cValuesCATNew, "langaugeId = ? AND catid = ?",
								new String[] {sessionManager.getLanguageID(),0+""});
							// Categories are written before the reload below, so the list built
							// afterwards already includes the new data.
							insertdbcat(response_cat);
							ArrayList<Catagories> listCatagories = new ArrayList<Catagories>();
							SQLiteDatabase db1=openOrCreateDatabase("CyreRen",MODE_PRIVATE, null);
							Cursor cursor = db1.rawQuery("select * from CATEGORYLANGAUGE where langaugeId = "+sessionManager.getLanguageID()+" order by ABS(sortNumber) asc", null);
							try {
								

								if (cursor.moveToFirst()) {
									do {
										String catid = cursor.getString(cursor
												.getColumnIndex("categoryId"));
										String Langaugeid = cursor.getString(cursor
												.getColumnIndex("langaugeId"));
										String StatusCheck = cursor.getString(cursor
												.getColumnIndex("status_check"));
										 String catName = cursor.getString(cursor.getColumnIndex("categoryName"));
										 String catsortnumber = cursor.getString(cursor.getColumnIndex("sortNumber"));
										 Log.d("=sortNumber==","sortNumber--"+catsortnumber);
										listCatagories.add(new Catagories(catid,catName,Langaugeid,StatusCheck,catsortnumber));
									} while (cursor.moveToNext());
									
									GlobalArrayList.getInstance().SetCatgeoryList(
											listCatagories);
									if(listCatagories.size() > 0)
									{
										// Overwrites the name insertdbcat set with the first row
										// in sortNumber order, read as stored, without HTML
										// decoding.
										sessionManager.setFRISTCATEGERYSELECT(GlobalArrayList.getInstance().getCatgeoryList().get(0).getCategoryName().toString());
										
									}
								}
								
							}

							catch (final Exception ex) {
								Log.d("e.toString", "===--e.toString---"+ ex.toString());
							} 
							
							finally {
								cursor.close();
							}
					}

				}
				
				catch (final JSONException e) 
				{
					e.printStackTrace();
					
				}
	            
			}
	     }
	 /**
	  * Parses the "categories" array and syncs CATEGORYLANGAUGE for the session language. Rows
	  * with status 1 are inserted or updated, and existing rows for other statuses are deleted.
	  * Any exception, including a non-numeric status, stops the loop silently, and categories
	  * already written remain.
	  */
	 public void insertdbcat(String result) 
		{
				try
				{
					JSONObject jsonResult = new JSONObject(result);
					JSONObject jsonObject = jsonResult.getJSONObject("data");
					JSONArray jsArrItem = jsonObject
							.getJSONArray("categories");

					// One ContentValues is reused, and every key is put again for each category
					// before it is written.
					ContentValues cValues = new ContentValues();
					
					if (jsArrItem.length()	>	0) 
					{
						JSONObject catObj = jsArrItem.getJSONObject(0);
						
						String categoryName = catObj
								.getString("categoryName");
						// The first category in server order is decoded from HTML and saved as the
						// selected one, before any row is written.
						sessionManager.setFRISTCATEGERYSELECT(Html.fromHtml(categoryName).toString());
					
					}
					
					for (int i = 0; i < jsArrItem.length(); i++) 
					{
						JSONObject catObj = jsArrItem.getJSONObject(i);
						String categoryId = catObj.getString("categoryId");
						String categoryName = catObj
								.getString("categoryName");
						String StatusCheck = catObj.getString("status");
						String sortNumber  = catObj.getString("sortNumber");
						// Integer.parseInt throws NumberFormatException for a non-numeric status,
						// which the outer catch swallows, ending the loop.
						int intStatus	=	Integer.parseInt(StatusCheck);
						 cValues.put("categoryId", categoryId);
						 cValues.put("categoryName", categoryName);
						 cValues.put("status_check", StatusCheck);
						 cValues.put("sortNumber", sortNumber);
						 cValues.put("langaugeId", sessionManager.getLanguageID());
						Long	 time	=	System.currentTimeMillis()/1000;
					     
					     
					     cValues.put("time", time.toString());
						 
					
							
					  // This lookup matches categoryId in any language, while the delete and
					  // upsert below also match the session language.
					  final Cursor cursor = db.select("CATEGORYLANGAUGE",
						null, "categoryId=? ", new String[] {categoryId}, null,
						null, null);
					  // Without a cursor, only a category with status 1 is inserted, with no check
					  // for an existing row.
					  if (cursor == null) 
					  {
								if(intStatus == 1)
								{
									db.insert("CATEGORYLANGAUGE", cValues);
								
								}
						} 
					  else
					  {
						  // Inactive categories are removed from the local table
						  if(!StatusCheck.equals("1")	&&	db.select("CATEGORYLANGAUGE",null,	"categoryId =? and langaugeId =?",new 
								  String[]{categoryId,sessionManager.getLanguageID()}, null, null, null).moveToFirst())
						  {
							  db.delete("CATEGORYLANGAUGE", " categoryId =? and langaugeId =?",
									  new String[] { categoryId,sessionManager.getLanguageID() });
						  
						  }
						  // A row with status 1 is updated when one exists for this category and
						  // language, and inserted otherwise.
						  if(intStatus	==	1)
						    {
						  	 Cursor cursor2 = db.select("CATEGORYLANGAUGE",
						    	  null,"categoryId=? and langaugeId =?", new String[] {categoryId,sessionManager.getLanguageID()}, null,
							null, null);
						    	 if(cursor2.moveToFirst() )
						    	 {
						    		 
						    		 db.update("CATEGORYLANGAUGE",	cValues,"categoryId =? and langaugeId =?", new String[] {categoryId,sessionManager.getLanguageID()});
						    		 }
						    	 else
						    	 {
						    		 db.insert("CATEGORYLANGAUGE", cValues);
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
