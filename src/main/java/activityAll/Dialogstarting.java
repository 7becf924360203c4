/*
 * Shows every category in GlobalArrayList as a multiple-choice list and ticks those stored in
 * CATSELECTION for the current user. On save, that user's rows are replaced with the ticked ones.
 * A user who is not logged in is sent to Login before any view is built. List positions and
 * catagories indices line up, because both the names and the check states are built by walking
 * catagories in the same order.
 */
package activityAll;

import Beans.Catagories;

import SelvoTec.HashMapClass.GlobalArrayList;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cyreren.com.cyreren.DBHelper;
import cyreren.com.cyreren.Fontclass;
import cyreren.com.cyreren.LocaleUtil;
import cyreren.com.cyreren.MainActivity;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;

/**
 * Lets the logged-in user tick their categories among those the server lists. The choice is kept
 * in CATSELECTION, the chips are redrawn (MainActivity.SetList) and the choice is sent to the
 * server (MainActivity.savecattoweb).
 */
public class Dialogstarting extends AppCompatActivity {

    private ListView catlist;
    private Button savecat;
    private TextView catheading;
    private SessionManager sessionManager;
    private DBHelper db;
    ArrayList<Catagories> catagories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleUtil.setLocale(this);
        sessionManager = new SessionManager(this);
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, Login.class));
            overridePendingTransition(R.anim.slidein, R.anim.slideout);
            finish();
            // The return stops onCreate here, so no layout or database work runs for a user who
            // has already been sent to the login screen.
            return;
        }
        setContentView(R.layout.dialogstarting);
        db = DBHelper.getInstance(this);

        catheading = (TextView) findViewById(R.id.catheading);
        catlist = (ListView) findViewById(R.id.catlist);
        savecat = (Button) findViewById(R.id.savecat);
        catheading.setTypeface(Fontclass.FontsTitle(this));
        savecat.setTypeface(Fontclass.FontsDes(this));

        // The categories the server listed, as MainActivity keeps them.
        catagories = GlobalArrayList.getCatgeoryList();
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < catagories.size(); i++) {
            // Html.fromHtml(...).toString() strips markup, so the list shows plain text. The
            // categoryName stored on save keeps the raw server value.
            names.add(Html.fromHtml(catagories.get(i).getCategoryName()).toString());
        }
        catlist.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));

        // Tick the categories already chosen.
        ArrayList<String> chosen = new ArrayList<String>();
        Cursor cursor = db.select("CATSELECTION", null, "userid = ?", new String[]{sessionManager.getUID()}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // A category is ticked when its id equals one of the categoryId values stored for
                // this user. Stored ids of categories the server no longer lists tick nothing.
                chosen.add(cursor.getString(cursor.getColumnIndex("categoryId")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        for (int i = 0; i < catagories.size(); i++) {
            catlist.setItemChecked(i, chosen.contains(catagories.get(i).getCategoryId()));
        }

        savecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savecategory();
            }
        });
    }

    private void savecategory() {
        // Deleting all the user's rows first makes the save a full replace: unticking a category
        // removes its row, and saving twice does not duplicate rows.
        db.delete("CATSELECTION", "userid = ?", new String[]{sessionManager.getUID()});
        for (int i = 0; i < catagories.size(); i++) {
            if (catlist.isItemChecked(i)) {
                ContentValues cv = new ContentValues();
                cv.put("categoryId", catagories.get(i).getCategoryId());
                cv.put("categoryName", catagories.get(i).getCategoryName());
                cv.put("sortNumber", catagories.get(i).getsortNumber());
                cv.put("status_check", catagories.get(i).getstatus_check());
                cv.put("langaugeId", sessionManager.getLanguageID());
                cv.put("userid", sessionManager.getUID());
                db.insert("CATSELECTION", cv);
            }
        }
        // MainActivity.c is the open MainActivity: redraw its chips and send the choice.
        MainActivity mainActivity = (MainActivity) MainActivity.c;
        mainActivity.SetList();
        mainActivity.savecattoweb();
        // finish comes after the two MainActivity calls, so the chips are redrawn and the choice
        // is sent before this screen closes.
        finish();
    }
}
