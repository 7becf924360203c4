/*
 * Singleton that asks a web service for the next batch of articles in the user's chosen categories
 * and language. It builds a JSON request from the session and the shared sort number and posts it
 * through PostDataTOServer. On a response holding articles, it clears the shared article list and
 * passes the raw response to Articleget.InsertArtDb.
 */
package cyreren.com.cyreren;

import JalriNor.Articleget;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.GlobalArrayList;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Set;

import prirevia.PostDataTOServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Loadmoreclass {
	public static Loadmoreclass loadmoreclass;

	public static Loadmoreclass getInstance() {
		if (loadmoreclass == null) {
			loadmoreclass = new Loadmoreclass();
		}
		return loadmoreclass;
	}

	/**
	 * A selection containing a comma is parsed by Gson as a set of integers, so "[3,7,3]" becomes
	 * [3,7]. A selection without a comma, such as "5", goes in as one string element.
	 */
	public void getcatviseloadmore(final Activity activity) {
		final SessionManager sessionManager = new SessionManager(activity);
		JSONArray arr;
		final String url = "https://www.shrine-portal.example/webservices/articleListingDescending17022017";
		if (sessionManager.getuserselection().contains(",")) {
			Gson gson = new Gson();
			Set<Integer> categorySet = gson.fromJson(
					sessionManager.getuserselection(),
					new TypeToken<Set<Integer>>() {
					}.getType());
			arr = new JSONArray(categorySet);

		} else {
			arr = new JSONArray();
			arr.put(sessionManager.getuserselection());
		}
		final JSONObject obj = new JSONObject();
		try {
			obj.put("languageId", sessionManager.getLanguageID());
			obj.put("categoryId", arr);
			obj.put("limit", "50");
			obj.put("platform", "2");
			obj.put("userId", sessionManager.getUID());
			obj.put("start", "0");
			obj.put("startAt", "0");
			// The shared CheckNextValue decides which batch the server returns; at most 50
			// articles are asked for.
			obj.put("sortNumber", ContentManagerClass.CheckNextValue);
			obj.put("updateCount", "0");
			obj.put("endAt", "0");

		} catch (Exception ex) {

		}

		new PostDataTOServer(activity, obj.toString(), url, true) {

			@Override
			public void onResponse(String response) {
				try {
					JSONObject object = new JSONObject(response);
					JSONObject data=object.getJSONObject("data");
					String newStart=data.getString("newStart");
					// When newStart is "-1" the response is ignored and the shared list keeps its
					// rows.
					if(!newStart.equals("-1"))
					{
						JSONArray array=data.getJSONArray("articles");
						// The shared list is replaced by the fetched articles only when the server
						// returns at least one article.
						if(array.length() > 0)
						{
							// Cleared just before InsertArtDb receives the response.
							GlobalArrayList.getArticalList().clear();
							Articleget.getInstance().InsertArtDb(response, activity);
						}
						
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onErrorResponse(String error) {
			}
		}.execute();

	}
}
