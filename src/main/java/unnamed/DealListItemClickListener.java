/*
 * Opens the deal details screen when a row of the deal list is tapped. The tapped AccountDealItem
 * is looked up by its position in the list activity's deals. Its fields are copied as strings into
 * a Bundle, together with the account number shown on the list screen, and the bundle travels on
 * an Intent started for a result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityAccountDealDetails;
import com.bridetor.gx.ui.ActivityAccountDealList;

public class DealListItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Activity that owns the deal list; it supplies the account number view, the deals and the
	 * context for the Intent.
	 */
	final ActivityAccountDealList list;

	public DealListItemClickListener(ActivityAccountDealList l) {
		list = l;
	}

	@Override
	public void onItemClick(AdapterView<?> acctListView, View view,
			int position, long id) {
		Bundle extras = new Bundle();
		extras.putString("mAcct", list.detailNumView.getText()
				.toString());
		extras.putString("tranDt", ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).tranDate);
		extras.putString("bal", ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).balance);
		extras.putString("oppoAcct",
				((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).oppoAcct);
		extras.putString("oppoAcctNm",
				((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).oppoAcctName);
		extras.putString("remark", ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).remark);
		extras.putString("memo", ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).memo);

		// A null loanCreditFlg becomes an empty string, so such deals fall to the debit branch
		// below.
		String temp = ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).loanCreditFlg;
		temp = temp == null ? "" : temp;
		// With flag C, creditAmt is sent under the debitAmt key with no sign added.
		if (temp.equals("C")) {
			extras.putString("debitAmt", AppUtil
					.normalizeDecimal(((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).creditAmt));
		} else {
			AppUtil.log("inFodata.get(position).creditAmt"
					+ ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).creditAmt);

			// With any other flag, debitAmt is sent as a negative amount, and the - is added only
			// when it is not already there. Text 50 is sent as - followed by normalizeDecimal of
			// 50, while -50 is sent as normalizeDecimal of -50. debitAmt must not be null on this
			// path.
			temp = ((AccountDealItem) ActivityAccountDealList.getDeals(list).get(position)).debitAmt;
			if (!temp.startsWith("-")) {
				extras.putString("debitAmt", "-"
						+ AppUtil.normalizeDecimal(((AccountDealItem) ActivityAccountDealList.getDeals(list)
								.get(position)).debitAmt));
			} else {
				extras
						.putString("debitAmt", AppUtil
								.normalizeDecimal(((AccountDealItem) ActivityAccountDealList.getDeals(list)
										.get(position)).debitAmt));
			}
		}

		Intent i = new Intent(ActivityAccountDealList.getActivityContext(list), ActivityAccountDealDetails.class);
		i.putExtras(extras);
		list.startActivityForResult(i, AppUtil.REQUEST_CODE);
	}

}
