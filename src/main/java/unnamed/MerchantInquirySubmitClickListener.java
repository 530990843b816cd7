/*
 * Submit button listener for ActivityMerchantInquery. It calls submit unless isDoubleClick reports
 * a repeated tap, in which case nothing is sent.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;

public class MerchantInquirySubmitClickListener implements View.OnClickListener {

    final ActivityMerchantInquery activity;

    public MerchantInquirySubmitClickListener(ActivityMerchantInquery activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtil.isDoubleClick())
            activity.submit();
    }
}
