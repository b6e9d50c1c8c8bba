/*
 * Hides the personal center's progress bar when run; the caller decides on which thread this runs.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class HideViewRunnable2 implements Runnable
{
  private WeShopPersonalCenterView view;

  public HideViewRunnable2(WeShopPersonalCenterView view)
  {
		this.view = view;
	}
	
	@Override
	public final void run()
	{
		WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.GONE);
	}
}
