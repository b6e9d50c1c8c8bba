package unnamed;

import android.view.View;

final class OrderItemFirstClickListener implements View.OnClickListener {
	private DynamicListAdapter parent;
	private DynamicInfo group;

	OrderItemFirstClickListener(DynamicListAdapter adapter,
			DynamicInfo info) {
		super();

		parent = adapter;
		group = info;
	}

	public final void onClick(View v) {
		ActionLauncher.startAction(parent.activity,
				((ProductItem) group.products.items.get(0)).action, null);
	}
}
