/*
 * Fills a list with one tax row per taxarray entry and recycles row views through a Holder kept in
 * each view's tag. The inflater is a static field that each constructor overwrites, so getView
 * uses whichever inflater the latest constructor stored.
 */
package Pojo.esevamodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cyreren.com.cyreren.R;

/**
 * Shows each tax of the booking as name, rate percent and computed amount on one line, as
 * TaxListAdapter does for a transaction's TaxList.
 */
public class taxlistadapter extends BaseAdapter {

    public static LayoutInflater inflater = null;
    public Context context;
    final List<taxarray> taxList;

    public taxlistadapter(Context context, List<taxarray> taxList) {
        this.context = context;
        this.taxList = taxList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return taxList.size();
    }

    @Override
    public Object getItem(int position) {

        return taxList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so an id follows the row's place in the list, not the
        // tax itself.
        return position;
    }

    public class Holder {
        TextView taxName;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A fresh Holder is made on every call, but it is replaced by the tagged one when a
        // recycled view arrives. Only the new-view branch fills and tags the Holder it creates.
        Holder holder = new Holder();
        View rowView = convertView;
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.taxlist_adapter, null);

            holder.taxName = (TextView) rowView.findViewById(R.id.taxName);
            rowView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }
        // e.g. name "GST", rate 18, computed 36.0 gives "GST 18%: 36.0"
        holder.taxName.setText(taxList.get(position).gettaxName() + " " + taxList.get(position).gettaxAmount() + "%: " + taxList.get(position).getactualamount());

        return rowView;
    }

}
