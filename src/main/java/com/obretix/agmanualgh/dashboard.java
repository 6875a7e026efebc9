/*
 * Runs the dashboard screen. The activity class passes its lifecycle, menu and key callbacks to a
 * shared BA event runtime, and static handlers run as events on that runtime. They reach the live
 * instance through mostCurrent. After the first layout pass the activity builds its per-instance
 * BA, runs the globals handler and raises activity_create. That handler loads the Dashboard
 * layout, waits for ads to initialize, builds the tab bar and fills three lists from the starter's
 * SQL tables. Tapping a list item opens a stored PDF or offers to download it over HTTP; other
 * handlers share, bookmark or capture the daily verse and slide a bottom drawer.
 */
package com.obretix.agmanualgh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example3.customlistview;

import com.b4a.admobwrapper.AdViewWrapper;
import com.b4a.admobwrapper.InterstitialAdWrapper;
import com.b4a.admobwrapper.MobileAdsWrapper;
import com.pendrush.inappreview.wrapper.InaAppReviewWrapper;

import de.donmanfred.Configuratorwrapper;
import de.donmanfred.PDFViewwrapper;
import de.donmanfred.PdfiumCorewrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one live instance is tracked at a time: mostCurrent is set in onCreate and onResume and
 * cleared in onPause, and the static handlers below dereference it without checks, so they assume
 * an instance is current.
 */
