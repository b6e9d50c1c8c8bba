package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** 取到的图还是这个 ImageView 要的（tag 没换）才显示 */
final class ImageShowRunnable implements Runnable {
	private ImageView view;
	private String key;
	private Bitmap bitmap;

	ImageShowRunnable(ImageView view, String key, Bitmap bitmap) {
		this.view = view;
		this.key = key;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		// The view may have been reused for another image meanwhile; its tag then differs.
		if (key.equals(view.getTag())) {
			view.setImageBitmap(bitmap);
		}
	}
}
