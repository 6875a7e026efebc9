/*
 * Launches the app through its launcher intent and prints the dashboard's visible texts and any
 * toast.
 */
package com.obretix.agmanualgh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: runs the app in Robolectric from its launcher and prints what the dashboard shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppHost {
	@Test
	public void run() throws Exception {
		dashboard d = startDashboard();
		System.out.println("== Dashboard ==");
		for (String text : screenTexts(d.getWindow().getDecorView(), new java.util.ArrayList<>()))
			System.out.println(text);
		// Printed only when a toast was shown.
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}
}
