/*
 * Runs the bank app's main screen. onCreate shows a paged grid of service menu entries and opens
 * the local database for the configured channel. initLoginView and showWelcomePage replace the
 * layout on this same activity. A login attempt starts in onClick, which checks the mobile or
 * nickname fields and starts LoginHandshakeTask. handshake wraps a fresh random session key with
 * the embedded certificate's public key, and on a "HandShake" reply calls doLogin, which sends a
 * LoginRequest carrying the SHA-1 hex of the password. Static fields such as currentActivity,
 * alertBuilder, dbChannel0 and dbChannel1 let the separate listener and callback classes reach
 * this instance and its databases.
 */
package com.bridetor.gx.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.util.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import unnamed.SettingsStore;
import unnamed.BanksDbHelper;
import unnamed.LbankDbHelper;
import android.util.Base64;
import unnamed.AppConfig;
import unnamed.GlobalState;
import unnamed.ResponseCallback;
import unnamed.ResultCallback2;
import unnamed.ServiceRequest;
import unnamed.LoginRequest;
import unnamed.HttpConnector;
import unnamed.RequestTaskManager;
import unnamed.XmlHelper;
import unnamed.LoginTabSwitchToSecondListener;
import unnamed.LoanInquiryCallback;
import unnamed.ExitConfirmListener;
import unnamed.DialogCancelListener;
import unnamed.EmptyRunnable;
import unnamed.LoginDialogCancelListener;
import unnamed.LoginActionListener;
import unnamed.LoginTabSwitchToFirstListener;
import unnamed.LoginWebViewClient;
import unnamed.RememberPasswordCheckedListener;
import unnamed.AutoLoginCheckedListener;
import unnamed.LoginSuccessCallback;
import unnamed.LoginResultCallback;
import unnamed.LoginErrorCallback;
import unnamed.SubsQueryCallback;
import unnamed.IndicatorPageChangeListener;
import unnamed.MainMenuItemClickListener;
import unnamed.LoginHandshakeTask;
import unnamed.LoginPagerAdapter;
import unnamed.PagedMenuAdapter;
import unnamed.StatusMessage;
import unnamed.AppUtil;

public class ActivityLogin extends ActivityBase implements View.OnClickListener {


	/**
	 * 登录界面相关
	 * 
	 */
	private static final int MOBILE_MODE = 0; // 手机号模式
	/**
	 * loginType and the mode argument are only ever compared with MOBILE_MODE (0), so any other
	 * value, not just 1, takes the nickname path.
	 */
	private static final int NICK_MODE = 1; // 昵称模式
	/**
	 * Shown by showWelcomePage in a dialog when GlobalState.custStatus equals "00".
	 */
	private static final String bindingNotice = "为了保障您的账户安全，您的手机银行已经与本手机绑定。如需更换手机登录，请使用【设置】菜单下的【解除手机绑定】功能、网上银行或至柜台办理。"; // 登陆提示
	/**
	 * Builder of the binding-notice dialog; assigned only in showWelcomePage, so it stays null
	 * until that dialog has been built.
	 */
	public static AlertDialog.Builder alertBuilder;
	/**
	 * Assigned in onResume, so it points at the most recently resumed instance.
	 */
	public static ActivityLogin currentActivity; // 当前Activity
	/**
	 * At most one of these two helpers is created, chosen by AppConfig.context.channel in
	 * openDataBase; onDestroy closes whichever is non-null.
	 */
	public static LbankDbHelper dbChannel0; // 渠道0数据库
	public static BanksDbHelper dbChannel1; // 渠道1数据库
	private WebView noticeWebView; // 显示公告
	private final int loginMode = NICK_MODE; // 登录模式

	CheckBox phoneAutoCheck, nickAutoCheck;

	Button loginButton;

	/**
	 * Chooses which field pair onClick validates and doLogin sends; the default 0 means mobile
	 * mode.
	 */
	public int loginType;

	/**
	 * Set through setRememberMobile and setRememberNick. doLogin saves the entered login name when
	 * true and removes the saved one when false.
	 */
	private boolean rememberMobile = true;
	private boolean rememberNick = true;

