/*
 * Checks the in-bank payee form in order (account number present, name present, account length 10
 * to 32 characters, name at most 120 GBK bytes) and calls submitGather only when all of these
 * pass.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityNewGather;

import java.io.UnsupportedEncodingException;

public class NewGatherSubmitClickListener implements View.OnClickListener {
	final ActivityNewGather activity;

	public NewGatherSubmitClickListener(ActivityNewGather activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		String accountNo = activity.numberEdit.getText().toString();
		String userName = activity.nameEdit.getText().toString();
		if (AppUtil.isEmpty(accountNo)) {
			AppUtil.showMessageDialog(activity.context, "提示", "收款人账号不能为空");
		} else if (AppUtil.isEmpty(userName)) {
			AppUtil.showMessageDialog(activity.context, "提示", "收款人户名不能为空");
		} else if (accountNo.length() < 10 || accountNo.length() > 32) {
			AppUtil.showMessageDialog(activity.context, "提示", "账号长度为10-32位");
		} else {
			try {
				byte[] array = userName.getBytes("GBK");
				if (array.length > 120) {
					AppUtil.showMessageDialog(activity.context, "提示",
							"收款人户名长度不能大于60个汉字或者120个字符");
					return;
				}
			} catch (UnsupportedEncodingException e) {
				// If GBK is unavailable, the stack trace is printed and the submit still goes
				// ahead without the name length check.
				e.printStackTrace();
			}
			activity.submitGather();
		}
	}
}
