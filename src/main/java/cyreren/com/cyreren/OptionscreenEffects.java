/*
 * Shows a full-width dialog at the top of the screen with the signed-in user's name, a list of
 * option rows, two language buttons, an edit icon and a cancel button. Choosing list row 0 or the
 * edit icon dismisses the dialog, stores a screen name in MainActivity.fragment and passes a new
 * fragment to the CallbackListner. A language button saves the new language and its ID in
 * SessionManager and applies the matching locale to the resources. It then shows a blocking
 * progress dialog for three seconds before asking the listener to refresh. All views are looked up
 * in onCreate, so the click handlers depend on onCreate having run.
 */
package cyreren.com.cyreren;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import fragments.Change_Password;
import fragments.Update_Profile;

import java.util.Locale;

class OptionscreenEffects extends Dialog implements View.OnClickListener {
    public LinearLayout layoutMain;
    public CallbackListner callbackListner;
    ListView lv1;
    public Button buttonenglish, buttonhindi;
    public String temptext [];
    public ImageView edit;
    public ProgressDialog progress;
    public TextView heading, mUsername;
    public TextView options;
    public LinearLayout opt;
    /**
     * These icons are paired by index with the entries of R.array.rightside, so that array may
     * hold no more than five entries.
     */
    public int tempImages[] = {R.drawable.key, R.drawable.about, R.drawable.tc, R.drawable.privacy, R.drawable.logout};
    public SessionManager sessionManager;
    public Context context;
    Animation desclayanimation;
    OptionscreenAdapter adapter;

