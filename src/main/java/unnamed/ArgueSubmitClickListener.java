/*
 * Starts sending an order dispute: a click shows the activity's progress dialog, then runs
 * ArgueSubmitTask on a new thread so the network request stays off the UI thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.WeShopArgueActivity;

public final class ArgueSubmitClickListener implements View.OnClickListener
{
	final WeShopArgueActivity activity;

	public ArgueSubmitClickListener(WeShopArgueActivity weShopArgueActivity)
	{
		activity = weShopArgueActivity;
	}

	@Override
	public final void onClick(View v)
	{
		WeShopArgueActivity.getProgressDialog(activity).show();
		(new Thread(new ArgueSubmitTask(this))).start();
	}
}
