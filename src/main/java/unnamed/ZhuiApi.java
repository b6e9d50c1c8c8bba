/*
 * Wraps the app's server API as static calls, plus helpers for in-app links, logging and event
 * reporting. Most request methods concatenate an endpoint path with UrlHelper.getAPIAddress,
 * UrlHelper.extension and a query string, append UrlHelper.getCommonParams, send the URL through
 * HttpClient.request, and wrap the JsonObject it returns in a typed result; IOException and
 * ParseException2 pass straight to the caller. handleUrl and handleSimpleUrl split an in-app link
 * at its first colon and either start an activity, show a confirmation dialog, start a load task,
 * or report the link back in a UrlAction. The four logging methods read the debugLog string
 * resource on every call, so MyApplication.instance must exist first. The session and activity
 * tracking methods all call initStatistics first, which sets the shared AppContext statics once
 * under a lock.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.ImageViewerActivity;
import com.mivaro.tejia.client2668033.MediaPlayerActivity;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZhuiApi {
	
	/**
	 * Fields of one pushed message: only the two constructors that take message data fill them,
	 * and the Context constructor leaves every field at its default.
	 */
	public short type;
	public long messageId;
	public byte[] payload;
	public int timestamp;
	public int index;
	
	/**
	 * The first parameter goes to messageId and the second to type. timestamp is the creation time
	 * in whole seconds, so 1,700,000,123,456 ms becomes 1,700,000,123.
	 */
	public ZhuiApi(short messageId, short type, byte[] payload){
		this.type = type;
		this.messageId = messageId;
		this.payload = payload;
		// Dividing by 1000 gives epoch seconds. The int cast holds these only while they stay
		// below Integer.MAX_VALUE.
		this.timestamp = (int)(Calendar.getInstance().getTimeInMillis() / 1000);
	}

	// 接口调用都是静态的; main.apiClient 与 MyApplication.zhuiApi 持有的实例
	public ZhuiApi(Context ctx) {
	}
	
	/**
	 * Returns what Log.i returns when the debugLog resource is exactly "1", and 0 otherwise. The
	 * resource is read again on every call.
	 */
	public static int logInfo(String tag, String info) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.i(tag, info);
		} else {
			return 0;
		}
	}
	
	/**
	 * Puts IsPush=1 or 0 into the query. The second "+" before zid is a unary plus and adds
	 * nothing to the text. bPush only sets that flag: the request itself always uses cache time 0
	 * with flags true and false.
	 */
	public static ItemPageData getZidItems(Context ctx, int zid, boolean bPush, boolean flag) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/content/ZIDItems." + UrlHelper.extension + "?ZID=" + +zid + "&IsPush=" + (bPush?"1":"0") + UrlHelper.getCommonParams(ctx);
		return new ItemPageData(HttpClient.request(ctx, api, 0, true, false));
	}
	
	/**
	 * Gated like logInfo but writes at debug level. TuisongService uses it when it reads a message
	 * ID.
	 */
	public static int logDebug(String tag, String info) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.d(tag, info);
		} else {
			return 0;
		}
	}

	/**
	 * Prints to standard output, not logcat, and only while debugLog is "1".
	 */
	public static void printDebug(String str) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			System.out.println(str);
		}
	}

	/**
	 * DataInputStream.readLong reads eight bytes in big-endian order, the reverse of longToBytes.
	 * type, payload, timestamp and index keep their defaults. If the stream fails, the stack trace
	 * is printed and messageId stays 0, with no exception reaching the caller.
	 */
	public ZhuiApi(DataInputStream input) {
		try {
			this.messageId = input.readLong();
			logDebug("TuisongService", "messageID = " + this.messageId);

			Calendar c = Calendar.getInstance();
			long time = c.getTimeInMillis();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * item must be non-null because its apiHost picks the host. sourceID goes in without encoding.
	 * extra is appended verbatim, so it must begin with "&". The second request flag is true only
	 * when item.cacheTime is 0 or more, so a negative cacheTime turns it off.
	 */
	public static ActionShowResult getActionShow(Context context, int zid,
			int actionID, String sourceID, String extra, ActionItem item,
			boolean bPush) throws IOException, ParseException2 {
		String APIAddress = UrlHelper.getAPIAddress(context, item.apiHost);
		String showUrl = APIAddress + "/action/Show." + UrlHelper.extension + "?"
				+ "ActionID=" + actionID + "&ZID=" + +zid
				+ UrlHelper.getCommonParams(context);

		if (sourceID != null) {
			showUrl += "&SourceID=" + sourceID;
		}
		if (extra != null) {
			showUrl += extra;
		}
		JsonObject res = HttpClient.request(context, showUrl, item.cacheTime,
				item.cacheTime >= 0, false);
		return new ActionShowResult(res);
	}

	/**
	 * Reads with the platform default charset and appends lines with no separators, so "a\nb"
	 * comes back as "ab". On a read error it returns whatever was read so far. The finally block
	 * closes the stream on every path.
	 */
	public static String readStream(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * param and ext go into the query as given, so the caller must encode them. This URL carries
	 * no common parameters.
	 */
	public static String buildImageDownloadUrl(Context ctx, String param,
			String ext) {
		String url = UrlHelper.getAPIAddress(ctx, "") + "/utility/imagedown.ashx" + "?p="
				+ param + "&e=" + ext;
		return url;
	}

	/**
	 * The checks run in a fixed order: system schemes, then bare image links, then rtsp, then the
	 * custom schemes. Reordering them changes which branch wins, for example rtsp before the
	 * scheme split. The UrlAction returned tells the caller whether to load the link in its own
	 * view, navigate, or run an action.
	 */
	public static UrlAction handleUrl(Activity host, String url) {
		UrlAction action = new UrlAction();

		// mailto, geo and tel are passed to whatever activity handles ACTION_VIEW. The returned
		// UrlAction keeps its default flags.
		if (url.startsWith("mailto:") || url.startsWith("geo:")
				|| url.startsWith("tel:")) {
			host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else {
			// An image is recognised only when the link has no "?" and ends in one of five
			// lowercase extensions. So "a.png?x=1" and "A.PNG" both fall through to the later
			// checks.
			if (url.indexOf("?") < 0
					&& (url.endsWith(".jpg") || url.endsWith(".jpeg")
							|| url.endsWith(".bmp") || url.endsWith(".png") || url
								.endsWith(".gif"))) {
				Intent intent = new Intent(host, ImageViewerActivity.class);
				intent.putExtra("SourceID", url);
				host.startActivity(intent);
			} else {
				logDebug("ClientDebug", "shouldOverrideUrlLoading:" + url);
				// rtsp://
				if (url.toLowerCase().startsWith("rtsp://")) {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					host.startActivity(intent);
					action.loadInView = false;
				} else {
					String strsa[] = url.split(":");
					if (strsa.length >= 2) {
						String scheme = strsa[0];
						url = url.substring(scheme.length() + 1);
						// link sets linkUrl and clears navUrl, so the caller loads the link in its
						// view rather than navigating.
						if (scheme.equals("link")) {
							action.linkUrl = url;
							action.navUrl = "";
							action.loadInView = true;
						} else if (scheme.equals("down")) {
							new AlertDialog.Builder(host)
									.setIcon(R.drawable.icon32x32)
									.setTitle(R.string.prompt)
									.setMessage(R.string.warnstring3)
									.setPositiveButton(R.string.ensure,
											new OpenUrlListener(url, host))
									.setNegativeButton(R.string.cancel,
											new CloseNoOpListener()).show();
							action.loadInView = false;
						} else if (scheme.equals("img")) {
							new AlertDialog.Builder(host)
									.setIcon(R.drawable.icon32x32)
									.setTitle(R.string.prompt)
									.setMessage(R.string.warnstring9)
									.setPositiveButton(R.string.ensure,
											new OpenImageListener(host, url))
									.setNegativeButton(R.string.cancel,
											new CloseNoOpListener()).show();
							action.loadInView = false;
						} else if (scheme.equals("playaudio")) {
							Uri uri = Uri.parse(url);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							host.startActivity(intent);
							action.loadInView = false;
						} else if (scheme.equals("video")) {
							Uri uri = Uri.parse(url);
							Intent intent = new Intent(host,
									MediaPlayerActivity.class);
							intent.putExtra("url", uri);
							if (url.startsWith("http://")) {
								intent.setDataAndType(uri, "video/*");
							}
							host.startActivity(intent);
							action.loadInView = false;
						} else if (scheme.equals("nav")) {
							action.navUrl = url;
							action.loadInView = true;
						} else if (scheme.equals("action")) {
							action.actionParam = url;
							action.loadInView = false;
							action.actionType = ActionType.ACTION;
						} else if (scheme.equals("actiongroup")) {
							action.actionParam = url;
							action.loadInView = false;
							action.actionType = ActionType.ACTIONGROUP;
						} else if (scheme.equals("actionitem")) {
							// A numeric rest such as "actionitem:42" loads item 42 in the
							// background. Anything else is URL-decoded and parsed as a JSON
							// ActionItem. If that parse also fails, the decoded text is shown in a
							// toast.
							try {
								int actionItemID = Integer.parseInt(url);
								ActionItemLoadTask task = new ActionItemLoadTask(
										host, actionItemID);
								task.execute();

							} catch (Exception e) {
								url = URLDecoder.decode(url);
								try {
									JsonObject res = new JsonObject(url);
									ActionItem item = new ActionItem(res);
									Navigator.startAction(host, item, null);
								} catch (Exception e2) {
									Toast.makeText(host, url, Toast.LENGTH_LONG)
											.show();
								}
							}
							action.actionType = ActionType.ACTIONITEM;
							action.loadInView = false;
						} else if (scheme.equals("actionitems")) {
							// The false argument goes to the task along with the rest of the link.
							ActionItemsLoadTask task = new ActionItemsLoadTask(
									host);
							task.execute(url, false);
							action.actionType = ActionType.ACTIONITEMS;
							action.loadInView = false;
						} else if (scheme.equals("innerurl")) {
							ActionItem item = new ActionItem();
							item.actionType = 10;
							item.actionId = 0;
							item.sourceId = url;
							Navigator.startAction(host, item, null);
						} else {
							action.unhandled = true;
						}
					} else {
						action.unhandled = true;
					}
				}
			}
		}
		return action;
	}

	/**
	 * The literal host is the fallback argument to UrlHelper.getAPIAddress. param is inserted
	 * unencoded. The "+ +width" is a unary plus and adds nothing.
	 */
	public static String buildImageUrl(Context ctx, String param, int width) {
		String url = UrlHelper.getAPIAddress(ctx, "http://apiimg.service.example")
				+ "/utility/ImageShow.ashx" + "?LimitWidth=" + +width + "&U="
				+ param + UrlHelper.getCommonParams(ctx);
		return url;
	}

	// 将点分的IP字符串转换为4字节数组
	public static byte[] ipToBytes(String ip) {
		String[] parts = ip.split("\\.", 4);
		byte[] result = new byte[4];
		for (int i = 0; i < parts.length; i++) {
			result[i] = (byte) Short.parseShort(parts[i]);
		}
		return result;
	}

	// 用 "." 连接各个数字
	public static String intArrayToIp(int[] values) {
		String result = "";
		for (int i = 0; i < values.length; i++) {
			if (i < values.length - 1) {
				result = result + values[i] + ".";
			} else {
				result = result + values[i];
			}
		}
		return result;
	}

	// 限定宽高的图片地址，公共参数中去掉 &LatLon 到 &HasWX 之间的部分
	public static String buildResizedImageUrl(Context ctx, String param,
			int width, int height) {
		String common = UrlHelper.getCommonParams(ctx);
		String trimmed = common.replace(common.substring(
				common.indexOf("&LatLon"), common.indexOf("&HasWX")), "");
		// If param already contains the image host, the URL-decoded param is returned as it is.
		// Otherwise a resize URL is built with both width and height limits.
		if (param.indexOf("img.service.example") < 0) {
			return UrlHelper.getAPIAddress(ctx, "http://apiimg.service.example")
					+ "/utility/ImageShow.ashx" + "?LimitWidth=" + width
					+ "&LimitHeight=" + height + "&U=" + param + trimmed;
		} else if (param.indexOf("img.service.example") >= 0) {
			return URLDecoder.decode(param);
		}
		return "";
	}

	/**
	 * A null listener on the positive button still closes the dialog when tapped. The dialog has a
	 * single button and shows at once.
	 */
	public static void showAlertDialog(Activity host, String title,
			String msg, int icon) {
		AlertDialog.Builder builder = new AlertDialog.Builder(host);
		builder.setIcon(icon);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(R.string.ensure, null);
		builder.show();
	}

	/**
	 * Error-level counterpart of logInfo, with the same debugLog gate and a return value of 0 when
	 * logging is off.
	 */
	public static int logError(String tag, String info) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.e(tag, info);
		} else {
			return 0;
		}
	}

	/**
	 * Like logError, but also passes the Throwable so that its stack trace goes to the log.
	 */
	public static int logErrorWithCause(String tag, String info, Throwable e) {
		if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
			return Log.e(tag, info, e);
		} else {
			return 0;
		}
	}

	// 函数名: verifySignature
	// 用提供的公钥对指定的字符串进行数字签名校验.
	// 参数：strSrc（内容） strSig（数字签名） strPublicKey（服务器提供的公钥）
	// 输出：true（校验通过） false（校验失败或异常）
	public static boolean verifySignature(String strSrc, String strSig,
			String strPublicKey) {
		// The result starts as false and is set only when verify finishes, so any exception in
		// between leaves it false.
		boolean bvlst = false;

		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			// CryptoHelper.decode must produce X.509 SubjectPublicKeyInfo bytes for an RSA key.
			// Otherwise generatePublic throws and the method returns false.
			byte[] buffer = CryptoHelper.decode(strPublicKey);
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
			PublicKey publicKey = keyFactory.generatePublic(keySpec);

			Signature sign = Signature.getInstance("SHA1WithRSA");
			sign.initVerify(publicKey);
			// The content is signed as UTF-8 bytes. A signature over any other encoding of the
			// same text will not verify.
			sign.update(strSrc.getBytes("utf-8"));

			bvlst = sign.verify(CryptoHelper.decode(strSig));
		} catch (Exception ex) {
			// 处理异常.
			ex.printStackTrace();
		}

		return bvlst;
	}

	// 函数名：longToBytes
	// long 转为大端字节数组，参数：要转换的数字
	public static byte[] longToBytes(long x) {
		// Fills the array from index 7 down to 0, taking the low byte each time. So 0x0102 becomes
		// {0,0,0,0,0,0,1,2}. Eight shifts use all 64 bits, so the sign extension from >>= never
		// reaches the output.
		byte[] result = new byte[8];
		for (int i = result.length - 1; i >= 0; i--) {
			result[i] = new Long(x & 0xFF).byteValue();
			x >>= 8;
		}
		return result;
	}
	
	/**
	 * Always asks for 20 entries. A null extra adds nothing, and any other extra sits before the
	 * common parameters and must start with "&". The flags passed are false and true.
	 */
	public static ModulePage getModulePage(Context ctx, int dynaId, String extra) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/content/DynaPage." + UrlHelper.extension
				+ "?DynaID=" + dynaId + "&PageSize=20"
				+ (extra == null ? "" : extra) + UrlHelper.getCommonParams(ctx);
		JsonObject res = HttpClient.request(ctx, api, 0, false, true);
		return new ModulePage(res);
	}
	
	/**
	 * sourceID, backContentDetail and backActionItemID must be non-null, because equals is called
	 * on each. An empty string leaves its parameter out. optional is appended raw after the common
	 * parameters. PageSize=9999999 asks for all entries in one page. noCache is sent as
	 * NoOptimize, and bPush is passed as the last request flag.
	 */
	public static ContentShowInfo getContentShow(Context ctx, int zid,
			int actionID, String sourceID, String optional, int page,
			int noCache, String backContentDetail,
			String backActionItemID, int picWidth, ActionItem item,
			boolean bPush) throws IOException, ParseException2 {
		String APIAddress = UrlHelper.getAPIAddress(ctx, item.apiHost);
		String api = APIAddress + "/content/Show." + UrlHelper.extension + "?ZID=" + zid
				+ "&ActionID=" + actionID + "&PageSize=9999999";
		api += "&HtmlEncode=1&PicWidth=" + picWidth + "&CurrentPage=" + page
				+ UrlHelper.getCommonParams(ctx);

		api += optional;

		api += "&NoOptimize=" + noCache;
		if (!sourceID.equals("")) {
			api += "&SourceID=" + sourceID;
		}
		if (!backContentDetail.equals("")) {
			api += "&Nav=" + backContentDetail;
		}
		if (!backActionItemID.equals("")) {
			api += "&Refresh=" + backActionItemID;
		}
		JsonObject res = HttpClient.request(ctx, api, item.cacheTime,
				item.cacheTime >= 0, bPush);
		return new ContentShowInfo(res);
		}
	
	/**
	 * Sends only the common parameters, with cache time 0.
	 */
	public static ReceiverListResponse getReceiverList(Context ctx)
			throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/WsReceiverList."
				+ UrlHelper.extension + "?" + UrlHelper.getCommonParams(ctx);
		JsonObject res = HttpClient.request(ctx, api, 0, true, false);
		return new ReceiverListResponse(res);
	}

	// 进度框
	public static ProgressDialog showProgressDialog(Context context,
			CharSequence title, CharSequence message, boolean canal) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(null);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.setOnCancelListener(new ProgressCancelListener());
		dialog.show();
		return dialog;
	}

	/**
	 * parentid selects whose child entries the server returns.
	 */
	public static CityListResult getCityList(Context ctx, int parentID)
			throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/WsCityList."
				+ UrlHelper.extension + "?" + "parentid=" + parentID
				+ UrlHelper.getCommonParams(ctx);
		JsonObject res = HttpClient.request(ctx, api, 0, true, false);
		return new CityListResult(res);
	}

	/**
	 * Only msg and picIds are URL-encoded, so either being null throws before any request is made.
	 * extra is appended raw and must start with "&".
	 */
	public static SubmitResult addComment(Context ctx, long itemid, String msg,
			long replayCommentId, long mainCommentId, long shoperUid,
			String picIds, String extra) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/item/WsCommentAdd."
				+ UrlHelper.extension + "?itemid=" + itemid + "&msg="
				+ URLEncoder.encode(msg) + "&ReplayCommentId="
				+ replayCommentId + "&mainCommentId=" + mainCommentId
				+ "&shoperUid=" + shoperUid + "&PicIds="
				+ URLEncoder.encode(picIds) + extra + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new SubmitResult(json);
	}

	/**
	 * Only the StatusInfo child of the response is wrapped. A response without it fails inside
	 * getJsonObject or StatusResult.
	 */
	public static StatusResult deleteComment(Context ctx, long id)
			throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/item/WsCommentDel."
				+ UrlHelper.extension + "?" + "commentId=" + id + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new StatusResult(json.getJsonObject("StatusInfo"));
	}

	// 整合参数<key,value>
	public static JSONObject parseParams(String dataStr, String splitStr) {
		JSONObject resultObj = new JSONObject();
		try {
			String[] data = dataStr.split(splitStr);
			for (int i = 0; i < data.length; i++) {
				String[] mid = data[i].split("=");
				String key = mid[0];
				String temp = data[i].substring(key.length() + 1);
				resultObj.put(key, temp);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultObj;
	}
	
	/**
	 * Same endpoint as getContentShow, but PageSize 20, PicWidth 200, page 1, extid 4 and
	 * NoOptimize 0 are fixed. The same three strings must be non-null, and the last request flag
	 * is always true.
	 */
	public static ContentShowInfo getExtendedContentShow(Context ctx, int zid,
			int actionID, String sourceID, String optional, int page,
			int noCache, String backContentDetail,
			String backActionItemID, int picWidth, ActionItem item,
			boolean bPush) throws IOException, ParseException2 {
		String APIAddress = UrlHelper.getAPIAddress(ctx, item.apiHost);
		String api = APIAddress + "/content/Show." + UrlHelper.extension + "?ZID=" + zid
				+ "&ActionID=" + actionID + "&PageSize=20";
		api += "&HtmlEncode=1&PicWidth=200&CurrentPage=1&extid=4" + UrlHelper.getCommonParams(ctx);

		api += optional;

		api += "&NoOptimize=0";
		if (!sourceID.equals("")) {
			api += "&SourceID=" + sourceID;
		}
		if (!backContentDetail.equals("")) {
			api += "&Nav=" + backContentDetail;
		}
		if (!backActionItemID.equals("")) {
			api += "&Refresh=" + backActionItemID;
		}
		JsonObject res = HttpClient.request(ctx, api, item.cacheTime,
				item.cacheTime >= 0, true);
		return new ContentShowInfo(res);
	}

	// 评论列表
	public static CommentListResult getCommentList(Context ctx,
			String params, int currentpage, int pageSize)
			throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/item/WsCommentList."
				+ UrlHelper.extension + "?" + "CurrentPage=" + currentpage
				+ "&PageSize=20" + params + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new CommentListResult(json);
	}

	// get IPAddress from user's network local
	public static Vector getLocalIpAddresses() {
		Vector ipAddestList = new Vector();
		try {
			for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en
					.hasMoreElements();) {
				NetworkInterface intf = (NetworkInterface) en.nextElement();
				for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr
						.hasMoreElements();) {
					InetAddress inetAddress = (InetAddress) enumIpAddr
							.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						ipAddestList.add(inetAddress.getHostAddress()
								.toString());
					}
				}
			}
		} catch (SocketException ex) {
			logError("WifiPreference IpAddress", ex.toString());
		}
		return ipAddestList;
	}
	
	/**
	 * item.actionParam is spliced in raw after ZID, and optional comes after the common
	 * parameters. PageSize is sent only when uiControl is 6, where 9999999 asks for everything at
	 * once.
	 */
	public static GalleryData getContentList(Context ctx, ActionItem item, String optional, int page, int picWidth, boolean bPush) throws IOException, ParseException2 {
		
		String APIAddress = UrlHelper.getAPIAddress(ctx, item.apiHost);
		String api = APIAddress + "/content/List." + UrlHelper.extension + "?ActionID="
				+ item.actionId + "&SourceID=" + item.sourceId + "&ZID="
				+ item.zid + item.actionParam + "&TEXTHTML=1&CurrentPage="+page+"&PicWidth="+picWidth+"&UIControl=" + item.uiControl
				+ UrlHelper.getCommonParams(ctx)+ optional;
		if(item.uiControl==6)
			api+="&PageSize=9999999";

		JsonObject res = HttpClient.request(ctx, api, item.cacheTime,
				item.cacheTime >= 0, bPush);
		return new GalleryData(res);
	}

	/**
	 * Handles the same split as handleUrl, but for a plain Context and only img, actionitem and
	 * actionitems. Every other scheme, and any link without a colon, is returned as unhandled.
	 */
	public static UrlAction handleSimpleUrl(Context ctx,String url){

		UrlAction action = new UrlAction();

		String strsa[] = url.split(":");
		if (strsa.length >= 2) {
			String scheme = strsa[0];
			url = url.substring(scheme.length() + 1);
			if (scheme.equals("img")) {
				new AlertDialog.Builder(ctx)
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring9)
						.setPositiveButton(R.string.ensure, new OpenImageWithContextListener(ctx,url))
						.setNegativeButton(R.string.cancel,new EmptyClickListener()).show();
				action.loadInView=false;
			} else if (scheme.equals("actionitem")) {
				try {
					int actionItemID = Integer.parseInt(url);
					ActionItemLoadTask task = new ActionItemLoadTask(
							ctx, actionItemID);
					task.execute();

				} catch (Exception e) {
					e.printStackTrace();
					// Same fallback as handleUrl: decode the text, try it as a JSON ActionItem,
					// and toast the decoded text if that fails.
					url = URLDecoder.decode(url);
					try {
						JsonObject res = new JsonObject(url);
						ActionItem item = new ActionItem(res);
						Navigator.startAction(ctx, item, null);
					} catch (Exception e2) {
						Toast.makeText(ctx, url, Toast.LENGTH_LONG)
								.show();
					}
				}
				action.actionType = ActionType.ACTIONITEM;
				action.loadInView = false;
			}else if (scheme.equals("actionitems")) {
				ActionItemsLoadTask task = new ActionItemsLoadTask(ctx);
				task.execute(url, false);
				action.actionType = ActionType.ACTIONITEMS;
				action.loadInView = false;
			}else
				action.unhandled = true;
		} else {
			action.unhandled = true;
		}

		return action;
	}

	// 编辑地址
	public static ReceiverStatusInfo editReceiverInfo(Context ctx, ReceiverAddress item) throws IOException, ParseException2{
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/WsReceiverEdit." + UrlHelper.extension 
				+ "?Province=" + item.province 
				+ "&City=" + item.city 
				+ "&District=" + item.district  
				+ "&postCode=" + item.zipCode
				+ "&address="  + URLEncoder.encode(item.addr) 
				+ "&receiverName="  + URLEncoder.encode(item.receiverName) 
				+ "&mobileNumber=" + item.mobilePhone 
				+ "&areaCode=" + item.telZone 
				+ "&phoneNumber=" + item.tel
				+ "&phoneExt=" + item.telExt
				+ "&IsDefault="  + item.isDefault  
				+ "&ReceiverID=" + item.receiverId
				+ UrlHelper.getCommonParams(ctx)  ;
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new ReceiverStatusInfo(json);
	}

	/**
	 * Like getContentList, but with no picture width, no optional suffix, no PageSize, and a last
	 * request flag of false.
	 */
	public static SimpleContentList getContentListSimple(Context ctx, ActionItem item, int page, boolean bPush)throws IOException, ParseException2{
		String APIAddress = UrlHelper.getAPIAddress(ctx, item.apiHost);
		String api = APIAddress + "/content/List." + UrlHelper.extension + "?ActionID="
				+ item.actionId + "&SourceID=" + item.sourceId + "&ZID="
				+ item.zid + item.actionParam + "&TEXTHTML=1&CurrentPage="+page+"&UIControl=" + item.uiControl
				+ UrlHelper.getCommonParams(ctx);

		JsonObject res = HttpClient.request(ctx, api, item.cacheTime,
				item.cacheTime >= 0, false);
		return new SimpleContentList(res);
	}
	
	/**
	 * The query flags push with IsPush=1 or 0. The request itself always uses cache time 0.
	 */
	public static ZActionItemResult getActionItem(Context ctx,boolean bPush, int id) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/content/ZActionitem." + UrlHelper.extension
				+ "?IsPush=" + (bPush?"1":"0") + "&ID=" + +id
				+ UrlHelper.getCommonParams(ctx);
		JsonObject res = HttpClient.request(ctx, api, 0, true, false);
		return new ZActionItemResult(res);
	}

	// 删除
	public static FavoriteInfo deleteFavorite(Context ctx, long itemid, long gid) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/item/WsUserFavDel."
				+ UrlHelper.extension + "?" + "itemId=" + itemid
				+ "&gid=" + gid + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new FavoriteInfo(json);
	}

	/**
	 * params is placed straight after "?", and PageSize is always sent as 10.
	 */
	public static MessageListInfo getMsgHistory(Context ctx, String params, int pageSize, int currentPage) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/WsMsgHistoryList."
				+ UrlHelper.extension + "?" + params
				+ "&PageSize=" + 10
				+ "&CurrentPage=" + currentPage
				+ UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new MessageListInfo(json);
		}

	// 信息
	public static HistoryData getLastMessages(Context ctx, int pageSize, int currentPageindex) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/WsMsgLastList."
				+ UrlHelper.extension + "?" + "PageSize=" + 20
				+ "&CurrentPage=" + currentPageindex
				+ UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new HistoryData(json);
}

	/**
	 * statusParams starts the query right after "?", and PageSize is fixed at 20.
	 */
	public static OrderListResult getOrderList(Context ctx, String statusParams, int orderLookNumber, int currentpageIndex) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/order/WsOrderTList."
				+ UrlHelper.extension + "?" + statusParams
				+ "&PageSize=" + 20
				+ "&CurrentPage=" + currentpageIndex
				+ UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new OrderListResult(json);
		}

	// 订单物流
	public static LogisticData getLogisticInfo(Context ctx, String orderId) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/order/WsLogisticInfo."
				+ UrlHelper.extension + "?" + orderId + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new LogisticData(json);
		}

	// 购物车
	public static CartSellerList getShopCart(Context ctx) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/order/WsShopCartList."
				+ UrlHelper.extension + "?" + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new CartSellerList(json);
		}

	// 获取订单详情
	public static OrderDetail  getOrderDetails(Context ctx, String orderId)  throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/order/WsOrderDetails."
				+ UrlHelper.extension + "?" + orderId + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new OrderDetail(json);
		}

	// 普通商品运费计算
	public static OrderFreight getYunfeiCalculator(Context ctx, long itemId, int count, long receiverId, long skuId)
			throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/order/WsOrderYunfeiCalculator."
				+ UrlHelper.extension + "?" + "&itemId=" + itemId + "&count=" + count
				+ "&receiverId=" + receiverId + "&skuId=" + skuId + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new OrderFreight(json);
		}

	public static MyHomeInfo getUserCenter(Context ctx) throws IOException, ParseException2{
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/wsusercenter."
				+ UrlHelper.extension + "?" + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new MyHomeInfo(json);
	}

	public static GalleryData getFavList(Context ctx) throws IOException, ParseException2{
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/wsfavlist."
				+ UrlHelper.extension + "?" + UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new GalleryData(json);
	}

