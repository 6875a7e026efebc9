// Stand-in for the Pdfium PDF view (no renderer here): the view shows nothing; fromUri names the file.
package de.donmanfred;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

public class PDFViewwrapper extends ViewWrapper<View> {
	public Configuratorwrapper fromUri(String dir, String fileName) {
		Configuratorwrapper cfg = new Configuratorwrapper();
		cfg.setObject(new java.io.File(dir, fileName));
		return cfg;
	}
}
