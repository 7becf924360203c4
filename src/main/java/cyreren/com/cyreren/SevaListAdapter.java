/*
 * Supplies list rows for EsevaHistory payment records. Inflated rows are reused through a Holder
 * stored as the view's tag. Each row shows the transaction id, the date, the temple of the
 * record's first history entry, a green or red status label and the amount in INR. Tapping a row
 * opens PaymentRecept with the whole list and the tapped position.
 */
package cyreren.com.cyreren;

import Pojo.esevamodels.EsevaHistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class SevaListAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by all instances and each constructor overwrites it.
     */
    public static LayoutInflater inflater = null;
    public Activity context;
    String text;
    int selectedPosition;
    public Random rnd;
    public int[] imageId;
    private static final float TEMP_HSL[] = new float[]{0, 0, 0};
    public SessionManager sessionManager;
    final List<EsevaHistory> booklist;
    public SevaListAdapter(Activity context, List<EsevaHistory> booklist) {
        this.context = context;
        // The list is held by reference, so getCount reflects its current size on each call.
        this.booklist = booklist;
        rnd = new Random();
        sessionManager = new SessionManager(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return booklist.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position index, not the EsevaHistory element; callers that need the record
        // must index booklist themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    public class Holder {
        TextView txtnid,tenpleName,date,satus,amount;
        LinearLayout layout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder=new Holder();
        View rowView;
        // A row is inflated and its views looked up only when there is no recycled view; otherwise
        // the cached Holder is read back from the tag.
        if(convertView == null) {
             rowView = inflater.inflate(R.layout.histroylistview2, null);

            holder.txtnid=(TextView) rowView.findViewById(R.id.txtnid);
            holder.date=(TextView) rowView.findViewById(R.id.date);
            holder.tenpleName=(TextView) rowView.findViewById(R.id.templename);
            holder.satus=(TextView) rowView.findViewById(R.id.status);
            holder.amount=(TextView) rowView.findViewById(R.id.amount);
            holder.layout=(LinearLayout)rowView.findViewById(R.id.layout);

            rowView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            rowView = convertView;
        }
        holder.txtnid.setText("TxnId : "+booklist.get(position).getTxnid());
        holder.date.setText(booklist.get(position).getTranstionDate()+"");
        // Each record must have at least one history entry; an empty list throws
        // IndexOutOfBoundsException here.
        holder.tenpleName.setText(booklist.get(position).getTransHistoryLists().get(0).getTemple());
        // String.valueOf turns a null status into "null", so it shows "Failure" instead of
        // throwing. Only the exact lowercase "success" counts as successful.
        if (String.valueOf(booklist.get(position).getTranstionStatus()).equals("success")) {
            holder.satus.setBackgroundColor(Color.parseColor("#3CBC3C"));
            holder.satus.setText("Successful");
        }else{
            holder.satus.setBackgroundColor(Color.parseColor("#FF2828"));
            holder.satus.setText("Failure");
        }

            holder.amount.setText(booklist.get(position).getTranstionAmount()+" INR");
        // The listener is reassigned on every bind, so a recycled row opens the position it
        // currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context,PaymentRecept.class);
                i.putExtra("POSITION",position);
                // The cast throws ClassCastException if the list's runtime class does not
                // implement Serializable.
                i.putExtra("KEY", (Serializable) booklist);
                context.startActivity(i);
            }
        });


        return rowView;
    }





}
