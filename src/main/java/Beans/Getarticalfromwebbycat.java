/*
 * Fetches one page of articles for a category in the session's language from a web service and
 * copies them into the local database. A paging row in the LANGAUGE table, keyed by language id, a
 * fixed id of "1" and the category id, holds the start offset sent with each request, and the
 * server's reply moves it forward. Each returned article with status "4" is inserted or updated in
 * ARTICAL_NEW, LIKE and SHARE. Any other status removes that article's rows from all three tables.
 * The network call goes through PostDataTOServer, so every database write happens in its response
 * callback.
 */
package Beans;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import prirevia.PostDataTOServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.SessionManager;

public class Getarticalfromwebbycat {
	public ProgressDialog progress;
	public DBHelper db;

	public Activity context;
	public SessionManager sessionManager;
	/**
	 * Last "newstart" value parsed from a server reply; it stays null until a reply has been
	 * handled.
	 */
	public String newstart;

	public Getarticalfromwebbycat(Activity context) {
		super();
		this.context = context;
		sessionManager = new SessionManager(context);
		if (db == null) {
			db = DBHelper.getInstance(context);
		}
	}

	/**
	 * catid selects both the paging row and the categoryId sent to the server. A request is posted
	 * even when building the parameters throws, and its body then holds only the fields put before
	 * the failure.
	 */
	public void articalfromweb(final String catid) {
		JSONObject par = new JSONObject();
		Cursor pagingRow;
		try {

			pagingRow = db.select(
					"LANGAUGE",
					null,
					" langaugeId =? and id =? and catid =?",
					new String[] { sessionManager.getLanguageID(), "1", catid },
					null, null, null);

			// Seeds a paging row with newStart "0" the first time this language and category are
			// seen, so the query below always finds a row and the first request starts at zero.
			if (!(pagingRow.moveToFirst())) {

				ContentValues values = new ContentValues();
				values.put("langaugeId", sessionManager.getLanguageID());
				values.put("id", "1");
				values.put("catid",catid);
				values.put("newStart", "0");
				db.insert("LANGAUGE", values);
			}
			pagingRow = db.select("LANGAUGE", null,
					" langaugeId =? and id =? and catid =?",
					new String[] { sessionManager.getLanguageID(), "1", catid},
					null, null, null);
			Log.d("artical getCount", "===----==--" + pagingRow.getCount());
			if (pagingRow.moveToFirst()) {
				String langaugeId = "",newStart="0",rowCatid="";
				// If several rows match, the loop leaves the values of the last one.
				do {
					langaugeId = pagingRow.getString(pagingRow
							.getColumnIndex("langaugeId"));
					newStart = pagingRow.getString(pagingRow
							.getColumnIndex("newStart"));
					rowCatid=pagingRow.getString(pagingRow
							.getColumnIndex("catid"));
				} while (pagingRow.moveToNext());
				Log.d("newStart", "===----" + langaugeId + newStart);
				Log.d("artical par splash", "===----" + par);
				par.put("languageId", langaugeId);
				par.put("categoryId", rowCatid);
				// Each call asks for five articles from the stored offset. The first call sends
				// start 0 with limit 5, and later starts come from the server's newstart.
				par.put("limit", "5");
				par.put("platform", "2");
				par.put("userId", sessionManager.getUID());
				par.put("start", newStart);

				Log.d("artical par splash", "===----" + par);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		new PostDataTOServer(
				context,
				par.toString(),
				"https://www.cyreren.com/webservices/articleListingDescending17022017",
				true) {

			@Override
			public void onResponse(String s) {
				Log.d("artical response splash", "===----" + s);
				JSONObject data;
				try {
					// Parses the response held by PostDataTOServer
					JSONObject mainobj = new JSONObject(response);
					data = mainobj.getJSONObject("data");
					newstart = data.getString("newstart");
					// A newstart of "-1" leaves the stored offset as it was, so the next call
					// sends the same start again. Any other value becomes the next start for this
					// language and category, matched without the id column.
					if (!newstart.equals("-1")) {
						ContentValues update = new ContentValues();
						update.put("newstart", newstart);
						update.put("id", "1");
						update.put("catid", catid);
						db.update("LANGAUGE", update,
								"langaugeId = ? AND catid = ?",
								new String[] { sessionManager.getLanguageID(),catid });

					}
					JSONArray articles = data.getJSONArray("articles");

					String articleId;
					String articleTitle;
					String articleShortDescription;
					String authorName;
					String videoLink;
					String authorDate;
					String articleImage;
					JSONArray categoryIds;
					String shareCount;
					String likeCount;
					String youLike;
					String youShare;

					String status;

					String artUpdateCount;

					String categoryIdsString = null;

					ContentValues insertData;

					ContentValues insertdatalike;
					ContentValues insertdatashare;
					// These three ContentValues are reused across articles; each article puts every
					// key, and an empty categoryIds array clears categoryId.
					insertData = new ContentValues();
					insertdatalike = new ContentValues();
					insertdatashare = new ContentValues();
					if (articles.length() > 0) {
						// Taken once per response in whole seconds, so every article saved from
						// this page gets the same time value.
						Long tsLong = System.currentTimeMillis() / 1000;
						for (int i = 0; i < articles.length(); i++) {
							JSONObject jobarticles = articles
									.getJSONObject(i);

							articleId = (jobarticles.getString("articleId"));
							articleTitle = (jobarticles
									.getString("articleTitle"));
							articleShortDescription = (jobarticles
									.getString("articleShortDescription"));
							authorName = (jobarticles.getString("authorName"));
							videoLink = (jobarticles.getString("videoLink"));
							authorDate = (jobarticles.getString("authorDate"));
							articleImage = (jobarticles
									.getString("articleImage"));

							artUpdateCount = (jobarticles
									.getString("artUpdateCount"));

							categoryIds = (jobarticles
									.getJSONArray("categoryIds"));
							shareCount = (jobarticles.getString("shareCount"));
							likeCount = (jobarticles.getString("likeCount"));
							youLike = (jobarticles.getString("youLike"));
							youShare = (jobarticles.getString("youShare"));

							status = (jobarticles.getString("status"));

							insertData.put("articleId",
									articleId);
							insertData.put("artUpdateCount",
									artUpdateCount);
							insertData.put("articleTitle", articleTitle);
							// Html.fromHtml turns the description's markup and entities into plain
							// text before it is stored.
							insertData
									.put("articleShortDescription", Html
											.fromHtml(articleShortDescription)
											.toString());
							insertData.put("authorName", authorName);
							insertData.put("videoLink", videoLink);
							insertData.put("authorDate", authorDate);
							insertData.put("articleImage", articleImage);

							if (categoryIds.length() > 0) {
								// Stores the ids as a list without brackets: a categoryIds array
								// of [3,7] becomes "3,7", while string ids keep their quotes.
								categoryIdsString = categoryIds.toString()
										.replace("[", "").replace("]", "")
										.trim();
								insertData.put("categoryId",
										categoryIdsString);
								Log.d("====categoryIdsString", "---===---"
										+ categoryIdsString);
							} else {
								insertData.put("categoryId", "");
							}

							insertData.put("shareCount",
									shareCount);
							insertData.put("likeCount", likeCount);
							insertData.put("youLike", youLike);
							insertData.put("youShare", youShare);
							insertData.put("langid",
									sessionManager.getLanguageID());
							insertData.put("userid", sessionManager.getUID());
							insertData.put("time", tsLong.toString());

							insertdatalike.put("articleId",
									articleId);
							insertdatalike.put("likeCount",
									likeCount);
							insertdatalike.put("userid", sessionManager.getUID());

							insertdatalike.put("youLike", youLike);

							insertdatashare.put("articleId",
									articleId);
							insertdatashare.put("shareCount",
									shareCount);
							insertdatashare.put("userid",
									sessionManager.getUID());

							insertdatashare.put("youShare",
									youShare);

							Cursor storedArticle = db.select("ARTICAL_NEW", null,
									"articleId=? ",
									new String[] { articleId },
									null, null, null);
							// With no cursor, only status "4" articles are written; any other
							// status is skipped, because there is nothing to delete.
							if ((storedArticle == null)) {
								if (status.equals("4")) {
									db.insert("ARTICAL_NEW", insertData);
									db.insert("LIKE", insertdatalike);
									db.insert("SHARE", insertdatashare);

								}

							} else {

								// Any status other than "4" withdraws the article. Its rows in
								// ARTICAL_NEW, LIKE and SHARE are deleted together, matched by
								// articleId alone, so every user's like and share rows for it go
								// too.
								if (!(status.equals("4"))) {
									Cursor storedToDelete = db.select(
											"ARTICAL_NEW", null,
											"articleId=? ",
											new String[] { articleId }, null,
											null, null);

									if ((storedToDelete.moveToFirst())) {
										db.delete("ARTICAL_NEW",
												" articleId =?",
												new String[] { articleId
														.toString() });
										db.delete("LIKE", " articleId =?",
												new String[] { articleId
														.toString() });
										db.delete("SHARE", " articleId =?",
												new String[] { articleId
														.toString() });

									}

								}
								// Status "4" updates the article when a stored row exists and
								// inserts it otherwise, so fetching the same page again refreshes
								// its counts instead of adding a second copy.
								if (status.equals("4")) {

									Cursor storedToUpdate = db.select(
											"ARTICAL_NEW", null,
											"articleId=? ",
											new String[] { articleId }, null,
											null, null);

									if ((storedToUpdate.moveToFirst())) {
										Log.d("====already", "==--==--already");

										db.update("ARTICAL_NEW", insertData,
												"articleId=?",
												new String[] { articleId });
										// LIKE and SHARE updates touch only the current user's row
										// for this article; if that user has no such row, nothing
										// is written.
										db.update("LIKE",
												insertdatalike,
												"userid =? and articleId =?",
												new String[] {
														sessionManager.getUID(),
														articleId });
										db.update(
												"SHARE",
												insertdatashare,
												"userid =? and articleId =?",
												new String[] {
														sessionManager.getUID(),
														articleId });

									} else {
										Log.d("====new", "==--==--new");

										db.insert("ARTICAL_NEW", insertData);
										db.insert("LIKE", insertdatalike);
										db.insert("SHARE", insertdatashare);

									}
								}
							}
						}
					}
				} catch (JSONException e) {
					// A JSON error stops processing at that article. Rows already written for
					// earlier articles stay, and the offset update may already have run.
					Log.d("====JSONException=", "====---"+e.toString());
					e.printStackTrace();
				}

			}

			@Override
			public void onErrorResponse(String error) {
				// An error reply only shows its text as a short toast; the paging row and stored
				// articles are left unchanged.
				Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

			}
		}.execute();

	}

	public void artlist() {

	}
}
