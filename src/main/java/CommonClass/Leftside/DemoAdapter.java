/*
 * Binds the left panel's category chips: each Catagories entry at a position fills one inflated
 * chip row. getItemCount reads the static ViewGroupAdapter.visibleChips on every call, so changing
 * that value and notifying the adapter changes how many chips are shown without touching the list.
 */
package CommonClass.Leftside;

import Beans.Catagories;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import cyreren.com.cyreren.Fontclass;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.ViewGroupAdapter;

/**
 * The category chips of the left panel: each shows the name in tag_text and keeps the id in the
 * hidden tag_count1. Shows at most ViewGroupAdapter.visibleChips of them (set by more / less).
 */
public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.ViewHolder> {

    int type;
    ArrayList<Catagories> catagories;

    public DemoAdapter(int type, ArrayList<Catagories> catagories) {
        this.type = type;
        this.catagories = catagories;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tag_text, tag_count1;

        public ViewHolder(View itemView) {
            super(itemView);
            tag_text = (TextView) itemView.findViewById(R.id.tag_text);
            tag_count1 = (TextView) itemView.findViewById(R.id.tag_count1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_chip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name goes through Html.fromHtml, so entities or tags in the server's category name
        // are rendered as text, not shown as raw markup.
        holder.tag_text.setText(Html.fromHtml(catagories.get(position).getCategoryName()));
        holder.tag_text.setTypeface(Fontclass.FontsDes(holder.itemView.getContext()));
        holder.tag_count1.setText(catagories.get(position).getCategoryId());
    }

    @Override
    public int getItemCount() {
        // For example, visibleChips 6 with 10 categories gives 6 rows, and with 4 categories gives
        // 4. Because of this cap, onBindViewHolder never asks for a position past the list's end.
        return Math.min(ViewGroupAdapter.visibleChips, catagories.size());
    }
}
