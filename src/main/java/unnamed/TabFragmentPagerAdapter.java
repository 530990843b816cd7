/*
 * Abstract pager adapter that shows one Fragment per page. Each page is tagged by container id and
 * position, so a fragment already under that tag is handed to the transaction rather than built
 * again. Subclasses supply new pages through createFragment. Changes from both per-position a
 * methods go into one shared transaction, created lazily and cleared once b(View) runs h on it.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class TabFragmentPagerAdapter extends bh {
	private final k fragmentManager;
	/**
	 * Null between batches: either per-position a method obtains one from fragmentManager on first
	 * need, and b(View) resets it.
	 */
	private x transaction = null;
 
	private static final String TAG = "FragmentPagerAdapter";
	private static final boolean DEBUG = false;
 
	public TabFragmentPagerAdapter(k fm) {
		this.fragmentManager = fm;
	}
 
	public abstract Fragment createFragment(int index);
 
	@Override
	public Parcelable a() {
		return null;
	}
 
	@Override
	public void a(View container) {
	}
 
	/**
	 * 初始化fragment
	 */
	@Override
	public Object a(View container, int position) {
		if (transaction == null) {
			transaction = fragmentManager.a();
		}
 
        // 遍历fragment以判断请求的fragment是否已经存在
		Fragment f = fragmentManager.a(makeTag(container.getId(), position));
		if (f != null) {
			transaction.e(f);
		} else {
			f = createFragment(position);
			// 不存在则添加并呈现
			transaction.a(container.getId(), f, makeTag(container.getId(), position));
		}
 
		return f;
	}
 
	/**
	 * 销毁fragment
	 */
	@Override
	public void a(View container, int position, Object object) {
		if (transaction == null) {
			transaction = fragmentManager.a();
		}
 
		transaction.d((Fragment) object);
	}
 
	@Override
	public void b(View container) {
		// 提交改变的fragments并设置状态为已执行
		if (transaction != null) {
			transaction.h();
			// Clearing the field makes the next per-position call obtain a fresh transaction.
			transaction = null;
			fragmentManager.c();
		}
	}
 
	@Override
	public boolean a(View view, Object object) {
		// A page matches a view only when that exact view is the fragment's root from getView.
		return (((Fragment) object).getView() == view);
	}
 
	@Override
	public void a(Parcelable state, ClassLoader loader) {
	}
 
	/**
	 * 生成tag
	 */
	private static String makeTag(int viewId, int index) {
		// For container id 7 and position 2 the tag is android:switcher:7:2, so one position in
		// one container always maps to the same tag.
		return "android:switcher:" + viewId + ":" + index;
	}
}