public class dashboard extends Activity implements B4AActivity{
	/**
	 * Null from a real onPause until the next onResume or onCreate.
	 */
	public static dashboard mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero layout width; each onCreate resets it so the new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to that event as
	 * its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by every later instance, so
	 * process state outlives activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout; null until afterFirstLayout, which is
	 * how onResume tells that create has not finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance that paused without finishing, so a new onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime active and mostCurrent
     * set.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its handler table and
		// records the screen density; later instances instead finish a lingering earlier one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.obretix.agmanualgh", "com.obretix.agmanualgh.dashboard");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dashboard).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout marks it active and raises
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA so it is not used before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled 5 ms later only when startFromActivity returns true;
        // otherwise the runnable is handed to that helper together with processBA.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) 
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then pins its size and runs
	 * afterFirstLayout exactly once; it stops at once if the layout step already ran or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means Android has not measured the view yet; reposting instead of waiting
			// keeps the UI thread free.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is written into the layout params so later layout passes
			// keep this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: new activity BA, view id reset, globals,
	 * activity_create, then resume. It returns early if another instance became current during the
	 * layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.obretix.agmanualgh", "com.obretix.agmanualgh.dashboard");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 before any layout of this instance is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL (first time only) and CREATE are raised first, and the activity
        // wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.obretix.agmanualgh.dashboard", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then globals, which allocates the wrapper fields that
        // activity_create uses at once.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dashboard) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused a pause or another instance to replace mostCurrent, no resume
		// event is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dashboard) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Items are only collected here; they become Android menu entries in onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; failures are printed and menu creation
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no collected items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				        // Items flagged addToBar go in the action bar when there is room.
				        m.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with BA.cul to match the lowercase handler names, so an
            // item whose event name is Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar's home button; it is routed to
    // activity_actionbarhomeclick and reported handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click on the UI path with the item title as sender, and always reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to httpjob._initialize below as the module that receives each job's completion event.
     */
    public static Class<?> getObject() {
		return dashboard.class;
	}
    /**
     * Cached subExists results, looked up on the first key event only; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From Android 4.3 the back key is posted and handled after onKeyDown returns. The key is
            // consumed at once, and finish() may still follow if the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Keys other than a posted Back run the handler synchronously, so its return value
                // decides whether Android's default handling also runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key, false on Back finishes the
     * activity, and false on any other key falls through to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: null or true consumes the key and false falls through, with
			// no special case for Back.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent for any later code that reads it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so an instance paused before its first
        // layout raises no pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // Both branches raise activity_pause with the finishing flag as UserClosed; they differ
        // only in the log line and the mostCurrent null check.
        if (!dontPause) {
            BA.LogInfo("** Activity (dashboard) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (dashboard) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        // Only a real pause stops the runtime and clears mostCurrent, which then stays null until
        // the next onResume or onCreate.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * mostCurrent when the message runs, so a pause or newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dashboard) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result first; hooks then get only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and gives mostCurrent fresh wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One activity_permissionresult event is raised per permission, in the order given.
            // grantResults must be at least as long as permissions.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static fields outlive instance recreation within the process, but _globals resets each of them
 * on every create; _overlayvisible is true while the drawer overlay is shown.
 */
public static boolean _overlayvisible = false;
/**
 * Verse text, a newline, then reference and version in parentheses, built by LoadVerse for the
 * verse share intent.
 */
public static String _sharetext = "";
/**
 * _verse1 and _scripture1 hold the last fetched verse text and reference, which the bookmark
 * handler stores and compares.
 */
public static String _verse1 = "";
public static String _scripture1 = "";
/**
 * Page count of the last loaded PDF, set by PDFium_loadComplete.
 */
public static int _glpages = 0;
public static String _filename1 = "";
public static String _filenamebook = "";
/**
 * Instance wrapper fields are allocated by _globals and bound to real views when a layout that
 * names them is loaded; static handlers reach them through mostCurrent.
 */
public MobileAdsWrapper _mobileads = null;
/**
 * Panel made by the most recent _createitem or _createitemh call; each call replaces it.
 */
public B4XViewWrapper _pp = null;
/**
 * Bottom drawer panel, filled with the Drawer layout in _createoverlay and slid by
 * _toggledrawerstate.
 */
public B4XViewWrapper _pnlbottom = null;
public B4XViewWrapper _overlay = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Custom tab bar given three icon tabs in activity_create; its TabClick event switches the pages.
 */
public astabmenu _astabmenu1 = null;
/**
 * Tab positions 0 and 1 show one of _pnhome or _pnbooks and hide the other two pages; position 2
 * leaves all three as they are.
 */
public PanelWrapper _pnhome = null;
public PanelWrapper _pnbooks = null;
public TabStripViewPager _tabstrip = null;
public PanelWrapper _pnradio = null;
public IntentWrapper _shareintent = null;
public TypefaceWrapper _bold = null;
public LabelWrapper _lbscripture = null;
public LabelWrapper _lbverse = null;
public PanelWrapper _pnshare = null;
public PanelWrapper _pnbookmark = null;
public PanelWrapper _pnscrrenshot = null;
/**
 * _label5 and _label3 swap after a bookmark save: _label5 shows and _label3 hides, and a create or
 * home rebuild sets them back.
 */
public LabelWrapper _label5 = null;
public LabelWrapper _label3 = null;
public Phone.PhoneIntents _p1 = null;
public ImageViewWrapper _imageview5 = null;
public PanelWrapper _panel5 = null;
/**
 * _manualcv lists lessons, _ebookcv lists books vertically and _ebookcvh lists books horizontally;
 * each item's value is the row's ID column, which the click handlers turn into file names.
 */
public customlistview _manualcv = null;
public customlistview _ebookcv = null;
public LabelWrapper _lbdate = null;
/**
 * These item labels are rebound each time a list item layout loads, so they point at the newest
 * item; the builders fill them right after loading.
 */
public LabelWrapper _lblesson = null;
public LabelWrapper _lbtitle = null;
public LabelWrapper _lbauthorbk = null;
public B4XViewWrapper _bkimage = null;
public InterstitialAdWrapper _interstitialad = null;
public PdfiumCorewrapper _pdf = null;
public PDFViewwrapper _pdfview1 = null;
public customlistview _ebookcvh = null;
public B4XViewWrapper _bkimageh = null;
public PanelWrapper _adpanel = null;
public B4XViewWrapper _scrollview1 = null;
public B4XViewWrapper _scpanel = null;
public InaAppReviewWrapper _inappreview = null;
public b4a.example.dateutils _dateutils = null;
public com.obretix.agmanualgh.main _main = null;
public com.obretix.agmanualgh.bookmark _bookmark = null;
public com.obretix.agmanualgh.actappopenads _actappopenads = null;
public com.obretix.agmanualgh.actbanner _actbanner = null;
public com.obretix.agmanualgh.actinterstitial _actinterstitial = null;
public com.obretix.agmanualgh.actnative _actnative = null;
public com.obretix.agmanualgh.actrewardedad _actrewardedad = null;
public com.obretix.agmanualgh.notification _notification = null;
public com.obretix.agmanualgh.starter _starter = null;
public com.obretix.agmanualgh.firebasemessaging _firebasemessaging = null;
public com.obretix.agmanualgh.httputils2service _httputils2service = null;
public com.obretix.agmanualgh.xuiviewsutils _xuiviewsutils = null;

/**
 * Finds the main class by package name and runs its initializeProcessGlobals by reflection; any
 * failure, such as a missing class or method, is rethrown as an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Starts activity_create as a resumable sub: it runs up to the first Wait For, returns, and
 * continues when ads initialization completes.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * state names the next step: 0 loads the layout and waits, 17 builds tabs, pages and ads, 1, 18,
 * 19 and 3 style the tab labels, 4 to 16 fill the lists from SQL and show the home page, and -1
 * ends.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(dashboard parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
dashboard parent;
boolean _firsttime;
List _tablabels = null;
int _tabindex = 0;
int _tabcount = 0;
LabelWrapper _lbl = null;
SQL.ResultSetWrapper _cursor1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The Dashboard layout must load first, because it binds the wrappers used in the later steps.
mostCurrent._activity.LoadLayout("Dashboard",mostCurrent.activityBA);
mostCurrent._mobileads.Initialize(processBA);
// Returns here and resumes in state 17 when mobileads_oninitializationcomplete fires; until then
// no tabs or lists exist.
Common.WaitFor("mobileads_oninitializationcomplete", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 1;
// Each tab gets a white colour, a null title and an icon drawn from one icon-font character at
// size 26 in colour ARGB(255, 79, 81, 236).
mostCurrent._astabmenu1._addtab(mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),BA.ObjectToString(Common.Null),mostCurrent._astabmenu1._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf015))),Common.False,(float) (26),mostCurrent._xui.Color_ARGB((int) (255),(int) (79),(int) (81),(int) (236))),"");
mostCurrent._astabmenu1._addtab(mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),BA.ObjectToString(Common.Null),mostCurrent._astabmenu1._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf02d))),Common.False,(float) (26),mostCurrent._xui.Color_ARGB((int) (255),(int) (79),(int) (81),(int) (236))),"");
mostCurrent._astabmenu1._addtab(mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),BA.ObjectToString(Common.Null),mostCurrent._astabmenu1._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf141))),Common.False,(float) (26),mostCurrent._xui.Color_ARGB((int) (255),(int) (79),(int) (81),(int) (236))),"");
// Each LoadLayout adds one page to the tab strip with the given title; the trailing spaces are
// part of the title text.
mostCurrent._tabstrip.LoadLayout("Page",BA.ObjectToCharSequence("LESSONS   "));
mostCurrent._tabstrip.LoadLayout("Page1",BA.ObjectToCharSequence("E-BOOKS     "));
_loadadaptivebanner();
_loadinterstitialad();
mostCurrent._inappreview.Initialize(mostCurrent.activityBA,"InAppReview",Common.False);
if (true) break;

case 1:
//for
this.state = 4;
_lbl = new LabelWrapper();
// Labels are gathered after both pages are loaded, so the count is the number of tab TextViews at
// this point.
_tablabels = _getalltablabels(mostCurrent._tabstrip);
_tabindex = 0;
_tabcount = _tablabels.getSize();
this.state = 18;
if (true) break;

case 18:
this.state = 4;
// With 2 labels the states run 18, 3, 19, 18, 3, 19, 18, then 4; with none the loop goes straight
// to 4.
if (_tabindex < _tabcount) {
this.state = 3;
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_tablabels.Get(_tabindex)));
}
if (true) break;

case 19:
this.state = 18;
_tabindex++;
if (true) break;

case 3:
this.state = 19;
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setTextSize((float) (16));
// Each label gets half of the activity width, e.g. 540 px on a screen 1080 px wide.
_lbl.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
if (true) break;

case 4:
this.state = 5;
_createoverlay();
_loadverse();
mostCurrent._lbverse.setTypeface((android.graphics.Typeface)(mostCurrent._bold.getObject()));
mostCurrent._lbscripture.setTypeface((android.graphics.Typeface)(mostCurrent._bold.getObject()));
_cursor1 = new SQL.ResultSetWrapper();
// Lessons come from the starter module's database, and each row must have LESSON, DATE and ID
// columns.
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT DISTINCT * FROM lesson"));
if (true) break;

case 5:
//do while
this.state = 8;
// States 5 and 7 form a while loop: each row adds a 90dip item titled "Lesson Number " plus
// LESSON, so LESSON 3 gives "Lesson Number 3", keyed by the row's ID.
if (_cursor1.NextRow()) { 
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
this.state = 5;
mostCurrent._manualcv._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createlistitemmanual("Lesson Number "+_cursor1.GetString("LESSON"),_cursor1.GetString("DATE"),mostCurrent._manualcv._asview().getWidth(),Common.DipToCurrent((int) (90))).getObject()))),(Object)(_cursor1.GetString("ID")));
 if (true) break;

case 8:
this.state = 9;
// The list is widened to full width only after its items were built at the list's layout width.
mostCurrent._manualcv._asview().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// Each cursor is closed before the variable is reused for the next query.
_cursor1.Close();
_cursor1 = new SQL.ResultSetWrapper();
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT DISTINCT * FROM Books"));
if (true) break;

case 9:
//do while
this.state = 12;
if (_cursor1.NextRow()) { 
this.state = 11;
if (true) break;
}
if (true) break;

case 11:
this.state = 9;
// Each book item uses the asset image "B" plus ID plus ".JPG", so ID 7 loads B7.JPG.
mostCurrent._ebookcv._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createitem(mostCurrent._ebookcv._asview().getWidth(),_cursor1.GetString("TITLE"),"B"+Common.SmartStringFormatter("",(Object)(_cursor1.GetString("ID")))+".JPG",_cursor1.GetString("AUTHOR")).getObject()))),(Object)(_cursor1.GetString("ID")));
 if (true) break;

case 12:
this.state = 13;
mostCurrent._ebookcv._asview().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cursor1.Close();
_cursor1 = new SQL.ResultSetWrapper();
// Books is queried again for the horizontal list because the first cursor has already been closed.
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT DISTINCT * FROM Books"));
if (true) break;

case 13:
//do while
this.state = 16;
if (_cursor1.NextRow()) { 
this.state = 15;
if (true) break;
}
if (true) break;

case 15:
this.state = 13;
mostCurrent._ebookcvh._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createitemh(mostCurrent._ebookcvh._asview().getWidth(),"B"+Common.SmartStringFormatter("",(Object)(_cursor1.GetString("ID")))+".JPG").getObject()))),(Object)(_cursor1.GetString("ID")));
 if (true) break;

case 16:
// The sub ends here with the home page active and the other two pages hidden and disabled.
this.state = -1;
mostCurrent._ebookcvh._asview().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cursor1.Close();
mostCurrent._pnhome.setVisible(Common.True);
mostCurrent._pnhome.setEnabled(Common.True);
mostCurrent._pnbooks.setVisible(Common.False);
mostCurrent._pnbooks.setEnabled(Common.False);
mostCurrent._pnradio.setVisible(Common.False);
mostCurrent._pnradio.setEnabled(Common.False);
// The bookmark labels are reset to the state they have before any save.
mostCurrent._label5.setVisible(Common.False);
mostCurrent._label3.setVisible(Common.True);
 if (true) break;

            }
        }
    }
}
/**
 * Event target for the Wait For in activity_create; the waiting sub does the work.
 */
public static void  _mobileads_oninitializationcomplete() throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, so the verse is fetched again whenever the screen comes back to the front.
_loadverse();
return "";
}
public static String  _adaptivebanner_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52949122","AdaptiveBanner_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public static String  _adaptivebanner_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52883586","AdaptiveBanner_onAdLoaded",0);
return "";
}
/**
 * Position 0 requests an interstitial and shows the home page, 1 shows the books page, 2 toggles
 * the drawer; any other position does nothing beyond the log.
 */
