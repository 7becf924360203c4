/*
 * Loads the advertisement settings and publishes to GlobalArrayList the adverts whose date and
 * time limits hold now. getAd takes the text from the server when the device is online, or from a
 * response cached in SessionManager when it is not, and hands it to getResponse. getResponse
 * parses the spacing values, languages and adverts, and tests each advert with isWithinRange and
 * isNowInInterval. It drops those that fail and stores the rest, and it also keeps the
 * share-screen spacing in the static inviteScreen, which Articleget reads.
 */
package SelvoTec.HashMapClass;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import prirevia.PostDataTOServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.AdvertiseGetSet;
import cyreren.com.cyreren.DisplayTime;
import cyreren.com.cyreren.Displaydates;
import cyreren.com.cyreren.LangaugeGetSet;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.SessionManager;

public class AdvertiseManager {
    /**
     * Never cleared, so a second getResponse on the same instance adds its adverts after those
     * from the first and publishes both.
     */
    public ArrayList<AdvertiseGetSet> advertise = new ArrayList<AdvertiseGetSet>();
    public GlobalArrayList globalArrayList;
    public Context context;
    public static String inviteScreen;
    SessionManager sessionManager;
    /**
     * These fields hold only the latest date or time test result, and getResponse overwrites them
     * for each advert.
     */
    boolean valuedate = false;
    boolean valuetime = false;
    private String HOUR_FORMAT = "HH:mm";

    public AdvertiseManager(Context context) {
        this.context = context;
        if (globalArrayList == null) {
            globalArrayList = GlobalArrayList.getInstance();
        }
        sessionManager = new SessionManager(context);

    }

