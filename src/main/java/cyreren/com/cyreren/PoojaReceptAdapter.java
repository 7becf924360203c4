/*
 * Fills a ListView with one row per TransHistoryList entry. Each row shows the service name with
 * its amount in rupees and the start date with its day. Rows are inflated once and reused through
 * a Holder stored in the row's tag.
 */
package cyreren.com.cyreren;

import Pojo.esevamodels.TransHistoryList;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

public class PoojaReceptAdapter extends BaseAdapter
{
	/**
	 * Static and shared by all instances, this field is replaced by each constructor call with the
	 * inflater of that constructor's activity.
	 */
	public static LayoutInflater inflater;
	final List<TransHistoryList> transcationList;
	String title;
	int position;
	public Random rnd;
	private static final float[] TEMP_HSL = new float[3];
	public Activity context;
	public int[] imageId;
	public SessionManager sessionManager;

	public PoojaReceptAdapter(Activity context, List<TransHistoryList> transcationList)
	{
		super();
		this.context = context;
		this.transcationList=transcationList;
		this.rnd = new Random();
		sessionManager=new SessionManager(context);
		PoojaReceptAdapter.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public int getCount()
	{
		return transcationList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// The item handed out is the position itself, not the list entry.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public class Holder
	{
		TextView serviceName;
		TextView serviceAmount;
		TextView serviceDate;
	}

	@Override
	public View getView(int position, View convertView , ViewGroup parent)
	{
		Holder holder=new Holder();
		View rowView = convertView;

		// Only a newly inflated row looks up its views, and a recycled row reads them back from
		// its tag.
		if (convertView == null)
		{
			rowView = PoojaReceptAdapter.inflater.inflate(R.layout.poojarecept_adpter, null);
			holder.serviceName = (TextView)rowView.findViewById(R.id.serviceName);
			holder.serviceAmount = (TextView)rowView.findViewById(R.id.serviceAmount);
			holder.serviceDate=(TextView)rowView.findViewById(R.id.date1);
			rowView.setTag(holder);
		}
		else
		{

			holder = (Holder) rowView.getTag();

		}

			holder.serviceName.setText(transcationList.get(position).getService()+": \u20B9"+transcationList.get(position).getAmount());
		// For start date "12-05" and day "Mon", the row reads "Date: 12-05 Mon".
		holder.serviceDate.setText("Date: "+transcationList.get(position).getStartDate()+" "+transcationList.get(position).getDay());




		return rowView;
	}


}
