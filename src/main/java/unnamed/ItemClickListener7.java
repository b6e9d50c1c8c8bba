/*
 * Click handler for a product-card row. It picks one of the group's actions and passes it to
 * Navigator with the adapter's activity.
 */
package unnamed;

import android.view.View;

final class ItemClickListener7 implements View.OnClickListener {
    private GridAdapter2 adapter;
    private ItemGroup group;

    ItemClickListener7(GridAdapter2 adapter, ItemGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        ActionItem entry;
        if ((this.group.actions != null) && (this.group.actions.size() > 0)) {
            // The first action is the fallback, and the loop replaces it with the first action
            // flagged isDefault. With actions A, B (default) and C it opens B. A null or empty
            // list returns without navigating.
            entry = this.group.actions.get(0);

            for (int j = 0; j < this.group.actions.size(); ++j) {
                if (this.group.actions.get(j).isDefault) {
                    entry = this.group.actions.get(j);
                    break;
                }
            }

            if (entry != null)
                Navigator.startAction(adapter.activity, entry, null);
        } else {
            return;
        }
    }
}