public static String  _astabmenu1_tabclick(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5786433",BA.NumberToString(_position),0);
if (_position==0) { 
// A new interstitial is requested on each tap of tab 0, and InterstitialAd_onAdLoaded shows it as
// soon as it loads.
_loadinterstitialad();
mostCurrent._pnbooks.setVisible(Common.False);
mostCurrent._pnbooks.setEnabled(Common.False);
mostCurrent._pnradio.setVisible(Common.False);
mostCurrent._pnradio.setEnabled(Common.False);
mostCurrent._pnhome.setVisible(Common.True);
mostCurrent._pnhome.setEnabled(Common.True);
 }else if(_position==1) { 
mostCurrent._pnradio.setVisible(Common.False);
mostCurrent._pnradio.setEnabled(Common.False);
mostCurrent._pnbooks.setVisible(Common.True);
mostCurrent._pnbooks.setEnabled(Common.True);
mostCurrent._pnhome.setVisible(Common.False);
mostCurrent._pnhome.setEnabled(Common.False);
 }else if(_position==2) { 
_toggledrawerstate();
 };
return "";
}
/**
 * Calls FileProvider.getUriForFile with the package name plus ".provider" as authority, so package
 * com.obretix.agmanualgh gives com.obretix.agmanualgh.provider; the file's folder must be among
 * the provider's configured paths or the call throws.
 */
public static Object  _createfileprovideruri(String _dirpath,String _filename) throws Exception{
JavaObject _fileprovider = null;
JavaObject _context = null;
JavaObject _file = null;
_fileprovider = new JavaObject();
_context = new JavaObject();
_context.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dirpath),(Object)(_filename)});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(B4AApplication.getPackageName()+".provider"),_file.getObject()});
}
/**
 * Builds one vertical book item: a new panel sized first, then filled from the EBookList layout,
 * whose rebound title, author and image wrappers are set.
 */
public static PanelWrapper  _createitem(int _width,String _title,String _image,String _authorbk) throws Exception{
int _height = 0;
mostCurrent._pp = mostCurrent._xui.CreatePanel(processBA,"");
// Height starts at 260dip, and a screen reported below or above 4.5 inches gets 150dip, so only an
// exact 4.5 keeps 260dip.
_height = Common.DipToCurrent((int) (260));
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5) { 
_height = Common.DipToCurrent((int) (150));};
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>4.5) { 
_height = Common.DipToCurrent((int) (150));};
// The size is set before the layout loads so the layout's views are placed within this panel.
mostCurrent._pp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
mostCurrent._pp.LoadLayout("EBookList",mostCurrent.activityBA);
mostCurrent._lbtitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lbauthorbk.setText(BA.ObjectToCharSequence(_authorbk));
// The image is loaded after the layout so bkimage already has its size; the final true keeps the
// bitmap's aspect ratio.
mostCurrent._bkimage.SetBitmap((android.graphics.Bitmap)(mostCurrent._xui.LoadBitmapResize(File.getDirAssets(),_image,mostCurrent._bkimage.getWidth(),mostCurrent._bkimage.getHeight(),Common.True).getObject()));
// Returns the view held in _pp, wrapped as a panel for the list's add call.
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._pp.getObject()));
}
public static PanelWrapper  _createitemh(int _width,String _image) throws Exception{
int _height = 0;
mostCurrent._pp = mostCurrent._xui.CreatePanel(processBA,"");
// Same height rule as _createitem, with 400dip by default and 200dip for screens below or above
// 4.5 inches.
_height = Common.DipToCurrent((int) (400));
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<4.5) { 
_height = Common.DipToCurrent((int) (200));};
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>4.5) { 
_height = Common.DipToCurrent((int) (200));};
mostCurrent._pp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
mostCurrent._pp.LoadLayout("eBookListHorizontal",mostCurrent.activityBA);
mostCurrent._bkimageh.SetBitmap((android.graphics.Bitmap)(mostCurrent._xui.LoadBitmapResize(File.getDirAssets(),_image,mostCurrent._bkimageh.getWidth(),mostCurrent._bkimageh.getHeight(),Common.True).getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._pp.getObject()));
}
/**
 * Builds a lesson item as a plain panel of the given size; loading ManualList rebinds _lbdate and
 * _lblesson, which are filled right after.
 */
public static PanelWrapper  _createlistitemmanual(String _lesson,String _date,int _width,int _height) throws Exception{
PanelWrapper _pnl2 = null;
_pnl2 = new PanelWrapper();
_pnl2.Initialize(mostCurrent.activityBA,"");
_pnl2.setWidth(_width);
_pnl2.setHeight(_height);
_pnl2.LoadLayout("ManualList",mostCurrent.activityBA);
mostCurrent._lbdate.setText(BA.ObjectToCharSequence(_date));
mostCurrent._lblesson.setText(BA.ObjectToCharSequence(_lesson));
return _pnl2;
}
/**
 * Starts a resumable book download; _fl is a full file name such as b12.pdf, used both in the URL
 * and as the saved name.
 */
public static void  _downloadbookfile(Object _fl) throws Exception{
ResumableSub_downLoadBookFile rsub = new ResumableSub_downLoadBookFile(null,_fl);
rsub.resume(processBA, null);
}
/**
 * States: 0 shows progress and starts the HTTP job, 7 takes the finished job, 1 branches on
 * success, 3 saves and reports, 5 reports failure, and 6 releases the job.
 */
