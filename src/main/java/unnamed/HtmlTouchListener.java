/*
 * Drags a view vertically along with HtmlModeActivity's bottom view, clamped between 0 and the
 * activity's max bottom. A tap without movement acts as back: the web view goes back if it can,
 * and otherwise an exit prompt is shown with ExitConfirmListener and CancelDialogListener. Drag
 * state is kept on the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.HtmlModeActivity;
import com.mivaro.tejia.client2668033.R;

final class HtmlTouchListener implements View.OnTouchListener
{

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				HtmlModeActivity.setTouchY(owner.host.activity, (int)event.getRawY());
				HtmlModeActivity.setDragging(owner.host.activity, true);
				HtmlModeActivity.setMoved(owner.host.activity, false);
				break;
			}

			case MotionEvent.ACTION_MOVE:
			{
				// dy counts from the last Y where the view moved; moves of 5 pixels or less leave
				// touchY unchanged, so they add up.
				int dy = (int)event.getRawY() - HtmlModeActivity.getTouchY(owner.host.activity);

				int left = view.getLeft(), right = view.getRight(), top = view.getTop() + dy, bottom = view.getBottom() + dy;

				if (HtmlModeActivity.isDragging(owner.host.activity))
				{
					if (Math.abs(top - view.getTop()) > 5 || Math.abs(bottom - view.getBottom()) > 5)
					{
						if (top < 0)
						{
							top = 0;
							bottom = view.getHeight();
						}

						// Example: with maxBottom 900 and height 120, a bottom of 950 clamps to
						// 900 and top becomes 780.
						if (bottom > HtmlModeActivity.getMaxBottom(owner.host.activity))
						{
							bottom = HtmlModeActivity.getMaxBottom(owner.host.activity);
							top = bottom - view.getHeight();
						}

						view.layout(left, top, right, bottom);

						HtmlModeActivity.getBottomView(owner.host.activity).layout(HtmlModeActivity.getBottomView(owner.host.activity).getLeft(), top, HtmlModeActivity.getBottomView(owner.host.activity).getRight(), bottom);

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
					if (owner.host.activity.webView.canGoBack())
					{
						owner.host.activity.webView.goBack();

						// Returning true consumes the up event once the page has gone back.
						return true;
					}
					else
					{
						new AlertDialog.Builder(owner.host.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring5).setPositiveButton(R.string.ensure, new ExitConfirmListener(this)).setNegativeButton(R.string.cancel, new CancelDialogListener(this)).show();
					}

					return false;
				}

				// Only reached after a drag, because taps return above.
				HtmlModeActivity.setDragging(owner.host.activity, false);
				break;
			}
		}

		return false;
	}

	final InitWebViewRunnable owner;

	HtmlTouchListener(InitWebViewRunnable owner)
	{
		this.owner = owner;
	}
}