	public Context context = this;

	int state = 0;

	/**
	 * loginCallback receives the result of the LoginRequest sent by doLogin.
	 */
	ResultCallback2 mobileCallback = new LoginSuccessCallback(this);
	ResultCallback2 loginCallback = new LoginResultCallback(this);

	/**
	 * Holds one GridView per menu page, filled by buildMainMenu in page order.
	 */
	public ArrayList<Object> gridPages;

	/**
	 * Must hold the pay password before sendServiceRequest runs, because that method sends its
	 * SHA-1 hex.
	 */
	public EditText payPwdEdit;
	public String payPassword;

	// 数据的总数量
	int itemCount = 0;
	// 一页应该展示的数据数量
	int itemsPerPage = 9;
	// 需要显示的页数
	int pageCount = 0;

	/**
	 * Sent as turnPageShowQnt, the number of entries asked for per page by sendServiceRequest.
	 */
	public int pageShowCount = 5;
	/**
	 * sendServiceRequest uses this for mode 0 and shareAccountsCallback for any other mode.
	 */
	ResponseCallback sharePasswordCallback = new LoginErrorCallback(this);

	ResponseCallback shareAccountsCallback = new SubsQueryCallback(this);
	/**
	 * Receives the reply to requestServiceInfo's "MBS5000210" request.
	 */
	ResponseCallback loanAccountsCallback = new LoanInquiryCallback(this);

	Runnable refreshTask = new EmptyRunnable(this);

	/**
	 * 创建Activity
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The menu grid is the first layout shown; the login form only appears once initLoginView
		// is called.
		showMainMenu();
		// 打开数据表
		openDataBase();
	}

	/**
	 * Static accessors let listener classes, which hold only an ActivityLogin reference, read or
	 * set private fields.
	 */
	public static WebView getNoticeWebView(ActivityLogin activityLogin) {
		return activityLogin.noticeWebView;
	}

	/**
	 * Returns the value it stores, so a caller can use it inline.
	 */
	public static boolean setRememberMobile(ActivityLogin activityLogin, boolean remember) {
		activityLogin.rememberMobile = remember;
		return remember;
	}

	public static boolean setRememberNick(ActivityLogin activityLogin, boolean remember) {
		activityLogin.rememberNick = remember;
		return remember;
	}

	/**
	 * 握手证书（Base64编码）
	 */
	private String certificateBase64() {
		// Base64 text of a DER X.509 certificate. handshake decodes it and uses its public key;
		// getCertificateString lets a system property take its place.
		return "MIIC0jCCAboCCQCzTZhYbKqIvjANBgkqhkiG9w0BAQUFADBqMQswCQYDVQQGEwJDTjEQMA4GA1UECBMHTklOR1hJQTERMA8GA1UEBxMIWUlOQ0hVQU4xDjAMBgNVBAoTBVlSUkFCMQ4wDAYDVQQLEwVFQkFOSzEWMBQGA1UEAxMNRUJBTksgUk9PVCBDQTAeFw0xMTA3MjIxMzEzMjFaFw0xMzA3MjExMzEzMjFaMHAxCzAJBgNVBAYTAkNOMRAwDgYDVQQIEwdOSU5HWElBMREwDwYDVQQHEwhZSU5DSFVBTjEOMAwGA1UEChMFWVJSQUIxDjAMBgNVBAsTBUVCQU5LMRwwGgYDVQQDExNlYmFuay50ZXN0LnlycmFiLmNuMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDTrn+l9WqQoOEpaLKgWm+uI6JVExhRMS8vRPhJuH4wQyTE8GBzhEKoEXZqCJctk4eWC8WTXj3T8Oe7xcSJR3Sw5dwXMjTzFZ4TX95fXXKXu/yKFLRPae78K4CWI3VHRYALvT7sWctvzZJk3U/m4H0fhKOjBTLekzumnuc8WA9+sQIDAQABMA0GCSqGSIb3DQEBBQUAA4IBAQCs8ujBk4R9k58ysE8JKAlNcwQePaqQO+WpuZGRipq7l7YfDEt4dOWOjnAjQCDrQYx2NfUOiayosyX8Bw8Ho4OaWOIR5Nu3m3kmyrZPUHjJqgEnWLdSsdJvlZHqtbFkK2XGcqDSjbHPRSg7PqQNZn5QW+eodHGmefCYZjXA8NYoKEccHAB4XkawIpMEq2Ck2N2XKOT37pWnP5xtx7ugXutmwDT15ozhbD0wLFUBA6eLrMdeBfRbSNBSh5Lh59LdWHPX656jWMyWetu6PIcUa5+ouYzZExByE7i4UKAif8yFW7AYPvq8LEH7yzrLuKEV48LU3Tb2OoxzHxfrhhVmONip";
	}

