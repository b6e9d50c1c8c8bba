package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.component.MyScrollViewTo;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 个人中心：下拉时封面图跟着下移，松手超过阈值则刷新当前tab，封面再逐步移回原位 */
public final class CoverTouchListener implements View.OnTouchListener, Runnable {
	private WeShopPersonalCenterView view;
	/** 封面还要上移的距离 */
	private int remaining;

	public CoverTouchListener(WeShopPersonalCenterView view) {
		this.view = view;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		MyScrollViewTo scrollView = WeShopPersonalCenterView.getScrollView(view);
		ImageView cover = WeShopPersonalCenterView.getCoverImage(view);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cover.getLayoutParams();
		// The hidden part of the cover is 150dp in pixels, e.g. 450px at density 3.
		int hidden = DensityUtil.dipToPx(WeShopPersonalCenterView.getActivity(view), 150.0F);
		// A negative offset means the view is pulled down past its top.
		if (event.getAction() == MotionEvent.ACTION_MOVE && scrollView.offset < 0) {
			// A pull of more than 100px shows the progress bar and triggers a reload on release.
			if (scrollView.offset < -100)
				WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.VISIBLE);
			// The cover moves half as far as the pull. For example, hidden 450 and offset -200
			// give topMargin -350.
			params.topMargin = -(hidden + scrollView.offset / 2);
			cover.setLayoutParams(params);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			if (scrollView.offset < -100)
				WeShopPersonalCenterView.reloadCurrentTab(view);
			else
				WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.GONE);
			// This is how far the cover was pulled down. For example, topMargin -350 with hidden
			// 450 leaves 100.
			remaining = hidden - Math.abs(params.topMargin);
			WeShopPersonalCenterView.getHandler(view).post(this);
		}
		// Returns false so the scroll view still handles the touch itself.
		return false;
	}

	/** 每10ms上移10px */
	public final void run() {
		// The last step is shorter. For example, 25 remaining moves 10, 10, then 5.
		int step = Math.min(10, remaining);
		if (step <= 0)
			return;
		remaining -= step;
		WeShopPersonalCenterView.shiftCoverImage(view, -step);
		WeShopPersonalCenterView.getHandler(view).postDelayed(this, 10L);
	}
}
