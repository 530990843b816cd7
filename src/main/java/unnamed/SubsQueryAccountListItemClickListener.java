/*
 * Opens SubsQuerySearch with request code 10 for a tapped share account, passing its five account
 * fields in acctFieldNames order as the acctSelect string array.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.SubsQuery.SubsQueryAccountList;
import com.bridetor.gx.ui.SubsQuery.SubsQuerySearch;

import java.util.HashMap;

/** 申购信息查询-列表的事件处理 */
public class SubsQueryAccountListItemClickListener implements AdapterView.OnItemClickListener {
	/** activity */
	final SubsQueryAccountList activity;

	public SubsQueryAccountListItemClickListener(SubsQueryAccountList activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap map = (HashMap) activity.dataList.get(position);

		Bundle b = new Bundle();

		// The array runs stockAcct, merchAcct, investNum, stockBgnDt, openBrchNm; the
		// SubsQuerySearch listeners read index 0 as the account and index 2 as the type value.
		b.putStringArray("acctSelect", ResponseFieldMapper.getInstance().toArray(map));

		Intent i = new Intent(SubsQueryAccountList.getContext(activity), SubsQuerySearch.class);
		i.putExtras(b);

		activity.startActivityForResult(i, 10);
	}

}
