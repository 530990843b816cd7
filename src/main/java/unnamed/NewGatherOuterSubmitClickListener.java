/*
 * Validates the cross-bank payee form before calling submitNewGather, stopping at the first failed
 * check with a message dialog. The checks run in this order: empty account number, empty name,
 * empty bank, an account length outside 10 to 32 characters, and a name longer than 120 GBK bytes.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityNewGatherOuter;

import java.io.UnsupportedEncodingException;

public class NewGatherOuterSubmitClickListener implements View.OnClickListener {
	final ActivityNewGatherOuter activity;

	public NewGatherOuterSubmitClickListener(ActivityNewGatherOuter activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		String accountNo = activity.numEdit.getText().toString();
		String userName = activity.nameEdit.getText().toString();
		String orgName = activity.orgText.getText().toString();
		if (AppUtil.isEmpty(accountNo)) {
			AppUtil.showMessageDialog(activity.context, "提示", "收款人账号不能为空");
		} else if (AppUtil.isEmpty(userName)) {
			AppUtil.showMessageDialog(activity.context, "提示", "收款人户名不能为空");
		} else if (AppUtil.isEmpty(orgName)) {
			AppUtil.showMessageDialog(activity.context, "提示", "收款人开户行不能为空");
		} else if (accountNo.length() < 10 || accountNo.length() > 32) {
			AppUtil.showMessageDialog(activity.context, "提示", "账号长度为10-32位");
		} else {
			try {
				// GBK uses two bytes per Chinese character and one per ASCII character, so 60
				// Chinese characters (120 bytes) pass and 61 (122 bytes) are rejected.
				byte[] array = userName.getBytes("GBK");
				if (array.length > 120) {
					AppUtil.showMessageDialog(activity.context, "提示",
							"收款人户名长度不能大于60个汉字或者120个字符");
					return;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			activity.submitNewGather();
		}
	}
}
