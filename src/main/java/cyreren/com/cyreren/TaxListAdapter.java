/*
 * Binds TaxList entries to rows, reusing each row's Holder from the view tag. Each row's taxName
 * view shows the name, rate and total in one string; for example "GST", 18 and 36 give "GST 18%:
 * 36".
 */
package cyreren.com.cyreren;

import Pojo.esevamodels.TaxList;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

public class TaxListAdapter extends BaseAdapter {

    /**
     * Static and shared by all instances; each constructor overwrites it.
     */
    public static LayoutInflater inflater = null;
    public Activity context;
    String text;
    int selectedPosition;
    public Random rnd;
    public int[] imageId;
    private static final float TEMP_HSL[] = new float[]{0, 0, 0};
    public SessionManager sessionManager;
    final List<TaxList> taxList;

    public TaxListAdapter(Activity context, List<TaxList> taxList) {
        this.context = context;
        this.taxList = taxList;
        rnd = new Random();
        sessionManager = new SessionManager(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return taxList.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position index, not the TaxList element.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    public class Holder {
        TextView taxName,taxAmount,taxTotalAmount,txtMessage;


    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        Holder holder = new Holder();
        // Starts as convertView, so the reuse branch needs no reassignment.
        View rowView = convertView;
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.taxlist_adapter, null);

            holder.taxName = (TextView) rowView.findViewById(R.id.taxName);
            holder.taxAmount = (TextView) rowView.findViewById(R.id.taxAmount);
            holder.taxTotalAmount = (TextView) rowView.findViewById(R.id.taxTotalAmount);
            holder.txtMessage = (TextView) rowView.findViewById(R.id.msg);
            rowView.setTag(holder);
        } else {
            // Assumes convertView came from this adapter and carries a Holder tag.
            holder = (Holder) convertView.getTag();

        }
        // Concatenates three getter results, so any null value appears as the text "null".
        holder.taxName.setText(taxList.get(position).getTaxName() + " " + taxList.get(position).getTaxAmount() + "%: " + taxList.get(position).getTaxTotalAmount());



        return rowView;
    }



}
