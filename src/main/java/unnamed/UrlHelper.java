package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

import java.net.URLEncoder;
import java.util.List;

/** 接口地址：服务器地址（设置项 APIAddress）、页面扩展名和每个请求都带的公共参数 */
public final class UrlHelper {
	public static String extension = "aspx";
	/** 登录后服务器给的登录串，随公共参数发送；退出登录时清空 */
	public static String loginString = "";
	/** 最近的经纬度 "lat,lon" */
	public static String location = "";
	/** ZIDList 请求里 softsign 的盐 */
	public static String signSalt = "ZhuiTSL";
	/** 首页的栏目列表 */
	public static List itemList;

	/** host 不为空时就用它（图片服务的地址 R.string.ImageAddress 换成设置项 ImageAddress），否则用设置里的 APIAddress（默认为资源 APIAddress） */
	public static String getAPIAddress(Context ctx, String host) {
		// An empty or null host falls through to the APIAddress setting. Only a host equal to the
		// ImageAddress resource is swapped for its setting.
		if (host != null && !host.equals("")) {
			return host.equals(ctx.getString(R.string.ImageAddress)) ? getImageAddress(ctx) : host;
		}
		return setting(ctx, "APIAddress", R.string.APIAddress);
	}

	/** 图片上传接口的地址（设置项 PicUploadAddress，默认为资源 PicUploadAddress） */
	public static String getPicUploadAddress(Context ctx) {
		return setting(ctx, "PicUploadAddress", R.string.PicUploadAddress);
	}

	/** 图片服务（/utility/ImageShow.ashx）的地址（设置项 ImageAddress，默认为资源 ImageAddress） */
	public static String getImageAddress(Context ctx) {
		return setting(ctx, "ImageAddress", R.string.ImageAddress);
	}

	private static String setting(Context ctx, String key, int defaultId) {
		// Saved settings win over the resource values; the resource is only the fallback when the
		// key is absent.
		return ctx.getSharedPreferences("com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE)
				.getString(key, ctx.getString(defaultId));
	}

	/** 以 & 开头的公共参数；&LatLon 到 &HasWX 之间是随时变化的部分（图片地址会去掉它） */
	public static String getCommonParams(Context ctx) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		// &LatLon must stay before &HasWX with only the changing values between them, because
		// buildResizedImageUrl cuts out that span. A null session, login string or location is
		// sent as empty.
		return "&SCID=" + ctx.getString(R.string.SCID) + "&ZSType=" + ctx.getString(R.string.ZSType)
				+ "&Ver=" + ctx.getString(R.string.softversionshow)
				+ "&TSID=" + (main.sessionId == null ? "" : main.sessionId)
				+ "&LoginStr=" + URLEncoder.encode(loginString == null ? "" : loginString)
				+ "&LatLon=" + URLEncoder.encode(location == null ? "" : location)
				+ "&Screen=" + dm.widthPixels + "x" + dm.heightPixels + "&HasWX=0";
	}
}
