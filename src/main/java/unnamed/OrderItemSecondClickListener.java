package unnamed;

import android.view.View;

final class OrderItemSecondClickListener implements View.OnClickListener {
    private DynamicListAdapter parent;
    private DynamicInfo group;

    OrderItemSecondClickListener(DynamicListAdapter adapter, DynamicInfo info) {
        super();

        parent = adapter;
        group = info;
    }

    public final void onClick(View v) {
        ActionLauncher.startAction(parent.activity, ((ProductItem) group.products.items.get(1)).action, null);
    }
}
