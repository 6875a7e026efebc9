/*
 * Checks the lesson and book PDF flow. Tapping an item whose file is missing shows a notice, and
 * its positive button downloads the file from the local server into the app's PDF folders and then
 * shows a success dialog. Tapping again opens the file in the PDF view. A file the view cannot
 * read goes to a viewer chooser instead. Cancel and a stopped server leave no file behind.
 */
package com.obretix.agmanualgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfTest extends AppHost {
	/** Presses a button of the dialog on the screen and returns the dialog's message. */
	static String answer(int button) throws InterruptedException {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Read before the click, which closes the dialog.
		String message = shadowOf(dialog).getMessage().toString();
		dialog.getButton(button).performClick();
		settle(() -> true);
		return message;
	}

	static void downloadAndOpen(dashboard d, android.view.View item, File pdf, String notice, String success, int pages) throws Exception {
		item.performClick();
		assertEquals(notice, answer(DialogInterface.BUTTON_POSITIVE));
		// Waits for both the file and the success dialog, since the download completes only after
		// later looper or thread work.
		settle(() -> pdf.exists() && ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
		assertEquals(success, answer(DialogInterface.BUTTON_POSITIVE));
		// The saved file must match the served one in length. The served file is found under the
		// server root's PDF folder by parent folder and name, for example PDF/Books/b1.pdf.
		assertEquals(Files.readAllBytes(new File("stubs/localserver/PDF", pdf.getParentFile().getName() + "/" + pdf.getName()).toPath()).length, pdf.length());
		item.performClick();
		// The second tap opens the file and records its page count.
		assertEquals(pages, dashboard._glpages);
		assertTrue(d._pdfview1.getObject().isShown());
	}

	@Test
	public void aLessonIsDownloadedThenOpensInThePdfView() throws Exception {
		dashboard d = startDashboard();
		// The item at index 1 is lesson 2, saved as l2.pdf.
		downloadAndOpen(d, items(d._manualcv).getChildAt(1), new File(d.getFilesDir(), "SundaySchool/PDF/Sunday School/l2.pdf"),
				"Sorry! Lesson has not been downloaded\nPlease Tap on \"DOWNLOAD\"", "Lesson 2 Download Successful", 3);
	}

	@Test
	public void aBookFromEitherListIsDownloadedThenOpens() throws Exception {
		String notice = "Sorry! Book has not been downloaded\nPlease Tap on \"DOWNLOAD\"", done = "Download Successful. Tap on the Loaded Book to Open.";
		dashboard d = startDashboard();
		downloadAndOpen(d, items(d._ebookcv).getChildAt(0), new File(d.getFilesDir(), "SundaySchool/PDF/Books/b1.pdf"), notice, done, 3);
		// The same flow from the second book list, whose item at index 1 is b2.pdf with 2 pages.
		downloadAndOpen(d, items(d._ebookcvh).getChildAt(1), new File(d.getFilesDir(), "SundaySchool/PDF/Books/b2.pdf"), notice, done, 2);
	}

	@Test
	public void cancelDownloadsNothing() throws Exception {
		dashboard d = startDashboard();
		items(d._manualcv).getChildAt(0).performClick();
		answer(DialogInterface.BUTTON_NEUTRAL);
		// Real time for any background work to finish before checking that no file or toast
		// appeared.
		Thread.sleep(300);
		settle(() -> true);
		assertFalse(new File(d.getFilesDir(), "SundaySchool/PDF/Sunday School/l1.pdf").exists());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedDownloadSaysSo() throws Exception {
		dashboard d = startDashboard();
		// Stopped after start, so the lists load but the download fails.
		server.stop(0);
		items(d._ebookcv).getChildAt(0).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		settle(() -> "Unable to Download...".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(new File(d.getFilesDir(), "SundaySchool/PDF/Books/b1.pdf").exists());
	}

	@Test
	public void aFileThePdfViewCannotReadGoesToAViewerChooser() throws Exception {
		dashboard d = startDashboard();
		File pdf = new File(d.getFilesDir(), "SundaySchool/PDF/Sunday School/l1.pdf");
		// A file that exists but is not a PDF skips the download dialog and reaches the chooser
		// path.
		Files.writeString(pdf.toPath(), "not a PDF");
		items(d._manualcv).getChildAt(0).performClick();
		Intent chooser = shadowOf(d).getNextStartedActivity();
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		// The view intent carries the plain file path as its data.
		assertEquals(pdf.getPath(), view.getData().toString());
	}
}
