/*
 * Builds the rows of a loan account list, one per index, from the acctList and typeList arrays of
 * the LoanInquiryAccountList it holds, showing account number and type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.LoanInquiry.LoanInquiryAccountList;

public class LoanAccountAdapter extends BaseAdapter{
	private final LayoutInflater inflater;
	final LoanInquiryAccountList list;
	
	
	public LoanAccountAdapter(LoanInquiryAccountList list,Context context){
		super();
		this.list = list;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	
	@Override
	public int getCount() {
		// The count is listLength, not acctList.length. listLength must not exceed the length of
		// acctList or typeList, or getView indexes past their ends.
		return (list.acctList!=null)?list.listLength:0;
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
		View view = inflater.inflate(R.layout.account_loan_item, null);	
		// labelView and valueView on the list are overwritten for each row, so after drawing they
		// refer to the last row built.
		list.labelView = (TextView)view.findViewById(R.id.loan_accountNum);
		list.valueView = (TextView)view.findViewById(R.id.loan_accttype);
		
		// With an empty or null acctList the inflated row is returned with its text left as laid
		// out.
		if (list.acctList!=null && list.acctList.length!=0) {
			list.labelView.setText(list.acctList[position]);
			list.valueView.setText(list.typeList[position]);			
		}
		
		return view;
	}
}
