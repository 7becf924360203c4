package cyreren.com.cyreren;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tutorials.Ak;

/**
 * The tutorial's pages, one for each item of the title and dec arrays.
 */
public class TutorialsFrameAdapter extends FragmentStatePagerAdapter {
	/**
	 * title and dec must be the same length; getCount uses title's, so a shorter dec makes getItem
	 * throw.
	 */
	String[] title, dec;

	public TutorialsFrameAdapter(FragmentManager fm) {
		super(fm);
		// Ak.setInstanceContext has given the tutorial's pager its context before the adapter is made.
		title = Ak.getInstance().getResources().getStringArray(R.array.title);
		dec = Ak.getInstance().getResources().getStringArray(R.array.dec);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentStatePagerAdapter may call this again for a page it destroyed, so a new page is
		// made each time.
		return TutorialPage.newInstance(title[position], dec[position]);
	}

	@Override
	public int getCount() {
		return title.length;
	}

	/**
	 * One tutorial page: its title and text.
	 */
	public static class TutorialPage extends Fragment {

		public static TutorialPage newInstance(String title, String dec) {
			TutorialPage page = new TutorialPage();
			Bundle bundle = new Bundle();
			// The keys "title" and "dec" must match those read in onCreateView.
			bundle.putString("title", title);
			bundle.putString("dec", dec);
			page.setArguments(bundle);
			return page;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// false because the pager attaches the view itself.
			View v = inflater.inflate(R.layout.tutorialpage, container, false);
			((TextView) v.findViewById(R.id.tutorialtitle)).setText(getArguments().getString("title"));
			((TextView) v.findViewById(R.id.tutorialdec)).setText(getArguments().getString("dec"));
			return v;
		}
	}
}
