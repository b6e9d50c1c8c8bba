/*
 * Lets the user drag a view vertically together with HtmlModeActivity's top view. A tap without
 * movement shows the header again and hides the top and bottom views. The last touch Y and the
 * moved and dragging flags live on the activity, where other touch listeners read and write the
 * same state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.HtmlModeActivity;

final class HtmlDragListener implements View.OnTouchListener
{
	/**
	 * 构造函数
	 */
	HtmlDragListener(InitWebViewRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		{
			HtmlModeActivity.setTouchY(owner.host.activity, (int)event.getRawY());
			HtmlModeActivity.setMoved(owner.host.activity, false);
			HtmlModeActivity.setDragging(owner.host.activity, true);
			break;
		}

		case MotionEvent.ACTION_MOVE:
		{
			// dy counts from the Y of the last applied move, not from the down point, because
			// touchY is reset after each move.
			int dy = (int)event.getRawY() - HtmlModeActivity.getTouchY(owner.host.activity);

			int left = HtmlModeActivity.getTopView(owner.host.activity).getLeft(), right = HtmlModeActivity.getTopView(owner.host.activity).getRight(), left2 = view.getLeft(), right2 = view.getRight(), top = view.getTop() + dy, bottom = view.getBottom() + dy;

			if (HtmlModeActivity.isDragging(owner.host.activity))
			{
				// Moves of 5 pixels or less change nothing and leave touchY as it was, so small
				// moves add up until they pass 5.
				if (Math.abs(top - view.getTop()) > 5 || Math.abs(bottom - view.getBottom()) > 5)
				{
					// If top goes above 0, the view snaps to the top edge and keeps its height.
					if (top < 0)
					{
						top = 0;
						bottom = view.getHeight();
					}

					// Example: with maxBottom 800 and height 100, a bottom of 830 becomes 800 and
					// top becomes 700.
					if (bottom > HtmlModeActivity.getMaxBottom(owner.host.activity))
					{
						bottom = HtmlModeActivity.getMaxBottom(owner.host.activity);
						top = bottom - view.getHeight();
					}

					view.layout(left2, top, right2, bottom);

					HtmlModeActivity.getTopView(owner.host.activity).layout(left, top, right, bottom);

					HtmlModeActivity.setTouchY(owner.host.activity, (int)event.getRawY());
					HtmlModeActivity.setMoved(owner.host.activity, true);
				}
			}

			break;
		}
		case MotionEvent.ACTION_UP:
		{
			if (!HtmlModeActivity.isMoved(owner.host.activity))
			{
				if (HtmlModeActivity.getHeaderView(owner.host.activity).getVisibility() != View.VISIBLE)
				{
					HtmlModeActivity.getHeaderView(owner.host.activity).setVisibility(View.VISIBLE);
					HtmlModeActivity.getTopView(owner.host.activity).setVisibility(View.GONE);
					HtmlModeActivity.getBottomView(owner.host.activity).setVisibility(View.GONE);
				}

			}

			HtmlModeActivity.setDragging(owner.host.activity, false);
			break;
		}
		}

		// Returning false leaves the event to the view's own handling as well.
		return false;
	}

	private InitWebViewRunnable owner;
}
