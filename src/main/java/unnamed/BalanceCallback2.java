package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.ActivityOuterTransfer;

public class BalanceCallback2 implements BalanceCallback {
	final ActivityOuterTransfer transfer;

	public BalanceCallback2(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onBalanceResponse(BalanceResponse balanceResponse) {
		CommonUtils.dismissProgress();
		if (balanceResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			String temp = balanceResponse.availableBalance;
			transfer.remainText.setTextColor(Color.BLACK);
			transfer.remainText.setText(CommonUtils
					.formatMoney(CommonUtils
							.normalizeDecimal(balanceResponse.availableBalance))
					+ "元");
			transfer.remark = balanceResponse.availableBalance;
			CommonUtils.dismissed = false;
		} else {
			CommonUtils.showErrorDialog(
					ActivityOuterTransfer.getContext(transfer),
					balanceResponse.messageCode, "提示",
					balanceResponse.messageDescription);
		}

	}

}
