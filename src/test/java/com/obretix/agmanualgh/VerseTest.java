/*
 * Checks the verse of the day. Each test serves a verses.txt from a temporary folder, with one
 * line holding reference, version and text separated by bars. The dashboard shows the verse and
 * reference in bold and enables sharing, bookmarking into table Verse, and a screenshot shared
 * through the app's content provider. Without a server these actions stay disabled.
 */
package com.obretix.agmanualgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerseTest extends AppHost {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void oneVerse() throws Exception {
		// The quotes and semicolon check that the text reaches the label, the share text and the
		// database unchanged.
		Files.writeString(folder.newFile("verses.txt").toPath(), "Psalm 23:1|KJV|The LORD is my \"shepherd\"; I shall not want.\n");
		// Replaces the default folder that AppHost served, so the app reads this file.
		serve(folder.getRoot());
	}

	@Test
	public void theVerseOfTheDayShowsInBoldAndIsShared() throws Exception {
		dashboard d = startDashboard();
		assertEquals("The LORD is my \"shepherd\"; I shall not want.", d._lbverse.getObject().getText().toString());
		assertEquals("Psalm 23:1", d._lbscripture.getObject().getText().toString());
		assertEquals(d._bold.getObject(), d._lbverse.getObject().getTypeface());
		assertEquals(d._bold.getObject(), d._lbscripture.getObject().getTypeface());
		assertTrue(d._pnshare.getObject().isEnabled() && d._pnbookmark.getObject().isEnabled() && d._pnscrrenshot.getObject().isEnabled());

		d._pnshare.getObject().performClick();
		Intent chooser = shadowOf(d).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Built as a heading, a blank line, the verse, the reference and version in brackets, then
		// the app link.
		assertEquals("Today's Bible Verse\n\nThe LORD is my \"shepherd\"; I shall not want.\n(Psalm 23:1 KJV)\n\nGet App \nhttp://bit.ly/example-app",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withNoServerTheVerseActionsAreDisabled() throws Exception {
		// Stopped before start, so the fetch fails while the dashboard is being created.
		server.stop(0);
		dashboard d = startDashboard();
		assertEquals("No Internet Connection", d._lbverse.getObject().getText().toString());
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
		assertFalse(d._pnshare.getObject().isEnabled() || d._pnbookmark.getObject().isEnabled() || d._pnscrrenshot.getObject().isEnabled());
	}

	@Test
	public void aVerseIsBookmarkedOnceAndListedInBookmarks() throws Exception {
		dashboard d = startDashboard();
		// The first tap stores the verse and swaps label3 for label5.
		d._pnbookmark.getObject().performClick();
		assertEquals("Saved Successful", ShadowToast.getTextOfLatestToast());
		assertTrue(d._label5.getObject().isShown() && !d._label3.getObject().isShown());
		// A second tap on the same verse finds it already saved and adds no row.
		d._pnbookmark.getObject().performClick();
		assertEquals("Sorry! Already Saved", ShadowToast.getTextOfLatestToast());
		assertTrue(d._label5.getObject().isShown() && !d._label3.getObject().isShown());
		Cursor rows = starter._sql.ExecQuery("SELECT DATE, VERSE, SCRIPTURE FROM Verse");
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		String date = rows.getString(0);
		// The date is three letters, a comma, a two-digit day, three letters, a four-digit year
		// and a 24-hour time.
		assertTrue(date, date.matches("\\w{3}, \\d{2} \\w{3} \\d{4} \\d{2}:\\d{2}:\\d{2}"));
		assertEquals("The LORD is my \"shepherd\"; I shall not want.|Psalm 23:1", rows.getString(1) + "|" + rows.getString(2));
		rows.close();

		tapDrawerItem(d, "lbbookmark");
		bookmark list = start(shadowOf(d).getNextStartedActivity());
		// The bookmark screen's single item shows the verse, its date and the star from its
		// layout.
		assertEquals("[The LORD is my \"shepherd\"; I shall not want., " + date + ", ★]",
				screenTexts(list.getWindow().getDecorView(), new ArrayList<>()).toString());
	}

	@Test
	public void theScreenshotIsSavedSharedAndViewed() throws Exception {
		dashboard d = startDashboard();
		d._pnscrrenshot.getObject().performClick();
		Intent view = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The read-grant flag is the only flag set.
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
		Uri uri = view.getData();
		assertEquals("content", uri.getScheme());
		assertEquals("com.obretix.agmanualgh.provider", uri.getAuthority());
		String name = uri.getLastPathSegment();
		// Twelve digits followed by .jpg.
		assertTrue(name, name.matches("\\d{12}\\.jpg"));
		assertEquals("/shared/" + name, uri.getPath());
		File saved = new File(d.getFilesDir(), "SundaySchool/" + name);
		assertTrue(saved.length() > 0);
		// A negative mismatch means the copy in the shared folder is byte for byte the saved
		// image.
		assertTrue(Files.mismatch(saved.toPath(), new File(starter._shared, name).toPath()) < 0);
		// The provider reports the file's name, and a size equal to the saved file's.
		Cursor shared = d.getContentResolver().query(uri, null, null, null, null);
		shared.moveToFirst();
		assertEquals(name, shared.getString(shared.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
		assertEquals(saved.length(), shared.getLong(shared.getColumnIndexOrThrow(OpenableColumns.SIZE)));
		shared.close();
	}
}
