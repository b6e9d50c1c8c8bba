package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** ImageLoader 在后台取一张图，存进内存缓存，再回到界面线程显示 */
final class ImageFetchTask implements Runnable {
	private ImageLoader loader;
	private String url;
	private ImageView view;
	private int width;
	private int height;
	private String ext;
	private int mode;
	private String key;

	ImageFetchTask(ImageLoader loader, String url, ImageView view, int width, int height, String ext, int mode, String key) {
		this.loader = loader;
		this.url = url;
		this.view = view;
		this.width = width;
		this.height = height;
		this.ext = ext;
		this.mode = mode;
		this.key = key;
	}

	@Override
	public final void run() {
		Bitmap bitmap = loader.fetch(url, width, height, ext, mode);
		// Nothing is cached on failure, so a later loadImage for the same key tries again.
		if (bitmap == null) {
			return;
		}
		loader.memory.put(key, bitmap);
		// Shown on the main thread; ImageShowRunnable drops it if the view now wants another
		// image.
		loader.handler.post(new ImageShowRunnable(view, key, bitmap));
	}
}
