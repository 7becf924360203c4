/*
 * Loads the URL from the "videourl" intent extra into a WebView with JavaScript enabled.
 * myWebClient keeps link navigation inside the WebView. It shows the progress bar when a link is
 * followed and hides it whenever a page finishes.
 */
package cyreren.com.cyreren;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class VideoActivity extends AppCompatActivity {
    String videoUrl;
    ProgressBar progressBar;
    WebView web;
    public LinearLayout lay;
    String view;
    SessionManager sessionManager;
    private Handler handler = new Handler();
    private int progressStatus = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readmore);
        // Null if the launching intent has no "videourl" extra.
        videoUrl = getIntent().getStringExtra("videourl");
       Log.d("====-videoUrl-","===--==---"+videoUrl);
         sessionManager = new SessionManager(this);
        web = (WebView) findViewById(R.id.webview01);
         progressBar = (ProgressBar) findViewById(R.id.progressBar1);
         // The client is set before loadUrl, so the first page load already reports to it and
         // hides the bar when done.
         web.setWebViewClient(new myWebClient());
         web.getSettings().setJavaScriptEnabled(true);
         web.loadUrl(videoUrl);
    }


    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            // Loading the URL here and returning true keeps navigation in this WebView rather than
            // handing it to another app.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including the initial load.
            progressBar.setVisibility(View.GONE);
        }
    }
}
