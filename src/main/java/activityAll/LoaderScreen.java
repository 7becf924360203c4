package activityAll;

import SelvoTec.HashMapClass.AdvertiseManager;
import SelvoTec.HashMapClass.ArticalInsertManager;
import SelvoTec.HashMapClass.CategoryInsertManager;
import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.GlobalArrayList;
import SelvoTec.HashMapClass.KeyValueClass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import prirevia.PostDataTOServer;

import org.json.JSONException;
import org.json.JSONObject;

import cyreren.com.cyreren.Artical_List_Get;
import cyreren.com.cyreren.MainActivity;
import cyreren.com.cyreren.NetworkUtil;
import cyreren.com.cyreren.R;
import cyreren.com.cyreren.SessionManager;

/**
 * Loads what the feed starts from (the adverts, the categories and the first articles) into the
 * database and GlobalArrayList, then opens MainActivity. Offline it starts from the bundled advert
 * config and what the database holds.
 */
public class LoaderScreen extends AppCompatActivity {

    public SessionManager sessionManager;
    public KeyValueClass keyValueClass;
    public ContentManagerClass contentManagerClass;
    public AdvertiseManager advertiseManager;
    String newstart, newEnd, newstart_cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadingfragment);
        sessionManager = new SessionManager(this);
        keyValueClass = new KeyValueClass(this);
        contentManagerClass = new ContentManagerClass(this);
        advertiseManager = new AdvertiseManager(this);

        // Online, the start data is fetched; offline, it is built only from what is bundled or
        // stored.
        if (NetworkUtil.getConnectivityStatus(this)) {
            // The requests run one after another (AsyncTask), so the adverts are in before the
            // categories and the articles come back.
            advertiseManager.getAd(this);
            CallCatweb();
        } else {
            // The bundled advert config takes the place of getAd, and the categories come from the
            // database.
            contentManagerClass.loadjson();
            contentManagerClass.getcategory();
            OpenMain();
        }
    }

    public void CallCatweb() {
        // The category request comes first and, whether it succeeds or fails, it always goes on to
        // the article request.
        new PostDataTOServer(this, keyValueClass.getCategoryValueKey(), "http://www.content-server.example/webservices/catageoryListing", true) {
            @Override
            public void onResponse(String response_cat) {
                Log.d("cat response loader", "===----" + response_cat);
                try {
                    // A reply without data or newstart throws here. The catch then skips storing,
                    // and loading still goes on.
                    newstart_cat = new JSONObject(response_cat).getJSONObject("data").getString("newstart");
                    // "-1": nothing new, the stored categories stand.
                    if (!newstart_cat.equals("-1")) {
                        // The new start mark is stored first, then the categories, and only then
                        // is it saved in the session.
                        CategoryInsertManager.getInstance().InsertCatNewStart(LoaderScreen.this, newstart_cat);
                        CategoryInsertManager.getInstance().InsertCategoryDb(LoaderScreen.this, response_cat);
                        sessionManager.setCatagorynewStart(newstart_cat);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // getcategory runs whether or not anything new came, so GlobalArrayList always
                // matches the database.
                contentManagerClass.getcategory();
                CallArticalweb();
            }

            @Override
            public void onErrorResponse(String error) {
                // On failure the stored categories are used, and the articles are still requested.
                contentManagerClass.getcategory();
                CallArticalweb();
            }
        }.execute();
    }

    public void CallArticalweb() {
        new PostDataTOServer(this, keyValueClass.getArticalValueKey(), "http://www.content-server.example/webservices/articleListingDescending17022017", true) {
            @Override
            public void onResponse(String response) {
                Log.d("artical response loader", "===----" + response);
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    // The article reply spells the key newStart with a capital S, unlike the
                    // category reply's newstart.
                    newstart = data.getString("newStart");
                    newEnd = data.getString("newEnd");
                    // "-1": no new articles, the feed is what the database holds.
                    if (!newstart.equals("-1")) {
                        ArticalInsertManager.getInstance().InsertArtNewStart(LoaderScreen.this, newstart, newEnd);
                        // An empty articles array stores no articles, but the new start and end
                        // marks are still kept.
                        if (data.getJSONArray("articles").length() > 0) {
                            ArticalInsertManager.getInstance().InsertArticalDb(LoaderScreen.this, response);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // OpenMain is reached after success, a parse failure or an error, so this screen
                // never stays open.
                OpenMain();
            }

            @Override
            public void onErrorResponse(String error) {
                OpenMain();
            }
        }.execute();
    }

    /**
     * Builds the feed from the database, with its advert, invite and end rows, and opens
     * MainActivity, handing on the name extra (a notification tap).
     */
    public void OpenMain() {
        // MainActivity goes back to SplashScreen while inviteScreen is unset.
        if (AdvertiseManager.inviteScreen == null) {
            contentManagerClass.loadjson();
        }
        // The feed is read from the database only after any fresh article rows have been stored,
        // so those rows appear in it.
        contentManagerClass.getArticals();
        // An empty feed while offline gets a single "5" row so the offline state shows. An empty
        // feed while online stays empty.
        if (GlobalArrayList.getArticalList().size() == 0 && !NetworkUtil.getConnectivityStatus(this)) {
            GlobalArrayList.getArticalList().add(new Artical_List_Get("5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5"));
        }
        // The feed shown is all categories; MainActivity's load more goes on below its last
        // article.
        sessionManager.setuserselection("0");
        // Both sort marks start at the value the database load left in CheckNextValue.
        MainActivity.artSortNumber = ContentManagerClass.CheckNextValue;
        MainActivity.catsortnumber = ContentManagerClass.CheckNextValue;

        Intent i = new Intent(this, MainActivity.class);
        // The name extra is passed on only when it is present. Without it, MainActivity opens as
        // usual.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("name")) {
            i.putExtra("name", getIntent().getStringExtra("name"));
        }
        startActivity(i);
        overridePendingTransition(R.anim.slidein, R.anim.slideout);
        // Finishing removes this screen, so going back from MainActivity does not return here.
        finish();
    }
}
