package cyreren.com.cyreren;

import SelvoTec.HashMapClass.ContentManagerClass;
import SelvoTec.HashMapClass.GlobalArrayList;

import UrlString.UrlStrings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Builds one article page; data travels through the argument Bundle so it survives fragment
 * recreation.
 */
public class Layout_Fragment extends Fragment {
	public static CallbackManager callbackmanager;
	static ArrayList<String> strings;
	boolean flag_like = false;
	private DBHelper db;
	public interface DoSomething_ {
		void seeToparticals();

		void loadmore(int count);

		void startpos(int flag2);
		
		void toparticals(String datatoparticals);
	}  

	/**
	 * Bundle keys; newInstance and onCreateView must use the same constants, and onActivityCreated
	 * reads the literal "andi" and "andi15" values directly.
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
	 * Stores context in a static field, so the last created page's context is the one kept.
	 */
	public static Layout_Fragment newInstance(Context context,
			ArrayList<Artical_List_Get> artical2, final int position) {
		System.out.println("Hello Rowan--->8");
		Layout_Fragment.context = context;
		// position must be within artical2, otherwise get throws IndexOutOfBoundsException.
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
		Layout_Fragment test1 = new Layout_Fragment();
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
		// getcategoryId must be non-null here, since toString is called on it.
		bundle.putString(ARTICAL_CATEGORYID, articalcategoryid.toString());
		bundle.putString(ARTICAL_UPDATECOUNT, articaluodatecount);
		// List size is passed so the page knows how many pages exist in total.
		bundle.putInt(ARTICAL_ARRAYSIZE, artical2.size());
		test1.setArguments(bundle);
		return test1;
		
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

		// Reads back every value written by newInstance; missing string keys yield null.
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
		// ARTICAL_SORTNUMBER is never put by newInstance, so this is always null.
		artSortNumber = getArguments().getString(ARTICAL_SORTNUMBER);
		// Records the visible position in a shared static field; the most recently created page
		// overwrites it.
		UrlStrings.FRGMENTPOSITION = position;
         if(globalArrayList==null)
         {
        	   globalArrayList = GlobalArrayList.getInstance();
         }
		
         
		Log.d("====arraysize", "==--==--=="+arraysize);
		
		sessionManager = new SessionManager(getActivity());
		
		// Always true on a new fragment, so the DBHelper singleton is fetched on each view
		// creation.
		if (db == null) 
			db = DBHelper.getInstance(getActivity());
		
		v = inflater.inflate(R.layout.tutorialscreen, container, false);
		return v;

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
	final Handler handler = new Handler();
	int min_distance = 100;
	int count = 0;
	int newStart_int = 0;
	int flag11 = 1;

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Locals shadow the fields and are not used after being read.
		int ArrySize = getArguments().getInt("andi15");
		int position = getArguments().getInt("andi");
	}

	public static void myfun_(Context c) {

		context1 = c;

	}
}
