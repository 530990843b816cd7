/*
 * Validates a short free-text entry from ActivityHandWork and, when it passes, hands it back to
 * the calling screen and closes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityHandWork;
import com.bridetor.gx.ui.ActivityPSList;

import java.io.UnsupportedEncodingException;

public class HandWorkInputClickListener implements View.OnClickListener {
	
	final ActivityHandWork activity;

	public HandWorkInputClickListener(ActivityHandWork activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if (AppUtil.isDoubleClick())
			return ;
		
		String tip = activity.handWorkEdit.getText().toString();
		if(AppUtil.isEmpty(tip))
			AppUtil.showMessageDialog(activity.context, "提示", "输入内容不能为空");
		else {
			try {
				// The limit is counted in GBK bytes, where a Chinese character takes two bytes and
				// an ASCII character one. Ten Chinese characters make 20 bytes and pass; eleven
				// make 22 and are rejected.
				if(tip.getBytes("GBK").length > 20)
					AppUtil.showMessageDialog(activity.context, "提示", "长度不能大于十个汉字或者20个字符");
				else {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("hand_work_PS", activity.handWorkEdit.getText().toString());
					intent.putExtras(bundle);
					// Returns the text to the caller under "hand_work_PS".
					activity.setResult(ActivityPSList.RESULT_SELECT, intent);
					activity.finish();
				}
			} catch (UnsupportedEncodingException e) {
				// If GBK is unavailable, the trace is printed and the screen stays open with no
				// dialog.
				e.printStackTrace();
			}
		}		
	}
}
