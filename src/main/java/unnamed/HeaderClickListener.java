package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

/** 分类面板"全部分类"：收起面板，清空搜索，列出全部商品 */
final class HeaderClickListener implements View.OnClickListener {
	private ClassifyPanel panel;

	HeaderClickListener(ClassifyPanel panel) {
		this.panel = panel;
	}

	public final void onClick(View view) {
		panel.hidePanel();
		// Search box, stored category and keyword are all reset so they match the unfiltered list
		// requested next.
		WeShopShopHomeView.getSearchEditText(panel.homeView).setText("");
		WeShopShopHomeView.setCategory(panel.homeView, 0);
		WeShopShopHomeView.setKeyword(panel.homeView, "");
		panel.homeView.requestList(0, "", "");
	}
}
