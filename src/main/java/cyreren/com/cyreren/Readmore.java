/*
 * Shows a web page in a WebView, chosen by the "view" string extra. The "readmore" and "bookmark"
 * modes load an article page built from the stored language ID, the "articalid" extra and the user
 * ID. The "aboutus", "terms" and "privacy" modes choose the /1/ or /2/ page from the language ID,
 * and "agreetc" always loads terms page 1. Links followed inside a page load in the same WebView,
 * with the progress bar shown until loading finishes.
 */
package cyreren.com.cyreren;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class Readmore extends AppCompatActivity
{
	String articalid,view;
	WebView web;
	ProgressBar progressBar;
	SessionManager sessionManager;
	private Handler handler = new Handler();
	private int progressStatus = 0;
	public LinearLayout lay;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_readmore);

		articalid = getIntent().getStringExtra("articalid");
		sessionManager = new SessionManager(this);
		web = (WebView) findViewById(R.id.webview01);
		view=getIntent().getStringExtra("view");
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);

		// The "view" extra must be present, or equals throws. A value matching none of the
		// branches leaves the WebView empty.
		if (view.equals("readmore"))
		{
			web.setWebViewClient(new myWebClient());
			web.getSettings().setJavaScriptEnabled(true);
			// Overview mode together with a wide viewport zooms the page out so its full width
			// fits the screen.
			web.getSettings().setLoadWithOverviewMode(true);
			web.getSettings().setUseWideViewPort(true);

			// This replaces the myWebClient set above, and it handles the progress bar the same
			// way.
			web.setWebViewClient(new WebViewClient()
			{
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url)
				{
					progressBar.setVisibility(View.VISIBLE);
					view.loadUrl(url);
					return true;
				}

				@Override
				public void onPageFinished(WebView view, String url)
				{
				progressBar.setVisibility(View.GONE);
				}

			});
			// With language ID "2", article "15" and user ID "7", the path is
			// /articledetails/2/15/7.
			web.loadUrl("https://www.app-host.example/articledetails/" + sessionManager.getLanguageID() + "/" + articalid + "/" + sessionManager.getUID());
			System.out.println("read more urlhttps://www.app-host.example/articledetails/" + sessionManager.getLanguageID() + "/" + articalid + "/" + sessionManager.getUID());
			Log.d("====", "readmore====https://www.app-host.example/articledetails/" + sessionManager.getLanguageID() + "/" + articalid + "/" + sessionManager.getUID());
		}
		else if (view.equals("aboutus"))
		{
			web.setWebViewClient(new myWebClient());
			web.getSettings().setJavaScriptEnabled(true);
			// Only language ID "1" picks the /1/ page, and any other ID, including Hindi's "2",
			// picks /2/.
			if(sessionManager.getLanguageID().equals("1")) {
				web.loadUrl("http://www.app-host.example/aboutus/1/");}
			else {web.loadUrl("http://www.app-host.example/aboutus/2/");}
			System.out.println("dsdsdf===http://www.app-host.example/aboutus/1/");

		}
		else if (view.equals("terms"))
		{
			web.setWebViewClient(new myWebClient());
			web.getSettings().setJavaScriptEnabled(true);
		if(sessionManager.getLanguageID().equals("1")) {
			web.loadUrl("http://www.app-host.example/terms/1/");}
			else{web.loadUrl("http://www.app-host.example/terms/2/");}
		}
		else if (view.equals("privacy"))
		{
			web.setWebViewClient(new myWebClient());
			web.getSettings().setJavaScriptEnabled(true);
			if(sessionManager.getLanguageID().equals("1")) {
				web.loadUrl("http://www.app-host.example/privacy/1/");}
				else{ web.loadUrl("http://www.app-host.example/privacy/2/");}
		}

			/*bookmark*/
		else if (view.equals("bookmark"))
		{

			web.setWebViewClient(new myWebClient());
			web.getSettings().setJavaScriptEnabled(true);
			// setMixedContentMode exists only from Lollipop (API 21) onward, so older devices skip
			// it. Compatibility mode lets an HTTPS page load some HTTP subresources.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}

			web.loadUrl("https://www.app-host.example/articledetails/" + sessionManager.getLanguageID() + "/" + articalid + "/" + sessionManager.getUID());
			System.out.println("read more urlhttps://www.app-host.example/articledetails/" + sessionManager.getLanguageID() + "/" + articalid + "/" + sessionManager.getUID());

		}

		else if (view.equals("agreetc"))
		{
			web.setWebViewClient(new myWebClient());
			web.getSettings().setJavaScriptEnabled(true);
			// This mode always loads the /1/ terms page, whatever the stored language ID is.
			web.loadUrl("http://www.app-host.example/terms/1/");

		}

	}

	/**
	 * Keeps link navigation inside the WebView and shows the progress bar from a followed link
	 * until its page finishes.
	 */
	public class myWebClient extends WebViewClient {



		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)

		{

			// The bar is shown before the new URL loads. Returning true tells the WebView that
			// this method has already handled the navigation.
			progressBar.setVisibility(View.VISIBLE);

			view.loadUrl(url);

			return true;

		}


		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// Hiding the bar on each finished page covers both the first load and any followed
			// link.
			progressBar.setVisibility(View.GONE);

		}

	}


}
