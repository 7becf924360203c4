/*
 * Persists login state, user profile fields and app settings as key-value pairs through Android
 * SharedPreferences. The constructor opens both preference files and keeps one editor per file for
 * the object's lifetime. Every setter writes through the matching editor and calls commit(), so
 * the value is on disk before the setter returns. Getters read straight from the preference
 * objects and fall back to per-key defaults when a key is absent: "0" for UID and selected
 * category, "en" for language, "1" for language id. A static article list lives in memory only and
 * is never written to either file.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wraps two preference files: "CyreRen" holds login and user data, "TempleConnect1" holds
 * language, category, message and tutorial state, and logoutUser clears only the first.
 */
public class SessionManager {
    /**
     * Both editors are created once here and reused by every setter, so a commit() writes whatever
     * that editor currently holds.
     */
    public SessionManager(Context context){
        this._context = context;
        // Private mode: only this app can read the files.
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        pref1 = _context.getSharedPreferences(PREF_NAME1, Context.MODE_PRIVATE);
        editor1 = pref1.edit();
    }

    /**
     * Sets only FB_LOGIN and leaves IS_LOGIN untouched, so isLoggedIn() and fbLoggedIn() answer
     * independently of each other.
     */
    public void createLoginSession1(){
       editor.putBoolean(FB_LOGIN, true);

       editor.commit();
   }

   /**
    * These values are the stored key names, so changing one makes data saved under the old name
    * unreachable. KEY_COUNTRYCODE is stored as "countercode". Keys are case-sensitive:
    * KEY_ARTICALNEWSTART ("articalnewstart") and the literal "Articalnewstart" used by
    * setKeyArticalnewstart are two separate entries.
    */
   public static final String
            KEY_NAME = "name",

            KEY_PHONE = "phone",KEY_CATAGORYNEWSTART = "catnewstart",KEY_ARTICALNEWSTART = "articalnewstart",SAVEMOBILENUMBER = "mobilenumber"
            ,KEY_SELECTEDCATEGERY = "selectedcategery",KEY_FRISTCATEGRYSELECT = "firstcategeryselect"
            ,KEY_LANGUAGE = "language",KEY_LANGUAGEID = "languageid"
           ,KEY_OTP = "otp",KEY_DEVICEID = "deviceid",KEY_LOGINWITHFBANDGMAIL = "loginwithfbandgmail"
            ,KEY_UID = "uid",KEY_COUNTRYCODE = "countercode",KEY_EMAIL = "email" ;
    private static final String PREF_NAME = "CyreRen";
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    /**
     * Static and in memory only. It is shared by every SessionManager instance, is null until
     * setartical runs, and is not restored from either preference file.
     */
    public  static ArrayList<Artical_List_Get> artlist1;
    // Context
    Context _context;

    private static final String PREF_NAME1 = "TempleConnect1";
    // Shared Preferences
    SharedPreferences pref1;

    // Editor for Shared preferences
    SharedPreferences.Editor editor1;




