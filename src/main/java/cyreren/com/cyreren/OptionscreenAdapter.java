/*
 * Feeds a ListView with one row per string in the text array. Each row shows that string in one
 * text view and the drawable at the same index of the image array as the background of a second
 * text view. Rows are inflated once and then reused through a Holder kept in the row's tag.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Random;

public class OptionscreenAdapter extends BaseAdapter{
    public String result [];
    public Context context;
    public int imageId[];
    public  Random rnd;
    private final static float[] TEMP_HSL = new float[3];
    /**
     * This field is shared by all instances, and each constructor call replaces it with the
     * inflater of its own context.
     */
    public  static  LayoutInflater inflater = null;
    public OptionscreenAdapter(Context context, String  containertext[], int containerimage[]) {
        super();
        this.result= containertext;
        this.context = context;
        this.imageId = containerimage;
        this.rnd = new Random();
        inflater = (LayoutInflater)this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count comes from the text array alone, so the image array must hold at least as
        // many entries or getView throws at imageId[position].
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // The item handed out is the position itself, not the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public class Holder
    {
        TextView heading;
        TextView img;
        TextView tv;


    }

    @Override
    public View getView(int position, View convertView , ViewGroup parent) {
        Holder holder=new Holder();
        View rowView = convertView;
        // A fresh row gets its views looked up once and stored in the tag, and a recycled row
        // reads them back from the tag.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.optionscreen_category, null);
            holder.tv=(TextView) rowView.findViewById(R.id.textView1);
            holder.img=(TextView) rowView.findViewById(R.id.imageView1);
            rowView.setTag(holder);
        } else {
            holder = (Holder) rowView.getTag();
        }

        holder.tv.setText(String.valueOf(result[position]));
        result[position].substring(0,1);

        holder.tv.setTypeface(Fontclass.FontsDes(context));
        holder.img.setTypeface(Fontclass.FontsDes(context));
        // The drawable at index position is paired with result[position], so both arrays must stay
        // in the same order.
        holder.img.setBackgroundResource(imageId[position]);

        return rowView;
    }
}
