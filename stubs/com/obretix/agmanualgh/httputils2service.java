// Replacement of the HttpUtils2Service B4X module: runs each job's GET off the main thread with the JDK's
// HttpURLConnection, then raises jobdone on the main thread with the job as sender.
// Setting: the system property httputils2service.host (for example http://127.0.0.1:8080) sends every
// request to that host instead, with the same path and query.
package com.obretix.agmanualgh;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
	public static void _submitjob(httpjob job, String link) {
		new Thread(() -> {
			try {
				URL url = new URL(link.replace(" ", "%20"));
				String host = System.getProperty("httputils2service.host");
				if (host != null)
					url = new URL(host + url.getFile());
				HttpURLConnection c = (HttpURLConnection) url.openConnection();
				c.setConnectTimeout(30000);
				c.setReadTimeout(30000);
				if (c.getResponseCode() / 100 != 2)
					throw new java.io.IOException(c.getResponseCode() + " " + c.getResponseMessage());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try (InputStream in = c.getInputStream()) {
					in.transferTo(out);
				}
				job.response = out.toByteArray();
				job._success = true;
			} catch (Exception e) {
				// The exception is discarded, whereas OkHttpUtils2 keeps its message in the job's
				// ErrorMessage.
				job._success = false;
			}
			BA.handler.post(() -> job.ba.raiseEvent(job, "jobdone", job));
		}).start();
	}
}
