/*
 * Touch listener for the search box. Each touch refreshes the menu bar and asks the category panel
 * to hide. When the box holds no text or only whitespace, the box shrinks to its content width,
 * stops taking focus, clearSearchOpen is called with false, and the keyboard is hidden.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class SearchBoxTouchListener implements View.OnTouchListener
{
	private WeShopShopHomeView homeView;
	
	public SearchBoxTouchListener(WeShopShopHomeView homeView)
	{
		this.homeView = homeView;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		WeShopShopHomeView.getActivity(this.homeView).refreshMenuBar();
		// hidePanel does nothing unless the panel is fully shown and not animating, so a touch
		// during the slide-in leaves the panel open.
		WeShopShopHomeView.getCategoryPanel(this.homeView).hidePanel();
		if ("".equals(WeShopShopHomeView.getSearchEditText(this.homeView).getText()
				.toString().trim()))
		{
	    	RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEditText(this.homeView).getLayoutParams();
	        layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
	        WeShopShopHomeView.getSearchEditText(this.homeView).setLayoutParams(layoutparams);
	        WeShopShopHomeView.getSearchEditText(this.homeView).setFocusable(false);
	        WeShopShopHomeView.clearSearchOpen(this.homeView, false);
            InputMethodManager imm = (InputMethodManager) WeShopShopHomeView.getActivity(this.homeView).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(WeShopShopHomeView.getSearchEditText(this.homeView).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
		// Returning false leaves the event unconsumed, so the box's own touch handling still runs.
		return false;
	}
	
}