    /**
     * Puts the login flag and five profile fields into one editor batch, then commits them
     * together.
     */
    public void createLoginSession(String name,  String email, String id, String phone, String countryCode){
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing name in pref
        editor.putString(KEY_NAME, name);

        // Storing email in pref
        editor.putString(KEY_EMAIL, email);

        // Storing user id in pref
        editor.putString(KEY_UID, id);

        //Storing phone
        editor.putString(KEY_PHONE,phone);

        //Storing getCountryCode
        editor.putString(KEY_COUNTRYCODE,countryCode);
        // commit changes
        editor.commit();
    }
    /**
     * Builds a new map on each call. A field that was never stored, or that was cleared by logout,
     * is put in as null rather than left out, so the map always holds these five keys.
     */
    public HashMap<String, String> getUserDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        // user name
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));

        // user email id
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));

        // user id
        user.put(KEY_UID, pref.getString(KEY_UID, null));

        // user phone
        user.put(KEY_PHONE, pref.getString(KEY_PHONE, null));

        user.put(KEY_COUNTRYCODE, pref.getString(KEY_COUNTRYCODE, null));
        // return user
        return user;
    }
    /**
     * Clears every key in "CyreRen", including device id, OTP, saved mobile number and
     * counters, but nothing in "TempleConnect1", so language and category choices survive logout.
     */
    public void logoutUser(){
        // Clearing all data from Shared Preferences
        editor.clear();
        // Uses commit() rather than apply(), so the file is already empty when logoutUser returns.
        editor.commit();

    }
    public void setDeviceID(String deviceId) {
        editor.putString(KEY_DEVICEID,deviceId);
        editor.commit();
    }
    /**
     * Returns null when no id was saved or after logoutUser has cleared the file.
     */
    public String getDeviceID() {
        return pref.getString(KEY_DEVICEID,null);
    }
    public void setCountryCode(String code) {
        editor.putString(KEY_COUNTRYCODE,code);
        editor.commit();
    }
    public String getCountryCode() {
        return pref.getString(KEY_COUNTRYCODE,null);
    }

    public void setOTP(String otp) {
        editor.putString(KEY_OTP,otp);
        editor.commit();
    }
    public String getOTP() {
        return pref.getString(KEY_OTP,null);
    }
    public void setFRISTCATEGERYSELECT(String value) {
        editor1.putString(KEY_FRISTCATEGRYSELECT,value);
        editor1.commit();
    }
    /**
     * Returns null when unset, while getSELECTEDCATEGERY below falls back to "0" instead.
     */
    public String getFRISTCATEGERYSELECT() {
        return pref1.getString(KEY_FRISTCATEGRYSELECT,null);
    }
    public void setSELECTEDCATEGERY(String value) {
        editor1.putString(KEY_SELECTEDCATEGERY,value);
        editor1.commit();
    }
    public String getSELECTEDCATEGERY() {
        return pref1.getString(KEY_SELECTEDCATEGERY,"0");
    }
    public void setSavemobilenumber(String value) {
        editor.putString(SAVEMOBILENUMBER,value);
        editor.commit();
    }
    public String getSavemobilenumber() {
        // Defaults to "0" when no number was saved, not to null.
        return pref.getString(SAVEMOBILENUMBER,"0");
    }
    public void setName(String name) {
        editor.putString(KEY_NAME, name);
        editor.commit();
    }
    public String getName() {
        return pref.getString(KEY_NAME,null);
    }

    public void setPhone(String phone) {
        editor.putString(KEY_PHONE, phone);
        editor.commit();
    }
    public String getPhone() {
        return pref.getString(KEY_PHONE,null);
    }
    public void setUID(String uid) {
        editor.putString(KEY_UID, uid);
        editor.commit();
    }
    public String getUID() {
        // Defaults to "0", whereas getUserDetails reports the same missing uid as null.
        return pref.getString(KEY_UID,"0");
    }
    /**
     * These are static finals, so they are initialised when the class loads, even though methods
     * declared earlier in the file use them.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String FB_LOGIN = "FbLoggedIn";

    public void setcounttop(int counttop) {
        editor.putInt("counttop",counttop);
        editor.commit();
    }
    /**
     * The stored value is an int; it is boxed into an Integer on return and is 0 when absent.
     */
    public Integer getcounttop(){
        return pref.getInt("counttop",0);
    }

   public void setLoginwithfbandgmail(String value) {
        editor.putString(KEY_LOGINWITHFBANDGMAIL, value);
        editor.commit();
    }
    public String getLoginwithfbandgmail() {
        return pref.getString(KEY_LOGINWITHFBANDGMAIL,null);
    }
    String lang;
    public void setLanguage(String value) {
        editor1.putString(KEY_LANGUAGE, value);
        editor1.commit();
    }
    public String getLanguage() {
        return pref1.getString(KEY_LANGUAGE,"en");
    }

    public void setLanguageID(String value) {
        editor1.putString(KEY_LANGUAGEID, value);
        editor1.commit();
    }

    /**
     * catid and pointer are kept in "TempleConnect1", survive logout, and default to "0".
     */
    public String getcatid() { return pref1.getString("catid","0");}
    public void setcatid(String value) {
        editor1.putString("catid", value);
        editor1.commit();
    }

    public String getpointer() { return pref1.getString("pointer","0");}
    public void setpointer(String value) {
        editor1.putString("pointer", value);
        editor1.commit();
    }
    public void setflag(String value) {
        editor.putString("flag", value);
        editor.commit();
    }

    /**
     * "flag" lives in "CyreRen", so after logout this returns the default "1".
     */
    public String getflag() { return pref.getString("flag","1");}
    public String getLanguageID() {
        return pref1.getString(KEY_LANGUAGEID,"1");
    }
    //Category newStart
    public void setCatagorynewStart(String value) {
        // Stored in "CyreRen", so logout resets it to the "0" default; getnewstartcategory reads
        // the same key.
        editor.putString(KEY_CATAGORYNEWSTART, value);
        editor.commit();
    }
    public String getCatagorynewStart() {
        return pref.getString(KEY_CATAGORYNEWSTART,"0");
    }

    public void setKeyArticalnewstart(String value) {
        editor.putString("Articalnewstart", value);
        editor.commit();
    }
    public String getkeyArticalnewstart() {
        return pref.getString("Articalnewstart","0");
    }



    public void setmax(String value) {
        editor.putString("max", value);
        editor.commit();
    }
    public String getmax() {
        // Defaults to "-1" when unset, unlike the "0" default used by most string getters here.
        return pref.getString("max","-1");
    }
    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }
    public boolean fbLoggedIn(){
        return pref.getBoolean(FB_LOGIN, false);
    }
 //Articaal newStart
    public void setArticalnewstart(String value) {
        editor.putString(KEY_ARTICALNEWSTART, value);
        editor.commit();
    }
    public String getArticalnewstart() {
        return pref.getString(KEY_ARTICALNEWSTART,"0");
    }
  public static void setartical(ArrayList<Artical_List_Get> artlist){
      // Replaces the shared static reference; the list is not copied, so later changes the caller
      // makes to it are seen by getartical.
      artlist1=artlist;
  }
    public static ArrayList<Artical_List_Get> getartical() {
        return artlist1;
    }
    public String getnewstartcategory() {
        return pref.getString(KEY_CATAGORYNEWSTART,"0");
    }
    public String getnewstartartical() {
        return pref.getString(KEY_ARTICALNEWSTART,"0");
    }

    public void setmsg(String value) {
        // Calls toString() on value, so passing null throws NullPointerException before anything
        // is written.
        editor1.putString("msg", value.toString());
        editor1.commit();
    }
