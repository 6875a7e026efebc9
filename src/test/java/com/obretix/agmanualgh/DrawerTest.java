/*
 * Drives the dashboard's bottom tab menu and its drawer. Tabs 0 and 1 switch between the home and
 * books panels. Tab 2 toggles a drawer that slides up from the bottom over an overlay, and each
 * drawer item starts an activity, opens a dialog or reloads the home list.
 */
package com.obretix.agmanualgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppHost {
	static void tab(dashboard d, int position) throws InterruptedException {
		((ViewGroup) find(d, "astabmenu1")).getChildAt(position).performClick();
		// A single 20 ms looper step, enough to run work posted by the click.
		settle(() -> true);
	}

	static void assertDrawer(dashboard d, boolean open) {
		int parent = d._pnlbottom.getParent().getHeight(), drawer = d._pnlbottom.getHeight();
		assertEquals(open, dashboard._overlayvisible);
		assertEquals(open, d._overlay.getObject().isShown());
		// For a 800 px parent and a 300 px drawer, an open drawer has top 508, which is 8 px short
		// of fully raised. A closed drawer has top 800, just below the parent's bottom.
		assertEquals(open ? parent - drawer + 8 : parent, d._pnlbottom.getTop());
	}

	@Test
	public void theTabsSwitchPanelsAndToggleTheDrawer() throws Exception {
		dashboard d = startDashboard();
		tab(d, 1);
		assertTrue(d._pnbooks.getObject().isShown() && !d._pnhome.getObject().isShown() && !d._pnradio.getObject().isShown());
		tab(d, 0);
		assertTrue(d._pnhome.getObject().isShown() && !d._pnbooks.getObject().isShown() && !d._pnradio.getObject().isShown());
		// After the tab switches the test expects a second interstitial load, and no ad left
		// loaded.
		assertEquals(2, Collections.frequency(logs(), "InterstitialAd_onAdLoaded"));
		assertFalse(d._interstitialad.IsLoaded());

		// Tapping the overlay while the drawer is closed leaves it closed.
		d._overlay.getObject().performClick();
		assertDrawer(d, false);
		// Tab 2 toggles the drawer open and closed, and an overlay tap also closes it.
		tab(d, 2);
		assertDrawer(d, true);
		tab(d, 2);
		assertDrawer(d, false);
		tab(d, 2);
		d._overlay.getObject().performClick();
		assertDrawer(d, false);

		((ViewGroup) ((ViewGroup) d._tabstrip.getObject().tabStrip.tabsContainer)).getChildAt(1).performClick();
		// Choosing the second strip tab logs its index as the last message.
		assertEquals("1", logs().get(logs().size() - 1));
		assertTrue(d._ebookcv._asview().getObject().isShown() && !d._manualcv._asview().getObject().isShown());
	}

	/**
	 * Taps an item and returns the intent of the activity it started, or null if none was started.
	 */
	static Intent started(dashboard d, String item) {
		tapDrawerItem(d, item);
		return shadowOf(d).getNextStartedActivity();
	}

	@Test
	public void theDrawerItemsOpenTheirScreensAndPages() throws Exception {
		dashboard d = startDashboard();
		assertEquals(bookmark.class.getName(), started(d, "lbbookmark").getComponent().getClassName());
		// The share intent arrives wrapped in a chooser, under EXTRA_INTENT.
		Intent share = started(d, "lbshareapp").getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals("Assemblies of God Sunday School App \n\nhttp://bit.ly/example-app\n\nShare", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("https://www.tidio.com/talk/YOUR_TIDIO_CHAT_ID", started(d, "lbchat").getDataString());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started(d, "lbapps").getDataString());

		tapDrawerItem(d, "lbrateus");
		settle(() -> logs().contains("OnComplete"));

		tapDrawerItem(d, "lbsupport");
		assertEquals("Support Us", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The neutral button starts nothing, while the positive button opens the donation page.
		PdfTest.answer(DialogInterface.BUTTON_NEUTRAL);
		assertNull(shadowOf(d).getNextStartedActivity());
		tapDrawerItem(d, "lbsupport");
		PdfTest.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://dashboard.flutterwave.com/donate/YOUR_DONATION_LINK_ID", shadowOf(d).getNextStartedActivity().getDataString());

		tapDrawerItem(d, "lbhomebk");
		settle(() -> dashboard._verse1.length() > 0);
		// After the reload the list again holds four items, and the first lesson appears only
		// once, so rows are not duplicated.
		assertEquals(4, items(d._manualcv).getChildCount());
		assertEquals(1, Collections.frequency(screenTexts(d.getWindow().getDecorView(), new java.util.ArrayList<>()), "Lesson Number 1"));
		assertFalse(find(d, "lbhomebk").isShown());
		tab(d, 2);
		assertDrawer(d, true);

		Intent notice = started(d, "lbnotification");
		// The notification item finishes the dashboard as it starts its own screen.
		assertTrue(d.isFinishing());
		notification n = start(notice);
		assertEquals("[Notifications]", screenTexts(n.getWindow().getDecorView(), new java.util.ArrayList<>()).toString());
	}
}