public static class ResumableSub_downLoadBookFile extends BA.ResumableSub {
public ResumableSub_downLoadBookFile(dashboard parent,Object _fl) {
this.parent = parent;
this._fl = _fl;
}
dashboard parent;
Object _fl;
String _filepath = "";
httpjob _job8 = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading..."));
_filepath = "https://downloads.example/PDF/Books/"+Common.SmartStringFormatter("",_fl);
_job8 = new httpjob();
_job8._initialize(processBA,"job8",dashboard.getObject());
_job8._download(_filepath);
// Waits for jobdone from this job only; the finished job comes back in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_job8));
this.state = 7;
return;
case 7:
this.state = 1;
_job8 = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 6;
if (_job8._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_out = new File.OutputStreamWrapper();
// Saved in the internal SundaySchool/PDF/Books folder, where the book click handlers look for it.
_out = File.OpenOutput(File.getDirInternal()+"/SundaySchool/PDF/Books/",BA.ObjectToString(_fl),Common.False);
// Copy2 streams the response body into the file before the output is closed.
File.Copy2((java.io.InputStream)(_job8._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
Common.MsgboxAsync(BA.ObjectToCharSequence("Download Successful. Tap on the Loaded Book to Open."),BA.ObjectToCharSequence("NOTICE"),processBA);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Unable to Download..."),Common.False);
 if (true) break;

case 6:
this.state = -1;
// States 3 and 5 both end here, so the job is released on success and on failure.
_job8._release();
if (true) break;

            }
        }
    }
}
// Target for Wait For JobDone
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Starts a resumable lesson download; _fl is the lesson list value, not a file name.
 */
public static void  _downloadfile(Object _fl) throws Exception{
ResumableSub_downLoadFile rsub = new ResumableSub_downLoadFile(null,_fl);
rsub.resume(processBA, null);
}
public static class ResumableSub_downLoadFile extends BA.ResumableSub {
public ResumableSub_downLoadFile(dashboard parent,Object _fl) {
this.parent = parent;
this._fl = _fl;
}
dashboard parent;
Object _fl;
String _filepath = "";
String _filename1 = "";
httpjob _job7 = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading..."));
// _filename1 belongs to this download, so one started meanwhile keeps its own. For _fl 12 it
// becomes "l12.pdf".
_filename1 = "l"+Common.SmartStringFormatter("",_fl)+".pdf";
// The URL is the lesson folder address plus the file name, so for _fl 12 it ends in /l12.pdf.
_filepath = "https://downloads.example/PDF/Sunday School/"+Common.SmartStringFormatter("",_filename1);
_job7 = new httpjob();
_job7._initialize(processBA,"job7",dashboard.getObject());
_job7._download(_filepath);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_job7));
this.state = 7;
return;
case 7:
this.state = 1;
_job7 = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 6;
if (_job7._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_out = new File.OutputStreamWrapper();
// Saved as l<ID>.pdf in SundaySchool/PDF/Sunday School, where ManualCV_ItemClick looks for it.
_out = File.OpenOutput(File.getDirInternal()+"/SundaySchool/PDF/Sunday School/",_filename1,Common.False);
File.Copy2((java.io.InputStream)(_job7._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
// The message names the lesson value, e.g. "Lesson 12 Download Successful".
Common.MsgboxAsync(BA.ObjectToCharSequence("Lesson "+Common.SmartStringFormatter("",_fl)+" Download Successful"),BA.ObjectToCharSequence("NOTICE"),processBA);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Unable to Download..."),Common.False);
 if (true) break;

case 6:
this.state = -1;
_job7._release();
if (true) break;

            }
        }
    }
}
/**
 * Opens a book from its list value: b<value>.pdf is shown in the built-in PDF view when it exists
 * locally, otherwise the user is asked to download it.
 */
public static void  _ebookcv_itemclick(int _index,Object _value) throws Exception{
ResumableSub_EBookCV_ItemClick rsub = new ResumableSub_EBookCV_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
// Target for Wait For Msgbox_Result
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * States: 0 builds the file name, 1 checks the file, 3 and 17 ask and wait, 4 and 6 start a
 * download on Download, 9 and 10 open the PDF under a try with catchState 14, 14 falls back to an
 * external viewer, and 15 and 16 end.
 */
public static class ResumableSub_EBookCV_ItemClick extends BA.ResumableSub {
public ResumableSub_EBookCV_ItemClick(dashboard parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
dashboard parent;
int _index;
Object _value;
IntentWrapper _viewintent = null;
String _filename = "";
int _result = 0;
Configuratorwrapper _cfg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_viewintent = new IntentWrapper();
// Value 7 gives b7.pdf; the download receives this full name, so the saved file matches what is
// checked here.
_filename = "b"+Common.SmartStringFormatter("",_value)+".pdf";
if (true) break;

case 1:
//if
this.state = 16;
// A missing file leads to the download prompt, and an existing one goes to the viewer.
if (File.Exists(File.getDirInternal()+"/SundaySchool/PDF/Books/",_filename)==Common.False) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// Async dialog with Download as the positive button, Cancel as the cancel button, no third button
// and no icon; its answer arrives through msgbox_result.
Common.Msgbox2Async(BA.ObjectToCharSequence("Sorry! Book has not been downloaded"+Common.SmartStringFormatter("","\n")+"Please Tap on \"DOWNLOAD\""),BA.ObjectToCharSequence("NOTICE"),"Download","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
//if
this.state = 7;
// Any answer other than Download ends the sub without action.
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_downloadbookfile(_filename);
 if (true) break;

case 7:
this.state = 16;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
// catchState 14 sends any exception from the layout load or PDF setup to the fallback step.
this.catchState = 14;
// The pdfbks layout is loaded on top of the dashboard and binds _pdfview1, which is used next.
mostCurrent._activity.LoadLayout("pdfbks",mostCurrent.activityBA);
_cfg = new Configuratorwrapper();
_cfg = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(), mostCurrent._pdfview1.fromUri(File.getDirInternal()+"/SundaySchool/PDF/Books/",_filename));
_cfg.SetEventname(processBA,"PDFium");
// Vertical scrolling with page snap; all five listeners are added so the PDFium_* events fire, and
// load() starts rendering.
_cfg.autoSpacing(Common.True).enableSwipe(Common.True).pageSnap(Common.True).swipeHorizontal(Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// The built-in PDF view failed, so hand the file to an external viewer
_viewintent.Initialize(_viewintent.ACTION_VIEW,File.getDirInternal()+"/SundaySchool/PDF/Books/"+_filename);
_viewintent.SetType("application/pdf");
_viewintent.WrapAsIntentChooser("Choose PDF Viewer");
Common.StartActivity(processBA,(Object)(_viewintent.getObject()));
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 no try block is active and the exception propagates; otherwise the
            // sub jumps to the catch state and records the exception for LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Same flow as the vertical book click, for the horizontal list, whose items carry the same IDs.
 */
public static void  _ebookcvh_itemclick(int _index,Object _value) throws Exception{
ResumableSub_EBookCVH_ItemClick rsub = new ResumableSub_EBookCVH_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_EBookCVH_ItemClick extends BA.ResumableSub {
public ResumableSub_EBookCVH_ItemClick(dashboard parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
dashboard parent;
int _index;
Object _value;
IntentWrapper _viewintent = null;
String _filename = "";
int _result = 0;
Configuratorwrapper _cfg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_viewintent = new IntentWrapper();
_filename = "b"+Common.SmartStringFormatter("",_value)+".pdf";
if (true) break;

case 1:
//if
this.state = 16;
// As in the vertical list, only the internal Books folder is checked for b<value>.pdf.
if (File.Exists(File.getDirInternal()+"/SundaySchool/PDF/Books/",_filename)==Common.False) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Sorry! Book has not been downloaded"+Common.SmartStringFormatter("","\n")+"Please Tap on \"DOWNLOAD\""),BA.ObjectToCharSequence("NOTICE"),"Download","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
//if
this.state = 7;
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_downloadbookfile(_filename);
 if (true) break;

case 7:
this.state = 16;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
mostCurrent._activity.LoadLayout("pdfbks",mostCurrent.activityBA);
_cfg = new Configuratorwrapper();
_cfg = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(), mostCurrent._pdfview1.fromUri(File.getDirInternal()+"/SundaySchool/PDF/Books/",_filename));
_cfg.SetEventname(processBA,"PDFium");
_cfg.autoSpacing(Common.True).enableSwipe(Common.True).pageSnap(Common.True).swipeHorizontal(Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// The built-in PDF view failed, so hand the file to an external viewer
_viewintent.Initialize(_viewintent.ACTION_VIEW,File.getDirInternal()+"/SundaySchool/PDF/Books/"+_filename);
_viewintent.SetType("application/pdf");
_viewintent.WrapAsIntentChooser("Choose PDF Viewer");
Common.StartActivity(processBA,(Object)(_viewintent.getObject()));
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Registers a saved file with the media store: below KitKat through a MEDIA_MOUNTED broadcast with
 * a file URI, and from KitKat on through MediaScannerConnection.scanFile with no MIME types and no
 * callback.
 */
public static String  _forcegallery(String _sourcedir,String _sourcefile) throws Exception{
Phone _p = null;
JavaObject _c = null;
IntentWrapper _i = null;
JavaObject _jo1 = null;
JavaObject _jo2 = null;
_p = new Phone();
if (_p.getSdkVersion()<android.os.Build.VERSION_CODES.KITKAT) { 
_c = new JavaObject();
_c.InitializeContext(processBA);
_i = new IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_MOUNTED","file://"+File.Combine(_sourcedir,_sourcefile));
_c.RunMethod("SendOrderedBroadcast",new Object[]{(Object)(_i.getObject())});
 }else {
_jo1 = new JavaObject();
// The application context is read from the static BA.applicationContext field.
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo1.InitializeStatic("anywheresoftware.b4a.BA").GetField("applicationContext"));
_jo1.InitializeStatic("android.media.MediaScannerConnection");
_jo1.RunMethod("scanFile",new Object[]{_jo2.getObject(),(Object)(new String[]{File.Combine(_sourcedir,_sourcefile)}),Common.Null,Common.Null});
 };
return "";
}
/**
 * Reads the tab strip's tabStrip field and its tabsContainer by reflection and returns the
 * TextView children in order; other child types are skipped, and an empty container gives an empty
 * list.
 */
public static List  _getalltablabels(TabStripViewPager _ts) throws Exception{
JavaObject _jo = null;
List _l = null;
Reflection _r = null;
PanelWrapper _pnl = null;
int _i = 0;
ConcreteViewWrapper _p = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ts);
_l = new List();
_r = new Reflection();
_r.Target = _jo.GetField("tabStrip");
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_r.GetField("tabsContainer")));
_l.Initialize();
{
final int step7 = 1;
// The limit is the child count minus 1, so with 0 children the loop body never runs.
final int limit7 = (int) (_pnl.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
_p = (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnl.Get(_i))));
if (_p.getObjectOrNull() instanceof TextView) { 
_l.Add(_p.getObject());};
 }
};
return _l;
}
/**
 * Allocates a fresh wrapper for each instance field and resets the static strings and counters;
 * layouts loaded later bind these wrappers to views.
 */
