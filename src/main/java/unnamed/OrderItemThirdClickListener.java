package unnamed;

import android.view.View;

final class OrderItemThirdClickListener implements View.OnClickListener {
	private DynamicListAdapter parent;
	private DynamicInfo group;

	OrderItemThirdClickListener(DynamicListAdapter adapter,
			DynamicInfo info) {
		super();

		parent = adapter;
		group = info;
	}

	public final void onClick(View v) {
		ActionLauncher.startAction(parent.activity,
				((ProductItem) group.products.items.get(2)).action, null);
	}
}
