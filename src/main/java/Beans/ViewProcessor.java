package Beans;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class ViewProcessor {

	/**
	 * @param root - root view to change
	 * @param lang - language selected ("Hebrew - Right to left")
	 */
	public static void process(Context context, ViewGroup root, String lang) {
		// Texts are replaced first, then the whole tree gets its layout direction.
		StringPicker stringPicker = new StringPicker(context, lang);
		stringPicker.process(root);

		// Any language name containing "hebrew", in any case, switches to right-to-left. All other
		// names use left-to-right.
		if (lang.toLowerCase().contains("hebrew"))
			stringPicker.rtl(root);
		else
			stringPicker.ltr(root);
	}

	/**
	 * Process specific activity title
	 * @param activity - activity to manipulate
	 * @param lang - language selected ("Hebrew - Right to left")
	 */
	public static void processActivityTitle(Activity activity, String lang) {
		StringPicker stringPicker = new StringPicker(activity, lang);
		CharSequence title = activity.getTitle();
		// The cast assumes the title is a String. The title is left unchanged when no replacement
		// string is found.
		title = stringPicker.getString((String)title);
		if (title != null)
			activity.setTitle(title);
	}

}
