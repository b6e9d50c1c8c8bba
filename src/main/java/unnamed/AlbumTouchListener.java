/*
 * Album screen touch handler that refreshes the menu bar on every event and closes the activity on
 * a tap.
 */
package unnamed;

import android.view.MotionEvent;

import com.mivaro.tejia.client2668033.AlbumActivity;

public final class AlbumTouchListener implements TouchEventListener
{
	@Override
	public final void handleTouch(MotionEvent event)
	{
		activity.refreshMenuBar();

		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			AlbumActivity.setDownX(activity, event.getX());
			AlbumActivity.setDownY(activity, event.getY());
		}
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			// A tap is a down and an up less than 5 pixels apart on both axes. Down at (100,200)
			// and up at (103,198) finishes the activity; a 6-pixel shift does not.
			if (Math.abs(AlbumActivity.getDownX(activity) - event.getX()) < 5 && Math.abs(AlbumActivity.getDownY(activity) - event.getY()) < 5)
			{
				activity.finish();
			}
		}
	}

	private AlbumActivity activity;

	/**
	 * 构造函数
	 */
	public AlbumTouchListener(AlbumActivity activity)
	{
		this.activity = activity;
	}

}
