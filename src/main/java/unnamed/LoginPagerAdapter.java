/*
 * Pages the login screen's grid views through a ViewPager, using activity.gridPages as its only
 * data source. Each page's key object is the View itself, which is added to the pager on
 * instantiate and removed on destroy.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bridetor.gx.ui.ActivityLogin;

public class LoginPagerAdapter extends PagerAdapter {

	final ActivityLogin activity;
	public LoginPagerAdapter(ActivityLogin activity) {
		this.activity = activity;
	}

	@Override
	public void startUpdate(View view) {

	}

	/*
	 * 载入一个POSITION位置的项目
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) activity.gridPages.get(position));
		// Returning the View as the key object is what lets isViewFromObject match pages by
		// identity.
		return (activity.gridPages.get(position));
	}

	@Override
	public void finishUpdate(View view) {

	}

	@Override
	public int getCount() {
		// The count is read straight from gridPages, so that list must not change without
		// notifying the adapter.
		return activity.gridPages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/*
	 * 移除一个POSITION位置的项目
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) activity.gridPages.get(position));
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// No state is saved, so this adapter restores nothing after recreation.
		return null;
	}

}
