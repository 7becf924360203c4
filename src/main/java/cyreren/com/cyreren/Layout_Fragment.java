/*
 * One page of the article pager. newInstance copies a row's fields into the argument Bundle.
 * onCreateView reads them back and, depending on the title value, shows an invite page, an advert,
 * a loading or end page, an offline page or the full article. On an article page, like, share and
 * bookmark clicks change the fragment's strings, redraw through showcounts, write a row into a
 * local table through savelocal and post an EventBus event carrying row(). The listener, the
 * context and several views are static, so all pages share them and the last one to write them
 * wins.
 */
package cyreren.com.cyreren;

import EventRegister.BookMarkEvent;
import EventRegister.LikeEvent;
import EventRegister.ShareEvent;

import Pojo.esevamodels.Message;

import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.GlobalArrayList;

import UrlString.UrlStrings;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class Layout_Fragment extends Fragment {
	/**
	 * Static; invite copies MainActivity's manager into it before registering the dialog's
	 * callback.
	 */
	public static CallbackManager callbackmanager;
	static ArrayList<String> strings = new ArrayList<>();
	/**
	 * Made lazily by getInstance; it is a separate object from the pages that newInstance builds.
	 */
	private static Layout_Fragment mInstance;
	/**
	 * Static, so a listener set through any instance reaches every page's setUserVisibleHint.
	 */
	private static DoSomething_ mListener;
	boolean flag_like = false;
	private DBHelper db;
	/**
	 * Callbacks the host screen implements; this class calls startpos, seeToparticals and
	 * loadmore, and never toparticals.
	 */
	public interface DoSomething_ {
		void seeToparticals();

		void loadmore(int count);

		void startpos(int flag2);
		
		void toparticals(String datatoparticals);
	}  

	/**
	 * Bundle keys; newInstance, onCreateView and onActivityCreated must use the same constants.
	 */
	private final static String ARTICAL_POSITION = "andi";
	private final static String ARTICAL_IMAGE = "andi2";
	private final static String ARTICAL_SHORTDISC = "andi3";
	private final static String ARTICAL_TITLE = "andi4";
	private final static String ARTICAL_AUTHORNAME = "andi5";
	private final static String ARTICAL_AUTHORDATE = "andi6";
	private final static String ARTICAL_VIDEOLINK = "andi7";
	private final static String ARTICAL_ID = "andi8";
	private final static String ARTICAL_YOULIKE = "andi9";
	private final static String ARTICAL_LIKECOUNT = "andi10";
	private final static String ARTICAL_YOUSHARE = "andi11";
	private final static String ARTICAL_SHARECOUNT = "andi12";
	private final static String ARTICAL_LINKTYPE = "andi13";
	private final static String ARTICAL_CATEGORYID = "andi14";
	private final static String ARTICAL_ARRAYSIZE = "andi15";
	private final static String ARTICAL_UPDATECOUNT = "andi16";
	private final static String ARTICAL_SORTNUMBER = "andi17";
	/**
	 * Carries the whole serialized row, from which onCreateView takes the bookmark flag and row()
	 * takes the fields that have no key of their own.
	 */
	private final static String ARTICAL_ROW = "andi18";

	/**
	 * position must be a valid index into artical2, or get throws. Each call also overwrites the
	 * static context shared by all pages.
	 */
	public static Layout_Fragment newInstance(Context context,
			ArrayList<Artical_List_Get> artical2, final int position) {
		System.out.println("Hello Rowan--->8");
		Layout_Fragment.context = context;
		String articalimage1 = artical2.get(position).getarticleImage();
		String articalshortdesc1 = artical2.get(position)
				.getarticleShortDescription();
		String articaltitle1 = artical2.get(position).getarticleTitle();
		String articalauthorname1 = artical2.get(position).getauthorName();
		String articalauthordate1 = artical2.get(position).getauthorDate();
		String articalvideourl1 = artical2.get(position).getvideoLink();
		String articalid1 = artical2.get(position).getarticleId();
		String articalyoulike = artical2.get(position).getyouLike();
		String articallikecount = artical2.get(position).getlikeCount();
		String articalyoushare = artical2.get(position).getyouShare();
		String articalsharecount = artical2.get(position).getshareCount();
		String articallinktype = artical2.get(position).getlinkType();
		String articalcategoryid = artical2.get(position).getcategoryId();
		String articaluodatecount = artical2.get(position).getartUpdateCount();
		Layout_Fragment fragment = new Layout_Fragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARTICAL_POSITION, position);
		bundle.putString(ARTICAL_IMAGE, articalimage1);
		bundle.putString(ARTICAL_SHORTDISC, articalshortdesc1);
		bundle.putString(ARTICAL_TITLE, articaltitle1);
		bundle.putString(ARTICAL_AUTHORNAME, articalauthorname1);
		bundle.putString(ARTICAL_AUTHORDATE, articalauthordate1);
		bundle.putString(ARTICAL_VIDEOLINK, articalvideourl1);
		bundle.putString(ARTICAL_ID, articalid1);
		bundle.putString(ARTICAL_YOULIKE, articalyoulike);
		bundle.putString(ARTICAL_LIKECOUNT, articallikecount);
		bundle.putString(ARTICAL_YOUSHARE, articalyoushare);
		bundle.putString(ARTICAL_SHARECOUNT, articalsharecount);
		bundle.putString(ARTICAL_LINKTYPE, articallinktype);
		bundle.putString(ARTICAL_CATEGORYID, articalcategoryid);
		bundle.putString(ARTICAL_UPDATECOUNT, articaluodatecount);
		bundle.putInt(ARTICAL_ARRAYSIZE, artical2.size());
		// The whole row, for the fields that have no key of their own.
		bundle.putSerializable(ARTICAL_ROW, artical2.get(position));
		fragment.setArguments(bundle);
		return fragment;
		
	}

	public GlobalArrayList globalArrayList;
	int flagg, position;
	private static CallbackListner callbackListner;
	private ImageView socialImage;
	static ImageView image;
	static RelativeLayout toparticals;
	static TextView toptext;
	static TextView loding;
	static TextView pleasewait;
	public static int abc=1,fg;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		arraysize = getArguments().getInt(ARTICAL_ARRAYSIZE);
		position = getArguments().getInt(ARTICAL_POSITION);
		articalimage = getArguments().getString(ARTICAL_IMAGE);
		articaltitle = getArguments().getString(ARTICAL_TITLE);
		catid = getArguments().getString(ARTICAL_CATEGORYID);
		articalid = getArguments().getString(ARTICAL_ID);
		articallinktype = getArguments().getString(ARTICAL_LINKTYPE);
		contentManagerClass = new ContentManagerClass(getActivity());

		articalshortdesc = getArguments().getString(ARTICAL_SHORTDISC);
		articalauthorname = getArguments().getString(ARTICAL_AUTHORNAME);
		articalauthordate = getArguments().getString(ARTICAL_AUTHORDATE);
		articalyoulike = getArguments().getString(ARTICAL_YOULIKE);
		articallikecount = getArguments().getString(ARTICAL_LIKECOUNT);
		articalyoushare = getArguments().getString(ARTICAL_YOUSHARE);
		articalsharecount = getArguments().getString(ARTICAL_SHARECOUNT);
		articalvideourl = getArguments().getString(ARTICAL_VIDEOLINK);
		articalupdatecount = getArguments().getString(ARTICAL_UPDATECOUNT);
		artSortNumber = getArguments().getString(ARTICAL_SORTNUMBER);
		// Static, so it holds the position of the page whose view was made most recently, which
		// need not be the page on screen.
		UrlStrings.FRGMENTPOSITION = position;
         // A fragment can have its view rebuilt, so the singleton is looked up only the first
         // time.
         if(globalArrayList==null)
         {
        	   globalArrayList = GlobalArrayList.getInstance();
         }
		
         
		Log.d("====arraysize", "==--==--=="+arraysize);
		
		sessionManager = new SessionManager(getActivity());
		
		// Like globalArrayList, the helper is kept across view rebuilds of the same fragment.
		if (db == null) 
			db = DBHelper.getInstance(getActivity());
		
		v = inflater.inflate(R.layout.tutorialscreen, container, false);
		// The serialized copy of the row; the bookmark flag is taken from it because the Bundle
		// has no key for that flag.
		artical = (Artical_List_Get) getArguments().getSerializable(ARTICAL_ROW);
		isbookmark = artical.getisbookmark();
		// MainActivity writes the end of the feed on these static views, on the page built last.
		image = (ImageView) v.findViewById(R.id.image);
		pleasewait = (TextView) v.findViewById(R.id.pleasewait);
		loding = (TextView) v.findViewById(R.id.loding);
		// Rows that are not articles carry their marker in every field.
		if (articaltitle.equals("1")) {
			v.findViewById(R.id.invitelay).setVisibility(View.VISIBLE);
			v.findViewById(R.id.invitebtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					invite();
				}
			});
		} else if (articaltitle.equals("2")) {
			// An advert row holds the advert's index in its articleId.
			final AdvertiseGetSet advert = GlobalArrayList.getAdvertisementArray().get(Integer.parseInt(articalid));
			socialImage = (ImageView) v.findViewById(R.id.socialImage);
			socialImage.setVisibility(View.VISIBLE);
			// Runs on the thread pool, so pages that the pager builds together load their pictures
			// in parallel instead of one after another.
			new ImageLoad(socialImage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, advert.getadvtImage());
			socialImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Opens the advert's address in whichever app handles ACTION_VIEW for it.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(advert.getadvtUrl())));
				}
			});
		} else if (articaltitle.equals("3") || articaltitle.equals("4")) {
			// The end of the feed and the loading page.
			v.findViewById(R.id.loadlay).setVisibility(View.VISIBLE);
		} else if (articaltitle.equals("5")) {
			v.findViewById(R.id.offlinetext).setVisibility(View.VISIBLE);
		} else {
			// Every title other than the markers "1" to "5" is treated as a real article.
			setArticle();
		}
		return v;

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && mListener != null) {
			// Posted, so that MainActivity answers after the pager has made this page.
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Read from the arguments set in newInstance, so it is available even before
					// this page's view exists.
					int shown = getArguments().getInt(ARTICAL_POSITION);
					mListener.startpos(shown);
					// For example, showing page 0 calls startpos(0) and seeToparticals(); an end
					// page at position 12 calls startpos(12) and loadmore(12); an end page at 0
					// calls only startpos and seeToparticals.
					if (shown == 0) {
						mListener.seeToparticals();
					}
					// The end of the feed asks for the next articles; an end with no articles
					// before it has nothing to go on from.
					if (getArguments().getString(ARTICAL_TITLE).equals("3") && shown > 0) {
						mListener.loadmore(shown);
					}
				}
			});
		}
	}

	/**
	 * Needs v to be inflated already; it binds the article views, fills them and attaches every
	 * click handler.
	 */
	void setArticle() {
		v.findViewById(R.id.articlelay).setVisibility(View.VISIBLE);
		templeimage = (ImageView) v.findViewById(R.id.templeimage);
		templetitle = (TextView) v.findViewById(R.id.templetitle);
		authername = (TextView) v.findViewById(R.id.authername);
		templedec = (TextView) v.findViewById(R.id.templedec);
		youtubetext = (TextView) v.findViewById(R.id.youtubetext);
		esevatext = (TextView) v.findViewById(R.id.esevatext);
		like = (ImageView) v.findViewById(R.id.like);
		liketext = (TextView) v.findViewById(R.id.liketext);
		share = (ImageView) v.findViewById(R.id.share);
		sharetext = (TextView) v.findViewById(R.id.sharetext);
		bookmark = (ImageView) v.findViewById(R.id.bookmark);
		readmore = (ImageView) v.findViewById(R.id.readmore);
		exploremore = (LinearLayout) v.findViewById(R.id.exploremore);

		// Html.fromHtml renders markup in the title and description instead of showing the tags.
		templetitle.setText(Html.fromHtml(articaltitle));
		authername.setText(articalauthorname + "  |  " + articalauthordate);
		templedec.setText(Html.fromHtml(articalshortdesc));
		new ImageLoad(templeimage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, articalimage);
		// Sets the starting counts, the star and the bookmark icon before any click can change
		// them.
		showcounts();

		// One listener serves both the icon and the layout, and opens the Readmore screen with
		// this article's id.
		View.OnClickListener readmoreclick = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), Readmore.class);
				intent.putExtra("view", "readmore");
				intent.putExtra("articalid", articalid);
				startActivity(intent);
			}
		};
		readmore.setOnClickListener(readmoreclick);
		exploremore.setOnClickListener(readmoreclick);

		// The video label appears only when the row has a non-empty video link.
		if (!articalvideourl.equals("")) {
			youtubetext.setVisibility(View.VISIBLE);
			youtubetext.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getActivity(), VideoActivity.class);
					intent.putExtra("videourl", articalvideourl);
					startActivity(intent);
				}
			});
		}

		// An article linked to a temple offers its e-seva; MainActivity.onMessage opens it.
		String templeIds = artical.gettempleIds();
		// Each of "", "0" and "[]" counts as having no temple, so the label stays hidden for any
		// of them.
		if (!templeIds.equals("") && !templeIds.equals("0") && !templeIds.equals("[]")) {
			esevatext.setVisibility(View.VISIBLE);
			esevatext.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					EventBus.getDefault().post(new Message(articalid));
				}
			});
		}

		// Like, share and bookmark change this row, keep it in the local tables as
		// ArticalInsertManager does, and hand it to MainActivity, which puts it in the feed.
		like.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The count must parse as an integer. Each click toggles the state: youLike "0"
				// with count "5" becomes "1" and "6", and a second click returns to "0" and "5".
				int likes = Integer.parseInt(articallikecount);
				if (articalyoulike.equals("1")) {
					articalyoulike = "0";
					likes--;
				} else {
					articalyoulike = "1";
					likes++;
				}
				articallikecount = String.valueOf(likes);
				showcounts();
				ContentValues values = new ContentValues();
				values.put("articleId", articalid);
				// allikecount is written in both cases. A signed-in user's row also stores
				// youLike, likeCount and userid and is matched on article and user; when signed
				// out the row is matched on the article alone.
				values.put("allikecount", articallikecount);
				if (sessionManager.isLoggedIn()) {
					values.put("youLike", articalyoulike);
					values.put("likeCount", articallikecount);
					values.put("userid", sessionManager.getUID());
					savelocal("LIKE_TABLE", values, "articleId =? and userid =?", new String[]{articalid, sessionManager.getUID()});
				} else {
					savelocal("LIKE_TABLE_LOGOUT", values, "articleId =?", new String[]{articalid});
				}
				// Sends this page's position with a fresh snapshot of the row so the feed can
				// replace its copy.
				EventBus.getDefault().post(new LikeEvent(position, row()));
			}
		});

		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The count rises only on this page's first recorded share. For example, youShare
				// "0" with count "3" becomes "1" and "4"; later shares still open the chooser but
				// leave "4".
				if (!articalyoushare.equals("1")) {
					articalyoushare = "1";
					articalsharecount = String.valueOf(Integer.parseInt(articalsharecount) + 1);
				}
				showcounts();
				ContentValues values = new ContentValues();
				values.put("articleId", articalid);
				values.put("shareCount", articalsharecount);
				values.put("userid", sessionManager.getUID());
				values.put("youShare", articalyoushare);
				// Unlike likes and bookmarks, shares go to one table matched on user id and
				// article whether or not anyone is signed in.
				savelocal("SHARE", values, "userid =? and articleId =?", new String[]{sessionManager.getUID(), articalid});

				// The link is built from the session's language id, the article id and the user
				// id.
				String link = "http://www.app-host.example/articledetails/" + sessionManager.getLanguageID() + "/" + articalid + "/" + sessionManager.getUID();
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, Html.fromHtml(articaltitle).toString());
				intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(articaltitle).toString() + "\n" + link);
				// The chooser makes the user pick the sharing app each time.
				startActivity(Intent.createChooser(intent, "Share via"));
				EventBus.getDefault().post(new ShareEvent(position, row()));
			}
		});

		bookmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Toggles between "1" and "0"; any other starting value becomes "1".
				if (isbookmark.equals("1")) {
					isbookmark = "0";
				} else {
					isbookmark = "1";
				}
				showcounts();
				ContentValues values = new ContentValues();
				values.put("articleId", articalid);
				// bookmarkcount holds the flag itself, 0 or 1, rather than a total.
				values.put("bookmarkcount", isbookmark);
				if (sessionManager.isLoggedIn()) {
					values.put("userid", sessionManager.getUID());
					values.put("isflag", isbookmark);
					savelocal("BOOKMARKLOGIN", values, "articleId =? and userid =?", new String[]{articalid, sessionManager.getUID()});
				} else {
					savelocal("BOOKMARKLOGOUT", values, "articleId =?", new String[]{articalid});
				}
				EventBus.getDefault().post(new BookMarkEvent(position, row()));
			}
		});
	}

	/**
	 * Uses the views found in setArticle, so it may run only after them; it shows the like and
	 * share counts and picks the icons from the "1" flags.
	 */
	void showcounts() {
		liketext.setText(articallikecount);
		sharetext.setText(articalsharecount);
		if (articalyoulike.equals("1")) {
			like.setImageResource(android.R.drawable.btn_star_big_on);
		} else {
			like.setImageResource(android.R.drawable.btn_star_big_off);
		}
		if (isbookmark.equals("1")) {
			bookmark.setImageResource(R.drawable.ciclebookmarkfill);
		} else {
			bookmark.setImageResource(R.drawable.ciclebookmark);
		}
	}

	/**
	 * This page's row as it now stands.
	 */
	Artical_List_Get row() {
		return new Artical_List_Get(articalid, articaltitle, articalshortdesc, articalauthorname,
				articalvideourl, articalauthordate, articalimage, catid, articalsharecount,
				articallikecount, articalyoulike, articalyoushare, artical.getartType(),
				artical.getarticalVideo(), articallinktype, articalupdatecount,
				artical.getartSortNumber(), artical.gettempleIds(), isbookmark);
	}

	/**
	 * Acts as an upsert: it selects with the same where clause and arguments, updates every
	 * matching row when any exist and inserts otherwise, then closes the cursor.
	 */
	void savelocal(String table, ContentValues values, String where, String[] args) {
		Cursor cursor = db.select(table, null, where, args, null, null, null);
		if (cursor.getCount() > 0) {
			db.update(table, values, where, args);
		} else {
			db.insert(table, values);
		}
		cursor.close();
	}

	/**
	 * The invite page asks friends through Facebook, as the menu's invite does.
	 */
	void invite() {
		// MainActivity hands the invite's result on to its callbackmanager.
		callbackmanager = MainActivity.callbackmanager;
		// When the dialog cannot be shown, nothing happens and the user gets no message.
		if (AppInviteDialog.canShow()) {
			AppInviteContent content = new AppInviteContent.Builder()
					.setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
					.setPreviewImageUrl("http://media.example/preview.png")
					.build();
			AppInviteDialog dialog = new AppInviteDialog(getActivity());
			dialog.registerCallback(callbackmanager, new FacebookCallback<AppInviteDialog.Result>() {
				@Override
				public void onSuccess(AppInviteDialog.Result result) {
					Log.d("Invitation", "Invitation Sent Successfully");
				}

				@Override
				public void onCancel() {
				}

				@Override
				public void onError(FacebookException e) {
					Log.d("Invitation", "Error Occured");
				}
			});
			dialog.show(content);
		}
	}

	/**
	 * Loads a picture from its address off the main thread.
	 */
	static class ImageLoad extends AsyncTask<String, Void, Bitmap> {
		ImageView imageView;

		ImageLoad(ImageView imageView) {
			this.imageView = imageView;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			try {
				// Only the first address passed to execute is used.
				InputStream in = new URL(params[0]).openStream();
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				return bitmap;
			} catch (Exception e) {
				Log.d("===image", "===" + e.toString());
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	static boolean flag;
	static Context context;
	static Context context1;
	int arraysize;

	String articalimage, articalshortdesc, articaltitle,
	articalauthorname, articalauthordate, articalvideourl, articalid, articalid1,
	articalyoulike, articallikecount, articalyoushare,
	articalsharecount, articallinktype, catid,articalupdatecount,artSortNumber;
	public TextView templetitle, authername, templedec;
	public  ImageView readmore;
	public  ImageView templeimage;
	public  ImageView like, share;
	ImageView bookmark;
	TextView esevatext;
	Artical_List_Get artical;
	String isbookmark;
	public SessionManager sessionManager;
	TextView youtubetext, liketext, sharetext;
	public WebView webViewdec;
	public MyTestReceiver receiverForTest;
	LinearLayout exploremore;
	LinearLayout click;
	View v;
	static View v1;
	ContentManagerClass contentManagerClass;
	String twitter;
	String tutorial="1";
	String format;
	String packageName;
	FrameLayout my;
	float downX, downY, upX, upY;
	Timer timer;
	TimerTask timerTask;
	/**
	 * Made with no Looper argument, so it posts to the thread that created the fragment.
	 */
	final Handler handler = new Handler();
	int min_distance = 100;
	int count = 0;
	int newStart_int = 0;
	int flag11 = 1;

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		int ArrySize = getArguments().getInt(ARTICAL_ARRAYSIZE);
		int position = getArguments().getInt(ARTICAL_POSITION);
	}

	/**
	 * Stores the context in a static field that every page shares.
	 */
	public static void setActivityContext(Context c) {

		context1 = c;

	}

	/**
	 * Lazily creates one shared instance with no arguments; because mListener is static, calling
	 * setListener on it sets the listener for every page.
	 */
	public static Layout_Fragment getInstance() {
		if (mInstance == null) {
			mInstance = new Layout_Fragment();
		}
		return mInstance;
	}

	public void setListener(DoSomething_ doSomething_) {
		mListener = doSomething_;
	}
}
