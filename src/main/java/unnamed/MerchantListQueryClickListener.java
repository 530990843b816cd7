/*
 * "More" button listener on the merchant list. It requests the next page of withdrawal points
 * using the filter fields held by the activity, and the reply goes to the listener from
 * getDataListener.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;

public class MerchantListQueryClickListener implements View.OnClickListener {
	
	final farmersMerchantList_query activity;
	
	public MerchantListQueryClickListener(farmersMerchantList_query activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()) {
			AppUtil.showCancelableProgress(farmersMerchantList_query.getHostContext(activity));
			String params[][]=new String[10][2];
			params[0][0]="serviceType"; //业务名称
			params[0][1]="MBS5000110";//业务代码
			params[1][0]="cityId";
			params[1][1]=activity.cityId;
			params[2][0]="countyId";
			params[2][1]=activity.countyId;
			params[3][0]="address";
			params[3][1]=activity.address;
			params[4][0]="contact";
			params[4][1]=activity.contact;
			params[5][0]="merName";
			params[5][1]=activity.merName;
			params[6][0]="merNode";
			params[6][1]=activity.merNode;
			params[7][0]="turnPageBgnPos";
			// The start position is the number of merchants already loaded, so each page continues
			// where the list ends. For example, after two pages of 4 the list holds 8, so the next
			// request asks for 4 rows starting at position 8.
			params[7][1]=String.valueOf(farmersMerchantList_query.getMerchants(activity).size());//起始记录数
			params[8][0]="turnPageShowQnt";
			// MerchantPageResponseHandler treats a page of 4 as full, so change this value and
			// that check together.
			params[8][1]=String.valueOf(4);//每页记录数
			params[9][0]="operTyp";
			params[9][1]="1";
			ServiceRequest request=new ServiceRequest(params);
			RequestTaskManager.getInstance()
							  .executeWithdrawalPoints(request,farmersMerchantList_query.getDataListener(activity));
		}

	}

}
