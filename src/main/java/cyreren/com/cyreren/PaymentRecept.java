/*
 * Shows the receipt for one e-seva transaction, picked by index from a list passed in the starting
 * intent. The header gets the transaction ID, the date and the temple of the first service entry.
 * The middle section gets the payer's details, and the bottom gets the total and a green or red
 * status message. The service and tax entries are then copied into new lists and shown through
 * PoojaReceptAdapter and TaxListAdapter.
 */
package cyreren.com.cyreren;

import Pojo.esevamodels.EsevaHistory;
import Pojo.esevamodels.TaxList;
import Pojo.esevamodels.TransHistoryList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecept extends AppCompatActivity
{
	ArrayList<TaxList> transtaionTaxList;
    ArrayList<TransHistoryList> transtaionHistoryList;
	List<EsevaHistory> booklist;
	ArrayList<EsevaHistory> sevsTranstaionList;
	ListView listView;
	SessionManager sessionManager;

	ImageView backImage;

	int pos;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentrecept2);

		Intent intent = getIntent();
		// The "KEY" extra must be a serializable List of EsevaHistory, and "POSITION" (default 0)
		// must be a valid index into it.
		booklist = (List<EsevaHistory>) intent.getSerializableExtra("KEY");
		pos=intent.getIntExtra("POSITION",0);

		backImage=(ImageView)findViewById(R.id.back_activity);
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});



		LinearLayout lh=(LinearLayout)findViewById(R.id.xyz);
		LinearLayout ml=(LinearLayout)findViewById(R.id.xyz_midle);
		LinearLayout bl=(LinearLayout)findViewById(R.id.bottom_layout);
		TextView tid=(TextView)lh.findViewById(R.id.taxid);
		tid.setText("TxnId: " + booklist.get(pos).getTxnid());

		TextView date=(TextView)lh.findViewById(R.id.date);
		date.setText(booklist.get(pos).getTranstionDate());

		TextView templename=(TextView)lh.findViewById(R.id.templename);
		// The temple is read from the first service entry, so a transaction with no service
		// entries throws here.
		templename.setText(booklist.get(pos).getTransHistoryLists().get(0).getTemple());
		TextView name=(TextView)ml.findViewById(R.id.name);
		name.setText(booklist.get(pos).getName());
		TextView email=(TextView)ml.findViewById(R.id.emailv);
		email.setText(booklist.get(pos).getEmail());
		TextView mobile=(TextView)ml.findViewById(R.id.mobile);
		mobile.setText(booklist.get(pos).getMoblie());
		TextView info1=(TextView)ml.findViewById(R.id.tinfo);
		// With gotra "X" and nakshatra "Y", the first line reads "X and Y", and the second line
		// repeats only "Y".
		info1.setText(booklist.get(pos).getGotra()+" and "+booklist.get(pos).getNakshatra());
		TextView info2=(TextView)ml.findViewById(R.id.tinfo1);
		info2.setText(booklist.get(pos).getNakshatra());
		TextView total=(TextView)bl.findViewById(R.id.total);
		// The amount is shown as stored with a suffix, so "500" becomes "500 INR".
		total.setText(booklist.get(pos).getTranstionAmount()+" INR");
		ListView listview=(ListView)bl.findViewById(R.id.listview);
		ListView tax_list=(ListView)bl.findViewById(R.id.tax_listview);
		TextView msg=(TextView)bl.findViewById(R.id.msg);

		// String.valueOf turns a null status into "null", so only the exact text "success" gives
		// the green message.
		if(String.valueOf(booklist.get(pos).getTranstionStatus()).equals("success")){
			msg.setTextColor(Color.parseColor("#3CBC3C"));
			msg.setText("Your Payment is Successful");
		}
		else
		{
			msg.setTextColor(Color.parseColor("#FF2828"));
			msg.setText("Your Payment is Unsuccessful");
		}

		// New lists are created on each onCreate, so a recreated activity does not add duplicate
		// rows.
		transtaionHistoryList = new ArrayList<>();
		transtaionTaxList = new ArrayList<>();

		// get bookingTranstaionList
		for (int i = 0; i <booklist.get(pos).getTransHistoryLists().size() ; i++)
		{
			System.out.println("the get the temple in multiple array are is========" +booklist.get(pos).getTransHistoryLists().get(i).getTemple());
			String temple = booklist.get(pos).getTransHistoryLists().get(i).getTemple();
			String pseva = booklist.get(pos).getTransHistoryLists().get(i).getService();
			String amt = booklist.get(pos).getTransHistoryLists().get(i).getAmount();
			String date1 = booklist.get(pos).getTransHistoryLists().get(i).getStartDate();
			String day1 = booklist.get(pos).getTransHistoryLists().get(i).getDay();

			// Five fields from each service entry are copied into a new TransHistoryList in the
			// same order.
			transtaionHistoryList.add(new TransHistoryList(temple, pseva, amt, date1, day1));

		}

		// get bookingTaxList
		for (int i = 0; i <booklist.get(pos).getTransTaxLists().size() ; i++)
		{
			String taxamt = booklist.get(pos).getTransTaxLists().get(i).getTaxAmount();
			String taxid = booklist.get(pos).getTransTaxLists().get(i).getTaxId();
			String taxname = booklist.get(pos).getTransTaxLists().get(i).getTaxName();
			String taxttlamt = booklist.get(pos).getTransTaxLists().get(i).getTaxTotalAmount();

			// Each tax entry is copied field by field into a new TaxList for the tax list adapter.
			transtaionTaxList.add(new TaxList(taxamt, taxid, taxname, taxttlamt));

		}



        listview.setAdapter(new PoojaReceptAdapter(PaymentRecept.this , transtaionHistoryList));
        tax_list.setAdapter(new TaxListAdapter(PaymentRecept.this, transtaionTaxList));



	}



}
