/*
 * On tap, opens the right product's action through Navigator, using the activity held by the
 * adapter that built this row.
 */
package unnamed;

import android.view.View;

final class ShopHomeRightItemClickListener implements View.OnClickListener {
	
	private ShopHomeListAdapter adapter;
	
	private ProductItem item;

	ShopHomeRightItemClickListener(ShopHomeListAdapter adapter, ProductItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(final View view) {
		Navigator.startAction(adapter.activity, item.action, null);
	}

}