/**
 * PageSize is fixed at 20.
 */
public static TimelinePage getFriendsTimeline(Context ctx, int currentpage, int orderLookNumber) throws IOException, ParseException2 {
	String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/wsfriendstimeline."
			+ UrlHelper.extension + "?" + "&PageSize="+20+"&CurrentPage="+currentpage
			+ UrlHelper.getCommonParams(ctx);
	JsonObject json = HttpClient.request(ctx, api, 0, true, false);
	return new TimelinePage(json);
}

/**
 * UserId is spliced directly after the PageSize value, so it must start with "&". With "&Uid=5"
 * the query holds PageSize=20&Uid=5, but a bare "5" would turn it into PageSize=205.
 */
public static TimelineResult getHomePage(Context ctx, String UserId, int currentpage, int orderLookNumber) throws IOException, ParseException2 {
	String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/wshomepage."
			+ UrlHelper.extension + "?" + "&PageSize="+20+UserId+"&CurrentPage="+currentpage
			+ UrlHelper.getCommonParams(ctx);
	JsonObject json = HttpClient.request(ctx, api, 0, true, false);
	return new TimelineResult(json);
}

/**
 * followUid is the whole query fragment after "?", including its key. unfollowUser builds its
 * fragment the same way.
 */
public static FollowStatus followUser(Context ctx, String followUid) throws IOException, ParseException2 {
	String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/wsfollow."
			+ UrlHelper.extension + "?" + followUid+UrlHelper.getCommonParams(ctx);
	JsonObject json = HttpClient.request(ctx, api, 0, true, false);
	return new FollowStatus(json);
}

