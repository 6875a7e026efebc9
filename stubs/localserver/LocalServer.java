// Stand-in for the two web servers that the app names (the verse-of-the-day API and the PDF download
// host), on this machine: GET /api/v1/get/ answers today's verse, picked by date from verses.txt
// (reference|version|text a line), and GET /PDF/... serves the files under the root folder's PDF/.
// httputils2service's setting (system property httputils2service.host) points the app at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

public class LocalServer {
	/** Starts the server on a free loopback port; its address is http://127.0.0.1:&lt;port&gt;. */
	public static HttpServer start(File root) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/api/v1/get/", x -> {
			List<String> verses = Files.readAllLines(new File(root, "verses.txt").toPath(), StandardCharsets.UTF_8);
			String[] v = verses.get((int) (LocalDate.now().toEpochDay() % verses.size())).split("\\|", 3);
			send(x, 200, String.format("{\"verse\":{\"details\":{\"text\":\"%s\",\"reference\":\"%s\",\"version\":\"%s\"}}}",
					json(v[2]), json(v[0]), json(v[1])).getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/PDF/", x -> {
			File f = new File(root, x.getRequestURI().getPath());
			boolean found = f.isFile() && f.getCanonicalPath().startsWith(root.getCanonicalPath());
			send(x, found ? 200 : 404, found ? Files.readAllBytes(f.toPath()) : new byte[0]);
		});
		server.start();
		return server;
	}

	private static String json(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	private static void send(HttpExchange x, int status, byte[] body) throws IOException {
		x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}
}
