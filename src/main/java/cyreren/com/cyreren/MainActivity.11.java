package cyreren.com.cyreren;

import CommonClass.listcheck.FlowLayoutManager;
import activityAll.Login;
import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import java.util.TimerTask;

import zenvirio.A_k_Mainclass;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Login.Logincomplete, A_k_Mainclass.DoSomething, CallbackListner,
        Layout_Fragment.DoSomething_ {
    static boolean value;
    public LinearLayout top;
    public SessionManager sessionManager;
    public ListView listviewright;
    String[] temptext;
    View view;
    RecyclerView recyclerView;
    FlowLayoutManager flowLayoutManager;
    String[] rightside1, rightside;
    private static final class Checkclass {
        final Class<? extends ViewPager.PageTransformer> andi;
        final String title;
        public Checkclass(Class<? extends ViewPager.PageTransformer> andi) {
            this.andi = andi;
            title = andi.getSimpleName();
        }

        @Override
        public String toString() {
            return title;
        }
    }
    /**
     * Ten entries: used with the rightside array for a session that is logged in but not through
     * Facebook, so each name lines up with the icon at the same index.
     */
    public int[] tempImages = new int[]{R.drawable.noti_f, R.drawable.key, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback,
            R.drawable.tc, R.drawable.privacy, R.drawable.tc, R.drawable.logout};
    /**
     * Nine entries, without key: paired with the array used when the login came through Facebook.
     */
    public int[] tempImages2 = new int[]{R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback,
            R.drawable.tc, R.drawable.privacy, R.drawable.tc, R.drawable.logout};
    /**
     * Eight entries, without key and with one tc: paired with the rightside1 array shown when
     * nobody is logged in.
     */
    public int[] tempImages1 = new int[]{R.drawable.noti_f, R.drawable.about, R.drawable.invitefriend, R.drawable.rating, R.drawable.feedback,
            R.drawable.tc, R.drawable.privacy, R.drawable.logout};
    private class RightViewGroup extends AsyncTask<Void, Void, Void> {
        public Context context;
        OptionscreenAdapter groupAdapter_right;

        RightViewGroup(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Reads resources and builds the adapter off the main thread; only onPostExecute
            // touches the list view, because views must be changed on the UI thread.
            rightside1 = getResources().getStringArray(R.array.rightside1);
            rightside = getResources().getStringArray(R.array.rightside);
            String[] rightsiekl_loginwithfdandgmailname = getResources().getStringArray(R.array.rightsidel_loginwithfdandgmail);
            // The Facebook check applies only inside a logged-in session; a logged-out user always
            // gets rightside1 with tempImages1.
            if (sessionManager.isLoggedIn()) {
                if (sessionManager.fbLoggedIn()) {
                    groupAdapter_right = new OptionscreenAdapter(context, rightsiekl_loginwithfdandgmailname, tempImages2);
                } else {
                    groupAdapter_right = new OptionscreenAdapter(context, rightside, tempImages);
                }
            } else {
                groupAdapter_right = new OptionscreenAdapter(context, rightside1, tempImages1);
            }
            return null;
        }

        @Override

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            listviewright.setAdapter(groupAdapter_right);
        }
    }
    private class LeftViewGroup extends AsyncTask<Void, Void, Void> {
        public Context context;

        LeftViewGroup(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            // The length is read but never used, so a null temptext throws here before any layout
            // work in onPostExecute runs.
            int size = temptext.length;
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // At most five items are placed on one row before wrapping.
            flowLayoutManager = new FlowLayoutManager().maxItemsPerLine(5);
            flowLayoutManager.setAutoMeasureEnabled(true);
            // The layout manager is attached before SetList so the list is laid out by the flow
            // manager from the start.
            recyclerView.setLayoutManager(flowLayoutManager);
            SetList();
            // Every run adds another decoration; running this task twice stacks the 5-pixel
            // insets, giving 10 pixels per side.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.set(5, 5, 5, 5);
                }
            });
        }
    }
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on a timer thread, so the view and animation work is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared together with hiding the top bar, keeping the static flag in step
                    // with its visibility.
                    value = false;
                    top.setVisibility(View.INVISIBLE);
                    Animation top_in = AnimationUtils.loadAnimation(MainActivity.this, R.anim.top_in);
                    top_in.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });
        }
    }
}
