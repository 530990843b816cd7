package com.bridetor.gx;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part for the tab view: Android's own TabHost and TabActivity run, in place of
 * Robolectric's stand-ins that only record the tabs, and each tab's activity is started as
 * Android starts an embedded activity (created and resumed, its window shown inside the tab).
 */
public class RealTabHost {
	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends ShadowActivityGroup {
		@RealObject
		private TabActivity real;

		@Override
		@Implementation
		protected Activity getCurrentActivity() {
			return real.getLocalActivityManager().getCurrentActivity();
		}
	}

	@Implements(LocalActivityManager.class)
	public static class Embedded {
		private final Map<String, ActivityController<?>> started = new HashMap<String, ActivityController<?>>();
		private ActivityController<?> current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			current = started.get(id);
			if (current == null) {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
				current = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
				started.put(id, current);
			}
			return current.get().getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : current.get();
		}

		/** The tab view's end: each tab's screen is destroyed with it. */
		@Implementation
		protected void dispatchDestroy(boolean finishing) {
			for (ActivityController<?> c : started.values())
				c.pause().stop().destroy();
		}

		@Implementation
		protected Activity getActivity(String id) {
			return started.containsKey(id) ? started.get(id).get() : null;
		}
	}
}
