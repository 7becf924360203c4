/*
 * Adapts a list of Notificationgetter to the notification list's rows, filling each row's title,
 * message and time from the item at its position. Rows are reused: the first inflation stores the
 * three text views in a Holder tag, and later binds of that row read it back.
 */
package notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cyreren.com.cyreren.R;

/**
 * Rows of the notification panel: the title, message and time of each stored push message.
 */
public class NotificationAdapter extends BaseAdapter {
    public Context context;
    ArrayList<Notificationgetter> notificationlist;
    /**
     * Static and shared by every instance; each constructor call replaces it.
     */
    public static LayoutInflater inflater;

    public NotificationAdapter(Context context, ArrayList<Notificationgetter> notificationlist) {
        this.context = context;
        this.notificationlist = notificationlist;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return notificationlist.size();
    }

    @Override
    public Object getItem(int position) {
        return notificationlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, and getItem returns the Notificationgetter at that
        // same position.
        return position;
    }

    public class Holder {
        TextView title, message, time;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView = convertView;
        // With no view to reuse, a row is inflated and its text views are kept in a Holder tag. A
        // recycled row already carries that tag, so the findViewById lookups are skipped.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.notification_adapter, null);
            holder.title = (TextView) rowView.findViewById(R.id.notititle);
            holder.message = (TextView) rowView.findViewById(R.id.notimessage);
            holder.time = (TextView) rowView.findViewById(R.id.notitime);
            rowView.setTag(holder);
        } else {
            holder = (Holder) rowView.getTag();
        }
        holder.title.setText(notificationlist.get(position).getTitle());
        holder.message.setText(notificationlist.get(position).getMessage());
        holder.time.setText(notificationlist.get(position).getTime());
        return rowView;
    }
}
