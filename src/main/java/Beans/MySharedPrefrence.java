/*
 * Stores a few app settings as strings in a private SharedPreferences file named "Templeconnects",
 * writing through one editor per instance. Each setter commits synchronously before returning, and
 * each getter gives a default when its key is absent.
 */
package Beans;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPrefrence {

	Context _context;
	SharedPreferences pref;
	SharedPreferences.Editor editor;

	private static final String PREF_NAME = "Templeconnects";

	// Constant Values
	private static final String Lang_id = "Lang_id";
	
	private static final String FirstCatSelected = "FirstCatSelected";
	 

	public MySharedPrefrence(Context context) {

		if (pref == null) {
			this._context = context;
			pref = _context
					.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
			this.editor = pref.edit();
		}
	}

	public void putLang_id(String langId) {

		editor.putString(Lang_id, langId);
		editor.commit();
	}

	public String getLang_id() {
		// With nothing stored, the language id reads as "1".
		return pref.getString(Lang_id, "1");
	}
	public void setcatagorynewStart(String newStart) {

		editor.putString("newStart", newStart);
		editor.commit();
	}

	public String getcatagorynewStart() {
		// Holds a single app-wide "newStart" string, apart from the per-category offsets kept in
		// the database; it reads "0" until set.
		return pref.getString("newStart", "0");
	}
	
	

	public void setFirstCatSelected(String firstCatSelected) {
		editor.putString(FirstCatSelected, firstCatSelected);
		editor.commit();
	}
	public String getFirstCatSelected() {
		// Returns null until a first category has been saved.
		return pref.getString(FirstCatSelected, null);
	}
    
	
	
	
	
	public void setlangauge(String language) {

		editor.putString("langauge", "1");
		editor.commit();
	}

	public String getlangauge() {

		return pref.getString("langauge", "1");
	}
	
	
	

}
