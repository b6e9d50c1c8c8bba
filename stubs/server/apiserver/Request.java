// Replacement for the shop's API server (tests and the start only): one API request as a route sees it.
package apiserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * One API request as a route sees it: the parameters of the query, a form body and the text parts of a multipart
 * upload (names case-insensitive: the app writes "cartid" and "CartID"), the uploaded files, the user whose login
 * string came in LoginStr (null if none or unknown), the store and the server's own address.
 */
public final class Request {
	public final String path; // lower case, without extension: "/content/zidlist"
	public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	public final Map<String, byte[]> files = new LinkedHashMap<>(); // multipart parts with a filename, by part name
	public final Store store;
	public final Store.User user;
	public final String base; // http://127.0.0.1:<port>

	Request(String path, String query, String contentType, byte[] body, Store store, String base) {
		this.path = path;
		this.store = store;
		this.base = base;
		parse(query);
		if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded"))
			parse(new String(body, StandardCharsets.UTF_8));
		else if (contentType != null && contentType.startsWith("multipart/form-data"))
			multipart(new String(body, StandardCharsets.ISO_8859_1), contentType.substring(contentType.indexOf("boundary=") + 9));
		this.user = store.sessions.get(str("LoginStr"));
	}

	private void parse(String query) {
		if (query == null) return;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.isEmpty() || eq == 0) continue;
			params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
	}

	private static String decode(String v) {
		try {
			return URLDecoder.decode(v, "UTF-8");
		} catch (Exception e) { // the app doesn't encode every value
			return v;
		}
	}

	private void multipart(String body, String boundary) {
		for (String part : body.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) continue;
			String headers = part.substring(0, head), data = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
			String name = field(headers, "name"), file = field(headers, "filename");
			if (file != null) files.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
			else if (name != null) params.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}

	private static String field(String headers, String key) {
		int i = headers.indexOf(" " + key + "=\"");
		return i < 0 ? null : headers.substring(i + key.length() + 3, headers.indexOf('"', i + key.length() + 3));
	}

	/** A parameter's value, "" if absent. */
	public String str(String name) {
		String v = params.get(name);
		return v == null ? "" : v;
	}

	/** A parameter as a number, 0 if absent or not a number. */
	public long num(String name) {
		try {
			return (long) Double.parseDouble(str(name).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
