/*
 * Runnable that hides the activity's tipLayout with GONE, so it can be posted to a Handler or a
 * View.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class HideViewRunnable implements Runnable
{
	@Override
	public void run()
	{
		activity.tipLayout.setVisibility(View.GONE);
	}

	private BaseActivity activity;

	/**
	 * 构造函数
	 */
	public HideViewRunnable(BaseActivity activity)
	{
		this.activity = activity;
	}
}
