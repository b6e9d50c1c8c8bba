/*
 * Runs a keyword search when the keyboard's search action fires. It flags the search as submitted,
 * hides the keyboard, sets the category to 0, and requests the product list with the typed
 * keyword. It then returns the search box to an empty, wrap-content, unfocusable state. Any other
 * editor action is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	private WeShopShopHomeView homeView;
	
	public SearchEditorActionListener(WeShopShopHomeView homeView)
	{
		this.homeView = homeView;
	}
	
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEARCH)
		{
	    	WeShopShopHomeView.setSearchSubmitted(this.homeView, true);
	    	WeShopShopHomeView.clearSearchOpen(this.homeView, false);
            InputMethodManager inputmethodmanager = (InputMethodManager)WeShopShopHomeView.getActivity(this.homeView).getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmethodmanager.hideSoftInputFromWindow(WeShopShopHomeView.getActivity(this.homeView).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The category is set to 0 before the request, so a category picked earlier in the
            // panel is not carried into a keyword search.
            WeShopShopHomeView.setCategory(this.homeView, 0);
            if(!WeShopShopHomeView.getSearchEditText(this.homeView).getText().equals(""))
            {
            		WeShopShopHomeView.setKeyword(this.homeView, WeShopShopHomeView.getSearchEditText(this.homeView).getText().toString());
            } else
            {
            		WeShopShopHomeView.setKeyword(this.homeView, "");
            }
            // requestList reads the keyword just stored, and the keyword is cleared right after,
            // so it applies only to this one request.
            this.homeView.requestList(WeShopShopHomeView.getCategoryId(this.homeView), "", WeShopShopHomeView.getKeyword(this.homeView));
            WeShopShopHomeView.setKeyword(this.homeView, "");
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEditText(this.homeView).getLayoutParams();
            layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The text is cleared only after the request has been started, so the keyword already
            // sent is unaffected.
            WeShopShopHomeView.getSearchEditText(this.homeView).setText("");
            WeShopShopHomeView.getSearchEditText(this.homeView).setLayoutParams(layoutparams);
            WeShopShopHomeView.getSearchEditText(this.homeView).setFocusable(false);
        }
		// Returning false also lets the editor run its default handling for the action.
		return false;
	}
	
}