	/**
	 * 握手：用证书公钥加密随机会话密钥并发送，成功后登录
	 */
	private void handshake() throws InvalidKeyException, NoSuchAlgorithmException, CertificateException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The progress dialog goes up before the network call; this method dismisses it itself
		// only when the handshake returns null.
		AppUtil.showCancelableProgress(context);
		byte[] certBytes = Base64.decode(certificateBase64(), Base64.DEFAULT);
		Certificate certificate = CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(certBytes));
		// A new random 24-byte session key is made on every handshake. Only the RSA-encrypted copy
		// is sent.
		byte[] sessionKey = new byte[24];
		new SecureRandom().nextBytes(sessionKey);
		// Passing a Certificate to init makes the cipher use its public key. PKCS#1 v1.5 padding
		// needs 11 spare bytes, so a 1024-bit key can take up to 117 bytes, and the 24-byte key
		// fits.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
		cipher.init(Cipher.ENCRYPT_MODE, certificate);
		byte[] encryptedKey = cipher.doFinal(sessionKey);
		// The plain key is stored before the request goes out, replacing the key from any earlier
		// handshake.
		XmlHelper.desKey = sessionKey;
		// The encrypted key is posted to hostUrl plus handShakePath; a null result is treated as a
		// connection failure.
		Hashtable result = HttpConnector.getInstance().handShake(
				AppConfig.context.hostUrl + HttpConnector.handShakePath, encryptedKey);
		if (result != null) {
			String sessionId;
			// Only a reply whose serviceType is "HandShake" goes on to doLogin; any other reply
			// skips login and leaves sessionId empty.
			if ("HandShake".equals(result.get("serviceType"))) {
				sessionId = (String) result.get("sessionId");
				doLogin();
			} else {
				sessionId = "";
			}
			// 不在日志中输出会话标识本身
			AppUtil.log("SessionId received: " + (sessionId != null && sessionId.length() > 0));
		} else {
			AppUtil.dismissProgress();
			// The error dialog is attached to ActivityLogo.currentActivity, not to this activity.
			AppUtil.showMessageDialog(ActivityLogo.currentActivity, "提示", "连接错误，请检查网络！");
		}
	}

	/**
	 * 显示服务菜单
	 */
	public void showMainMenu() {
		buildMainMenu();
	}

	/**
	 * 发送服务请求
	 * 
	 * @param service
	 * @param mode
	 *            0.mobile模式 1.昵称模式
	 */
	public void sendServiceRequest(String service, int mode) {
		// Four name/value pairs: the service code, the hashed pay password, the paging start and
		// the paging size.
		String[][] params = new String[4][2];
		params[0][0] = "serviceType";
		params[0][1] = service;

		params[1][0] = "payPwd";
		params[1][1] = AppUtil.sha1Hex(payPassword);

		params[2][0] = "turnPageBgnPos";
		// Paging always starts at position 1 and asks for pageShowCount entries, 5 unless changed.
		params[2][1] = "1";

		params[3][0] = "turnPageShowQnt";
		params[3][1] = pageShowCount + "";

		ServiceRequest request = new ServiceRequest(params);
		// Mode 0 goes through execute with sharePasswordCallback; every other mode goes through
		// executeShareAccounts with shareAccountsCallback.
		if (mode == MOBILE_MODE) {
			RequestTaskManager.getInstance().execute(request, sharePasswordCallback);
		} else {
			RequestTaskManager.getInstance().executeShareAccounts(request,
					shareAccountsCallback);
		}
	}

	public static final int MENU_CODE_7 = 7;
	public static final int MENU_CODE_8 = 8;
	public static final int MENU_CODE_6 = 6;
	public static final int MENU_CODE_3 = 3;
	public static final int MENU_CODE_9 = 9;
	public static final int MENU_CODE_10 = 10;

	/**
	 * 菜单标题
	 */
	public static final String[] menuTitles = { "账户查询", "账户管理", "行内转账",
			"跨行快汇", "转账查询", "理财业务", "公共缴费", "公益捐款", "设置", "股金查询",
			"贷款查询", "手机充值", "助农取款", "无卡取款" };

	/**
	 * 菜单图标，与菜单标题一一对应
	 */
	public static final int[] menuIcons = { R.drawable.main_menu_0,
			R.drawable.main_menu_1, R.drawable.main_menu_2,
			R.drawable.main_menu_4, R.drawable.main_menu_5,
			R.drawable.main_menu_10, R.drawable.main_menu_15,
			R.drawable.main_menu_9, R.drawable.main_menu_8,
			R.drawable.main_menu_13, R.drawable.main_menu_12,
			R.drawable.main_menu_7, R.drawable.main_menu_3,
			R.drawable.main_menu_6 };

	ArrayList menuItems;
	ViewPager viewPager;
	LinearLayout pageIndicatorGroup;
	ImageView dotImage;
	/**
	 * One indicator dot per menu page, built in buildMainMenu.
	 */
	public ImageView[] pageDots;

	/**
	 * 欢迎界面相关
	 * 
	 */
	TextView welcomeCustName; // 用户名
	TextView welcomeCustMessage; // 上次登录地址
	TextView welcomeCustTime; // 上次登录时间
	TextView welcomeCustTimes; // 登录次数
	EditText mobileEdit;

	Button welcomeButton; // 进入按钮

	/**
	 * 初始化手机登录界面
	 */
	public void initLoginView() {
		// Replaces the whole content view, so every view bound here belongs to the login2 layout.
		setContentView(R.layout.login2);

		rightTab = (TextView) findViewById(R.id.textright);
		leftTab = (TextView) findViewById(R.id.textleft);

		nickSwitchGroup = (LinearLayout) findViewById(R.id.leftrightnick);
		loginSwitchGroup = (LinearLayout) findViewById(R.id.leftright);

		// The right and left tabs switch between the mobile and nickname field groups through
		// their own listener classes.
		rightTab.setOnClickListener(new LoginTabSwitchToSecondListener(this));
		leftTab.setOnClickListener(new LoginTabSwitchToFirstListener(this));
		// 初始化认证信息
		GlobalState.initState(this);

		// 获取屏幕尺寸及Android系统版本号
		DisplayMetrics metrics = new DisplayMetrics();
		// AppUtil.counter holds the screen height in pixels; buildMainMenu later compares it with
		// 480.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		AppUtil.screenWidth = metrics.widthPixels;
		AppUtil.counter = metrics.heightPixels;
		GlobalState.sdkVersion = AppUtil.getSdkVersion();

		// Empty hook that runs before the views are bound.
		initOptional();

		// Must run before the next lines, which attach listeners through the fields it assigns and
		// would otherwise hit null.
		bindLoginViews();
		passwordEdit.addTextChangedListener(AppUtil.textWatcher);
		nickPasswordEdit.addTextChangedListener(AppUtil.textWatcher);

		loginButton.setOnClickListener(this);

		// Needs the checkboxes bound by bindLoginViews.
		initCheckBoxListeners(); // 初始化复选框事件
		// 如果存在保存的手机号
		String mobile = SettingsStore.getInstance().getSavedMobile(context);
		String nickNm = SettingsStore.getInstance().getSavedNick(context);
		AppUtil.log("nickname = " + nickNm);
		// A saved value is copied into its field only when it is non-empty, so a blank field keeps
		// its layout default.
		if (!AppUtil.isEmpty(mobile))
			mobileEdit.setText(mobile);

		if (!AppUtil.isEmpty(nickNm))
			nickEdit.setText(nickNm);

		// The notice web view is set up only when AppConfig.context.isOpenGg is true; otherwise
		// noticeWebView stays null.
		if (AppConfig.context.isOpenGg) {
			noticeWebView = (WebView) findViewById(R.id.webView1);
			// Starts hidden; this method never makes it visible.
			noticeWebView.setVisibility(View.GONE);
			noticeWebView.getSettings().setJavaScriptEnabled(true);

			// loadConfig runs before the notice URL is built from AppConfig.context.mbrCode.
			loadConfig();
			// 设置公告显示地址
			if (AppConfig.serverMode != 2) {
				// serverMode 2 selects the second host. Appending the current time in milliseconds
				// makes every request URL different.
				noticeWebView.loadUrl("http://203.0.113.10/notice/list.html?bnkid="
						+ AppConfig.context.mbrCode + "" + "&t" + (new Date()).getTime());
			} else {
				noticeWebView
						.loadUrl("http://203.0.113.11/notice/list.html?bnkid="
								+ AppConfig.context.mbrCode + "" + "&t"
								+ (new Date()).getTime());
			}

			noticeWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			LoginWebViewClient loginWebViewClient = new LoginWebViewClient(this);
			noticeWebView.setWebViewClient(loginWebViewClient);
		}

	}
	
	/**
	 * Returns the "bank.certificate" system property when it is set, and the embedded certificate
	 * text otherwise.
	 */
	public static String getCertificateString(ActivityLogin activityLogin) {
		// A run against another server hands its certificate in the setting bank.certificate.
		return System.getProperty("bank.certificate", activityLogin.certificateBase64());
	}


	/**
	 * 初始化复选框事件
	 */
	public void initCheckBoxListeners() {
		// The phone checkbox gets RememberPasswordCheckedListener and the nickname checkbox gets
		// AutoLoginCheckedListener.
		phoneAutoCheck
				.setOnCheckedChangeListener(new RememberPasswordCheckedListener(
						this));
		nickAutoCheck.setOnCheckedChangeListener(new AutoLoginCheckedListener(
				this));
	}

	EditText passwordEdit, nickEdit, nickPasswordEdit;

	/**
	 * 初始化可选配置
	 */
	public void initOptional() {

	}

	/**
	 * Binds both login field pairs, both checkboxes and the login button from the current layout;
	 * it must follow setContentView(R.layout.login2).
	 */
	public void bindLoginViews() {

		mobileEdit = (EditText) findViewById(R.id.mobileedit);
		passwordEdit = (EditText) findViewById(R.id.passedit);
		nickEdit = (EditText) findViewById(R.id.nickedit);
		nickPasswordEdit = (EditText) findViewById(R.id.nickpassedit);
		phoneAutoCheck = (CheckBox) findViewById(R.id.login_phone_Auto);
		nickAutoCheck = (CheckBox) findViewById(R.id.login_nick_Auto);

		loginButton = (Button) findViewById(R.id.loginokBtn);
	}

	/**
	 * 登录：收起键盘，保存或清除登录名，发送登录请求
	 */
	public final void doLogin() {
		try {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			// 无焦点控件时忽略
		}
		LoginRequest request = new LoginRequest();
		// Only the field pair matching loginType is read and sent.
		if (loginType == MOBILE_MODE) {
			String mobileNum = mobileEdit.getText().toString();
			String password = passwordEdit.getText().toString();
			// XmlHelper.loginIdKey receives the name of the login-id field, "mobile" here and
			// "name" in the nickname branch.
			XmlHelper.loginIdKey = "mobile";
			request.loginId = mobileNum;
			request.password = AppUtil.sha1Hex(password);
			// The old saved number is removed before the new one is saved, so only the latest
			// entry is kept; with remember off, the saved number is just cleared.
			if (loginType == MOBILE_MODE && rememberMobile) {
				SettingsStore.getInstance().removeValue(context, "MOBILE_NUM");
				SettingsStore.getInstance().saveMobile(context, mobileNum);
			} else if (loginType == MOBILE_MODE && !rememberMobile) {
				SettingsStore.getInstance().removeValue(context, "MOBILE_NUM");
			}
		} else {
			String nickNm = nickEdit.getText().toString();
			String nickPass = nickPasswordEdit.getText().toString();
			XmlHelper.loginIdKey = "name";
			request.loginId = nickNm;
			request.password = AppUtil.sha1Hex(nickPass);
			// Same save-or-clear rule as the mobile branch, applied under the NICK_NAME key.
			if (loginType == NICK_MODE && rememberNick) {
				SettingsStore.getInstance().removeValue(context, "NICK_NAME");
				SettingsStore.getInstance().saveNick(context, nickNm);
			} else if (loginType == NICK_MODE && !rememberNick) {
				SettingsStore.getInstance().removeValue(context, "NICK_NAME");
			}
		}
		// Member code, device id and the fixed OS name "android" go with every login.
		request.memberId = AppConfig.context.mbrCode;
		request.deviceName = AppUtil.getDeviceId(context);
		request.operatingSystem = "android";
		try {
			// The version is the installed versionName of "com.bridetor.gx"; if the package lookup
			// fails, request.version is left as it was.
			request.version = String.valueOf(context.getPackageManager()
					.getPackageInfo("com.bridetor.gx", 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The reply is handled by loginCallback.
		RequestTaskManager.getInstance().execute(request, loginCallback);
	}

	/**
	 * 显示菜单
	 */
	public void buildMainMenu() {
		MyApplication.isAppClosing = true;
		setContentView(R.layout.main12);

		// 显示菜单图标
		menuEntries = new ArrayList();

		// menuTitles and menuIcons both have 14 entries and are paired by index i.
		for (int i = 0; i < menuTitles.length; i++) {
			StatusMessage entry = new StatusMessage();
			entry.code = menuIcons[i];
			entry.message = menuTitles[i];
			menuEntries.add(entry);
		}
		// 数据的总数量
		itemCount = menuEntries.size();
		// 需要显示的页数
		pageCount = (int) Math.ceil(((double) itemCount / itemsPerPage));
		System.out.println("count==>>>> " + pageCount);

		// 获得GridView布局数量
		gridPages = new ArrayList<Object>();
		// With 14 entries and 9 per page, pageCount = ceil(14 / 9) = 2. Each GridView's adapter
		// receives the full entry list, its 1-based page number and the page size.
		for (int i = 1; i <= pageCount; i++) {
			GridView pageGrid = new GridView(this);
			pageGrid.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			// Three columns, so a full 9-entry page fills 3 rows.
			pageGrid.setNumColumns(3);
			pageGrid.setVerticalSpacing(30); // 设置行间距

			PagedMenuAdapter adapter = new PagedMenuAdapter(menuEntries, this,
					i, itemsPerPage);
			pageGrid.setAdapter(adapter);
			pageGrid.setOnItemClickListener(new MainMenuItemClickListener(this));
			gridPages.add(pageGrid);

		}
		viewPager = (ViewPager) findViewById(R.id.vp);
		pageIndicatorGroup = (LinearLayout) findViewById(R.id.viewGroup);

		// The pager adapter and the page listener get this activity, which gives them access to
		// gridPages and pageDots.
		viewPager.setAdapter(new LoginPagerAdapter(this));
		viewPager.setOnPageChangeListener(new IndicatorPageChangeListener(this));

		// 创建指示点
		pageDots = new ImageView[pageCount];
		for (int i = 0; i < pageCount; i++) {
			dotImage = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(5, 0, 5, 0);// 设置点点点view的左边距和右边距
			dotImage.setLayoutParams(layoutParams);// 设置点点点view的参数
			pageDots[i] = dotImage;// 将点点点加入到ImageView数组中
			if (i == 0) {// 控制首次进入程序时的第一个点处于选中状态
				pageDots[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				pageDots[i].setBackgroundResource(R.drawable.page_indicator);
			}
			pageIndicatorGroup.addView(dotImage);
		}
		// On screens under 480 pixels high, the row spacing of every page drops from 30 to 10.
		if (AppUtil.counter < 480) {
			for (Object page : gridPages) {
				((GridView) page).setVerticalSpacing(10); // 设置行间距
			}
		}

	}

	/**
	 * 请求服务信息
	 */
	public void requestServiceInfo() {
		// Shows the progress dialog, then asks for service "MBS5000210" with loanAccountsCallback.
		AppUtil.showCancelableProgress(this);
		String[][] params = new String[1][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS5000210";

		ServiceRequest request = new ServiceRequest(params);
		RequestTaskManager.getInstance().execute(request, loanAccountsCallback);
	}

	/**
	 * 创建Activity数据表
	 */
	public void openDataBase() {
		System.out.println("执行了openDataBase");
		// Channel 0 opens LbankDbHelper and channel 1 opens BanksDbHelper; any other channel opens
		// nothing. An open failure is only logged, and the helper stays assigned.
		if (AppConfig.context.channel == 0) {
			dbChannel0 = new LbankDbHelper(this);
			try {
				dbChannel0.openDataDirDatabase();
			} catch (Exception e) {
				AppUtil.log("e=>>>>>>>>>>>>>>>>>>>>> channel=0"
						+ e.getMessage());
			}
		} else if (AppConfig.context.channel == 1) {
			dbChannel1 = new BanksDbHelper(this);
			try {
				dbChannel1.openDataDirDatabase();

			} catch (Exception e) {
				System.out.println("e=>>>>>>>>>>>>>>>>>>>>> channel=1"
						+ e.getMessage());
			}
		}
	}




	/**
	 * 显示欢迎界面
	 */
	public void showWelcomePage() {
		// Sets the logged-in flag before the welcome layout replaces the current one.
		MyApplication.isLoggedIn = true;
		setContentView(R.layout.welcome);
		welcomeCustName = (TextView) findViewById(R.id.welcome_cust);
		welcomeCustMessage = (TextView) findViewById(R.id.welcome_cust_msg);
		welcomeCustTime = (TextView) findViewById(R.id.welcome_cust_time);
		welcomeCustTimes = (TextView) findViewById(R.id.welcome_cust_times);
		welcomeButton = (Button) findViewById(R.id.welcome_button);
		TextView welcomeText = (TextView) findViewById(R.id.welcome_text);
		welcomeText.setText(AppConfig.context.welcome);
		String lastLoginTime = GlobalState.lastLoginTime;
		welcomeCustName.setText(GlobalState.custName);
		// The last login time is formatted only when it is non-empty, otherwise the view keeps its
		// layout text.
		if (!AppUtil.isEmpty(lastLoginTime)) {
			String lLR = AppUtil.formatDateTimeSeconds(lastLoginTime);
			welcomeCustTime.setText(lLR);
		}
		welcomeCustTimes.setText(GlobalState.custTimes);
		welcomeCustMessage.setText(GlobalState.custMessage);
		String custStatus = GlobalState.custStatus;
		if (!AppUtil.isEmpty(custStatus)) {
			// A custStatus of exactly "00" shows the phone-binding notice with a single confirm
			// button.
			if (custStatus.equals("00")) {
				alertBuilder = new AlertDialog.Builder(context);
				alertBuilder
						.setTitle("提示")
						.setMessage(bindingNotice)
						.setCancelable(true)
						.setPositiveButton("确认",
								new LoginDialogCancelListener(this)).show();
			}
		}
		// The enter button is handled by LoginActionListener.
		welcomeButton.setOnClickListener(new LoginActionListener(this));
	}

	private LayoutInflater inflater;
	/**
	 * 以下部分为登录界面
	 * 
	 */
	TextView rightTab, leftTab;
	public LinearLayout loginSwitchGroup, nickSwitchGroup;
	GridView gridView;
	List menuEntries;

	/**
	 * 登录
	 */
	@Override
	public void onClick(View v) {
		// A double tap is ignored. AppUtil.dismissed gates entry and is set true before
		// validation, and this method never clears it.
		if (!AppUtil.isDoubleClick()) {
			switch (v.getId()) {
			case R.id.loginokBtn: {
				if (!AppUtil.dismissed) {
					AppUtil.dismissed = true;
					String mobileNum = mobileEdit.getText().toString();
					String password = passwordEdit.getText().toString();
					String nickNm = nickEdit.getText().toString();
					String nickPass = nickPasswordEdit.getText().toString();

					// 数据校验
					if (loginType == MOBILE_MODE) {
						// Mobile checks run in this order: number present, password present,
						// number exactly 11 characters, password 6 to 12 characters. The first
						// failure shows its message.
						if (AppUtil.isEmpty(mobileNum)) {
							AppUtil.showMessageDialog(this, "提示", "请输入手机号");
							// break leaves the switch, so no handshake starts after a failed
							// check.
							break;
						}

						if (AppUtil.isEmpty(password)) {
							AppUtil.showMessageDialog(this, "提示", "请输入密码");
							break;
						}

						if (mobileNum.length() != 11) {
							AppUtil.showMessageDialog(this, "提示", "请输入有效手机号");
							break;
						}

						if ((password.length() < 6) || (password.length() > 12)) {
							AppUtil.showMessageDialog(this, "提示", "密码长度为6-12位");
							break;
						}
					} else {

						if (AppUtil.isEmpty(nickNm)) {
							AppUtil.showMessageDialog(this, "提示", "请输入昵称");
							break;
						}

						if (AppUtil.isEmpty(nickPass)) {
							AppUtil.showMessageDialog(this, "提示", "请输入密码");
							break;
						}

						// The nickname password follows the same 6 to 12 character rule as the
						// mobile password.
						if ((nickPass.length() < 6) || (nickPass.length() > 12)) {
							AppUtil.showMessageDialog(this, "提示", "密码长度为6-12位");
							break;
						}
						try {
							// Length is counted in GBK bytes, where a Chinese character takes 2
							// bytes. 10 Chinese characters or 20 ASCII characters pass, and 11
							// Chinese characters (22 bytes) fail.
							int n = nickNm.getBytes("GBK").length;
							if (n > 20) {
								AppUtil.showMessageDialog(this, "提示", "昵称长度为1-20位字符");
								break;
							} else {
								AppUtil.log("nickNm.getBytes().length = "
										+ nickNm.getBytes("GBK").length);
							}
						} catch (UnsupportedEncodingException e) {
							// If GBK is not available, the length check is skipped and the
							// handshake still starts.
							e.printStackTrace();
						}
					}

					try {
						// 发送握手请求
						AppUtil.showCancelableProgress(context);
						// The handshake task is kept in RequestTaskManager.currentTask; a failure
						// to start it is only logged.
						RequestTaskManager.currentTask = new LoginHandshakeTask(this).execute("");
					} catch (Exception e) {

						AppUtil.log("HandShake Failed: " + e.getMessage());

						e.printStackTrace();
					}
				}
			}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both static helpers are closed only if openDataBase created them.
		if (dbChannel0 != null) {
			dbChannel0.close();
		}
		if (dbChannel1 != null) {
			dbChannel1.close();
		}
		// The process is killed only when the activity is finishing, not when it is destroyed for
		// a configuration change.
		if (isFinishing())
			android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 返回键弹出退出确认
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back is always consumed and opens an exit confirmation dialog; every other key goes to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("您确定退出应用程序吗？")
					.setNegativeButton("取消", new DialogCancelListener(this))
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.show();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onResume() {
		AppUtil.log("ActivityBank onResume");
		super.onResume();
		// Set after super.onResume, so static users of currentActivity see this instance while it
		// is in the foreground.
		currentActivity = this;
	}


}
