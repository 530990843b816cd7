/*
 * Balance-query button handler. It ignores repeated taps and shows a prompt while the pay account
 * field still holds its placeholder text. Otherwise it calls queryBalance.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityOuterTransfer;

public class PayAccountClickListener implements View.OnClickListener {
	final ActivityOuterTransfer transfer;

	public PayAccountClickListener(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		if (transfer.payNumText.getText().toString().equals("请选择付款账户")) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "请选择账号");
		} else {
			transfer.queryBalance();
		}
	}
}