public static String  _globals() throws Exception{
mostCurrent._mobileads = new com.b4a.admobwrapper.MobileAdsWrapper();
mostCurrent._pp = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._pnlbottom = new anywheresoftware.b4a.objects.B4XViewWrapper();
_overlayvisible = false;
mostCurrent._overlay = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._astabmenu1 = new com.obretix.agmanualgh.astabmenu();
mostCurrent._pnhome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbooks = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabstrip = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._pnradio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._shareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_sharetext = "";
_verse1 = "";
_scripture1 = "";
mostCurrent._bold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The first allocation of _bold is replaced at once by the bold.ttf typeface loaded from assets.
mostCurrent._bold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("bold.ttf"));
mostCurrent._lbscripture = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbverse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnshare = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbookmark = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnscrrenshot = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._manualcv = new b4a.example3.customlistview();
mostCurrent._ebookcv = new b4a.example3.customlistview();
mostCurrent._lbdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblesson = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbauthorbk = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bkimage = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._interstitialad = new com.b4a.admobwrapper.InterstitialAdWrapper();
_glpages = 0;
mostCurrent._pdf = new de.donmanfred.PdfiumCorewrapper();
mostCurrent._pdfview1 = new de.donmanfred.PDFViewwrapper();
_filename1 = "";
_filenamebook = "";
mostCurrent._ebookcvh = new b4a.example3.customlistview();
mostCurrent._bkimageh = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._scpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._inappreview = new com.pendrush.inappreview.wrapper.InaAppReviewWrapper();
return "";
}
public static String  _inappreview_oncomplete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("538141954","OnComplete",0);
return "";
}
public static String  _inappreview_onerror(String _errortext) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("538207490","OnError: "+_errortext,0);
return "";
}
public static String  _interstitialad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53145730","InterstitialAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
/**
 * Shows the interstitial as soon as it reports loaded; any exception is recorded and logged
 * instead of being raised.
 */
