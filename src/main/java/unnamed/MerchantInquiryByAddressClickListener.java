/*
 * Click handler on ActivityHelpFarmersQueryMenu that opens ActivityMerchantInquery for a result
 * under AppUtil.REQUEST_CODE, carrying an int extra named address. Taps that AppUtil reports as
 * double clicks are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersQueryMenu;
import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;

public class MerchantInquiryByAddressClickListener implements View.OnClickListener {
  final ActivityHelpFarmersQueryMenu menu;

  public MerchantInquiryByAddressClickListener(ActivityHelpFarmersQueryMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View v) {
	  if (!AppUtil.isDoubleClick()) {
		  Intent intent = new Intent(menu.context, ActivityMerchantInquery.class);
		  Bundle bundle = new Bundle();
		  // The only difference from the other inquiry entry is "address" = 0 here against 1
		  // there.
		  bundle.putInt("address", 0);
		  // putExtras copies the bundle's entries into the intent, so the address value has to be
		  // set before this call.
		  intent.putExtras(bundle);
		  menu.startActivityForResult(intent, AppUtil.REQUEST_CODE);
	  }
  }
}
