package unnamed;

import android.view.View;

// 列表项上新进入店铺点击事件
final class NewProductEnterShopListener implements android.view.View.OnClickListener {

    NewProductEnterShopListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        entry.newProduct.shopAction.actionType = 200010;
        ActionLauncher.startAction(adapter.activity, entry.newProduct.shopAction, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
