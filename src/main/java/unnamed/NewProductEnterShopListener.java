/*
 * Sets the action type of the entry's product shop to 200010 and launches that shop action through
 * Navigator.
 */
package unnamed;

import android.view.View;

// 列表项上新进入店铺点击事件
final class NewProductEnterShopListener implements android.view.View.OnClickListener {

    NewProductEnterShopListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        // The type is written into the entry's own action object, so it stays set after the click.
        entry.product.shop.actionType = 200010;
        Navigator.startAction(adapter.activity, entry.product.shop, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
