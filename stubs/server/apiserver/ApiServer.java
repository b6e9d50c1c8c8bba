// Replacement for the shop's API server (tests and the start only): the HTTP server, routing each API path to its answer.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shop's API server replacement (tests and the start only): a plain HTTP server on 127.0.0.1 answering the app's
 * API paths (<API>/<area>/<Name>.<ext>?<params>) from a {@link Store}, by path without extension, case-insensitively
 * (unknown: 404). Each area's routes class registers its routes in the constructor. In an answer, strings starting
 * with "/img/" become URLs to this server, whose GET /img/... serves a small PNG for each image path the catalogue
 * names ("{0}" = a size like 64x64) and uploaded pictures (/img/up/<id>.jpg), as does the image service's
 * /utility/ImageShow.ashx?U=<picture URL or path> (unknown: 404). Never reports an order paid.
 * On its own: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=apiserver.ApiServer [-Dapiserver.port=N]
 */
public final class ApiServer {
	public interface Route {
		JSONObject answer(Request r) throws Exception;
	}

	public volatile Store store;
	private final Map<String, Route> routes = new HashMap<>();
	private HttpServer http;

	public ApiServer(Store store) {
		this.store = store;
		StartRoutes.register(this); // other areas: XxxRoutes.register(this);
		OrderRoutes.register(this);
		ShopRoutes.register(this);
		ContentRoutes.register(this);
		AccountRoutes.register(this);
	}

	/** The default data directory: stubs/server/data (property apiserver.data overrides it). */
	public static Store loadStore() throws Exception {
		return Store.load(new File(System.getProperty("apiserver.data", "stubs/server/data")));
	}

	/** Answers path (e.g. "/content/ZIDList") with route; a WeShop route's "请先登录" offers the shop's phone login page (200001). */
	public void route(String path, Route route) {
		routes.put(path.toLowerCase(), path.startsWith("/weshop/") ? r -> loginFirst(route.answer(r)) : route);
	}

	private static JSONObject loginFirst(JSONObject answer) throws Exception {
		JSONObject status = answer.getJSONObject("StatusInfo");
		if (status.getString("Message").equals("请先登录"))
			status.put("ActionItems", new JSONArray().put(OrderRoutes.action(200001, "登录", "")));
		return answer;
	}

	public ApiServer start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
		return this;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port();
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getRawPath(), type = "application/json; charset=utf-8";
		int slash = path.lastIndexOf('/'), dot = path.lastIndexOf('.');
		String key = (dot > slash ? path.substring(0, dot) : path).toLowerCase();
		byte[] out;
		int code = 200;
		try {
			Store s = store;
			synchronized (s) {
				if (key.startsWith("/img/") || key.equals("/utility/imageshow")) {
					out = image(s, key.startsWith("/img/") ? path : shown(ex.getRequestURI().getRawQuery(), s));
					type = "image/png";
				} else if (routes.containsKey(key)) {
					Request r = new Request(key, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"),
							ex.getRequestBody().readAllBytes(), s, url());
					String json = routes.get(key).answer(r).toString();
					String b = r.base.replace("/", "\\/");
					out = json.replace("\"\\/img\\/", "\"" + b + "\\/img\\/").replace("\"/img/", "\"" + r.base + "/img/")
							.getBytes(StandardCharsets.UTF_8);
				} else out = null;
			}
			if (out == null) {
				code = 404;
				out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
			code = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", code == 200 ? type : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(code, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** The bytes of an uploaded picture, or a 4x4 PNG in a colour of its own for an image the catalogue names; else null. */
	private static byte[] image(Store s, String path) throws IOException {
		if (path.startsWith("/img/up/")) return s.uploads.get(Long.parseLong(path.replaceAll("\\D", "")));
		if (!names(s.catalogue, path.replaceAll("\\d+x\\d+", "{0}"))) return null;
		int rgb = path.hashCode() | 0x404040;
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < 4; y++) {
			raw.write(0);
			for (int x = 0; x < 4; x++) raw.write(new byte[] { (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb });
		}
		ByteArrayOutputStream z = new ByteArrayOutputStream(), png = new ByteArrayOutputStream();
		try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
			d.write(raw.toByteArray());
		}
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(4).putInt(4).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(png, "IDAT", z.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	/** The /img/ path of the picture that ImageShow's U names (a URL to this server or the path itself); "" if none. */
	private String shown(String query, Store s) {
		String u = new Request("/utility/imageshow", query, null, new byte[0], s, url()).str("U");
		return u.indexOf("/img/") < 0 ? "" : u.substring(u.indexOf("/img/"));
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		png.write(ByteBuffer.allocate(4).putInt(data.length).array());
		png.write(type.getBytes(StandardCharsets.US_ASCII));
		png.write(data);
		png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	/** Whether value (an object, array or string) holds the string name. */
	private static boolean names(Object value, String name) {
		if (value instanceof JSONObject) {
			for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext();)
				if (names(((JSONObject) value).opt(it.next()), name)) return true;
		} else if (value instanceof JSONArray) {
			for (int i = 0; i < ((JSONArray) value).length(); i++)
				if (names(((JSONArray) value).opt(i), name)) return true;
		}
		return name.equals(value);
	}

	/** {"StatusInfo": {"Success": ok, "Message": message}}: the status block every parser reads (StatusResult). */
	public static JSONObject status(boolean ok, String message) throws Exception {
		return new JSONObject().put("StatusInfo", new JSONObject().put("Success", ok).put("Message", message));
	}

	public static JSONObject ok() throws Exception {
		return status(true, "");
	}

	/** A failed request as the app sees it: Success false and the message its dialogs show. */
	public static JSONObject fail(String message) throws Exception {
		return status(false, message);
	}

	public static void main(String[] args) throws Exception {
		ApiServer s = new ApiServer(loadStore()).start(Integer.getInteger("apiserver.port", 0));
		System.out.println("API server replacement on " + s.url() + " (point the app's APIAddress setting here)");
	}
}