    /**
     * available() sizes the buffer, and one read fills it. An IOException yields null instead of
     * text.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("config.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.d("json", "===----==--==--" + json);
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.d("ex", "===----==--==--" + ex);
            return null;
        }
        return json;

    }


    public void getResponse(String result) {
        try {
            String showAdvtAfterArticles;
            String showShareScreenAfterAdvt;
            String updateCount;
            JSONObject jObj = new JSONObject(result);
            Log.d("ex", "=responseresponse==--" + result);
            JSONObject jObjdata = jObj.getJSONObject("data");
            showAdvtAfterArticles = jObjdata.getString("showAdvtAfterArticles");
            showShareScreenAfterAdvt = jObjdata.getString("showShareScreenAfterAdvt");
            // This is set before the arrays are parsed. A later JSON or date error therefore still
            // leaves it updated, while no advert list is published.
            inviteScreen = showShareScreenAfterAdvt;
            Log.d("ex", "=inviteScreen==--" + inviteScreen);
            updateCount = jObjdata.getString("updateCount");
            JSONArray languages = jObjdata.getJSONArray("Languages");
            JSONArray Advertisments = jObjdata.getJSONArray("Advertisments");
            // One language list is built and passed to every advert object.
            ArrayList<LangaugeGetSet> al2 = new ArrayList<LangaugeGetSet>();
            for (int i = 0; i <= languages.length() - 1; i++) {
                JSONObject c = languages.getJSONObject(i);
                String languageid = c.getString("languageId");
                String languagetitle = c.getString("languageTitle");
                String updateCount1 = c.getString("updateCount");
                LangaugeGetSet get = new LangaugeGetSet(languageid, languagetitle, updateCount1);
                al2.add(get);

            }
            for (int i = 0; i <= Advertisments.length() - 1; i++) {


                JSONObject cAdvertisments = Advertisments.getJSONObject(i);

                String advtId = cAdvertisments.getString("advtId");
                String advtImage = cAdvertisments.getString("advtImage");
                String advtUrl = cAdvertisments.getString("advtUrl");
                String status = cAdvertisments.getString("status");
                JSONObject datesobj = cAdvertisments.getJSONObject("displayBetweenDates");
                JSONObject timeobj = cAdvertisments.getJSONObject("displayBetweenTime");

                // startDate and endDate must be month/day/year. A value that fails to parse throws
                // ParseException, which ends the whole method before any advert is published.
                SimpleDateFormat sdformat = new SimpleDateFormat("MM/dd/yyyy");
                Date currentdate = new Date();
                ArrayList<Displaydates> al3 = new ArrayList<Displaydates>();
                ArrayList<DisplayTime> al4 = new ArrayList<DisplayTime>();

                // An empty displayBetweenDates leaves al3 empty, and an empty displayBetweenTime
                // leaves al4 empty: the filter loop below takes that as no limit.
                if (datesobj.length() - 1 >= 0) {

                    String startDate = datesobj.getString("startDate");
                    String endDate = datesobj.getString("endDate");
                    Date d1 = sdformat.parse(startDate);
                    Date d2 = sdformat.parse(endDate);
                    // Both bounds are inclusive. The end date parses to midnight at the start of
                    // that day, so the range ends at that instant.
                    valuedate = isWithinRange(currentdate, d1, d2);
                    System.out.println("DateRanryryge--" + valuedate);

                    if (valuedate == true) {
                        Displaydates get1 = new Displaydates(startDate, endDate);
                        System.out.println("DateRange12--" + valuedate);
                        al3.add(get1);
                    } else {
                        // "nodate" marks an out-of-range advert for the filter loop below.
                        Displaydates get1 = new Displaydates("nodate", "nodate");
                        System.out.println("DateRange--" + valuedate);
                        al3.add(get1);
                    }
                }
                // The loop runs once per key in displayBetweenTime but reads the same two keys
                // each time. al4 therefore gets one equal entry per key, and only its first entry
                // is checked later.
                for (int j = 0; j <= timeobj.length() - 1; j++) {
                    String startTime = timeobj.getString("startTime");
                    String endttime = timeobj.getString("endTime");
                    valuetime = isNowInInterval(startTime, endttime);
                    System.out.println("valuetime--" + valuetime);
                    if (valuetime == true) {

                        DisplayTime get = new DisplayTime(startTime, endttime);
                        al4.add(get);
                    } else {
                        DisplayTime get1 = new DisplayTime("notime", "notime");
                        al4.add(get1);
                    }
                }
                AdvertiseGetSet get2 = new AdvertiseGetSet(showShareScreenAfterAdvt, showAdvtAfterArticles, updateCount, advtId, advtImage, advtUrl, status, al3, al4, al2);

                advertise.add(get2);

            }

            // Adverts whose date is out of range or whose time is out of window are dropped.
            for (int m = 0; m < advertise.size(); m++) {
                ArrayList<Displaydates> al3 = advertise.get(m).getBetweenDates();
                String m_date = al3.isEmpty() ? "" : al3.get(0).getendDate();
                ArrayList<DisplayTime> al4 = advertise.get(m).getBetweenTime();
                String m_time = al4.isEmpty() ? "" : al4.get(0).getendDate();

                // Removing an advert shifts the next one into index m, so m-- makes the loop test
                // that index again. For example, removing B from [A, B, C] moves C to index 1, and
                // the next pass checks it.
                if (m_date.equals("nodate")) {
                    advertise.remove(m);
                    m--;
                } else {
                    if (m_time.equals("notime")) {
                        advertise.remove(m);
                        m--;
                    }
                }


            }

            globalArrayList.SetAdvertisementArray(advertise);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when testDate equals either bound or falls between them.
     */
    boolean isWithinRange(Date testDate, Date startDate, Date endDate) {
        return !(testDate.before(startDate) || testDate.after(endDate));
    }

    public boolean isNowInInterval(String startTime, String endTime) {
        return isHourInInterval(this.getCurrentHour(), startTime, endTime);
    }

    /**
     * Compares "HH:mm" strings as text, which orders zero-padded 24-hour times correctly: "09:30"
     * comes before "10:00". Both ends are inclusive. A window whose start is after its end, such
     * as "22:00" to "02:00", matches no hour.
     */
    public boolean isHourInInterval(String targetHour, String startTime, String endtime) {
        return ((targetHour.compareTo(startTime) >= 0) && (targetHour.compareTo(endtime) <= 0));
    }

    /**
     * Formats the current local time with HOUR_FORMAT so it compares as text with the advert
     * times.
     */
    public String getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(HOUR_FORMAT);
        return sdf.format(cal.getTime());
    }

    public void getAd(Activity activity) {
        // Online, the server reply is parsed in onResponse and errors are ignored. Offline, the
        // response cached in SessionManager is parsed instead, unless it is "0", which means
        // nothing is cached.
        if (NetworkUtil.getConnectivityStatus(activity)) {
            new PostDataTOServer(activity, "", "https://www.sample-host.example/webservices/getAdvertisement", true) {
                @Override
                public void onResponse(String result) {
                    Log.d("===--artResponse_", "===---==--" + result);
                    AdvertiseManager.this.getResponse(result);

                }

                @Override
                public void onErrorResponse(String msg) {

                }
            }.execute();
        } else {

            String response = sessionManager.getAdvertiseResponse();
            if (!response.equals("0")) {
                getResponse(response);
            }

        }
    }
}
