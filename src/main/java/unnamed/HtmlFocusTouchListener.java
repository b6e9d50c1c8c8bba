/*
 * When the page config shows a toolbar, a visible header is swapped for the top and bottom views.
 * The touched view is also given focus on down and up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.HtmlModeActivity;

final class HtmlFocusTouchListener implements View.OnTouchListener
{

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if (owner.host.activity.pageConfig.showToolbar)
		{
			if (HtmlModeActivity.getHeaderView(owner.host.activity).getVisibility() == View.VISIBLE)
			{
				HtmlModeActivity.getHeaderView(owner.host.activity).setVisibility(View.GONE);
				HtmlModeActivity.getTopView(owner.host.activity).setVisibility(View.VISIBLE);
				HtmlModeActivity.getBottomView(owner.host.activity).setVisibility(View.VISIBLE);
			}
		}
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
			{
				// Focus lets the view take key input, and returning false still lets it handle the
				// touch itself.
				if (!view.hasFocus())
					view.requestFocus();
				break;
			}
		}
		return false;
	}

	private InitWebViewRunnable owner;

	/**
	 * 构造函数
	 */
	HtmlFocusTouchListener(InitWebViewRunnable owner)
	{
		this.owner = owner;
	}

}
