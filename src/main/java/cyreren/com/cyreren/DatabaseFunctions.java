/*
 * Links an activity to the app's category lookup and its saved session, so that the lookup runs
 * for the language ID the session holds.
 */
package cyreren.com.cyreren;

import Beans.Catagories;

import android.app.Activity;

import java.util.ArrayList;

public class DatabaseFunctions {

    Activity activity;

    Databasecomman databasecomman;
    public ArrayList<Catagories> catagorieslist = new ArrayList<Catagories>();
    SessionManager sessionManager;

    public DatabaseFunctions(Activity activity) {
        this.activity = activity;
        databasecomman = new Databasecomman(activity);
        sessionManager = new SessionManager(activity);
    }

    /**
     * The lookup's result is neither stored nor returned here.
     */
    public void getAllcatgeory() {
    databasecomman.GetAllCatgeoryFromDB(sessionManager.getLanguageID());
    }
}
