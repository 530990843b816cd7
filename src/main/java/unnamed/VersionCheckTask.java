/*
 * Runs the app version check off the main thread. doInBackground posts the member code, the
 * platform and the installed version name as XML to the update path. onPostExecute then opens the
 * error screen, shows a blocking exit dialog on failure, or hands the parsed reply to the
 * activity's callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.bridetor.gx.ui.ActivityError;
import com.bridetor.gx.ui.ActivityLogo;

import java.util.Hashtable;

public class VersionCheckTask extends AsyncTask<String, Integer, Hashtable> {

	final ActivityLogo activity;
	public VersionCheckTask(ActivityLogo activity) {
		this.activity = activity;
	}

	protected Hashtable fetchVersion(String... param) {
		try {

			ClientInfoRequest request = new ClientInfoRequest();
			request.memberId = activity.myApplication.activityStack.mbrCode;
			request.operatingSystem = "android";
			// getPackageInfo throws if the named package is not installed; that, like any network
			// error, returns null.
			request.version = String.valueOf(activity.context.getPackageManager()
					.getPackageInfo("com.bridetor.gx", 0).versionName);
			String k = request.toXml();
			Hashtable result = HttpConnector.getInstance().handShakeLongTimeout(
					activity.myApplication.activityStack.hostUrl + HttpConnector.updatePath, k.getBytes("UTF-8"));
			AppUtil.log(result + "result");
			return result;
		} catch (Exception e) {
			AppUtil.log("Update Exception = " + e.toString());
			return null;
		}
	}

	protected void handleVersion(Hashtable v) {
		super.onPostExecute(v);
		// AppConfig.enabled is checked first, so when it is set the error screen opens even if the
		// check succeeded.
		if (AppConfig.enabled) {
			Intent errorIntent = new Intent(activity.context,
					ActivityError.class);
			activity.startActivity(errorIntent);
			activity.finish();
		} else if (v == null) {
			AppUtil.log("已弹框");
			new AlertDialog.Builder(activity).setTitle("提示")
					.setMessage("连接失败，请检查网络！").setCancelable(false)
					.setPositiveButton("退出", new ExitOnErrorListener(this)).show();
		} else {
			// The raw Hashtable is converted before being passed to activity.callback.
			VersionCheckResponse d = VersionCheckResponse.fromHashtable(v);
			activity.callback.onResponse(d);
		}
	}

	@Override
	protected Hashtable doInBackground(String... arg0) {
		return fetchVersion(arg0);
	}

	@Override
	protected void onPostExecute(Hashtable arg) {
		handleVersion(arg);
	}
}
