package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** 访问接口：取回答并解析成 JsonObject；失败抛 IOException，回答不是 JSON 抛 ParseException2 */
public final class HttpClient {
	private static final int TIMEOUT = 20000;

	/**
	 * cacheTime 秒内且 useCache 时可用缓存（应用缓存目录）里的回答；refresh 为真时不读缓存而重新取，
	 * useCache 且 cacheTime > 0 时取到的回答存入缓存（只有这时才会再读）。
	 */
	public static JsonObject request(Context ctx, String url, int cacheTime, boolean useCache, boolean refresh)
			throws IOException, ParseException2 {
		// One cache file per url, named from its hash.
		File cache = new File(ctx.getCacheDir(), "http_" + DensityUtil.md5(url));
		String body = null;
		// cacheTime is seconds, so 60 accepts files under 60000 ms old; 1000L keeps the product
		// long, since an int overflows past 2147483 seconds.
		if (useCache && !refresh && cacheTime > 0 && cache.exists()
				&& System.currentTimeMillis() - cache.lastModified() < cacheTime * 1000L) {
			body = new String(readAll(new FileInputStream(cache)), "UTF-8");
		}
		if (body == null) {
			body = new String(readAll(open(url, null, null)), "UTF-8");
			// Written only after the whole answer was read; refresh still stores the fresh answer.
			if (useCache && cacheTime > 0) {
				FileOutputStream out = new FileOutputStream(cache);
				try {
					out.write(body.getBytes("UTF-8"));
				} finally {
					out.close();
				}
			}
		}
		return new JsonObject(body);
	}

	/** POST 表单：query 加上各参数 */
	public static JsonObject requestWithParams(Context ctx, String url, String query, ActionParam[] params)
			throws IOException, ParseException2 {
		// Parameters follow query, each prefixed with '&'; a null value is sent as empty.
		StringBuilder form = new StringBuilder(query == null ? "" : query);
		for (ActionParam p : params) {
			form.append('&').append(URLEncoder.encode(p.name, "UTF-8")).append('=')
					.append(URLEncoder.encode(p.value == null ? "" : p.value, "UTF-8"));
		}
		byte[] body = form.toString().getBytes("UTF-8");
		return new JsonObject(new String(readAll(open(url, "application/x-www-form-urlencoded", body)), "UTF-8"));
	}

	/** multipart/form-data 上传文件，query 为网址参数；边写边把进度记到 pic.progress 并通知 adapter 刷新 */
	public static JsonObject upload(Context ctx, String url, String query, UploadFile[] files, Handler handler,
			EvaluationImageAdapter adapter, EvaluationPic pic) throws IOException, ParseException2 {
		String boundary = "----ZhuiBoundary" + System.currentTimeMillis();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		for (UploadFile f : files) {
			buf.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.name + "\"; filename=\""
					+ f.fileName + "\"\r\nContent-Type: " + f.contentType + "\r\n\r\n").getBytes("UTF-8"));
			if (f.data != null) buf.write(f.data);
			buf.write("\r\n".getBytes("UTF-8"));
		}
		buf.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		// The whole body is built in memory first so its exact length can go to
		// setFixedLengthStreamingMode.
		byte[] body = buf.toByteArray();
		HttpURLConnection conn = connect(url + (url.indexOf('?') < 0 ? "?" : "&") + query);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		conn.setFixedLengthStreamingMode(body.length);
		OutputStream out = conn.getOutputStream();
		try {
			for (int off = 0; off < body.length; off += 4096) {
				out.write(body, off, Math.min(4096, body.length - off));
				if (pic != null) {
					// Progress stops at 99: a 10000-byte body gives 40, 81, then 99 after the last
					// 4096-byte chunk.
					pic.progress = (int) (99L * Math.min(body.length, off + 4096) / body.length);
					handler.post(new NotifyRunnable(adapter));
				}
			}
		} finally {
			out.close();
		}
		JsonObject result = new JsonObject(new String(readAll(response(conn)), "UTF-8"));
		// Posted only after the answer parsed; any failure throws before it.
		handler.post(new NotifyRunnable2(adapter));
		return result;
	}

	public static Bitmap downloadBitmap(Context ctx, String url) throws IOException {
		byte[] data = readAll(open(url, null, null));
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		// Bytes that don't decode as an image become IOException, the same failure type as network
		// errors.
		if (bitmap == null) {
			throw new IOException("not an image: " + url);
		}
		return bitmap;
	}

	private static HttpURLConnection connect(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// 20 seconds each for connecting and for every read.
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return conn;
	}

	private static InputStream open(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection conn = connect(url);
		if (body != null) {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", contentType);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
		}
		return response(conn);
	}

	private static InputStream response(HttpURLConnection conn) throws IOException {
		int code = conn.getResponseCode();
		// Status 400 and above becomes IOException carrying the code and url; the body is not
		// read.
		if (code >= 400) {
			conn.disconnect();
			throw new IOException("HTTP " + code + " " + conn.getURL());
		}
		return conn.getInputStream();
	}

	static byte[] readAll(InputStream in) throws IOException {
		// Closes the stream even when reading fails.
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;) {
				out.write(b, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
