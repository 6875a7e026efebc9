// Replacement of the B4A runtime's ServiceHelper: the starter module runs once per process
// (per Application) before the first activity goes on.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Application;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static Application startedFor;

		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
			if (startedFor != activity.getApplication()) {
				startedFor = activity.getApplication();
				String pkg = activity.getPackageName();
				try {
					Class.forName(pkg + ".main").getMethod("initializeProcessGlobals").invoke(null);
					// Calls the starter's create sub directly and starts no service, unlike B4A,
					// where Starter runs as an Android service.
					Class.forName(pkg + ".starter").getMethod("_service_create").invoke(null);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
			return true;
		}
	}
}
