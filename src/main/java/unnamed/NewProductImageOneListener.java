/*
 * Launches the action of the entry's first product item. The entry needs at least one item, or
 * get(0) throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

// 打开上新商品1
final class NewProductImageOneListener implements android.view.View.OnClickListener {

    NewProductImageOneListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        Navigator.startAction(adapter.activity, entry.product.items.get(0).action, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
