/*
 * Click handler that hides the activity's tipLayout with GONE, so it stops taking layout space,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class HideViewClickListener implements View.OnClickListener
{

	@Override
	public void onClick(View view)
	{
		activity.tipLayout.setVisibility(View.GONE);
	}
	
	private BaseActivity activity;

	/**
	 * 构造函数
	 */
	public HideViewClickListener(BaseActivity activity)
	{
		this.activity = activity;
	}


}
