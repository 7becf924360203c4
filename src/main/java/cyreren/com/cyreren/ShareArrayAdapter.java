/*
 * Shows package names as app entries. The base ArrayAdapter inflates and recycles each row, and
 * getView then replaces the row's text with the installed app's label and a left icon from
 * PackageManager. If a lookup fails, the exception is printed and the row keeps the base adapter's
 * text, which is the package name string.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ShareArrayAdapter extends ArrayAdapter<String> {
    PackageManager mPm;
    List<String> mPackages;
    int mTextViewResourceId;

    public ShareArrayAdapter(Context context, int resource,
                             int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        mPm = context.getPackageManager();
        mTextViewResourceId = textViewResourceId;
        mPackages = objects;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // mPackages is the same list passed to the base adapter, so positions match the base
        // adapter's rows.
        String curItem = mPackages.get(position);
        View rowView = super.getView(position, convertView, parent);

        try {
            Typeface.createFromAsset(getContext().getAssets(),
                    "roboto-regular.ttf");

            // Throws NameNotFoundException for a package that is not installed; the catch below
            // keeps that row visible.
            ApplicationInfo ai = mPm.getApplicationInfo(curItem, 0);
            CharSequence label = mPm.getApplicationLabel(ai);
            Drawable icon = mPm.getApplicationIcon(curItem);
            TextView tv = (TextView) rowView.findViewById(mTextViewResourceId);
            tv.setTextSize(16);
            tv.setText(label);
            // Padding is in raw pixels, while the icon gap on the next line is converted from 8dp
            // (16px at density 2.0).
            tv.setPadding(20, 0, 0, 50);
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            tv.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics()));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rowView;
    }

}