public void removemsg(){
    // After removal, getmsg falls back to "0".
    editor1.remove("msg");
    editor1.commit();
}
    public String getmsg() {
        return pref1.getString("msg","0");
    }



    public String getAdvertiseResponse() {
        return pref1.getString("AdvertiseResponse","0");
    }
    public void setAdvertiseResponse(String value) {
        editor1.putString("AdvertiseResponse", value);
        editor1.commit();
    }
    public void setposition(int value) {
        editor1.putInt("position", value);
        editor1.commit();
    }

    /**
     * Defaults to 0 when no position was saved.
     */
    public int getposition() { return pref1.getInt("position",0);}

    /**
     * Defaults to "1" until settutorialscreen stores another value.
     */
    public String gettutorialscreen() { return pref1.getString("tutorialscreen","1");}
    public void settutorialscreen(String value) {
        editor1.putString("tutorialscreen", value);
        editor1.commit();
    }
    public int getnotificationcount() { return pref1.getInt("notificationcount",0);}
    public void setnotificationcount(int value) {
        editor1.putInt("notificationcount", value);
        editor1.commit();
    }
    public void clearnoticount() {
        // Removing the key makes getnotificationcount return 0 again.
        editor1.remove("notificationcount");
        editor1.commit();
    }
    public void setCategoriesSelection(String value) {
        // Unlike the other selection keys, "catselection" is kept in "CyreRen", so logout resets
        // it to the "1" default.
        editor.putString("catselection", value);
        editor.commit();
    }
    public String getCategoriesSelection() { return pref.getString("catselection","1");}

    public String getuserselection() { return pref1.getString("userselection","0");}
    public void setuserselection(String value) {
        editor1.putString("userselection", value);
        editor1.commit();
    }
}
