/*
 * Lists the saved verses. onCreate builds the process BA once and then polls on the main handler
 * until the root BALayout has a width. Only then does it make the activity BA and raise
 * activity_create, which the BA finds among the underscore methods that loadHtSubs registered.
 * That handler reads table Verse through the database the starter opened and adds one VerseList
 * panel per row to the list.
 */
package com.obretix.agmanualgh;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;

/**
 * The bookmarks screen: every verse saved in table Verse, one VerseList item each.
 */
public class bookmark extends Activity implements B4AActivity{
	public static bookmark mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA lives as long as the class is loaded, so it and its subs are built only once.
		// AppHost sets it back to null so that each test starts as a new process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.obretix.agmanualgh", "com.obretix.agmanualgh.bookmark");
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
				activityBA = new BA(mostCurrent, layout, processBA, "com.obretix.agmanualgh", "com.obretix.agmanualgh.bookmark");
				// Held weakly so the process BA can hand out this activity's BA as the context for
				// dialogs without keeping the activity alive.
				processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
				_activity = new ActivityWrapper(activityBA, "activity");
				// The trailing true is the only argument, so _firsttime is always true here.
				// Because the fourth argument is false, a missing sub is ignored rather than
				// thrown.
				processBA.raiseEvent2(null, true, "activity_create", false, true);
			}
		});
	}
	public static Class<?> getObject() {
		return bookmark.class;
	}

public B4XViewWrapper.XUI _xui = new B4XViewWrapper.XUI();
public customlistview _versecv = null;
public LabelWrapper _lbversebk = null;
public LabelWrapper _lbdatebk = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
SQL.ResultSetWrapper _cursor1 = null;
B4XViewWrapper _pnl = null;
mostCurrent._activity.LoadLayout("bookmark",mostCurrent.activityBA);
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), starter._sql.ExecQuery("SELECT * FROM Verse"));
while (_cursor1.NextRow()) {
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
// Each panel is as wide as the list and 120 dip high, and it is sized before its layout is loaded.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._versecv._asview().getWidth(),Common.DipToCurrent((int) (120)));
_pnl.LoadLayout("VerseList",mostCurrent.activityBA);
// Relies on the LoadLayout just above having set the label fields to this new panel's views, so
// each row fills its own panel.
mostCurrent._lbversebk.setText(BA.ObjectToCharSequence(_cursor1.GetString("VERSE")));
mostCurrent._lbdatebk.setText(BA.ObjectToCharSequence(_cursor1.GetString("DATE")));
// The row's ID string is kept as the item's value.
mostCurrent._versecv._add(_pnl,(Object)(_cursor1.GetString("ID")));
}
_cursor1.Close();
return "";
}
}
