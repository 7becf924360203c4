package cyreren.com.cyreren;

import Pojo.esevamodels.Esevadapater;
import Pojo.esevamodels.MainModel;
import Pojo.esevamodels.daymodel;
import Pojo.esevamodels.reciptinfo;
import Pojo.esevamodels.servicesList;
import Pojo.esevamodels.taxarray;
import Pojo.esevamodels.taxlistadapter;

import activityAll.DatePickerFragment;
import activityAll.Login;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner, Layout_Fragment.DoSomething_ {

    Esevadapater esevadapater;
    taxlistadapter taxlistadapter;
    ArrayList<taxarray> taxarrays;
    ArrayList<servicesList> servicesLists;
    ArrayList<daymodel> daymodels;
    String namevar, emailvar, mobilevar, gotravar, nakshatravar, dobvar;
    EditText name, email, number, dobdialog, gotra, nakshatra;
    JSONObject jsonobjnew;
    JSONArray jsonArray;
    ListView listviewtax;

    TextView totalamt;

    String totalvar, ftaxvar, staxvar, ttaxvar;
    ArrayList<MainModel> Mainlist;
    double tamount=0.0;

    boolean sun;
    boolean mon;
    boolean tue;
    boolean wed;
    boolean thu;
    boolean fri;
    boolean sat;
    String strOrig;
    ArrayList<String> finaldatelist;
    ArrayAdapter adapterdateonly;
    ArrayList<reciptinfo> reciptinfos;
    String templenametemp;
    Date date,date1,d1,d2;

    /**
     * Builds finaldatelist, which holds every date in the next 90 or so days that falls on one of
     * the service's allowed weekdays, formatted like "05-Jan-2025 Sun". It resets all weekday
     * flags first, so earlier calls leave no trace.
     */
    public void getdate(List<daymodel> dayofdate) {



        // A new list is made on each call. Any adapter built on an older finaldatelist instance
        // will not see the new dates.
        finaldatelist = new ArrayList<>();
        finaldatelist.clear();
        strOrig ="";
        sun = false;
        mon = false;
        tue = false;
        wed = false;
        thu = false;
        fri = false;
        sat = false;
        for (int i = 0; i < dayofdate.size(); i++) {

            // Day codes run from "0" for Sunday to "6" for Saturday. matches() treats the code as
            // a regex, so only an exact single digit sets a flag. Any other value is ignored.
            if (dayofdate.get(i).getdays().matches("0")) {
                sun = true;
            }
            if (dayofdate.get(i).getdays().matches("1")) {
                mon = true;
            }
            if (dayofdate.get(i).getdays().matches("2")) {
                tue = true;
            }
            if (dayofdate.get(i).getdays().matches("3")) {
                wed = true;
            }
            if (dayofdate.get(i).getdays().matches("4")) {
                thu = true;
            }
            if (dayofdate.get(i).getdays().matches("5")) {
                fri = true;
            }
            if (dayofdate.get(i).getdays().matches("6")) {
                sat = true;
            }

        }
        List<String> dates = new ArrayList<>();
        Calendar m_cal = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy E");

        String formattedDate = df.format(m_cal.getTime());
        String date1a = formattedDate;

        try
        {
            // Formatting and reparsing with the same pattern drops the time of day, so start sits
            // at midnight. If parsing fails, date keeps its previous value, or stays null on the
            // first call, and start.setTime then throws.
            date = df.parse(date1a);
            System.out.println(date);
            System.out.println(df.format(date));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        Calendar start = Calendar.getInstance();
        start.setTime(date);


        Calendar m_cal1 = Calendar.getInstance();
        m_cal1.add(Calendar.DATE, 90);
        String formattedDate11 = df.format(m_cal1.getTime());



        String date1b = formattedDate11;

        try
        {
            // Same round trip for the end bound, giving midnight 90 days ahead. Both bounds are
            // truncated the same way, so the compareTo loop counts whole days.
            date1 = df.parse(date1b);
            System.out.println(date1);
            System.out.println(df.format(date1));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        Calendar end = Calendar.getInstance();
        end.setTime(date1);


        // Loop runs while start <= end, but start is advanced before each add, so the list begins
        // tomorrow and ends at today+91. Example: with today the 1st, dates run from the 2nd
        // through 91 days after the 1st.
        while(start.compareTo(end)<1) {


            start.add(Calendar.DATE, 1);
            dates.add(String.valueOf(df.format(start.getTime())));
        }

        // Each date is checked against every enabled weekday. A date contains only one day name,
        // so it is added at most once, and the list keeps calendar order.
        for(int i=0;i<dates.size();i++){

            if (sun) {
                strOrig = dates.get(i);



                // Matching relies on the "E" field giving English short day names such as "Sun" or
                // "Mon". Under a default locale with other names, nothing matches and
                // finaldatelist stays empty.
                if (strOrig.indexOf("Sun") == -1 ) {
                    System.out.println("Hello not found");
                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (mon) {
                strOrig = dates.get(i);


                if (strOrig.indexOf("Mon") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (tue) {
                strOrig = dates.get(i);


                if (strOrig.indexOf("Tue") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (wed) {
                strOrig = dates.get(i);


                if (strOrig.indexOf("Wed") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (thu) {
                strOrig = dates.get(i);


                if (strOrig.indexOf("Thu") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (fri) {
                strOrig = dates.get(i);


                if (strOrig.indexOf("Fri") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            if (sat) {
                strOrig = dates.get(i);


                if (strOrig.indexOf("Sat") == -1 ) {

                } else {

                    finaldatelist.add(dates.get(i));
                }
            }
            strOrig ="";
        }

    }





    /**
     * Shows the allowed-date picker for one service row. class__and_Date__Fetch identifies the row
     * that gets the chosen date. Picking a date also recomputes the taxes and total.
     */
    public void dateadapterfun(final Context context, int class__and_Date__Fetch) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view_ = null;

        final LayoutInflater inflater = getLayoutInflater();

        view_ = inflater.inflate(R.layout.dateadapter, null);

        builder.setView(view_);
        final ListView dataac = (ListView) view_.findViewById(R.id.listview);

        dataac.setAdapter(adapterdateonly);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        dataac.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {

                // The clicked position indexes finaldatelist directly. This only lines up if
                // adapterdateonly was built from the same list in the same order.
                String item = finaldatelist.get(i1);

                Log.d("===","datename==="+item);

                esevadapater.setCheckBox(class__and_Date__Fetch, item);

                alertDialog.dismiss();

                int c = 0;

                List<servicesList> chkServicelist = esevadapater.getAllData();

                // The subtotal c is the sum of the amounts of all checked services, not just the
                // one just dated. Integer.parseInt throws on a decimal or empty amount, and this
                // listener does not catch it.
                for (servicesList selecAmtChkl : chkServicelist) {
                    if (selecAmtChkl.isCheckbox()) {
                        c = c + Integer.parseInt(selecAmtChkl.getserviceAmount());

                        Log.d("===","amt==="+c);

                    }
                }


                double ftax = 0;


                for (int i = 0; i < taxarrays.size(); i++) {
                    // Each tax is a percentage of the subtotal. Example: a rate of "18" on c = 500
                    // gives k = 90.0. The entry is replaced, not edited, so its fourth field
                    // always holds the latest computed tax.
                    double k = (Double.valueOf(taxarrays.get(i).gettaxAmount()) * c) / 100;
                    taxarrays.set(i, new taxarray(taxarrays.get(i).gettaxAmount(), taxarrays.get(i).gettaxId(), taxarrays.get(i).gettaxName(), String.valueOf(k)));
                    ftax = ftax + k;

                }


                // A new adapter is built so the list view shows the recomputed tax amounts.
                taxlistadapter = new taxlistadapter(MainActivity.this, taxarrays);

                listviewtax.setAdapter(taxlistadapter);

                // Total = subtotal + all taxes. Example: 500 + 90 + 25 = 615.00, shown with two
                // decimals.
                tamount = c + ftax;

                // totalvar is only updated when the total is positive. When nothing is checked,
                // totalvar keeps the last positive value.
                if (tamount > 0) {


                    totalamt.setVisibility(View.VISIBLE);
                    listviewtax.setVisibility(View.VISIBLE);

                    totalamt.setText("Total Amount: " + String.format("%.2f", tamount) + "INR");
                    totalvar = String.format("%.2f", tamount);
                } else if (tamount == 0.0) {

                    totalamt.setVisibility(View.GONE);
                    listviewtax.setVisibility(View.GONE);

                } else {

                    totalamt.setVisibility(View.GONE);
                    listviewtax.setVisibility(View.GONE);
                }


            }
        });
    }





    /**
     * Fills Mainlist and taxarrays from jsonobjnew. Any missing key or type mismatch throws into
     * the empty catch. The lists are then left partly filled, and no error is shown.
     */
    public void getobject(){
        Mainlist = new ArrayList<MainModel>();
        Mainlist.clear();

        try{
            JSONArray templenamearray=jsonobjnew.getJSONArray("templeList");

            // taxarrays is only replaced when "taxation" is read successfully. A failure on
            // "templeList" above skips it and leaves the old taxes in place.
            JSONArray taxation=jsonobjnew.getJSONArray("taxation");
            taxarrays=new ArrayList<taxarray>();
            if(taxation.length()>0){


                for(int i=0;i<taxation.length();i++) {
                    JSONObject taxarray = taxation.getJSONObject(i);

                    String taxAmount = taxarray.getString("taxAmount");
                    String taxId = taxarray.getString("taxId");
                    String taxName = taxarray.getString("taxName");

                    // The computed-amount field starts empty. It is filled in when a date is
                    // picked in dateadapterfun.
                    taxarrays.add(new taxarray(taxAmount,taxId,taxName,""));

                }
            }

            if(templenamearray.length()>0) {
                for (int j=0;j<templenamearray.length();j++) {
                    JSONObject templename=templenamearray.getJSONObject(j);
                    String templeId=templename.getString("templeId");
                    String templeName=templename.getString("templeName");
                    JSONArray servicelistarray=templename.getJSONArray("servicesList");
                    // servicesLists and daymodels are reassigned for each temple and service.
                    // After the loop, the fields point to the last ones built, while each model
                    // keeps its own list.
                    servicesLists=new ArrayList<servicesList>();
                    for (int o=0;o<servicelistarray.length();o++) {

                        JSONObject servicearray = servicelistarray.getJSONObject(o);

                        String servicedesc = servicearray.getString("serviceDesc");
                        String serviceamount = servicearray.getString("serviceAmount");
                        String servicedayc = servicearray.getString("dayCount");
                        String servicename = servicearray.getString("serviceName");
                        String serviceid = servicearray.getString("serviceId");

                        JSONArray dayarary = servicearray.getJSONArray("days");


                        daymodels = new ArrayList<daymodel>();

                        for (int k = 0; k < dayarary.length(); k++) {
                            JSONObject jsonObject4 = dayarary.getJSONObject(k);
                            String days = jsonObject4.getString("day");



                            daymodels.add(new daymodel(days));
                        }

                        // Every service starts unchecked. The last argument is always "1".
                        servicesLists.add(new servicesList(serviceid,servicedesc, serviceamount, servicedayc, daymodels, false, servicename,"1"));

                    }
                    Mainlist.add(new MainModel(templeId,templeName,servicesLists));

                }
                Log.d("===", "Mainlist===" + Mainlist.size());





            }
        }




        catch (Exception e){

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MainActivity", "request code " + requestCode + " resultcode " + resultCode);
    }
    /**
     * Booking form dialog. Pressing Done on the nakshatra field and tapping submit run the same
     * checks. Only a fully valid form closes the dialog and stores the values in the *var fields.
     */
    public void ebooking(final Context context) {
        final InputValidatorHelper validator = new InputValidatorHelper();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view_ = null;
        final LayoutInflater inflater = getLayoutInflater();
        view_ = inflater.inflate(R.layout.esevabooking, null);
        builder.setView(view_);
        name = (EditText) view_.findViewById(R.id.name);
        email = (EditText) view_.findViewById(R.id.email);
        number = (EditText) view_.findViewById(R.id.number);
        gotra = (EditText) view_.findViewById(R.id.gotra);
        nakshatra = (EditText) view_.findViewById(R.id.nakshatra);
        dobdialog = (EditText) view_.findViewById(R.id.dobdialog);
        dobdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });


        final TextView submit = (TextView) view_.findViewById(R.id.submit);

        final AlertDialog alertDialog = builder.create();


        alertDialog.show();


        nakshatra.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    boolean nameval = validator.isNullOrEmpty(name.getText().toString().trim());
                    boolean emailval = validator.isNullOrEmpty(email.getText().toString().trim());
                    boolean emailv = validator.isValidEmail(email.getText().toString().trim());
                    boolean numberval = validator.isNullOrEmpty(number.getText().toString().trim());
                    boolean dobdialogs = validator.isNullOrEmpty(dobdialog.getText().toString().trim());
                    boolean gotraval = validator.isNullOrEmpty(gotra.getText().toString().trim());
                    boolean nakshatraval = validator.isNullOrEmpty(nakshatra.getText().toString().trim());


                    // Checks run in order name, email present, email format, number present, date
                    // of birth, number length, gotra, nakshatra. Only the first failure is
                    // reported.
                    if (nameval == false) {
                        if (emailval == false) {
                            if (emailv) {
                                if (numberval == false) {
                                    if (dobdialogs == false) {
                                        // The length check uses the untrimmed text, while the
                                        // stored mobilevar is trimmed. Surrounding spaces
                                        // therefore make an otherwise valid number fail this
                                        // check.
                                        if (number.getText().toString().length() == 10) {
                                            if (gotraval == false) {
                                                if (nakshatraval == false) {

                                                    alertDialog.dismiss();

                                                    namevar = name.getText().toString().trim();
                                                    emailvar = email.getText().toString().trim();
                                                    mobilevar = number.getText().toString().trim();
                                                    gotravar = gotra.getText().toString().trim();
                                                    nakshatravar = nakshatra.getText().toString().trim();
                                                    dobvar = dobdialog.getText().toString().trim();



                                                } else if (nakshatraval) {
                                                    Toast.makeText(MainActivity.this, "Please enter nakshatra.", Toast.LENGTH_SHORT).show();
                                                }
                                            } else if (gotraval) {
                                                Toast.makeText(MainActivity.this, "Please enter gotra.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(MainActivity.this, "Please enter valid Mobile Number.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (dobdialogs) {
                                        Toast.makeText(MainActivity.this, "Please enter date of birth.", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (numberval) {
                                    Toast.makeText(MainActivity.this, "Please enter number.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(MainActivity.this, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                            }
                        } else if (emailval) {
                            Toast.makeText(MainActivity.this, "Please enter email.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (nameval) {
                        Toast.makeText(MainActivity.this, "Please enter name.", Toast.LENGTH_SHORT).show();
                    }


                }
                // Returning false lets the default Done action still run after validation.
                return false;
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                boolean nameval = validator.isNullOrEmpty(name.getText().toString().trim());
                boolean emailval = validator.isNullOrEmpty(email.getText().toString().trim());
                boolean emailv = validator.isValidEmail(email.getText().toString().trim());
                boolean numberval = validator.isNullOrEmpty(number.getText().toString().trim());
                boolean dobdialogs = validator.isNullOrEmpty(dobdialog.getText().toString().trim());
                boolean gotraval = validator.isNullOrEmpty(gotra.getText().toString().trim());
                boolean nakshatraval = validator.isNullOrEmpty(nakshatra.getText().toString().trim());


                if (nameval == false) {
                    if (emailval == false) {
                        if (emailv) {
                            if (numberval == false) {
                                if (dobdialogs == false) {
                                    if (number.getText().toString().length() == 10) {
                                        if (gotraval == false) {
                                            if (nakshatraval == false) {

                                                alertDialog.dismiss();

                                                namevar = name.getText().toString().trim();
                                                emailvar = email.getText().toString().trim();
                                                mobilevar = number.getText().toString().trim();
                                                gotravar = gotra.getText().toString().trim();
                                                nakshatravar = nakshatra.getText().toString().trim();
                                                dobvar = dobdialog.getText().toString().trim();



                                            } else if (nakshatraval) {
                                                Toast.makeText(MainActivity.this, "Please enter nakshatra.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (gotraval) {
                                            Toast.makeText(MainActivity.this, "Please enter gotra.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, "Please enter valid Mobile Number", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (dobdialogs) {
                                    Toast.makeText(MainActivity.this, "Please enter date of birth.", Toast.LENGTH_SHORT).show();
                                }
                            } else if (numberval) {
                                Toast.makeText(MainActivity.this, "Please enter number.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MainActivity.this, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (emailval) {
                        Toast.makeText(MainActivity.this, "Please enter email.", Toast.LENGTH_SHORT).show();
                    }
                } else if (nameval) {
                    Toast.makeText(MainActivity.this, "Please enter name.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Opens the date picker, starting on today's date. d1 is set to one year ago, and the picker
     * itself does not use it. The chosen date comes back through ondate.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);


        // and get that as a Date
        d1 = c.getTime();
        DatePickerFragment dd = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));

        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        dd.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        dd.setCallBack(ondate);
        dd.show(getFragmentManager(),"Date Picker");


    }

    /**
     * Full-screen receipt built from the first entry of reciptinfos. setinfo must run first, or
     * reciptinfos is null or empty and this throws.
     */
    public void recpitdialog(Context context){

        Dialog dialog_ = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.setContentView(R.layout.paymentrecpit);

        TextView templename_text=dialog_.findViewById(R.id.templename);
        TextView taxid_text=dialog_.findViewById(R.id.taxid);
        TextView date_text=dialog_.findViewById(R.id.date);
        TextView name_text=dialog_.findViewById(R.id.name);
        TextView mobile_text=dialog_.findViewById(R.id.mobile);
        TextView emailv_text=dialog_.findViewById(R.id.emailv);
        TextView tinfo_text=dialog_.findViewById(R.id.tinfo);
        ListView serviceslist_text=dialog_.findViewById(R.id.listview);
        TextView total_text=dialog_.findViewById(R.id.total);
        TextView msg_text=dialog_.findViewById(R.id.msg);
        ListView taxlistview=dialog_.findViewById(R.id.taxlist);

        // Shows whatever values taxarrays holds at this moment, which are the ones last computed
        // in dateadapterfun.
        taxlistadapter adapter=new taxlistadapter(MainActivity.this,taxarrays);
        taxlistview.setAdapter(adapter);

        templename_text.setText(reciptinfos.get(0).gettemplename());
        taxid_text.setText("TxnId :"+""+reciptinfos.get(0).gettaxid());
        date_text.setText(reciptinfos.get(0).getdate());
        name_text.setText(reciptinfos.get(0).getname());
        mobile_text.setText(reciptinfos.get(0).getmobile());
        tinfo_text.setText(reciptinfos.get(0).getgotra()+" and "+reciptinfos.get(0).getnak());
        total_text.setText(reciptinfos.get(0).gettotal()+" "+"INR");
        // Only the exact string "Sucess", with that spelling, counts as a successful payment. Any
        // other message shows the failure text in red.
        if(reciptinfos.get(0).getmsg().equals("Sucess")){

            msg_text.setText("Your Payment is Successful");
            msg_text.setTextColor(Color.parseColor("#008000"));
        }else {

            msg_text.setText("Your Payment is Unsucessful");
            msg_text.setTextColor(Color.parseColor("#FF2828"));
        }

        emailv_text.setText(reciptinfos.get(0).getemailvar());

        serviceslist_text.setAdapter(new Esevadapater(MainActivity.this,reciptinfos.get(0).getservicesLists()));

        Window window = dialog_.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog_.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog_.show();



    }





    public void setinfo(String s, String s1, String s2, String s3, String s4,String s5) {



        reciptinfos=new ArrayList<reciptinfo>();


        // This removes unchecked services from the list that getAllData returns. If that is the
        // adapter's own list, those rows are dropped from the adapter too.
        List<servicesList> lisslist=esevadapater.getAllData();
        for(int i=0;i<lisslist.size();i++) {
            if (!lisslist.get(i).isCheckbox()) {
                // After a removal, the index steps back so the item that moved into slot i is
                // still checked.
                lisslist.remove(i);
                // the next item has moved into this index
                i--;
            }
        }

        // The receipt date is the device's current local date, not the chosen service date.
        String timeStamp1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


        // ftaxvar, staxvar and ttaxvar are never assigned here, so they are passed as whatever
        // they already hold.
        reciptinfos.add(new reciptinfo(templenametemp,s, timeStamp1,namevar,mobilevar,templenametemp,ftaxvar,staxvar,ttaxvar,totalvar, s4,lisslist,gotravar,nakshatravar,emailvar, s1
                , s2, s3,s5,dobvar));

    }



}
