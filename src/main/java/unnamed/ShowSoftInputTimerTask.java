package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

import java.util.TimerTask;

/**
 * When its Timer fires, this task toggles the soft keyboard's visibility through the input method
 * service, passing zero as show flags and HIDE_NOT_ALWAYS as the hide flag.
 */
public final class ShowSoftInputTimerTask extends TimerTask
{
	private WeShopShopHomeView homeView;
	
	public ShowSoftInputTimerTask(WeShopShopHomeView homeView)
	{
		this.homeView = homeView;
	}
	
	@Override
	public final void run()
	{
		((InputMethodManager) WeShopShopHomeView.getActivity(this.homeView)
				.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
}
