package com.bridetor.gx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityLogo;
import com.bridetor.gx.util.MyApplication;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import stubs.BankServer;
import unnamed.AppUtil;
import unnamed.RequestTaskManager;

/**
 * Runs the app under Robolectric as Android would, against the stand-in bank server in stubs/:
 * the host's part (the "BC" provider first, the http proxy and certificate settings), the
 * launcher, and the activities each screen starts, with their results handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabHost.Host.class, RealTabHost.Spec.class, RealTabHost.Tabs.class, RealTabHost.Embedded.class })
public abstract class AppTestBase {
	/** Stand-in customer 张伟 (stubs/data/bank.xml). */
	public static final String MOBILE = "13995112345";
	public static final String NICK = "zhangwei";
	public static final String PASSWORD = "zw123456";
	public static final String PAY_PASSWORD = "135790";

	protected BankServer server;
	/** The screens open now, the top last; each with the request code it was started with. */
	private final Deque<Object[]> stack = new ArrayDeque<Object[]>();
	/** The contact a person picks in the contact picker (name, number); null: none. */
	private String[] contact;
	/** The latest intent that another app (the dialer, the browser) would take; the host has none. */
	public Intent otherApp;

	@Before
	public void startHost() throws Exception {
		// The stand-in reads its key store with the JVM's own providers; the app gets "BC" first.
		Security.removeProvider("BC");
		server = BankServer.start(0);
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		System.setProperty("bank.certificate",
				new String(Files.readAllBytes(BankServer.dir().resolve("keys/bank-cert.b64"))).trim());
		// The phone's identity, which the login sends as its device name.
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE))
				.setDeviceId("860000000000001");
		ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, contacts);
	}

	@After
	public void stopHost() {
		server.stop();
	}

	/** Starts the launcher and settles: the splash, the version check, the tab view. */
	public ActivityLogin startApp() {
		// The app keeps its state in static fields; a new process starts with them clear.
		MyApplication.isLoggedIn = false;
		MyApplication.currentTag = null;
		AppUtil.dismissed = false;
		RequestTaskManager.currentTask = null;
		RequestTaskManager.mode = 0;
		stack.clear();
		push(Robolectric.buildActivity(ActivityLogo.class).setup(), -1);
		settle();
		return ActivityLogin.currentActivity;
	}

	/** From the start: taps a menu icon, logs in by mobile number and enters the menu. */
	public ActivityLogin login(String mobile, String password) {
		ActivityLogin login = startApp();
		tapMenu(login, "账户查询");
		type(login, R.id.mobileedit, mobile);
		type(login, R.id.passedit, password);
		click(login, R.id.loginokBtn);
		click(login, R.id.welcome_button);
		return login;
	}

	public ActivityLogin login() {
		return login(MOBILE, PASSWORD);
	}

	/** Taps the menu icon with this title on the login tab's paged grid. */
	public void tapMenu(ActivityLogin login, String title) {
		for (Object page : login.gridPages) {
			GridView grid = (GridView) page;
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				Object item = grid.getAdapter().getItem(i);
				if (title.equals(((unnamed.StatusMessage) item).message)) {
					AdapterView.OnItemClickListener l = grid.getOnItemClickListener();
					l.onItemClick(grid, null, i, i);
					settle();
					return;
				}
			}
		}
		throw new AssertionError("no menu icon " + title);
	}

	public void type(Activity a, int id, String text) {
		((TextView) view(a, id)).setText(text);
	}

	/** The view with this id on the screen; one that it doesn't have is named. */
	public static View view(Activity a, int id) {
		View v = a.findViewById(id);
		if (v == null)
			throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
		return v;
	}

	/** Clicks a view, a while after the last click (the app ignores double clicks). */
	public void click(Activity a, int id) {
		View v = view(a, id);
		pause();
		v.performClick();
		settle();
	}

	/**
	 * Clicks the row at this position of a list. A Spinner is tapped and the item picked in the
	 * list it opens (a dialog under the app's theme), which selects it.
	 */
	public void clickRow(Activity a, int listId, int position) {
		AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
		pause();
		if (list instanceof Spinner) {
			list.performClick();
			list = ((AlertDialog) showingDialog()).getListView();
		}
		tapRow(list, position);
		settle();
	}

	/** Taps the item at this position of the showing dialog's list. */
	public void dialogItem(int position) {
		pause();
		tapRow(((AlertDialog) showingDialog()).getListView(), position);
		settle();
	}

	private static void tapRow(AdapterView<?> list, int position) {
		View row = list.getAdapter().getView(position, null, (ViewGroup) list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	/** Types into the field of the showing dialog. */
	public void dialogType(String text) {
		find(showingDialog().getWindow().getDecorView(), EditText.class).setText(text);
	}

	/** Taps tab N of the tab bar on screen. */
	public void tab(int n) {
		pause();
		find(current().getWindow().getDecorView(), TabWidget.class).getChildTabViewAt(n).performClick();
		settle();
	}

	/** The first view of this class in a view's tree, or null. */
	protected static <T extends View> T find(View v, Class<T> cls) {
		if (cls.isInstance(v))
			return cls.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), cls);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * The contacts app's part: the contact (name, number) that a person picks in Android's contact
	 * picker; with none given, the pick is cancelled, as Back in the picker would.
	 */
	public void contact(String name, String number) {
		contact = new String[] { name, number };
	}

	/**
	 * A person's pause between two taps: the app tells a double click by the wall clock
	 * (AppUtil.isDoubleClick), so the time of the last click is set back a second.
	 */
	protected void pause() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		try {
			java.lang.reflect.Field last = AppUtil.class.getDeclaredField("lastClickTime");
			last.setAccessible(true);
			last.setLong(null, System.currentTimeMillis() - 1000);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Presses a button of the latest dialog. */
	public void dialogButton(int which) {
		pause();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		settle();
	}

	public String dialogMessage() {
		Dialog d = shownDialog();
		return d == null ? null : String.valueOf(shadowOf((AlertDialog) d).getMessage());
	}

	/** The dialog showing now, or null. */
	public static Dialog shownDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	public Dialog showingDialog() {
		Dialog d = shownDialog();
		if (d == null)
			throw new AssertionError("no dialog on " + current().getClass().getSimpleName());
		return d;
	}

	public String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	public String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** True when the last screen has closed: the app has closed. */
	public boolean appClosed() {
		return stack.isEmpty();
	}

	/** The screen on top. */
	public Activity current() {
		return (Activity) stack.peekLast()[0];
	}

	/** The screen a person sees: in the tab view, its tab's screen. */
	public Activity screen() {
		Activity a = current();
		return a instanceof android.app.TabActivity ? ((android.app.TabActivity) a).getCurrentActivity() : a;
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T current(Class<T> cls) {
		Activity a = current();
		if (!cls.isInstance(a))
			throw new AssertionError("on " + a.getClass().getSimpleName() + ", not " + cls.getSimpleName()
					+ "; dialog: " + dialogMessage() + "; toast: " + toast());
		return (T) a;
	}

	/** Turns the phone: Android makes the screen on top anew for the new configuration. */
	public void rotate() {
		Object[] top = stack.peekLast();
		android.content.res.Configuration turned = new android.content.res.Configuration(current().getResources().getConfiguration());
		turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
		top[0] = ((ActivityController<?>) top[1]).configurationChange(turned).get();
		settle();
	}

	/**
	 * Presses Back: the key goes down and up through the window that has the focus, as Android
	 * sends it (a showing dialog's, else the screen's, whose tab view hands it to the tab's screen).
	 */
	public void back() {
		pause();
		Dialog d = shownDialog();
		View window = (d != null ? d.getWindow() : current().getWindow()).getDecorView();
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/**
	 * Lets every request finish and every reply be handled, starts the screens that were started
	 * and closes those that finished, handing their results back, until nothing changes.
	 */
	public void settle() {
		for (int round = 0; round < 100; round++) {
			boolean changed = runRequests();
			ShadowActivity starts = shadowOf(current());
			ShadowActivity.IntentForResult started = starts.getNextStartedActivityForResult();
			if (started != null) {
				starts.getNextStartedActivity();
				if (started.intent.getComponent() == null)
					openOtherApp(started.intent, started.requestCode);
				else
					launch(started.intent, started.requestCode);
				changed = true;
			}
			for (Object[] below : new ArrayList<Object[]>(stack)) {
				if (below != stack.peekLast() && ((Activity) below[0]).isFinishing()) {
					stack.remove(below);
					((ActivityController<?>) below[1]).destroy();
				}
			}
			Object[] top = stack.peekLast();
			Activity topActivity = (Activity) top[0];
			// Android's finishFromChild: a tab's screen that finishes finishes the tab view.
			Activity tab = screen();
			if (tab != topActivity && tab != null && tab.isFinishing() && !topActivity.isFinishing())
				topActivity.finishFromChild(tab);
			if (topActivity.isFinishing()) {
				stack.pollLast();
				((ActivityController<?>) top[1]).pause().stop().destroy();
				if (stack.isEmpty())
					return;
				int requestCode = (Integer) top[2];
				if (requestCode >= 0)
					deliverResult(current(), requestCode, shadowOf(topActivity).getResultCode(),
							shadowOf(topActivity).getResultIntent());
				else
					((ActivityController<?>) stack.peekLast()[1]).restart().resume();
				changed = true;
			}
			if (!changed)
				return;
		}
		throw new AssertionError("the app never settled");
	}

	private void launch(Intent intent, int requestCode) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			if (!stack.isEmpty())
				((ActivityController<?>) stack.peekLast()[1]).pause().stop().saveInstanceState(new android.os.Bundle());
			push(Robolectric.buildActivity(cls, intent).setup(), requestCode);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Another app: Android's contact picker, for an ACTION_PICK on the contacts, hands back the
	 * contact()'s uri; any other is only kept in otherApp, as if a person came back from it at once.
	 */
	private void openOtherApp(Intent intent, int requestCode) {
		if (!Intent.ACTION_PICK.equals(intent.getAction())
				|| !ContactsContract.AUTHORITY.equals(intent.getData().getAuthority())) {
			otherApp = intent;
			return;
		}
		((ActivityController<?>) stack.peekLast()[1]).pause().stop();
		if (contact == null)
			deliverResult(current(), requestCode, Activity.RESULT_CANCELED, null);
		else
			deliverResult(current(), requestCode, Activity.RESULT_OK,
					new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 1)));
	}

	/**
	 * The phone's contacts: one row, contact 1, serves both a query of the contact (its _id and
	 * name) and of its phone numbers (contact_id, number, type).
	 */
	private final ContentProvider contacts = new ContentProvider() {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(new String[] { ContactsContract.Contacts._ID,
					ContactsContract.Contacts.DISPLAY_NAME, Phone.CONTACT_ID, Phone.NUMBER, Phone.TYPE });
			if (contact != null)
				c.addRow(new Object[] { 1, contact[0], 1, contact[1], Phone.TYPE_MOBILE });
			return c;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	};

	private void push(ActivityController<?> controller, int requestCode) {
		stack.addLast(new Object[] { controller.get(), controller, requestCode });
	}

	/** Hands a result to the screen (or, in the tab view, the tab's screen) that asked for it. */
	private void deliverResult(Activity to, int requestCode, int resultCode, Intent data) {
		((ActivityController<?>) stack.peekLast()[1]).restart().resume();
		Activity target = to;
		if (to instanceof android.app.TabActivity)
			target = ((android.app.TabActivity) to).getCurrentActivity();
		try {
			Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
			m.setAccessible(true);
			m.invoke(target, requestCode, resultCode, data);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		runRequests();
	}

	/** Waits for the request under way, then runs what its reply posted; true if anything ran. */
	public boolean runRequests() {
		boolean ran = false;
		for (int i = 0; i < 4000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AsyncTask<?, ?, ?> task = RequestTaskManager.currentTask;
			if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
				shadowOf(Looper.getMainLooper()).idle();
				if (RequestTaskManager.currentTask == task)
					return ran;
				continue;
			}
			ran = true;
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		StringBuilder stacks = new StringBuilder("a request never finished: " + RequestTaskManager.currentTask);
		for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet())
			if (e.getKey().getName().startsWith("AsyncTask"))
				stacks.append("\n").append(e.getKey().getName()).append(java.util.Arrays.toString(e.getValue()));
		throw new AssertionError(stacks.toString());
	}

	/** The texts that the screen on top shows. */
	public List<String> visibleTexts() {
		List<String> texts = new ArrayList<String>();
		collect(current().getWindow().getDecorView(), texts);
		return texts;
	}

	/** Adds the texts that a view and its children show. */
	protected static void collect(View v, List<String> texts) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			texts.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), texts);
	}
}
