/*
 * Loads and lists the logged-in user's e-seva bookings. onCreate reads the stored server message
 * texts, then posts the user id, language id and platform as JSON. On a reply, Gson turns the
 * reply's data array into EsevaHistory items for SevaListAdapter. An error reply becomes a toast
 * whose text is looked up in the stored message texts, using the error string as the key.
 */
package fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import Pojo.esevamodels.EsevaHistory;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;
import cyreren.com.cyreren.SevaListAdapter;
import prirevia.PostDataTOServer;

/**
 * The logged-in user's e-seva bookings from the server; a row opens its receipt (PaymentRecept).
 */
public class esevahistory extends AppCompatActivity {
    ListView listView;
    SessionManager sessionManager;
    List<EsevaHistory> booklist;
    /**
     * The server's message texts, keyed by message name; they are parsed once in onCreate and read
     * only by the error callback.
     */
    JSONObject obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esevahistory);
        sessionManager = new SessionManager(this);
        try {
            // The texts are parsed before the request goes out, since the error callback looks
            // them up.
            obj = new JSONObject(sessionManager.getmsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        listView = (ListView) findViewById(R.id.historylistview);

        JSONObject params = new JSONObject();
        try {
            params.put("userId", sessionManager.getUID());
            params.put("languageId", sessionManager.getLanguageID());
            params.put("platform", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("====", "post_dict====" + params.toString());

        new PostDataTOServer(esevahistory.this, params.toString(), "https://portal.example/webservices/esevaHistory") {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // data is the list of bookings, each shaped as EsevaHistory
                    booklist = new Gson().fromJson(object.getJSONArray("data").toString(),
                            new TypeToken<ArrayList<EsevaHistory>>() {
                            }.getType());
                    // The adapter is set only when a reply arrives, so the list stays empty until
                    // then. A reply without a data array throws JSONException and also leaves the
                    // list empty.
                    listView.setAdapter(new SevaListAdapter(esevahistory.this, booklist));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                try {
                    Toast.makeText(esevahistory.this, obj.getString(error), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }
}
