/*
 * List adapter for the queried merchants. Rows come directly from the Hashtable list returned by
 * getMerchants, and each row shows merNode, merName and contact. The constructor records the list
 * size in count, which MerchantListHandler raises as pages arrive. It also stores a LayoutInflater
 * on the activity for getView to use.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;

import java.util.Hashtable;

public class MerchantListAdapter extends BaseAdapter {
	final farmersMerchantList_query activity;
	
	/**
	 * Starts at the list size when the adapter is built. MerchantListHandler adds 4 for each full
	 * page, or pageNumber for the last page.
	 */
	int count;

	public MerchantListAdapter(farmersMerchantList_query activity, Context context) {
		this.activity = activity;
		// getMerchants must be non-null at this point, because size() is called on it.
		count = farmersMerchantList_query.getMerchants(activity).size();
		activity.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The count is read from the list on every call, so rows appended by
		// MerchantPageResponseHandler show up once notifyDataSetChanged runs. A null list gives 0
		// rows.
		if(farmersMerchantList_query.getMerchants(activity) != null)
			return farmersMerchantList_query.getMerchants(activity).size();
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the merchant map. The click listener
		// fetches merchant data through getMerchants instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new help_gather_merchant_item row. The position indexes the same
		// list that getCount measured.
		convertView = activity.inflater
				.inflate(R.layout.help_gather_merchant_item, null);
		TextView num = (TextView) convertView
				.findViewById(R.id.inner_gather_num);
		TextView title = (TextView) convertView.findViewById(R.id.inner_gather_nm);
		TextView manager = (TextView) convertView.findViewById(R.id.inner_gather_manager);
		num.setText((String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("merNode"));
		title.setText((String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("merName"));
		manager.setText((String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("contact"));
		return convertView;
	}
}
