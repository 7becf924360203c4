package Beans;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Picks the app's strings in one language. lang is a language code as SessionManager keeps it
 * ("en", "hi"); a key is the name of a string resource.
 */
public class StringPicker {
	Resources resources;
	String packageName;

	public StringPicker(Context context, String lang) {
		// The configuration is copied, so only the copy gets lang and the context's own locale is
		// left unchanged.
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(new Locale(lang));
		// These resources look up every string in lang. Where lang has no value, the default
		// strings are used instead.
		resources = context.createConfigurationContext(configuration).getResources();
		packageName = context.getPackageName();
	}

	/**
	 * Each text view under root whose text names a string shows that string instead.
	 */
	public void process(ViewGroup root) {
		// Nested groups are walked depth first, so every text view in the tree is reached, however
		// deep it sits.
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			if (child instanceof ViewGroup) {
				process((ViewGroup) child);
			} else if (child instanceof TextView) {
				String text = getString(((TextView) child).getText().toString());
				// A text that names no string keeps its own text. Buttons and edit texts are text
				// views too, so their text is swapped in the same way.
				if (text != null)
					((TextView) child).setText(text);
			}
		}
	}

	public void rtl(ViewGroup root) {
		root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
	}

	public void ltr(ViewGroup root) {
		root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
	}

	/**
	 * The string named key in this language, or null when there is none.
	 */
	public String getString(String key) {
		// getIdentifier gives 0 when no string resource has this name, for example for a text that
		// is ordinary words.
		int id = resources.getIdentifier(key, "string", packageName);
		if (id == 0)
			return null;
		return resources.getString(id);
	}
}
