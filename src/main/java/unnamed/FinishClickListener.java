/*
 * Click handler that finishes the BaseActivity given to its constructor, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class FinishClickListener implements View.OnClickListener
{

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}

	private BaseActivity activity;

	/**
	 * 构造函数
	 */
	public FinishClickListener(BaseActivity activity)
	{
		this.activity = activity;
	}
}
