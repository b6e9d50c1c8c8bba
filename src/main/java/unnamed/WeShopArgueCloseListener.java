/*
 * Closes the dispute screen on click by finishing WeShopArgueActivity without sending anything.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.WeShopArgueActivity;

public final class WeShopArgueCloseListener implements View.OnClickListener
{
	private WeShopArgueActivity activity;

	public WeShopArgueCloseListener(WeShopArgueActivity weShopArgueActivity)
	{
		activity = weShopArgueActivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