public static String  _interstitialad_onadloaded() throws Exception{
try { anywheresoftware.b4a.keywords.Common.LogImpl("53080196","InterstitialAd_onAdLoaded",0);
if (mostCurrent._interstitialad.IsLoaded()) { 
mostCurrent._interstitialad.Show();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("53080199",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Fetches a verse from a JSON web service and fills the verse labels and the share and bookmark
 * strings; on failure the share, bookmark and screenshot panels are disabled.
 */
public static void  _loadverse() throws Exception{
ResumableSub_LoadVerse rsub = new ResumableSub_LoadVerse(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 shows progress and starts the request, 7 takes the finished job, 1 branches on
 * success, 3 parses and fills, 5 reports failure, and 6 releases the job.
 */
public static class ResumableSub_LoadVerse extends BA.ResumableSub {
public ResumableSub_LoadVerse(dashboard parent) {
this.parent = parent;
}
dashboard parent;
httpjob _http1 = null;
JSONParser _json = null;
Map _root = null;
Map _verse = null;
Map _details = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading..."));
_http1 = new httpjob();
// The job name is empty; the Wait For below matches on this job object as sender.
_http1._initialize(processBA,"",dashboard.getObject());
_http1._download("https://beta.ourmanna.com/api/v1/get/?format=json");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_http1));
this.state = 7;
return;
case 7:
this.state = 1;
_http1 = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 6;
if (_http1._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new JSONParser();
_root = new Map();
_json.Initialize(_http1._getstring());
_root = _json.NextObject();
_verse = new Map();
_details = new Map();
// Reads root.verse.details: details with text T, reference R and version V give _sharetext of T, a
// newline, then "(R V)".
_verse.setObject((Map.MyMap)(_root.Get((Object)("verse"))));
_details.setObject((Map.MyMap)(_verse.Get((Object)("details"))));
_sharetext = Common.SmartStringFormatter("",_details.Get((Object)("text")))+Common.SmartStringFormatter("","\n")+"("+Common.SmartStringFormatter("",_details.Get((Object)("reference")))+" "+Common.SmartStringFormatter("",_details.Get((Object)("version")))+")";
mostCurrent._lbverse.setText(BA.ObjectToCharSequence(_details.Get((Object)("text"))));
mostCurrent._lbscripture.setText(BA.ObjectToCharSequence(_details.Get((Object)("reference"))));
_verse1 = BA.ObjectToString(_details.Get((Object)("text")));
_scripture1 = BA.ObjectToString(_details.Get((Object)("reference")));
mostCurrent._lbverse.setTypeface((android.graphics.Typeface)(mostCurrent._bold.getObject()));
mostCurrent._lbscripture.setTypeface((android.graphics.Typeface)(mostCurrent._bold.getObject()));
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Any unsuccessful job takes this path; the verse label shows the message and the three action
// panels stop taking clicks.
mostCurrent._lbverse.setText(BA.ObjectToCharSequence("No Internet Connection"));
mostCurrent._pnshare.setEnabled(Common.False);
mostCurrent._pnbookmark.setEnabled(Common.False);
mostCurrent._pnscrrenshot.setEnabled(Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("No Internet Connection"),Common.False);
 if (true) break;

case 6:
this.state = -1;
// Both branches end here, so the job is released either way.
_http1._release();
if (true) break;

            }
        }
    }
}
public static String  _lbapps_click() throws Exception{
// Opens the developer's store page through a browser intent.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._p1.OpenBrowser("https://play.google.com/store/apps/developer?id=Example+Developer")));
return "";
}
public static String  _lbbookmark_click() throws Exception{
// Starts the bookmark activity; this one stays in the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bookmark.getObject()));
return "";
}
public static String  _lbchat_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._p1.OpenBrowser("https://www.tidio.com/talk/YOUR_TIDIO_CHAT_ID")));
return "";
}
public static String  _lbhomebk_click() throws Exception{
LabelWrapper _lbl = null;
List _tablabels = null;
int _i = 0;
SQL.ResultSetWrapper _cursor1 = null;
// Rebuilds the dashboard the same way as activity_create but without waiting for ads
// initialization. The old views, the open drawer among them, are removed and the layout is loaded
// onto the activity again, with the drawer closed.
mostCurrent._activity.RemoveAllViews();
// Reset before _createoverlay adds a new hidden overlay, so the flag and the overlay agree.
_overlayvisible = false;
mostCurrent._activity.LoadLayout("Dashboard",mostCurrent.activityBA);
mostCurrent._astabmenu1._addtab(mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),BA.ObjectToString(Common.Null),mostCurrent._astabmenu1._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf015))),Common.False,(float) (26),mostCurrent._xui.Color_ARGB((int) (255),(int) (79),(int) (81),(int) (236))),"");
mostCurrent._astabmenu1._addtab(mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),BA.ObjectToString(Common.Null),mostCurrent._astabmenu1._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf02d))),Common.False,(float) (26),mostCurrent._xui.Color_ARGB((int) (255),(int) (79),(int) (81),(int) (236))),"");
mostCurrent._astabmenu1._addtab(mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),BA.ObjectToString(Common.Null),mostCurrent._astabmenu1._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf141))),Common.False,(float) (26),mostCurrent._xui.Color_ARGB((int) (255),(int) (79),(int) (81),(int) (236))),"");
mostCurrent._tabstrip.LoadLayout("Page",BA.ObjectToCharSequence("LESSONS   "));
mostCurrent._tabstrip.LoadLayout("Page1",BA.ObjectToCharSequence("E-BOOKS     "));
_lbl = new LabelWrapper();
// Same tab label styling as states 18, 3 and 19 of activity_create, written as a plain for loop.
_tablabels = _getalltablabels(mostCurrent._tabstrip);
{
final int step5 = 1;
final int limit5 = (int) (_tablabels.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_tablabels.Get(_i)));
_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbl.setTextSize((float) (16));
_lbl.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 }
};
_createoverlay();
_loadverse();
mostCurrent._lbverse.setTypeface((android.graphics.Typeface)(mostCurrent._bold.getObject()));
mostCurrent._lbscripture.setTypeface((android.graphics.Typeface)(mostCurrent._bold.getObject()));
_cursor1 = new SQL.ResultSetWrapper();
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT DISTINCT * FROM lesson"));
// These while loops repeat states 5 to 16 of activity_create without the resumable steps.
while (_cursor1.NextRow()) {
mostCurrent._manualcv._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createlistitemmanual("Lesson Number "+_cursor1.GetString("LESSON"),_cursor1.GetString("DATE"),mostCurrent._manualcv._asview().getWidth(),Common.DipToCurrent((int) (90))).getObject()))),(Object)(_cursor1.GetString("ID")));
 }
;
mostCurrent._manualcv._asview().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cursor1.Close();
_cursor1 = new SQL.ResultSetWrapper();
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT DISTINCT * FROM Books"));
while (_cursor1.NextRow()) {
mostCurrent._ebookcv._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createitem(mostCurrent._ebookcv._asview().getWidth(),_cursor1.GetString("TITLE"),"B"+Common.SmartStringFormatter("",(Object)(_cursor1.GetString("ID")))+".JPG",_cursor1.GetString("AUTHOR")).getObject()))),(Object)(_cursor1.GetString("ID")));
 }
;
mostCurrent._ebookcv._asview().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cursor1.Close();
_cursor1 = new SQL.ResultSetWrapper();
_cursor1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT DISTINCT * FROM Books"));
while (_cursor1.NextRow()) {
mostCurrent._ebookcvh._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createitemh(mostCurrent._ebookcvh._asview().getWidth(),"B"+Common.SmartStringFormatter("",(Object)(_cursor1.GetString("ID")))+".JPG").getObject()))),(Object)(_cursor1.GetString("ID")));
 }
