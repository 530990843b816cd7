/*
 * Sends the app's HTTP requests through one shared connector and returns the replies as text, raw
 * bytes or tables parsed by XmlHelper. Each request method calls TimeoutManager startWait before
 * its work and cancelWait after it. Each one keeps the live connection and streams in instance
 * fields, reads the body in 256-byte chunks and disconnects when done. handShake stores the
 * JSESSIONID cookie in MyApplication.currentTag. sendEncryptedRequest sends that value back as a
 * Cookie header with a body produced by encrypt, and while currentTag is null it treats any status
 * as 401, so it returns a locally built expired response.
 */
package unnamed;

import android.app.AlertDialog;

import com.bridetor.gx.util.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HttpContext;

public class HttpConnector {
	/**
	 * Created lazily by getInstance; the private constructor blocks other instances, so every
	 * caller shares the fields below.
	 */
	private static HttpConnector instance = null;
	private DefaultHttpClient httpClient;
	private static final int TIMEOUT_MS = 5000;
	/**
	 * These hold the current request's stream, connection and address between steps; request
	 * methods assign them as they go, and closeConnection closes and nulls them.
	 */
	InputStream in = null;
	HttpURLConnection httpConnection = null;
	OutputStream os = null;
	URL url = null;
	public AlertDialog.Builder dialogBuilder;

	public static String logonPath = "/logon";
	public static String cryptoPath = "/crypto";
	public static String updatePath = "/update";
	public static String handShakePath="/handShake";
	public static boolean debugMode = false;

	private HttpConnector() {
	}

	private void initHttpClient() {
		this.httpClient = new DefaultHttpClient();

		this.httpClient.setRedirectHandler(new RedirectHandler() {
			public URI getLocationURI(HttpResponse response,
					HttpContext context) throws ProtocolException {
				return null;

			}

			public boolean isRedirectRequested(HttpResponse response,
					HttpContext context) {
				return false;
			}

		});

		this.httpClient.getParams().setParameter(
				ClientPNames.COOKIE_POLICY,
				CookiePolicy.BROWSER_COMPATIBILITY);
		this.httpClient.getParams().setIntParameter(
				CoreConnectionPNames.SO_TIMEOUT, 5000);
		this.httpClient.getParams().setIntParameter(
				CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);

	}

	/**
	 * Returns the one instance, creating it on the first call.
	 */
	public static HttpConnector getInstance() {
		if (instance == null) {
			instance = new HttpConnector();
		}
		return instance;
	}

