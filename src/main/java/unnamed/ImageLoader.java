package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 把图片（网址，mode 5 为本地文件或本机相册图片 id）在后台载入 ImageView：先显示 loading，内存和缓存目录里各存一份 */
public final class ImageLoader {
	private final Context context;
	final Handler handler = new Handler(Looper.getMainLooper());
	final LruCache<String, Bitmap> memory = new BitmapMemoryCache(4 * 1024 * 1024);
	private final ExecutorService executor = Executors.newFixedThreadPool(3, new ImageThreadFactory());

	public ImageLoader(Context context) {
		// Keeps the application context when available, so the loader doesn't hold an activity.
		this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
	}

	public void loadImage(Context ctx, String url, ImageView view, int width, int height, String ext, int mode) {
		loadImage(ctx, url, view, null, width, height, ext, mode);
	}

	/** width/height 为要的大小（0 为不限），ext 为缓存文件的扩展名 */
	public void loadImage(Context ctx, final String url, final ImageView view, Bitmap loading, final int width,
			final int height, final String ext, final int mode) {
		if (view == null) {
			return;
		}
		// Size is part of the key: the same url at 0x0 and at 100x100 is cached twice.
		final String key = url + "#" + width + "x" + height;
		// Tag is set before any return, so a late result for this view's previous request is
		// dropped.
		view.setTag(key);
		Bitmap cached = url == null || url.equals("") ? null : memory.get(key);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (loading != null) {
			view.setImageBitmap(loading);
		}
		// Empty url or a released loader leaves the view with whatever it shows now.
		if (url == null || url.equals("") || executor.isShutdown()) {
			return;
		}
		executor.execute(new ImageFetchTask(this, url, view, width, height, ext, mode, key));
	}

	Bitmap fetch(String url, int width, int height, String ext, int mode) {
		try {
			File file;
			if (mode == 5 && url.matches("\\d+")) { // 本机相册里图片的 id：取缩略图
				return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(url),
						MediaStore.Images.Thumbnails.MINI_KIND, null);
			}
			if (mode == 5 || url.startsWith("/")) {
				file = new File(url.startsWith("file://") ? url.substring(7) : url);
			} else {
				file = new File(context.getCacheDir(), "img_" + DensityUtil.md5(url) + "." + (ext == null ? "img" : ext));
				// A downloaded file is reused from then on without asking the server again.
				if (!file.exists()) {
					byte[] data = HttpClient.readAll(new URL(url).openStream());
					FileOutputStream out = new FileOutputStream(file);
					try {
						out.write(data);
					} finally {
						out.close();
					}
				}
			}
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getPath(), opts);
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = 1;
			// Halves until one more halving would drop below the wanted width (height only when
			// width is 0): outWidth 1000, width 200 gives 4, decoding 250 wide.
			while ((width > 0 && opts.outWidth / (opts.inSampleSize * 2) >= width)
					|| (width <= 0 && height > 0 && opts.outHeight / (opts.inSampleSize * 2) >= height)) {
				opts.inSampleSize *= 2;
			}
			return BitmapFactory.decodeFile(file.getPath(), opts);
		} catch (Exception e) {
			return null;
		}
	}

	public void release() {
		// Interrupts running fetches; later loadImage calls do nothing.
		executor.shutdownNow();
		memory.evictAll();
	}
}
