/*
 * Switches the shop home search to one subcategory. It hides the search panel and clears both the
 * search text and the stored keyword. It sets the category to the tapped subcategory's cid, then
 * reloads the list with two empty string arguments.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

final class ShopHomeClearClickListener implements View.OnClickListener {
	
	private ClassifyAdapter holder;
	
	private SubCategory category;
	
	ShopHomeClearClickListener(ClassifyAdapter holder, SubCategory category) {
		this.holder = holder;
		this.category = category;
	}

	@Override
	public final void onClick(final View view) {
		holder.searchPanel.hidePanel();
		WeShopShopHomeView.getSearchEditText(holder.searchPanel.homeView).setText("");
		WeShopShopHomeView.setCategory(holder.searchPanel.homeView, category.cid);
		WeShopShopHomeView.setKeyword(holder.searchPanel.homeView, "");
		// The category id is read back from the view after setCategory, so the request uses the
		// value just stored.
		holder.searchPanel.homeView.requestList(WeShopShopHomeView.getCategoryId(holder.searchPanel.homeView), "", "");
	}

}
