/*
 * Click handler on ActivityHelpFarmersQueryMenu that opens ActivityMerchantInquery for a result
 * under AppUtil.REQUEST_CODE, passing the int extra address as 1. Taps that AppUtil reports as
 * double clicks start nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersQueryMenu;
import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;

public class MerchantInquiryClickListener implements View.OnClickListener {
  final ActivityHelpFarmersQueryMenu menu;

  public MerchantInquiryClickListener(ActivityHelpFarmersQueryMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View v) {
	  if (!AppUtil.isDoubleClick()) {
		  Intent intent = new Intent(menu.context, ActivityMerchantInquery.class);
		  Bundle bundle = new Bundle();
		  bundle.putInt("address", 1);
		  intent.putExtras(bundle);
		  menu.startActivityForResult(intent, AppUtil.REQUEST_CODE);
	  }
  }
}
