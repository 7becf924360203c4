/*
 * Binds a list of servicesList items to rows of the esevacheck layout, each showing a service's
 * name, description, amount, a checkbox and an optional selected date. The row checkbox mirrors
 * the item's checkbox flag. toggleCheckBox changes that flag and the date, and
 * notifyDataSetChanged then makes getView redraw rows from the updated items. The adapter works on
 * the caller's list directly, so getAllData and clear see and alter that same list.
 */
package Pojo.esevamodels;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

import cyreren.com.cyreren.R;

public class Esevadapater extends BaseAdapter {
    public Context context;
    List<servicesList> services;


    /**
     * Static, so every adapter shares one inflater and each new adapter's constructor replaces it.
     */
    public static LayoutInflater inflater;

    public int[] imageId;

    public Random rnd;
    public Esevadapater(Context context, List<servicesList> services) {
        this.context = context;
        this.services = services;
        rnd = new Random();
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override


    public int getCount() {
        return services.size();

    }

    @Override
    public Object getItem(int position) {
        return services.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static final float[] TEMP_HSL = new float[]{0F, 0F, 0F};

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        servicesList service = services.get(position);

        if (view == null) {
            rowView = inflater.inflate(R.layout.esevacheck, null);
            holder.title = (TextView) rowView.findViewById(R.id.servicename);
            holder.servicedesc = (TextView) rowView.findViewById(R.id.servicedesc);
            holder.checkbox = (CheckBox) rowView.findViewById(android.support.design.R.id.checkbox);
            holder.serviceamount = (TextView) rowView.findViewById(R.id.serviceamount);
            holder.dateselected = (TextView) rowView.findViewById(R.id.dateselected);
            rowView.setTag(holder);
        } else {
            rowView = view;
           holder = (Holder) rowView.getTag();

        }
        // Both branches set the checkbox explicitly because a recycled row may still show the
        // previous item's state.
        if(service.isCheckbox()){
            holder.checkbox.setChecked(true);
        }else{
            holder.checkbox.setChecked(false);

        }

        // A dateselected of "1" hides the date label and any other value is shown as text;
        // dateselected must not be null or equals throws.
        if (services.get(position).getdateselected().equals("1")) {
            holder.dateselected.setVisibility(View.GONE);
        }
        else {
            holder.dateselected.setVisibility(View.VISIBLE);
            holder.dateselected.setText(String.valueOf(services.get(position).getdateselected()));
        }
        // Built as " : ", the R.string.Rs text, a space and the raw amount, so amount "250" shows
        // as " : <Rs text> 250".
        holder.serviceamount.setText(" : "+context.getResources().getString(R.string.Rs)+" "+services.get(position).getserviceAmount());
        holder.title.setText(String.valueOf(services.get(position).getserviceName()));
        holder.servicedesc.setText(String.valueOf(services.get(position).getserviceDesc()));
        return rowView;
    }

    /**
     * Flips the checked flag and overwrites the date on every call, including when unchecking,
     * then redraws the list.
     */
    public void toggleCheckBox(int position, String date) {
        Log.d("=====","date==="+date);
    servicesList listitem= services.get(position);
    boolean is_selected = listitem.isCheckbox();
        listitem.setCheckbox(!is_selected);
        listitem.setdateselected(date);
        notifyDataSetChanged();
    }
    /**
     * Returns 1 when the item is checked and 2 when it is not.
     */
    public int getCheckBoxState(int position) {
       servicesList listitem= services.get(position);
        boolean is_selected = listitem.isCheckbox();
return  is_selected?(1):(2);
    }
    public List<servicesList> getAllData(){
        return  services;
    }
    public void clear(){
        services.clear();
        notifyDataSetChanged();
    }
    public class Holder {
        TextView title,servicedesc,serviceamount,dateselected;

        CheckBox checkbox;


    }
}
