package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

//商品数量按钮触碰事件
final class ShopCartNumTouchListener implements View.OnTouchListener {
	private int position;
	private ShopCartAdapter adapter;

	ShopCartNumTouchListener(ShopCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Records the row and its count; returning false lets the click listener still fire.
	 */
	public final boolean onTouch(View view, MotionEvent motionEvent) {

		WeShopCartView.setLastPosition(this.adapter.shopCartView, this.position);
		WeShopCartView.setSelectedCount(this.adapter.shopCartView,
				this.adapter.items.get(WeShopCartView
						.getLastPosition(this.adapter.shopCartView)).num);

		return false;
	}
}
