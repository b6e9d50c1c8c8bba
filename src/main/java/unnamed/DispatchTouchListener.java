/*
 * Touch hook for the shop home view. It refreshes the activity's menu bar and prints the search
 * text. When that text is empty, it collapses the search box to its content width, makes the box
 * unfocusable, calls clearSearchOpen with false, and hides the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class DispatchTouchListener implements TouchEventListener
{
	private WeShopShopHomeView homeView;
	
	public DispatchTouchListener(WeShopShopHomeView homeView)
	{
		this.homeView = homeView;
	}

	@Override
	public final void handleTouch(MotionEvent ev)
	{
		WeShopShopHomeView.getActivity(this.homeView).refreshMenuBar();
		System.out.println((new StringBuilder("search_et ==")).append(
				WeShopShopHomeView.getSearchEditText(this.homeView).getText())
				.toString());
		// Because of trim, whitespace-only text counts as empty; any real text leaves the box's
		// width, focus and keyboard untouched.
		if ("".equals(WeShopShopHomeView.getSearchEditText(this.homeView).getText()
				.toString().trim()))
		{
			// The cast requires the search box's parent to be a RelativeLayout; other layout
			// params would throw ClassCastException.
			RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEditText(this.homeView).getLayoutParams();
	        layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
	        WeShopShopHomeView.getSearchEditText(this.homeView).setLayoutParams(layoutparams);
	        WeShopShopHomeView.getSearchEditText(this.homeView).setFocusable(false);
	        WeShopShopHomeView.clearSearchOpen(this.homeView, false);
            InputMethodManager inputmethodmanager = (InputMethodManager) WeShopShopHomeView.getActivity(this.homeView).getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmethodmanager.hideSoftInputFromWindow(WeShopShopHomeView.getSearchEditText(this.homeView).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
}