    /**
     * The constructor only stores the context and listener, and the views are built later in
     * onCreate.
     */
    public OptionscreenEffects(Context context , CallbackListner callbackListner) {
        super(context, R.style.CustomDialog1);
        this.callbackListner = callbackListner;
        this.context=context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the title feature to be removed before setContentView is called on the
        // next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_right);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Full width, content height and top gravity together make the dialog a panel across the
        // top of the window.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);

        lv1 = (ListView) findViewById(R.id.infolist);
        temptext = context.getResources().getStringArray(R.array.rightside);
        layoutMain = (LinearLayout) findViewById(R.id.reveal_view);
        layoutMain.setVisibility(View.VISIBLE);
        heading = (TextView) findViewById(R.id.heading);
        heading.setTypeface(Fontclass.FontsTitle(context));
        mUsername = (TextView) findViewById(R.id.option_username);
        mUsername.setTypeface(Fontclass.FontsDes(context));

       /* Session class instance*/
        sessionManager = new SessionManager(context);
        mUsername.setText(sessionManager.getName());
        opt = (LinearLayout) findViewById(R.id.opt);
        options = (TextView) findViewById(R.id.options);
        options.setTypeface(Fontclass.FontsDes(context));
        buttonenglish=(Button)findViewById(R.id.englishbutton);
        buttonhindi=(Button)findViewById(R.id.hindibutton);

        buttonenglish.setOnClickListener(this);
        buttonhindi.setOnClickListener(this);
        edit = (ImageView) findViewById(R.id.edit);
        edit.setOnClickListener(this);
        adapter = new OptionscreenAdapter(context, temptext, tempImages);
        lv1.setAdapter(adapter);
        Button cancel = (Button) findViewById(R.id.btn_cancel);
        // The active language button is lavender and the other is orange, and any stored language
        // other than "en" highlights the Hindi button.
        if(sessionManager.getLanguage().equals("en"))
        {
            buttonenglish.setBackgroundColor(context.getResources().getColor(R.color.lavender));
            buttonhindi.setBackgroundColor(context.getResources().getColor(R.color.orange));

        }
        else {
            buttonenglish.setBackgroundColor(context.getResources().getColor(R.color.orange));
            buttonhindi.setBackgroundColor(context.getResources().getColor(R.color.lavender));

        }
        // When the slide-out animation ends, its listener dismisses the dialog.
        desclayanimation = AnimationUtils.loadAnimation(context, R.anim.right_out);
        desclayanimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                dismiss();

            }
        });
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // Only the first row acts, and taps on any other row are ignored.
                if (position == 0) {
                    layoutMain.startAnimation(desclayanimation);
                    dismiss();
                    // The screen name is set before the fragment is handed to the listener, so the
                    // static field already holds it while the callback runs.
                    MainActivity.fragment = "Change Password";
                    callbackListner.onOptionCallback(Change_Password.newInstance(callbackListner));

                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                layoutMain.startAnimation(desclayanimation);
                dismiss();
            }
        });



    }

    @Override
    public void onClick(View v) {
        // Only the edit icon and the two language buttons are registered with this listener in
        // onCreate.
        switch (v.getId()) {
            case R.id.edit:
                layoutMain.startAnimation(desclayanimation);
                dismiss();
                MainActivity.fragment = "Update Profie";
                callbackListner.onOptionCallback(Update_Profile.newInstance(callbackListner));
                break;
            case R.id.englishbutton:
                // Tapping the language that is already active does nothing, so no locale change or
                // refresh happens.
                if(!sessionManager.getLanguage().equals("en")){
                    sessionManager.setLanguage("en");
                    // The language ID is "1" for English and "2" for Hindi, and Readmore uses this
                    // ID to choose between the /1/ and /2/ page URLs.
                    sessionManager.setLanguageID("1");

                    // The locale is built from the code just stored, made the JVM default, and
                    // written into the resources so later string lookups use it. The Configuration
                    // is new, so its fields other than locale keep their defaults.
                    Locale locale = new Locale(sessionManager.getLanguage());
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    getContext().getResources().updateConfiguration(configuration, getContext().getResources().getDisplayMetrics());
                    progress = new ProgressDialog(context);
                    progress.setMessage(context.getResources().getString(R.string._progress));
                    // The progress dialog cannot be cancelled by the user and is closed only by
                    // the delayed runnable below.
                    progress.setCancelable(false);
                    progress.show();
                    buttonenglish.setBackgroundColor(context.getResources().getColor(R.color.lavender));
                    buttonhindi.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    layoutMain.startAnimation(desclayanimation);
                    dismiss();

                    // The Handler is created on the thread running onClick, the UI thread, so the
                    // runnable runs there 3000 ms later. It closes the progress dialog and calls
                    // onRefresh with an empty string.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progress.dismiss();
                            callbackListner.onRefresh("");
                        }
                    }, 3000);

                }
                break;
            case R.id.hindibutton:
                // This branch mirrors the English one with code "hi" and ID "2", and the button
                // colours are swapped.
                if(!sessionManager.getLanguage().equals("hi")){
                    sessionManager.setLanguage("hi");
                    sessionManager.setLanguageID("2");

                    Locale locale = new Locale(sessionManager.getLanguage());
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    getContext().getResources().updateConfiguration(configuration, getContext().getResources().getDisplayMetrics());

                    progress = new ProgressDialog(context);
                    progress.setMessage(context.getResources().getString(R.string._progress));
                    progress.setCancelable(false);
                    progress.show();
                    buttonenglish.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    buttonhindi.setBackgroundColor(context.getResources().getColor(R.color.lavender));
                    layoutMain.startAnimation(desclayanimation);
                    dismiss();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progress.dismiss();
                            callbackListner.onRefresh("");
                        }
                    }, 3000);
                }
                break;
        }
    }

    /**
     * Builds an adapter from the current texts and icons in doInBackground, then attaches it to
     * the list in onPostExecute on the UI thread. It needs onCreate to have set temptext and lv1
     * before it is executed.
     */
    private class LoadAdapterTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        OptionscreenAdapter adapter;

        LoadAdapterTask(Context context){
            this.context=context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            adapter=new OptionscreenAdapter(context,temptext,tempImages);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            lv1.setAdapter(adapter);
        }

    }
}