;
mostCurrent._ebookcvh._asview().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cursor1.Close();
mostCurrent._pnhome.setVisible(Common.True);
mostCurrent._pnhome.setEnabled(Common.True);
mostCurrent._pnbooks.setVisible(Common.False);
mostCurrent._pnbooks.setEnabled(Common.False);
mostCurrent._pnradio.setVisible(Common.False);
mostCurrent._pnradio.setEnabled(Common.False);
mostCurrent._label5.setVisible(Common.False);
mostCurrent._label3.setVisible(Common.True);
return "";
}
public static String  _lbnotification_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notification.getObject()));
// Finishing after the start means Back from the notification screen does not return here.
mostCurrent._activity.Finish();
return "";
}
public static String  _lbrateus_click() throws Exception{
// Launches the in-app review flow set up in activity_create; the outcome arrives as
// InAppReview_OnComplete or InAppReview_OnError.
mostCurrent._inappreview.LaunchReview();
return "";
}
public static String  _lbshareapp_click() throws Exception{
mostCurrent._shareintent = new IntentWrapper();
// Builds a plain-text send intent carrying the app link and wraps it in a chooser.
mostCurrent._shareintent.Initialize(mostCurrent._shareintent.ACTION_SEND,"");
mostCurrent._shareintent.SetType("text/plain");
mostCurrent._shareintent.PutExtra("android.intent.extra.TEXT","Assemblies of God Sunday School App "+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+"http://bit.ly/example-app"+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+"Share");
mostCurrent._shareintent.WrapAsIntentChooser("Share Application Via...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._shareintent.getObject()));
return "";
}
/**
 * Shows a support notice and opens the donation page in a browser only when Proceed is chosen.
 */
public static void  _lbsupport_click() throws Exception{
ResumableSub_lbSupport_Click rsub = new ResumableSub_lbSupport_Click(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 shows the dialog and waits, 5 takes the answer, 1 tests it, 3 opens the page, and 4
 * ends.
 */
public static class ResumableSub_lbSupport_Click extends BA.ResumableSub {
public ResumableSub_lbSupport_Click(dashboard parent) {
this.parent = parent;
}
dashboard parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("For Mobile Money Option, Please Select \"GIVE ONCE\" "+Common.SmartStringFormatter("","\n")+"To Support using Bank Card, Please Select \"MONTHLY\""+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+"We Thank You for Supporting Us"),BA.ObjectToCharSequence("Support Us"),"Proceed","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
//if
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.StartActivity(processBA,(Object)(mostCurrent._p1.OpenBrowser("https://dashboard.flutterwave.com/donate/YOUR_DONATION_LINK_ID")));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Creates a banner as wide as the screen, adds it at the top-left of _adpanel with the height the
 * library measures for that width, then requests an ad; results arrive as
 * AdaptiveBanner_onAdLoaded or AdaptiveBanner_onAdFailedToLoad.
 */
public static String  _loadadaptivebanner() throws Exception{
AdViewWrapper _adaptivebanner = null;
_adaptivebanner = new AdViewWrapper();
_adaptivebanner.Initialize(mostCurrent.activityBA,"AdaptiveBanner","YOUR_BANNER_AD_UNIT_ID",_adaptivebanner.CreateAdaptiveSize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._adpanel.AddView((android.view.View)(_adaptivebanner.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_adaptivebanner.MeasureAdaptiveBannerHeight(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA))));
_adaptivebanner.LoadAd();
return "";
}
public static String  _loadinterstitialad() throws Exception{
// Initialize runs on every call, so each call sets up the wrapper again before loading.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"InterstitialAd");
mostCurrent._interstitialad.LoadAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
return "";
}
/**
 * Same flow as the book click, for lessons: l<value>.pdf in SundaySchool/PDF/Sunday School, opened
 * with the pdf layout; on Download the raw value is passed and _downloadfile adds the l prefix and
 * .pdf itself.
 */
public static void  _manualcv_itemclick(int _index,Object _value) throws Exception{
ResumableSub_ManualCV_ItemClick rsub = new ResumableSub_ManualCV_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_ManualCV_ItemClick extends BA.ResumableSub {
public ResumableSub_ManualCV_ItemClick(dashboard parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
dashboard parent;
int _index;
Object _value;
IntentWrapper _viewintent = null;
String _filename = "";
int _result = 0;
Configuratorwrapper _cfg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_viewintent = new IntentWrapper();
_filename = "l"+Common.SmartStringFormatter("",_value)+".pdf";
if (true) break;

case 1:
//if
this.state = 16;
if (File.Exists(File.getDirInternal()+"/SundaySchool/PDF/Sunday School/",_filename)==Common.False) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Sorry! Lesson has not been downloaded"+Common.SmartStringFormatter("","\n")+"Please Tap on \"DOWNLOAD\""),BA.ObjectToCharSequence("NOTICE"),"Download","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
//if
this.state = 7;
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_downloadfile(_value);
 if (true) break;

case 7:
this.state = 16;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
mostCurrent._activity.LoadLayout("pdf",mostCurrent.activityBA);
_cfg = new Configuratorwrapper();
_cfg = (Configuratorwrapper) AbsObjectWrapper.ConvertToWrapper(new Configuratorwrapper(), mostCurrent._pdfview1.fromUri(File.getDirInternal()+"/SundaySchool/PDF/Sunday School/",_filename));
_cfg.SetEventname(processBA,"PDFium");
_cfg.autoSpacing(Common.True).enableSwipe(Common.True).pageSnap(Common.True).swipeHorizontal(Common.False).addOnErrorListener().addOnLoadCompleteListener().addOnPageChangeListener().addOnPageErrorListener().addOnTapListener().load();
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// The built-in PDF view failed, so hand the file to an external viewer
_viewintent.Initialize(_viewintent.ACTION_VIEW,File.getDirInternal()+"/SundaySchool/PDF/Sunday School/"+_filename);
_viewintent.SetType("application/pdf");
_viewintent.WrapAsIntentChooser("Choose PDF Viewer");
Common.StartActivity(processBA,(Object)(_viewintent.getObject()));
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Adds a hidden full-screen overlay named "overlay" so its clicks reach _overlay_click, loads
 * Overlay into it and Drawer into the bottom panel, and rounds the drawer's corners with a 15dip
 * radius.
 */
public static String  _createoverlay() throws Exception{
mostCurrent._overlay = mostCurrent._xui.CreatePanel(processBA,"overlay");
// A 5dip elevation keeps the overlay drawn above views with lower elevation.
mostCurrent._overlay.setVisible(Common.False);
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._overlay.getObject()))).setElevation(Common.DipToCurrent((int) (5)));
// Added after the dashboard layout, so it lies above it in drawing order.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._overlay.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._overlay.LoadLayout("Overlay",mostCurrent.activityBA);
// Relies on the Overlay layout just loaded to bind _pnlbottom.
mostCurrent._pnlbottom.LoadLayout("Drawer",mostCurrent.activityBA);
mostCurrent._pnlbottom.SetColorAndBorder(mostCurrent._xui.Color_White,(int) (0),(int) (0),Common.DipToCurrent((int) (15)));
return "";
}
public static String  _overlay_click() throws Exception{
// Taps on the overlay only close the drawer; while it is hidden they do nothing.
if (_overlayvisible) { 
_toggledrawerstate();};
return "";
}
/**
 * Draws the activity's root view into a bitmap that reaches the panel's bottom-right corner and
 * copies the panel's rectangle into the image view. It then saves the whole bitmap as a
 * timestamp-named JPEG, registers it with the media store, copies it to the shared folder and
 * opens that copy through a content URI.
 */
public static String  _panelcapture(PanelWrapper _pnl,ImageViewWrapper _iv) throws Exception{
Reflection _r2 = null;
Reflection _r1 = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cvs1 = null;
CanvasWrapper _cvs2 = null;
CanvasWrapper.RectWrapper _rc1 = null;
CanvasWrapper.RectWrapper _rc2 = null;
File.OutputStreamWrapper _out = null;
String _dte = "";
String _folder = "";
IntentWrapper _p = null;
_r2 = new Reflection();
_r1 = new Reflection();
_bmp = new CanvasWrapper.BitmapWrapper();
_cvs1 = new CanvasWrapper();
_cvs2 = new CanvasWrapper();
_r2.Target = (Object)(_r2.GetActivityBA(processBA));
_r2.Target = _r2.GetField("vg");
// The bitmap is left plus width by top plus height, so a panel at (10, 20) sized 300 by 200 needs
// 310 by 220, and the panel's rectangle fits inside it.
_bmp.InitializeMutable((int) (_pnl.getLeft()+_pnl.getWidth()),(int) (_pnl.getTop()+_pnl.getHeight()));
_cvs1.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// Draw the activity's root view onto the bitmap through the canvas held by cvs1
_r1.Target = _cvs1;
_r1.Target = _r1.GetField("canvas");
_r2.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_cvs2.Initialize((android.view.View)(_iv.getObject()));
_rc1 = new CanvasWrapper.RectWrapper();
// The source is the panel's bounds within the bitmap and the destination is the whole image view,
// so the copy is scaled to fit the view.
_rc1.Initialize((int) (_pnl.getLeft()),(int) (_pnl.getTop()),(int) (_pnl.getLeft()+_pnl.getWidth()),(int) (_pnl.getTop()+_pnl.getHeight()));
_rc2 = new CanvasWrapper.RectWrapper();
_rc2.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
_cvs2.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rc1.getObject()),(android.graphics.Rect)(_rc2.getObject()));
_iv.Invalidate();
// The name is 12 digits: two each for year, month, day, hour, minute and second. DateTime's format
// is process-wide, so it stays set until another handler changes it.
DateTime.setDateFormat("yyMMddHHmmss");
_dte = DateTime.Date(DateTime.getNow());
_out = new File.OutputStreamWrapper();
_folder = File.getDirInternal()+"/SundaySchool";
_out = File.OpenOutput(_folder,_dte+".jpg",Common.False);
// Written as a quality-100 JPEG of the whole bitmap, not just the panel's region.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
_forcegallery(_folder,_dte+".jpg");
// The copy goes to the starter's shared folder because the content URI below is built for that
// folder.
File.Copy(_folder+"/",_dte+".jpg",mostCurrent._starter._shared,_dte+".jpg");
_p = new IntentWrapper();
_p.Initialize(_p.ACTION_VIEW,BA.ObjectToString(_createfileprovideruri(mostCurrent._starter._shared,_dte+".jpg")));
// Lets the chosen viewer read the content URI.
_p.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(processBA,(Object)(_p.getObject()));
return "";
}
public static String  _pdfium_loadcomplete(int _pccount) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52293761","PDFium_loadComplete("+Common.SmartStringFormatter("",(Object)(_pccount))+")",0);
// Stores the page count; the other PDFium handlers only log.
_glpages = _pccount;
return "";
}
public static String  _pdfium_oninitiallyrendered(int _pccount) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52359297","PDFium_onInitiallyRendered("+Common.SmartStringFormatter("",(Object)(_pccount))+")",0);
return "";
}
public static String  _pdfium_onpagechanged(int _newpage,int _oldpage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52424833","PDFium_onPageChanged("+Common.SmartStringFormatter("",(Object)(_newpage))+","+Common.SmartStringFormatter("",(Object)(_oldpage))+")",0);
return "";
}
public static String  _pdfium_ontap(Object _eventinfo) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52621441","Pdfium_onTap("+Common.SmartStringFormatter("",_eventinfo)+")",0);
return "";
}
public static String  _pdfium_pagenum(int _pgno) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52490369","PDFium_PageNum("+Common.SmartStringFormatter("",(Object)(_pgno))+")",0);
return "";
}
public static String  _pdfium_show() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52555905","PDFium_Show()",0);
return "";
}
/**
 * Saves the current verse unless it equals the VERSE value of the last row read from Verse; either
 * way the labels switch to the saved state.
 */
