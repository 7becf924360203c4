/*
 * Renders each item, expected to be a ResolveInfo, as a row showing the app icon and label loaded
 * from its ApplicationInfo. Items are typed as Object, so any other element fails with
 * ClassCastException when its row is drawn.
 */
package cyreren.com.cyreren;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ShareIntentListAdapter extends ArrayAdapter {
	boolean []arrows;
	Activity context;
	Object []items;
	int layoutId;

	public ShareIntentListAdapter(Activity context, int layoutId, Object[] items) {
		super(context, layoutId, items);
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;

	}

	public View getView(final int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// Inflates a new row on every call and ignores the recycled view; the layout must contain
		// the logo and text1 ids.
		View rowView = inflater.inflate(layoutId, null);
		((ImageView) rowView.findViewById(R.id.logo))
				.setImageDrawable(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));
		((TextView) rowView.findViewById(R.id.text1))
				.setText(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager())
						.toString());

		return rowView;
	}

}
