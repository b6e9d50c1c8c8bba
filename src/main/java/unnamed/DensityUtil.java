package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;

/** 尺寸换算、按名字找资源、位图、md5、价格格式、网络是否可用 */
public final class DensityUtil {
	public static int dipToPx(Context ctx, float dip) {
		// Adding 0.5 rounds to the nearest pixel, e.g. 150dip at density 1.5 gives 225.
		return (int) (dip * ctx.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int screenWidth(Context ctx) {
		return ctx.getResources().getDisplayMetrics().widthPixels;
	}

	/** 图片宽度 width（dip 为真时按 dip 换算）放进页宽 pageWidth，没有宽度或超出页宽时为页宽 */
	public static int scaleToWidth(int pageWidth, int width, boolean dip) {
		// Uses system display metrics rather than a Context.
		int w = dip ? (int) (width * Resources.getSystem().getDisplayMetrics().density + 0.5f) : width;
		// A zero or negative width also yields the page width.
		return w <= 0 || w > pageWidth ? pageWidth : w;
	}

	public static String formatPrice(double price) {
		// Always two decimals, e.g. 3.5 becomes "3.50".
		return new DecimalFormat("0.00").format(price);
	}

	public static String formatPrice(String price) {
		// Non-numeric text throws NumberFormatException.
		return formatPrice(Double.parseDouble(price));
	}

	private static int identifier(Context ctx, String name, String type) {
		try {
			return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** 名为 name 的图片资源，没有时为 0 */
	public static int getDrawableId(Context ctx, String name) {
		return identifier(ctx, name, "drawable");
	}

	public static int getLayoutId(Context ctx, String name) {
		return identifier(ctx, name, "layout");
	}

	/** 名为 name 的 view id */
	public static int getResourceId(Context ctx, String name) {
		return identifier(ctx, name, "id");
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables without an intrinsic size report -1, so the size is clamped to 1 to keep
		// createBitmap from failing.
		int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	/** 缩成长边 64 像素的小图（图片载入前显示） */
	public static Bitmap resizeBitmap(Bitmap bitmap) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// For example, 640x480 scales by 0.1 to 64x48. An image already within 64 is returned as
		// the same object.
		float scale = 64f / Math.max(w, h);
		if (scale >= 1f) {
			return bitmap;
		}
		// Math.max keeps very thin images from getting a zero dimension.
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
	}

	/** JPEG 数据；recycle 为真时随后释放位图 */
	public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		if (recycle) {
			// Recycled only after compressing. Callers must not use the bitmap after passing true.
			bitmap.recycle();
		}
		return out.toByteArray();
	}

	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// ORing in 0x100 and then dropping the first character keeps the leading zero:
				// 0x0a gives "10a", then "0a".
				sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// False when there is no connectivity service or no active network.
		return info != null && info.isConnected();
	}
}
