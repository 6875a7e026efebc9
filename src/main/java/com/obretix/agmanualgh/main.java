/*
 * Launcher activity, and the owner of every module's process globals. onCreate builds the process
 * BA once and sets the device scale. When the starter helper allows it to go on, onCreate polls
 * until the root has a width, and then afterFirstLayout makes the activity BA, runs the process
 * globals once and raises activity_create. The create handler loads Welcome, and a click on its
 * continue label starts the dashboard.
 */
package com.obretix.agmanualgh;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * The launcher activity: shows the Welcome layout, and its continue label opens the dashboard. It also
 * holds the process globals of every module.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.obretix.agmanualgh", "com.obretix.agmanualgh.main");
			processBA.loadHtSubs(this.getClass());
			// Set only while the first process BA is made, so the layout scale comes from the
			// display density once per process.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		// The layout wait and activity_create run only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, null, false))
			BA.handler.post(new Runnable() {
				public void run() {
					// Polls until the first layout pass has given the root its size.
					if (layout.getWidth() == 0) {
						BA.handler.postDelayed(this, 5);
						return;
					}
					afterFirstLayout();
				}
			});
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.obretix.agmanualgh", "com.obretix.agmanualgh.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// Must come before activity_create so that module globals such as starter._sql exist when
		// the handlers run.
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Runs the process globals of every module once per process.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the calls, so a module whose globals throw is not retried later.
		// The exception reaches the caller wrapped in a RuntimeException.
		processGlobalsRun = true;
		try {
			starter._process_globals();
			dashboard._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Welcome",mostCurrent.activityBA);
return "";
}
public static String  _lbcontinue_click() throws Exception{
Common.StartActivity(processBA,(Object)(dashboard.getObject()));
return "";
}
}
