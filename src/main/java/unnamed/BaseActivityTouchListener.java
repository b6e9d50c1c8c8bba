/*
 * Touch handler that, whatever the event, only asks the BaseActivity it holds to refresh its menu
 * bar.
 */
package unnamed;

import android.view.MotionEvent;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class BaseActivityTouchListener implements TouchEventListener
{
	@Override
	public final void handleTouch(MotionEvent event)
	{
		activity.refreshMenuBar();
	}

	private BaseActivity activity;

	/**
	 * 构造函数
	 */
	public BaseActivityTouchListener(BaseActivity activity)
	{
		this.activity = activity;
	}

}
