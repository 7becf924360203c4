package prirevia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.R;
import cyreren.com.cyreren.ToastMessages;

/**
 * This is a base for server communication.
 * A class makes a request body and passes it with the path in the constructor.
 */
public abstract class PostDataTOServer extends AsyncTask<Void, Void, Void> {

    public HashMap<String, String> postDataParams;
    public String message, path;
    public HTTPURLConnection server;
    public JSONObject json;
    public ProgressDialog pDialog;
    public Activity context;
    String body;
    public String response = "";
    private boolean silent =false;
    public int success;

    public PostDataTOServer(Activity context, String body, String path) {
        this.context = context;
        this.body = body;
        this.path = path;

    }

    /**
     * silent true runs with no progress dialog; the three-argument form defaults to false and
     * shows one.
     */
    public PostDataTOServer(Activity context, String body, String path,boolean silent) {
        this.context = context;
        this.body = body;
        this.path = path;
        this.silent =silent;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        System.out.println("SD Error in Network1 ");
        server = new HTTPURLConnection();
        System.out.println("the check tthr flag==================" + silent);
        // The dialog is created only here, so onPostExecute must use the same silent check before
        // touching pDialog.
        if (silent == false) {
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(context.getResources().getString(R.string.progress));
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the main thread; the result is read on the main thread in onPostExecute.
        response = server.ServerData(path,body);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        System.out.println("SD Error in Network2 ");
        super.onPostExecute(result);
        if (silent == false) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
        Log.d("===response", "===---" + response);

        // A null reply shows the generic error dialog and calls neither callback.
        if (response == null) {
            ToastMessages.getAlertDialog_wrong(context);
        } else {
            try {
                JSONObject json = new JSONObject(response);
                // Status "0" routes the server's message to onErrorResponse; every other status,
                // including "3", passes the raw reply to onResponse.
                if (json.getString("status").equals("0")) {
                    onErrorResponse(json.getString("message"));
                } else if (json.getString("status").equals("3")) {
                    onResponse(response);
                } else {
                    onResponse(response);
                }
            } catch (JSONException e) {
                System.out.println("SD Error in Network " + e.getMessage());
                e.printStackTrace();
                onErrorResponse(context.getResources().getString(R.string.server_wrong));
            }
        }
    }

    // Must override to handle success  response
    public abstract void onResponse(String response);

    // Must override to handle error response
    public abstract void onErrorResponse(String error);

}
