/*
 * Launches the action of the entry's third product item. The entry needs at least three items, or
 * get(2) throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

// 打开上新商品3
final class NewProductImageThreeListener implements android.view.View.OnClickListener {

    NewProductImageThreeListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        Navigator.startAction(adapter.activity, entry.product.items.get(2).action, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
