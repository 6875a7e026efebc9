/*
 * Checks a dashboard built from a database that was placed in internal storage beforehand. It
 * covers the lesson and book lists, the highlighted book, the tab labels, the panels shown at
 * start, the positions set by the designer script, and the ad callbacks.
 */
package com.obretix.agmanualgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppHost {
	@Test
	public void mainOpensTheDashboardBuiltFromTheDatabase() throws Exception {
		// A database already in place is kept: its extra rows show in the lists.
		Application app = RuntimeEnvironment.getApplication();
		// Written before the app starts, so the starter finds the file and skips its asset copy.
		File db = new File(app.getFilesDir(), "sundayschool.db");
		try (InputStream in = app.getAssets().open("sundayschool.db")) {
			Files.copy(in, db.toPath());
		}
		SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		sql.execSQL("INSERT INTO lesson VALUES (5, '5', 'February 1, 2026')");
		sql.execSQL("UPDATE Books SET TITLE = 'Morning and Evening', AUTHOR = 'C. H. Spurgeon' WHERE ID = 3");
		sql.close();

		dashboard d = startDashboard();

		// The four lesson rows plus the fifth inserted above, each shown as a number and a date.
		assertEquals(Arrays.asList("Lesson Number 1", "January 4, 2026", "Lesson Number 2", "January 11, 2026", "Lesson Number 3",
				"January 18, 2026", "Lesson Number 4", "January 25, 2026", "Lesson Number 5", "February 1, 2026"),
				screenTexts(d._manualcv._asview().getObject(), new ArrayList<>()));
		assertEquals(3, items(d._ebookcv).getChildCount());
		assertEquals(3, items(d._ebookcvh).getChildCount());
		assertEquals("Morning and Evening", d._lbtitle.getObject().getText().toString());
		assertEquals("C. H. Spurgeon", d._lbauthorbk.getObject().getText().toString());
		assertNotNull(((ImageView) d._bkimageh.getObject()).getDrawable());
		assertEquals(3, ((android.view.ViewGroup) find(d, "astabmenu1")).getChildCount());
		ArrayList<String> tabs = new ArrayList<>();
		for (Object label : dashboard._getalltablabels(d._tabstrip).getObject())
			tabs.add(((android.widget.TextView) label).getText() + "/" + ((android.widget.TextView) label).getTextSize());
		// The labels keep their trailing spaces, and the number after the slash is the text size.
		assertEquals(Arrays.asList("LESSONS   /16.0", "E-BOOKS     /16.0"), tabs);
		assertTrue(d._pnhome.getObject().isShown());
		assertFalse(d._pnbooks.getObject().isShown() || d._pnradio.getObject().isShown() || d._overlay.getObject().isShown());
		assertTrue(d._label3.getObject().isShown() && !d._label5.getObject().isShown());
		assertEquals(1, d._adpanel.getSize());
		// The designer script's nearest variant (320x480) placed the buttons, after scaling every view.
		assertEquals((int) (d._activity.getWidth() * 0.2) - d._pnshare.getWidth() / 2, d._pnshare.getLeft());
		// (320 + 470) / 800 = 0.9875, so 1 + 0.3 x -0.0125 = 0.99625. Then 300 x 0.99625 =
		// 298.875, which truncates to 298.
		assertEquals((int) (300 * (1 + 0.3 * ((320 + 470) / 800.0 - 1))), d._panel5.getWidth());
		assertTrue(logs().containsAll(Arrays.asList("AdaptiveBanner_onAdLoaded", "InterstitialAd_onAdLoaded")));
	}
}
