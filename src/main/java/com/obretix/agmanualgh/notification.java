/*
 * Shows a screen holding only the Notificstion layout. As in the other activities, the process BA
 * is made once and the root is polled until it has a width. Only then is the activity BA made and
 * published through the shared process state, and activity_create raised.
 */
package com.obretix.agmanualgh;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The notification screen: shows the Notificstion layout.
 */
public class notification extends Activity implements B4AActivity{
	public static notification mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.obretix.agmanualgh", "com.obretix.agmanualgh.notification");
			processBA.loadHtSubs(this.getClass());
		}
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		BA.handler.post(new Runnable() {
			public void run() {
				// Polls until the first layout pass has given the root its size.
				if (layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5);
					return;
				}
				activityBA = new BA(mostCurrent, layout, processBA, "com.obretix.agmanualgh", "com.obretix.agmanualgh.notification");
				// Held weakly so the process BA can use this activity for dialogs without keeping
				// it alive after it is destroyed.
				processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
				_activity = new ActivityWrapper(activityBA, "activity");
				// The final true becomes _firsttime, and a missing sub is ignored because the
				// fourth argument is false.
				processBA.raiseEvent2(null, true, "activity_create", false, true);
			}
		});
	}
	public static Class<?> getObject() {
		return notification.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Notificstion",mostCurrent.activityBA);
return "";
}
}
