/*
 * Keeps the login page's indicator dots in step with the ViewPager. When a page is selected, its
 * dot gets the focused drawable and every other dot the plain one. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityLogin;

/**
 * 翻页指示点更新监听器
 */
public class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final ActivityLogin activity;

    public IndicatorPageChangeListener(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // position must be a valid index into pageDots. With three dots and position 1, dot 1 is
        // focused and dots 0 and 2 become plain.
        for (int i = 0; i < activity.pageDots.length; i++) {

            activity.pageDots[position].setBackgroundResource(R.drawable.page_indicator_focused);

            if (position != i) {

                activity.pageDots[i].setBackgroundResource(R.drawable.page_indicator);

            }

        }
    }
}
