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
 * Rows of the temple picker: one temple name per row; getItem gives the MainModel itself, which
 * the picker's click handler casts.
 */
public class templeadapter extends BaseAdapter {
    public Context context;
    List<MainModel> mainModels;

    /**
     * The inflater is static, so every instance shares the one from the context passed to the
     * latest constructor.
     */
    public static LayoutInflater inflater;

    public templeadapter(Context context, List<MainModel> mainModels) {
        this.context = context;
        this.mainModels = mainModels;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mainModels.size();

    }

    @Override
    public Object getItem(int position) {
        return mainModels.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id. The click handler works from getItem, not from this id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        // The row is the same single TextView as the date picker's rows.
        if (view == null) {
            // Only a new row is inflated, and a recycled one is reused. The cast below needs the
            // layout's root view to be a TextView.
            rowView = inflater.inflate(R.layout.datelistviewlay, null);
        }
        ((TextView) rowView).setText(mainModels.get(position).gettempleName());
        return rowView;
    }
}
