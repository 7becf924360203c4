package cyreren.com.cyreren;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: keeps one analytics tracker per TrackerName and one Volley request queue.
 */
public class GoogleAnalyticsApp extends Application {

    /**
     * Set only in onCreate, so getInstance returns null until the application has been created.
     */
    private static GoogleAnalyticsApp mInstance;
    private RequestQueue mRequestQueue;
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public enum TrackerName {
        APP_TRACKER // Tracker used only in this app.
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Locks the class, while getTracker locks the instance.
     */
    public static synchronized GoogleAnalyticsApp getInstance() {
        return mInstance;
    }

    /**
     * The check and the put run under one lock, so two threads never both create a tracker for the
     * same name.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, new Tracker());
        }
        return mTrackers.get(trackerId);
    }

    /**
     * The queue is made on first use; the tag lets requests be found or cancelled as a group.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}
