/*
 * Adapts a list of Bookmarkmodel to the bookmark list's rows. The count, item and id come straight
 * from the list by position, and getView fills a row's two text views from the model at that
 * position. Rows are reused through a view-holder tag that is set when a row is first inflated.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the bookmark tab: the article's title and the date it was bookmarked. Taps are handled
 * by the list's item click listener in MainActivity.
 */
public class Bookmarkadapter extends BaseAdapter {

    /**
     * Static, so every adapter shares one inflater and each constructor call replaces it.
     */
    public static LayoutInflater inflater = null;
    public Context context;
    ArrayList<Bookmarkmodel> bookmarklist;

    public Bookmarkadapter(Context context, ArrayList<Bookmarkmodel> bookmarklist) {
        this.context = context;
        this.bookmarklist = bookmarklist;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bookmarklist.size();
    }

    @Override
    public Object getItem(int position) {
        return bookmarklist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView title, date;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView = convertView;
        // A null convertView means there is no row to reuse: one is inflated and its text views
        // are kept in a Holder set as its tag. Otherwise the recycled row's tag already holds them
        // and the lookups are skipped.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.bookmark_row, null);
            holder.title = (TextView) rowView.findViewById(R.id.bookmarktitle);
            holder.date = (TextView) rowView.findViewById(R.id.bookmarkdate);
            rowView.setTag(holder);
        } else {
            holder = (Holder) rowView.getTag();
        }

        holder.title.setText(bookmarklist.get(position).getArtTitle());
        holder.date.setText(bookmarklist.get(position).getDate());
        holder.title.setTypeface(Fontclass.FontsTitle(context));
        holder.date.setTypeface(Fontclass.FontsDes(context));

        return rowView;
    }
}
