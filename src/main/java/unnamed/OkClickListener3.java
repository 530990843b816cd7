/*
 * Confirm button of ActivityFinancialCurrentEntireOk: a tap not reported as a repeat sets result
 * code 11 and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireOk;

public class OkClickListener3 implements View.OnClickListener {
	final ActivityFinancialCurrentEntireOk owner;

	public OkClickListener3(
			ActivityFinancialCurrentEntireOk aThis) {
		owner = aThis;
	}
	
	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
		}else{
		owner.setResult(11);
		owner.finish();	
	}}



}
