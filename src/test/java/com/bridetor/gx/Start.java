package com.bridetor.gx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, for a person: `mvn -q test -Dtest=Start [-Dsteps='…']` starts the
 * stand-in server and the launcher as Android would, plays the steps (separated by |):
 * tap TITLE, type ID TEXT, click ID, sms ID MOBILE (the SMS code the stand-in sent to MOBILE), row
 * LIST-ID N (on a Spinner: the dropdown's item N), ok, cancel, back (the Back key), tab N (the tab
 * bar's tab N), dialogtype TEXT (into the showing dialog's field), item N (the showing dialog's list
 * item N), contact NAME NUMBER (the contact a person picks in the contact picker; none: the pick is
 * cancelled); then prints the screen's activity and visible texts, the showing dialog's texts and
 * the latest toast, and saves the screen as target/screen.png; or, once the app has closed, that
 * it has.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {
	@Test
	public void start() throws Exception {
		startApp();
		String steps = System.getProperty("steps", "");
		for (String step : steps.split("\\|")) {
			String[] w = step.trim().split(" ", 3);
			switch (w[0]) {
			case "tap": tapMenu(com.bridetor.gx.ui.ActivityLogin.currentActivity, step.trim().substring(4)); break;
			case "type": type(screen(), id(w[1]), w.length > 2 ? w[2] : ""); break;
			case "click": click(screen(), id(w[1])); break;
			case "sms": type(screen(), id(w[1]), stubs.BankServer.lastSmsCode(w[2])); break;
			case "row": clickRow(screen(), id(w[1]), Integer.parseInt(w[2])); break;
			case "ok": dialogButton(AlertDialog.BUTTON_POSITIVE); break;
			case "cancel": dialogButton(AlertDialog.BUTTON_NEGATIVE); break;
			case "back": back(); break;
			case "tab": tab(Integer.parseInt(w[1])); break;
			case "dialogtype": dialogType(step.trim().substring(11)); break;
			case "item": dialogItem(Integer.parseInt(w[1])); break;
			case "contact": contact(w[1], w[2]); break;
			case "": break;
			default: throw new IllegalArgumentException("unknown step: " + step);
			}
		}
		if (appClosed()) {
			System.out.println("App closed: its last screen has finished.");
			return;
		}
		System.out.println("Screen: " + screen().getClass().getName());
		System.out.println("Texts: " + visibleTexts());
		Dialog dialog = shownDialog();
		List<String> dialogTexts = new ArrayList<String>();
		if (dialog != null)
			collect(dialog.getWindow().getDecorView(), dialogTexts);
		System.out.println("Dialog: " + dialogTexts);
		System.out.println("Toast: " + toast());
		if (otherApp != null)
			System.out.println("Other app: " + otherApp);
		View root = current().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}

	private int id(String name) {
		int id = screen().getResources().getIdentifier(name, "id", "com.bridetor.gx");
		if (id == 0)
			throw new AssertionError("no view " + name + " on " + screen().getClass().getSimpleName());
		return id;
	}
}
