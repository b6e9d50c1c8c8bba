package unnamed;

import android.widget.HorizontalScrollView;

/** 选评价图片：已选小图条滚到 x（布局排好之后） */
public final class AlbumScrollRunnable implements Runnable {
	private HorizontalScrollView scrollView;
	private int x;

	public AlbumScrollRunnable(HorizontalScrollView scrollView, int x) {
		this.scrollView = scrollView;
		this.x = x;
	}

	/**
	 * Posted rather than called directly, so it runs after layout, once new thumbnails are
	 * measured. The y position stays 0.
	 */
	@Override
	public final void run() {
		scrollView.smoothScrollTo(x, 0);
	}
}
