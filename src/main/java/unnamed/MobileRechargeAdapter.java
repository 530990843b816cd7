/*
 * Supplies list rows for the mobile recharge selection screen, each showing a display amount, a
 * pay amount and an image that is visible only when the row is marked selected. The row count and
 * the amount text come from static accessors on ActivityMobileRechargeSelect, while the images and
 * selection flags are arrays handed in through the static setters. Each row it builds also stores
 * its label and image views back into the activity, so those activity fields point at whichever
 * row was built last.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityMobileRechargeSelect;

public class MobileRechargeAdapter extends BaseAdapter {

	final ActivityMobileRechargeSelect activity;
	private final LayoutInflater inflater;
	private Bitmap[] images;
	private boolean[] selected;

	public MobileRechargeAdapter(ActivityMobileRechargeSelect mobileRecharge,
			Context context) {
		activity = mobileRecharge;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Both static setters must run before the list draws: getView indexes images and selected by
	 * position, so each array needs at least getItemCount() entries.
	 */
	public static Bitmap[] setImages(MobileRechargeAdapter adapter,
			Bitmap[] images) {
		adapter.images = images;
		return images;
	}

	public static boolean[] setSelected(MobileRechargeAdapter adapter,
			boolean[] selected) {
		adapter.selected = selected;
		return selected;
	}

	@Override
	public int getCount() {
		return ActivityMobileRechargeSelect.getItemCount();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater
				.inflate(R.layout.mobile_recharge_list_item, null);

		ActivityMobileRechargeSelect.setLabelOne(activity, (TextView) view
				.findViewById(R.id.mobile_recharge_showAmt));
		ActivityMobileRechargeSelect.setLabelTwo(activity, (TextView) view
				.findViewById(R.id.mobile_recharge_payAmt));
		activity.imageView=(ImageView)view.findViewById(R.id.recharge_img1);
		ActivityMobileRechargeSelect.getLabelOne(activity).setText(
				ActivityMobileRechargeSelect.getShowAmts()[position]);
		ActivityMobileRechargeSelect.getLabelTwo(activity).setText(
				ActivityMobileRechargeSelect.getPayAmts()[position]);
		activity.imageView.setImageBitmap(images[position]);
		if (selected[position] == true) {
			activity.imageView.setVisibility(View.VISIBLE);
		} else {
			activity.imageView.setVisibility(View.INVISIBLE);
		}

		return view;
	}

}
