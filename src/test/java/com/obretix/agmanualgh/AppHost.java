/*
 * Base class for the Robolectric tests. Before each test it clears the static BA fields so the app
 * starts as a fresh process, and it serves the default folder. start builds an activity from an
 * intent and waits for its first layout. settle drives the main looper until a condition holds.
 * The remaining helpers find views by tag, collect visible texts, read the B4A log and press
 * drawer items.
 */
package com.obretix.agmanualgh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part: starts the app as Android would, with the local server stand-in, and reads the screen. */
public class AppHost {
	protected HttpServer server;

	@Before
	public void newProcess() throws Exception {
		// Each activity builds its BA only while processBA is null, so clearing these fields makes
		// the next onCreate register its subs again.
		dashboard.processBA = null;
		dashboard.mostCurrent = null;
		dashboard.isFirst = true;
		main.processBA = null;
		bookmark.processBA = null;
		notification.processBA = null;
		serve(new File("stubs/localserver"));
	}

	/** Serves root with the local server stand-in, and points the app at it. */
	protected void serve(File root) throws java.io.IOException {
		// Stops the server from an earlier serve call, since VerseTest serves its own folder after
		// this one.
		if (server != null)
			server.stop(0);
		server = LocalServer.start(root);
		System.setProperty("httputils2service.host", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Runs the main looper, and waits for work from other threads, until done holds (10 s at most). */
	public static void settle(BooleanSupplier done) throws InterruptedException {
		// Each pass advances the looper clock by 20 ms and then sleeps 20 ms so other threads can
		// post work. 500 passes of 20 ms make the 10 s limit.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		throw new AssertionError("timed out");
	}

	/** Starts the activity that the intent names, as Android would, and waits for its first layout. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) throws Exception {
		T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		// The content view's first child is the activity's BALayout, whose nonzero width is what
		// the poll in onCreate waits for.
		settle(() -> ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getWidth() > 0);
		// The poll reposts itself after 5 ms, so this extra idle time lets that runnable, and with
		// it activity_create, run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return activity;
	}

	/** Launches main, taps its continue label, and lets the dashboard finish creating and fetch the verse. */
	public static dashboard startDashboard() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		main welcome = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		find(welcome, "lbcontinue").performClick();
		dashboard d = start(shadowOf(welcome).getNextStartedActivity());
		// Done when the verse has arrived, or when the fetch failed and left the share text empty
		// and the share panel disabled. Note that && binds before ||.
		settle(() -> dashboard._verse1.length() > 0 || dashboard._sharetext.length() == 0 && !d._pnshare.getObject().isEnabled());
		return d;
	}

	/** The item panels of a list. */
	public static ViewGroup items(b4a.example3.customlistview list) {
		// The item panels sit two levels below the list's root view.
		return (ViewGroup) ((ViewGroup) ((ViewGroup) list._asview().getObject()).getChildAt(0)).getChildAt(0);
	}

	/** The messages the app logged. */
	public static ArrayList<String> logs() {
		ArrayList<String> out = new ArrayList<>();
		for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("B4A"))
			out.add(item.msg);
		return out;
	}

	/** Opens the drawer with the third tab and taps one of its items. */
	public static void tapDrawerItem(dashboard d, String item) {
		((ViewGroup) find(d, "astabmenu1")).getChildAt(2).performClick();
		find(d, item).performClick();
	}

	public static View find(Activity activity, String tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	/** The texts of the views on the screen, in layout order. */
	public static ArrayList<String> screenTexts(View v, ArrayList<String> out) {
		// Hidden views and empty texts are skipped. Children are visited depth-first in index
		// order.
		if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				screenTexts(((ViewGroup) v).getChildAt(i), out);
		return out;
	}
}
