/*
 * On a tap that is not a repeat, picks the next screen by AppConfig.context.channel. Channel 0
 * opens ActivityTestDemo and any other value opens ActivityBankType, both started from the outer
 * transfer screen with request code 10.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.ActivityBankType;
import com.bridetor.gx.ui.ActivityOuterTransfer;
import com.bridetor.gx.ui.ActivityTestDemo;

public class TransferNextClickListener implements View.OnClickListener {
	final ActivityOuterTransfer transfer;

	public TransferNextClickListener(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		Intent intent;
		if (AppConfig.context.channel == 0) {
			intent = new Intent(
					ActivityOuterTransfer.getContext(transfer), ActivityTestDemo.class);
		} else {
			intent = new Intent(ActivityOuterTransfer.getContext(transfer),
					ActivityBankType.class);
		}
		transfer.startActivityForResult(intent, 10);
	}
}
