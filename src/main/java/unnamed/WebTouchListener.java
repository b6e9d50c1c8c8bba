package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.main;

/** 首页网页被点时取得焦点（网页里的输入框才能弹出键盘） */
public final class WebTouchListener implements View.OnTouchListener {
	public WebTouchListener(main activity) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			// Focus is requested only on down and up, and only when the view lacks it.
			if (!v.hasFocus())
				v.requestFocus();
			break;
		}
		// Returning false lets the web view still handle the touch itself.
		return false;
	}
}
