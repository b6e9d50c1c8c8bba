/*
 * Launches the action of the entry's second product item. The entry needs at least two items, or
 * get(1) throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

// 打开上新商品2
final class NewProductImageTwoListener implements android.view.View.OnClickListener {

    NewProductImageTwoListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        Navigator.startAction(adapter.activity, entry.product.items.get(1).action, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