	/**
	 * Returns the response body decoded as UTF-8 for a 200 reply, and null for any other status or
	 * an I/O failure; a non-null upload is sent as the UTF-8 encoded body.
	 */
	public final String sendRequest(String urlAddress, String upload) {
		TimeoutManager.getInstance().startWait();
		AppUtil.log("************** HTTP Start *****************");
		String ret=null;
		AppUtil.log("url = " + urlAddress);
		AppUtil.log("upload = " + upload);
		try {
			httpConnection = (HttpURLConnection) new URL(urlAddress).openConnection();
			// Both timeouts are 5000 ms. A slow server raises SocketTimeoutException, which is an
			// IOException, so it is logged and the method returns null.
			httpConnection.setReadTimeout(5000);
			httpConnection.setConnectTimeout(5000);
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.setUseCaches(false);
			// System.setProperty changes a process-wide setting, so this reaches every later
			// connection in the app, not only this one.
			System.setProperty("http.keepAlive", "false");
			if (upload != null) {
				byte[] uploadData = upload.getBytes("UTF-8");
				// The body is written and its stream closed before getResponseCode below, because
				// reading the status completes the request.
				os = httpConnection.getOutputStream();
				os.write(uploadData);
				os.flush();
				os.close();
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
				if (httpConnection.getResponseCode() == 200) {
					in = httpConnection.getInputStream();
					int bs =256;

					byte[] data = new byte[bs];
					int len = 0;
					// Each read returns at most 256 bytes until -1 marks the end. A 600-byte body
					// takes at least three reads (256, 256, 88). All chunks collect in baos before
					// decoding, so a multi-byte UTF-8 character split across reads still decodes
					// correctly.
					while ((len = in.read(data)) != -1) {
						baos.write(data, 0, len);
					}
					data = baos.toByteArray();
					AppUtil.log("data Length = " + data.length);
					ret = new String(data, "UTF-8");
					in.close();
				} else {
					ret=null;
				}

			System.out.println("************** HTTP End *****************");
			AppUtil.log("Response = " + ret);
			AppUtil.log("************** HTTP End *****************");
		} catch (MalformedURLException e) {
			AppUtil.log("MalformedURLException = " + e.toString());
		} catch (IOException e) {
			AppUtil.log("IOException = " + e.toString());
			e.printStackTrace();
		} finally {
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
			httpConnection = null;
		}
		System.out.println("ok");
		AppUtil.log("result = " + ret);
		// Both catch clauses fall through to here, so the wait started at the top is cancelled on
		// those failures too.
		TimeoutManager.getInstance().cancelWait();
		return ret;
	}
	
	/**
	 * Posts raw bytes to the handshake address and records the session cookie. Returns the body
	 * parsed by XmlHelper.parseEncryptedXml, or null when nothing was read.
	 */
	public final Hashtable handShake(String urlAddress, byte[] upload){
		TimeoutManager.getInstance().startWait();
		AppUtil.log("************** HandShake HTTP Start *****************");		
		byte[] ret=null;
		AppUtil.log("url = " + urlAddress);
		AppUtil.log("upload data = " + new String(upload));
		try {
			url = new URL(urlAddress);
			httpConnection = (HttpURLConnection) url.openConnection();
			// Only a 5000 ms read timeout is set here; no connect timeout is given.
			httpConnection.setReadTimeout(5000);
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.setUseCaches(false);
			httpConnection.setRequestProperty("connection", "keep-alive");
			httpConnection.setRequestProperty("Content-Type","application/octet-stream");
			if (upload != null) {

				os = httpConnection.getOutputStream();
				os.write(upload);
			}
			// For an HTTP error status, getInputStream throws an IOException. That exception is
			// caught below, ret stays null, and the method returns null.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			in = httpConnection.getInputStream();
			int bs = 256;
			byte[] data = new byte[bs];
			int len = 0;
			while ((len = in.read(data)) != -1) {
				baos.write(data, 0, len);
			}
			ret = baos.toByteArray();
			// keep the session id from the response cookies
			Map<String, List<String>> map = httpConnection.getHeaderFields();
			// Both spellings of the header name are looked up. If both hold a JSESSIONID, the
			// value from the lower-case list is kept because it is read last.
			List<String> cookies = map.get("Set-Cookie");
			if (cookies != null) {
				for (String header : cookies) {
					if (header.startsWith("JSESSIONID=")) {
						// Keeps only the cookie's name=value part, cut at the first ';'. For
						// example "JSESSIONID=abc; Path=/" becomes "JSESSIONID=abc", the form
						// sendEncryptedRequest sends back in its Cookie header.
						MyApplication.currentTag = header.substring(0,header.indexOf(";"));
					}
				}
			}
			List<String> lowerCaseCookies = map.get("set-cookie");
			if (lowerCaseCookies != null) {
				for (String header : lowerCaseCookies) {
					if (header.startsWith("JSESSIONID=")) {
						MyApplication.currentTag = header.substring(0,header.indexOf(";"));
					}
				}
			}
			AppUtil.log("data Length = " + ret.length);
			AppUtil.log("************** HandShake HTTP End *****************");

		} catch (MalformedURLException e) {
			AppUtil.log("MalformedURLException = " + e.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeConnection();
		}
		Hashtable hash = null;
		if (ret != null) {
			hash = XmlHelper.parseEncryptedXml(ret);
		}
		TimeoutManager.getInstance().cancelWait();
		return hash;
	}

	/**
	 * Encrypts the UTF-8 bytes of the text with Triple DES in ECB mode, using XmlHelper.desKey.
	 * Returns null when the key is null, when its length does not suit DESede, or when any other
	 * step throws. PKCS5 padding always adds at least one byte and rounds up to a multiple of 8:
	 * 10 input bytes give 16, and 16 give 24.
	 */
	public final byte[] encrypt(String encryptStr) {
		byte[] encryptRet = null;
		AppUtil.log("XMLManager.DESKEY=>>>>" + XmlHelper.desKey);
		try {
			Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");

			if (XmlHelper.desKey != null) {
				SecretKeySpec skey = new SecretKeySpec(XmlHelper.desKey, "DESede/ECB/PKCS5Padding");
				c.init(Cipher.ENCRYPT_MODE, skey);
				encryptRet = c.doFinal(encryptStr.getBytes("UTF-8"));
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			AppUtil.log("encrypterro" + e.getMessage());
		}

		return encryptRet;

	}

	/**
	 * Works like handShake but allows 60 seconds each to connect and to read. It ignores cookies
	 * and parses the reply with XmlHelper.parseXmlBytes instead.
	 */
	public final Hashtable handShakeLongTimeout(String urlAddress, byte[] upload) {

		TimeoutManager.getInstance().startWait();

		AppUtil.log("************** HandShake HTTP Start *****************");

		byte[] ret = null;
		AppUtil.log("url = " + urlAddress);
		AppUtil.log("upload data = " + new String(upload));

		try {

			url = new URL(urlAddress);

			httpConnection = (HttpURLConnection) url.openConnection();

			int longTimeout = 60 * 1000;
			httpConnection.setReadTimeout(longTimeout);

			httpConnection.setConnectTimeout(longTimeout);

			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.setUseCaches(false);
			httpConnection.setRequestProperty("connection", "keep-alive");
			httpConnection.setRequestProperty("Content-Type","application/octet-stream");
			if (upload != null) {

				os = httpConnection.getOutputStream();

				os.write(upload);

			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			in = httpConnection.getInputStream();
			int bs = 256;
			byte[] data = new byte[bs];
			int len = 0;
			while ((len = in.read(data)) != -1) {
				baos.write(data, 0, len);
			}
			ret = baos.toByteArray();

		} catch (Exception e) {

			// Any exception ends the call with null. The finally block then calls closeConnection
			// a second time, which is harmless once the first call has nulled the fields.
			closeConnection();
			// Needed here because the early return skips the cancelWait at the end.
			TimeoutManager.getInstance().cancelWait();
			return null;

		} finally {
			closeConnection();
		}

		Hashtable hash = null;
		if (ret != null) {
			hash = XmlHelper.parseXmlBytes(ret);
		}

		TimeoutManager.getInstance().cancelWait();
		return hash;
	}

	
	/**
	 * Closes the input stream, then the output stream, then the connection, nulling each field.
	 * Returns false as soon as one close throws, which leaves the remaining fields set.
	 */
	public boolean closeConnection() {
		try {
			if (in != null) {
				in.close();
				in = null;
			}
			if (os != null) {
				os.close();
				os = null;
			}
			if (httpConnection != null) {
				httpConnection.disconnect();
				httpConnection = null;
			}
			if (url != null) {
				url = null;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * 发送对称加密请求
	 */
	public final byte[] sendEncryptedRequest(String urlAddress, String upload) {
		// Posts the encrypted upload with the session cookie. Returns the raw reply bytes for 200
		// without decrypting them, a locally built expired response for 401, and null for other
		// codes or an I/O failure.
		AppUtil.log("************** HTTP Start *****************");
		AppUtil.log("url = " + urlAddress);
		AppUtil.log("upload data = " + upload);
		// Encryption runs before startWait. If it yields null, nothing is written, and the request
		// still goes out without a body.
		byte[] encryptRet = encrypt(upload);
		byte[] responseRet=null;
		
		try {
			TimeoutManager.getInstance().startWait();
			httpConnection = (HttpURLConnection) new URL(urlAddress).openConnection();
			httpConnection.setReadTimeout(60000);
			httpConnection.setConnectTimeout(60000);
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.setUseCaches(false);
			httpConnection.setRequestProperty("connection", "keep-alive");
			httpConnection.setRequestMethod("POST");
			if (MyApplication.currentTag != null) {
				httpConnection.addRequestProperty("Cookie",MyApplication.currentTag);
			}
			AppUtil.log("********SESSIONID**************" + MyApplication.currentTag);
			AppUtil.log("********encryptRet**************" + encryptRet);
			if (encryptRet != null) {
				os = httpConnection.getOutputStream();
				os.write(encryptRet);
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int responseCode = -1;
			// Failures while reading the status become codes instead of being thrown. A timeout or
			// other failure becomes -1, and an IOException whose message mentions an
			// authentication challenge becomes 401, so it takes the expired-session path.
			try {
				responseCode = httpConnection.getResponseCode();
			} catch (SocketTimeoutException socketTimeoutException) {
				responseCode = -1;
				AppUtil.log("SocketTimeoutException==>>>>>>>>>>>>>>>>>  " + responseCode);
			} catch (IOException e) {
				AppUtil.log("te.getMessage()" + e.getMessage());
				if (e.getMessage() != null && e.getMessage().contains("authentication challenge")) {
					responseCode = HttpURLConnection.HTTP_UNAUTHORIZED;
				} else {
					responseCode = -1;
				}
			} catch (Exception e) {
					e.printStackTrace();
					AppUtil.log("e.getMessage()" + e.getMessage());
					AppUtil.log("Exception Class:" + e.getClass());
					responseCode = -1;
			}
			// without a session the request is treated as unauthorized
			if (MyApplication.currentTag == null) {
				responseCode = HttpURLConnection.HTTP_UNAUTHORIZED;
			}
			AppUtil.log("getResponseCode = " + responseCode);
			if (responseCode == HttpURLConnection.HTTP_OK) {
				in = httpConnection.getInputStream();
				int bs = 256;
				byte[] data = new byte[bs];
				int len = 0;
				while ((len = in.read(data)) != -1) {
					baos.write(data, 0, len);
				}
				responseRet = baos.toByteArray();
				AppUtil.log("data Length = " + responseRet.length);
				byte[] clientRead = responseRet;
				AppUtil.log("Response = " + new String(clientRead));
			} else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
				// The service type is read from the plain-text upload, not the ciphertext, so the
				// expired response is built for the same service type the caller sent.
				String key = XmlResponseBuilder.getRequestServiceType(upload);
				responseRet = XmlResponseBuilder.createExpiredResponse(key);
				AppUtil.log("HttpURLConnection.HTTP_UNAUTHORIZED==>>>>>>>>>>>>>>>>>  " + responseCode + "401");
			} else {
				responseRet = null;
			}
			AppUtil.log("************** HTTP End *****************");
		} catch (MalformedURLException e) {
			AppUtil.log("MalformedURLException = " + e.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Disconnects and closes the output stream even after an exception, and swallows
			// errors from doing so, so that cancelWait is still reached.
			try {
				if (httpConnection != null) {
					httpConnection.disconnect();
					httpConnection = null;
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e) {
			}
			TimeoutManager.getInstance().cancelWait();
		}
		return responseRet;
	}
}
