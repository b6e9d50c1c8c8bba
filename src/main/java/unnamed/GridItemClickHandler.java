/*
 * Click handler for an item-group cell. It picks one of the group's actions and hands it, with the
 * adapter's activity, to Navigator.startAction; a group with a null or empty action list does
 * nothing.
 */
package unnamed;

import android.view.View;

final class GridItemClickHandler implements View.OnClickListener {
    private GridImageAdapter2 adapter;
    private ItemGroup item;

    GridItemClickHandler(GridImageAdapter2 parentAdapter, ItemGroup itemGroup) {
        this.adapter = parentAdapter;
        this.item = itemGroup;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action;
        if (this.item.actions != null && this.item.actions.size() > 0) {
            // prefer the action flagged as default, otherwise the first one
            ActionItem action2 = this.item.actions.get(0);
            // The loop walks from index 0 and stops at the first action with isDefault set; if
            // none is flagged, action keeps the first element. For [a, b(default), c] it picks b;
            // for [a, b] it picks a.
            int i = 0;
            while (true) {
                action = action2;
                if (i >= this.item.actions.size()) {
                    break;
                }
                if (this.item.actions.get(i).isDefault) {
                    action = this.item.actions.get(i);
                    break;
                } else {
                    action2 = action;
                    i++;
                }
            }
            // The chosen entry can itself be null if the list holds nulls, so the start call is
            // guarded.
            if (action != null) {
                Navigator.startAction(adapter.activity, action, null);
            }
        }
    }
}
