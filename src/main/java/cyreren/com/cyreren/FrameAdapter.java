/*
 * Feeds a pager with one Layout_Fragment per article row, built from the held list when the pager
 * asks for it. update swaps in a new list and notifies the pager. Because getItemPosition always
 * answers POSITION_NONE, every existing page is dropped and rebuilt, so pages show the new rows
 * even at unchanged positions.
 */
package cyreren.com.cyreren;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import java.util.ArrayList;

public class FrameAdapter extends FragmentStatePagerAdapter {
	View v;
	public FrameAdapter(Activity context, ArrayList<Artical_List_Get> articles,
			FragmentManager fm) {
		super(fm);
		artical = articles;
		contexts = context;

	}

	ArrayList<Artical_List_Get> artical;
	Context contexts;
	ArrayList<Artical_List_Get> rashi;

	@Override
	public Fragment getItem(int position) {
		return Layout_Fragment.newInstance(contexts, artical, position);
	}

	@Override
	public int getCount() {
		return artical.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// No page titles are shown.
		return null;
	}

	public void update(ArrayList<Artical_List_Get> articles) {
		artical = articles;
		notifyDataSetChanged();

	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
