/*
 * Starts a ShopCartTask from the detail page's activity with a new ActionItem of type 250, passing
 * 0 and nulls for the other arguments. Any exception from creating or starting it is only printed.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ProductQueryClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public ProductQueryClickListener(WeShopDetailPageView pageView) {
		super();

		view = pageView;
	}

	public final void onClick(View v) {
		try {
			ActionItem action = new ActionItem();
			action.actionType = 250;
			new ShopCartTask(WeShopDetailPageView.getActivity(view), action, 0, null, null, null)
					.execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
