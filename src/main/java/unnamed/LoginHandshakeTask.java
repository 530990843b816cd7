/*
 * Runs the login key exchange off the main thread. doInBackground builds a random 24-byte key,
 * encrypts it with the public key of a certificate supplied by the login activity, stores the raw
 * key in XmlHelper.desKey and posts the encrypted key to the handshake path. onPostExecute starts
 * login when the reply's serviceType is HandShake; otherwise it dismisses progress and shows a
 * network error dialog.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Base64;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityLogo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Hashtable;

import javax.crypto.Cipher;

public class LoginHandshakeTask extends AsyncTask<String, Integer, Hashtable>{

	final ActivityLogin activity;
	public LoginHandshakeTask(ActivityLogin activity) {
		this.activity = activity;
	}

	protected Hashtable exchangeKey(String... param){
		try {
			// The certificate string is Base64 text that decodes to an X.509 certificate; any
			// failure here or in later steps falls into the catch and yields null.
			byte[] enPublicK = Base64.decode(ActivityLogin.getCertificateString(activity), Base64.DEFAULT);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			InputStream is = new ByteArrayInputStream(enPublicK);
			Certificate cerPublicK = cf.generateCertificate(is);
			byte[] desKey = new byte[24];
			SecureRandom random = new SecureRandom();
			random.nextBytes(desKey);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
			cipher.init(Cipher.ENCRYPT_MODE, cerPublicK);
			byte[] enDesKey = cipher.doFinal(desKey);
			// The key is stored before the network call, so it stays set even when the handshake
			// then fails.
			XmlHelper.desKey = desKey; //存储客户端的desKey

			return HttpConnector.getInstance().handShake(AppConfig.context.hostUrl
					+ HttpConnector.handShakePath, enDesKey);// 握手后的数据包
		} catch (Exception e) {

			AppUtil.log("Update Exception = " + e.toString());
			return null;
		}
	}

	protected void handleHandshake(Hashtable result) {
		super.onPostExecute(result);
		// A null result comes from the catch in exchangeKey; it gets the same error dialog as an
		// unexpected reply.
		if (result != null) {
			Object ret = result.get("serviceType");
			// Login is submitted only for a HandShake reply. Any other non-null reply shows the
			// connection error.
			if ("HandShake".equals(ret)) {
				String sessionId = (String) (result.get("sessionId"));
				activity.doLogin();// 开始登录
			} else {
				AppUtil.dismissProgress();
				AppUtil.showMessageDialog(ActivityLogo.currentActivity, "提示",
						"连接错误，请检查网络！");
			}
		} else {
			AppUtil.dismissProgress();
			AppUtil.showMessageDialog(ActivityLogo.currentActivity, "提示",
					"连接错误，请检查网络！");
		}
	}

	@Override
	protected Hashtable doInBackground(String... params) {
		return this.exchangeKey(params);
	}

	@Override
	protected void onPostExecute(Hashtable result) {
		this.handleHandshake(result);

	}
}
