package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** ImageLoader 的内存缓存：按图片占的字节数计大小 */
final class BitmapMemoryCache extends LruCache<String, Bitmap> {
	BitmapMemoryCache(int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}
}