public static String  _pnbookmark_click() throws Exception{
SQL.CursorWrapper _cursor1 = null;
int _i = 0;
String _lastverse = "";
String _savedate = "";
// The save date gets the day name, day, month name, year and time of day.
DateTime.setDateFormat("EEE, dd MMM yyyy HH:mm:ss");
_savedate = DateTime.Date(DateTime.getNow());
_cursor1 = new SQL.CursorWrapper();
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql.ExecQuery("SELECT * FROM Verse"));
// Keep the verse of the last saved row
{
final int step7 = 1;
// The loop visits every row and keeps only the last; with no rows _lastverse keeps its initial
// value.
final int limit7 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
_cursor1.setPosition(_i);
_lastverse = _cursor1.GetString("VERSE");
 }
};
_cursor1.Close();
// Only the last row is compared, so a verse that matches an older row is saved again.
if ((_lastverse).equals(_verse1)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Sorry! Already Saved"),Common.False);
mostCurrent._label5.setVisible(Common.True);
mostCurrent._label3.setVisible(Common.False);
 }else {
// The first column is passed NULL and the other three get date, verse and reference, so the table
// needs four columns in that order.
mostCurrent._starter._sql.ExecNonQuery2("INSERT INTO Verse VALUES(NULL, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_savedate),(Object)(_verse1),(Object)(_scripture1)}));
Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successful"),Common.False);
mostCurrent._label5.setVisible(Common.True);
mostCurrent._label3.setVisible(Common.False);
 };
return "";
}
public static String  _pnscrrenshot_click() throws Exception{
// Captures _panel5 into _imageview5 and saves and opens the image.
_panelcapture(mostCurrent._panel5,mostCurrent._imageview5);
return "";
}
public static String  _pnshare_click() throws Exception{
mostCurrent._shareintent.Initialize(mostCurrent._shareintent.ACTION_SEND,"");
mostCurrent._shareintent.SetType("text/plain");
// The text is a heading, a blank line, _sharetext, a blank line, then the app link.
mostCurrent._shareintent.PutExtra("android.intent.extra.TEXT","Today's Bible Verse"+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("",_sharetext)+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+"Get App "+Common.SmartStringFormatter("","\n")+"http://bit.ly/example-app");
mostCurrent._shareintent.WrapAsIntentChooser("Share Application Via...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._shareintent.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _tabstrip_pageselected(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5851969",BA.NumberToString(_position),0);
return "";
}
/**
 * Flips _overlayvisible and fades the overlay over 300 ms, then slides the drawer. With parent
 * height 1000, drawer height 400 and 8dip as 24 px, hiddenheight is 376. Opening jumps to top 1000
 * and rises to 624. Closing jumps to 624 and drops back to 1000.
 */
public static String  _toggledrawerstate() throws Exception{
int _hiddenheight = 0;
_overlayvisible = Common.Not(_overlayvisible);
mostCurrent._overlay.SetVisibleAnimated((int) (300),_overlayvisible);
// The drawer keeps 8dip visible when it slides up
_hiddenheight = Common.DipToCurrent((int) (8));
_hiddenheight = (int) (mostCurrent._pnlbottom.getHeight()-_hiddenheight);
if (_overlayvisible) { 
// The 0 ms call places the panel at its start position at once, and the 300 ms call animates from
// there.
mostCurrent._pnlbottom.SetLayoutAnimated((int) (0),(int) (0),(int) (mostCurrent._pnlbottom.getParent().getHeight()),mostCurrent._pnlbottom.getWidth(),mostCurrent._pnlbottom.getHeight());
mostCurrent._pnlbottom.SetLayoutAnimated((int) (300),(int) (0),(int) (mostCurrent._pnlbottom.getParent().getHeight()-_hiddenheight),mostCurrent._pnlbottom.getWidth(),mostCurrent._pnlbottom.getHeight());
 }else {
mostCurrent._pnlbottom.SetLayoutAnimated((int) (0),(int) (0),(int) (mostCurrent._pnlbottom.getParent().getHeight()-_hiddenheight),mostCurrent._pnlbottom.getWidth(),mostCurrent._pnlbottom.getHeight());
mostCurrent._pnlbottom.SetLayoutAnimated((int) (300),(int) (0),(int) (mostCurrent._pnlbottom.getParent().getHeight()),mostCurrent._pnlbottom.getWidth(),mostCurrent._pnlbottom.getHeight());
 };
return "";
}
// Called through JavaObject from ForceGallery on older devices
public void SendOrderedBroadcast(Intent intent) {
// A null receiver permission lets any matching receiver get the broadcast.
sendOrderedBroadcast(intent, null);
}
}
