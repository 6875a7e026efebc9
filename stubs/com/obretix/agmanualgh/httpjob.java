// Replacement of the HttpJob B4X class (OkHttpUtils2): one download, done by httputils2service.
package com.obretix.agmanualgh;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public boolean _success;
	BA ba;
	byte[] response;

	/**
	 * name and target are dropped, whereas in OkHttpUtils2 the job keeps its JobName and raises
	 * JobDone on target.
	 */
	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		return "";
	}

	public String _download(String link) {
		httputils2service._submitjob(this, link);
		return "";
	}

	public String _getstring() {
		return new String(response, StandardCharsets.UTF_8);
	}

	public File.InputStreamWrapper _getinputstream() {
		File.InputStreamWrapper in = new File.InputStreamWrapper();
		in.setObject(new ByteArrayInputStream(response));
		return in;
	}

	public String _release() {
		response = null;
		return "";
	}
}
