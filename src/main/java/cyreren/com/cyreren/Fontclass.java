/*
 * Builds the regular and light Roboto fonts from the app's assets. Each call creates a new
 * Typeface and overwrites the matching static field with it.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.graphics.Typeface;

public class Fontclass {

	static Typeface title;
	static Typeface desc;

	public static Typeface FontsTitle(Context context) {
		title = Typeface.createFromAsset(context.getAssets(),
				"roboto-regular.ttf");
		return title;
	}

	public static Typeface FontsDes(Context context) {
		desc = Typeface.createFromAsset(context.getAssets(),
				"roboto-light.ttf");
		return desc;
	}
}
