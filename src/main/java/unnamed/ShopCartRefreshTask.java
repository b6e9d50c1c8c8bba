package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

import java.util.ArrayList;

//刷新ShopCartView
public final class ShopCartRefreshTask implements Runnable {

	private WeShopCartView shopCartView;

	public ShopCartRefreshTask(WeShopCartView shopCartView) {
		this.shopCartView = shopCartView;
	}

	public final void run() {
		// A successful load with no sellers shows the empty view and hides the list with its
		// header and footer.
		if (WeShopCartView.getCartData(this.shopCartView).statusInfo.success
				&& WeShopCartView.getCartData(this.shopCartView).cartItemSellerList
						.size() == 0
				|| WeShopCartView.getCartData(this.shopCartView).cartItemSellerList == null) {
			this.shopCartView.findViewById(R.id.isEmpty).setVisibility(
					View.VISIBLE);
			this.shopCartView.findViewById(R.id.headerLayout).setVisibility(
					View.GONE);
			this.shopCartView.findViewById(R.id.footerLayout).setVisibility(
					View.GONE);
			this.shopCartView.findViewById(R.id.lvGoods).setVisibility(
					View.GONE);
		} else {
			// 按卖家分组的购物车列表
			ArrayList<SellerCartSimple> sellerlist = WeShopCartView
					.getCartData(this.shopCartView).cartItemSellerList;
			// Rows are flattened: each seller header followed by its items, so two sellers with 3
			// and 1 items give 6 rows.
			WeShopCartView.setItems(this.shopCartView, new ArrayList());
			for (int i = 0; i < sellerlist.size(); i++) {
				CartItemBrief headerItem = new CartItemBrief();
				// Header rows reuse item fields: extraCount holds the seller uid, note the
				// nickname, storeCount the item count.
				headerItem.extraCount = sellerlist.get(i).sellerUid;
				headerItem.note = sellerlist.get(i).sellerNickName;
				headerItem.storeCount = sellerlist.get(i).cartItemCount;
				WeShopCartView.getItems(this.shopCartView).add(headerItem);
				for (int j = 0; j < sellerlist.get(i).cartItems.size(); j++) {
					WeShopCartView.getItems(this.shopCartView).add(
							(CartItemBrief) sellerlist.get(i).cartItems.get(j));
				}
			}
			// The total starts at 0.00 because the new adapter marks every row unselected.
			WeShopCartView.getTotalText(this.shopCartView).setText("0.00");
			WeShopCartView.setCartAdapter(new ShopCartAdapter(this.shopCartView,
					WeShopCartView.getActivity(this.shopCartView),
					WeShopCartView.getItems(this.shopCartView)));
			WeShopCartView.getListView(this.shopCartView).setAdapter(
					WeShopCartView.getCartAdapter());
		}

	}

}
