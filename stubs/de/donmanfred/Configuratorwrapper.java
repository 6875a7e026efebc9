// Stand-in for the Pdfium PDF view's configurator: load() reads the file with Apache PDFBox and raises
// <eventname>_loadcomplete(pages); a file PDFBox can't read makes load() throw. It renders nothing.
package de.donmanfred;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class Configuratorwrapper extends AbsObjectWrapper<File> {
	private BA ba;
	private String eventName;

	public void SetEventname(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/**
	 * These calls store nothing, whereas in the Pdfium configurator each one sets a view option or
	 * turns on a listener.
	 */
	public Configuratorwrapper autoSpacing(boolean value) {
		return this;
	}

	public Configuratorwrapper enableSwipe(boolean value) {
		return this;
	}

	public Configuratorwrapper pageSnap(boolean value) {
		return this;
	}

	public Configuratorwrapper swipeHorizontal(boolean value) {
		return this;
	}

	public Configuratorwrapper addOnErrorListener() {
		return this;
	}

	public Configuratorwrapper addOnLoadCompleteListener() {
		return this;
	}

	public Configuratorwrapper addOnPageChangeListener() {
		return this;
	}

	public Configuratorwrapper addOnPageErrorListener() {
		return this;
	}

	public Configuratorwrapper addOnTapListener() {
		return this;
	}

	public void load() throws IOException {
		int pages;
		try (PDDocument doc = Loader.loadPDF(getObject())) {
			pages = doc.getNumberOfPages();
		}
		ba.raiseEvent(this, eventName + "_loadcomplete", pages);
	}
}
