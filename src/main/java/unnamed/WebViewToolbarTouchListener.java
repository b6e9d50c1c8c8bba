package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.InnerWebView;

//定义ToolBar上的触摸屏监听
public final class WebViewToolbarTouchListener implements View.OnTouchListener {
	private ActionItem state;
	private InnerWebView webView;

	public WebViewToolbarTouchListener(InnerWebView webView, ActionItem state) {
		this.webView = webView;
		this.state = state;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		int top;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Drag origin in screen coordinates.
			this.webView.webviewtool_y = (int) event.getRawY();

			this.webView.canscroll = true;
			this.webView.change = false;

			break;
		case MotionEvent.ACTION_MOVE:

			top = (int) event.getRawY() - this.webView.webviewtool_y;
			int left = this.webView.goback.getLeft();

			int l1 = v.getLeft();
			int t1 = v.getTop() + top; // 计算新的位置
			int r = this.webView.goback.getRight();

			int r1 = v.getRight();
			int b1 = v.getBottom() + top;
			if (this.webView.canscroll) {

				// Moves of 5 px or less are ignored and the origin is not reset, so small moves
				// add up until one passes the threshold.
				if (Math.abs(t1 - v.getTop()) > 5
						|| Math.abs(b1 - v.getBottom()) > 5) {
					// Clamped between 0 and screenHeight; dragging 20 px above the top pins t1 at
					// 0.
					if (t1 < 0) {
						t1 = 0;
						b1 = 0 + v.getHeight();
					}
					if (b1 > this.webView.screenHeight) {
						b1 = this.webView.screenHeight;
						t1 = b1 - v.getHeight();

					}

					v.layout(l1, t1, r1, b1); // 布置边框
					// The back button follows the toolbar vertically, keeping its own horizontal
					// span.
					this.webView.goback.layout(left, t1, r, b1); // 布置按钮位置
					this.webView.webviewtool_y = (int) event.getRawY();
					this.webView.change = true;
				}

			}

			break;
		case MotionEvent.ACTION_UP:
			// A tap without a drag, outside mode 1, hides the back button and menu and shows the
			// toolbar.
			if (!this.webView.change && this.state.mode != 1) {
				this.webView.goback.setVisibility(View.GONE);
				this.webView.menu.setVisibility(View.GONE);
				this.webView.toolbar.setVisibility(View.VISIBLE);
			}
			this.webView.canscroll = false;

			break;
		}

		// Not consumed, so the view's own handlers still see the event.
		return false;
	}

}
