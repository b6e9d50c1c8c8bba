package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

import org.junit.Test;

import unnamed.ActionItem;
import unnamed.ShopHomeItemPair;

/** The shop home (200010, /weshop/shop/wsindex): its categories, and its goods by category or search (WsSearchItems). */
public class ShopHomeTest extends AppTest {
	/** The names of the goods the shop home lists, row by row. */
	static String goods(WeShopShopHomeView home) {
		// Rows pair two goods and the right one may be null, so names are joined left to right,
		// skipping a missing right.
		StringBuilder s = new StringBuilder();
		for (Object row : WeShopShopHomeView.getRows(home))
			s.append(s.length() > 0 ? "," : "").append(((ShopHomeItemPair) row).left.name)
					.append(((ShopHomeItemPair) row).right == null ? "" : "," + ((ShopHomeItemPair) row).right.name);
		return s.toString();
	}

	@Test
	public void theShopHomeListsGoodsByCategoryAndSearch() throws Exception {
		ActionItem shop = new ActionItem();
		shop.actionType = 200010;
		shop.actionParam = "&shopId=1";
		WeShopShopHomeView home = screen(open(ShopItemTest.host(), shop));
		// The product adapter is null until the goods have loaded.
		waitFor(() -> WeShopShopHomeView.getProductAdapter(home) != null);
		assertEquals("纯棉短袖T恤,碎花连衣裙,帆布单肩包", goods(home));
		ExpandableListView categories = WeShopShopHomeView.getCategoryPanel(home).findViewById(R.id.listview);
		ExpandableListAdapter groups = categories.getExpandableListAdapter();
		assertEquals(3, groups.getGroupCount());
		assertEquals("鞋包", text(groups.getGroupView(2, false, null, categories), R.id.name));
		// The flat position passed is group index 2 offset by one.
		categories.performItemClick(groups.getGroupView(2, false, null, categories), 1 + 2, 0);
		waitFor(() -> goods(home).equals("帆布单肩包"));
		EditText search = WeShopShopHomeView.getSearchEditText(home);
		// Focus is put on the search box, as typing would leave it, before the search action is
		// sent.
		shadowOf(WeShopShopHomeView.getActivity(home)).setCurrentFocus(search);
		search.setText("连衣裙");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> goods(home).equals("碎花连衣裙"));
	}
}