public static FollowStatus unfollowUser(Context ctx, String followUid) throws IOException, ParseException2 {
	String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/user/wsunfollow."
			+ UrlHelper.extension + "?" + followUid+UrlHelper.getCommonParams(ctx);
	JsonObject json = HttpClient.request(ctx, api, 0, true, false);
	return new FollowStatus(json);
}

	/**
	 * params comes first after "?", and PageSize is fixed at 20.
	 */
	public static CommentListResult getCommentGroup(Context ctx, String params, int currentPageIndex, int pageSize ) throws IOException, ParseException2 {
		String api = UrlHelper.getAPIAddress(ctx, "") + "/weshop/item/WsCommentGroup."
				+ UrlHelper.extension + "?" + params + "&CurrentPage=" + currentPageIndex + "&PageSize=" + 20+UrlHelper.getCommonParams(ctx);
		JsonObject json = HttpClient.request(ctx, api, 0, true, false);
		return new CommentListResult(json);
	}

	/**
	 * Blocks the calling thread while it waits for the reporter to drain. Returns true once the
	 * reset thread is started, and false if any step throws.
	 */
	public static boolean endSession(final Context context) {
        boolean result = false;
        try {
            initStatistics(context);
            JSONArray info = null;

            // end_session事件
            info = new JSONArray();
            info.put(EventType.SESSION_END.getCode()); // type
            info.put("SessionEndEvent"); // eid
            info.put(System.currentTimeMillis()); // ts
            info.put(new JSONObject()); // extra k,v
            EventReporter.getInstance().report(1, 1, 1, info.toString());

            // The limit counts polls rather than time: 40 polls of 50 ms cap the wait at about 2
            // seconds, even when events are still pending.
            long max_wait = 40;
            long now_wait = 0;
            while (EventReporter.getInstance().hasPending() && now_wait < max_wait) {
                now_wait++;
                SystemClock.sleep(50);
            }

            // The reset runs on its own thread only after the wait, so the session-end event has a
            // chance to leave before the state is reset.
            new ResetThread(true).start();
            result = true;
        } catch (Exception t) {
            Log.d("CNZZ", "Exception onExit!");
        }
        return result;
	}

	/**
	 * Initialises the shared statistics state if needed, then reports the create. Exceptions are
	 * only logged, so tracking never breaks the activity's lifecycle.
	 */
	public static void trackCreate(final Activity activity) {
		try {
            initStatistics(activity);
            CnzzSessionTracker.reportActivityCreate(activity);
        } catch (Exception e) {
            Log.d("CNZZ", "Exception onCreate!");
        }
    }

    /**
     * Like trackCreate, but reports a pause.
     */
    public static void trackPause(final Activity activity) {
        try {
            initStatistics(activity);
            CnzzSessionTracker.reportActivityPause(activity);
        } catch (Exception e) {
            Log.d("CNZZ", "Exception onPause!");
        }
    }

    /**
     * Like trackCreate, but reports a resume.
     */
    public static void trackResume(final Activity activity) {
        try {
            initStatistics(activity);
            CnzzSessionTracker.reportActivityResume(activity);
        } catch (Exception e) {
            Log.d("CNZZ", "Exception onResume!");
        }
    }

    /**
     * The flag check and the writes share one lock on AppContext.class, so concurrent first calls
     * initialise only once and report the type-3 event only once. Storing the application context
     * keeps a passed-in Activity from being held by the static field.
     */
    public static void initStatistics(Context context) {
        synchronized (AppContext.class) {
            if (!AppContext.initialized) {
                AppContext.sessionId = System.currentTimeMillis();
                AppContext.context = context.getApplicationContext();
                AppContext.initialized = true;
                AppContext.sessionEnded = false;
                EventReporter.getInstance().report(3, 0, 0, null);
            }
        }
        // Runs on every call, including when initialisation was already done.
        EventReporter.getInstance();
    }
}
