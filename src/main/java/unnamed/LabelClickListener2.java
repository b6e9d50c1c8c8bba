/*
 * Click handler for a label row. It records the tapped ActionItem as the grid's selected label
 * before reloading the grid, so the reload runs after the selection is set.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGridView;

final class LabelClickListener2 implements View.OnClickListener {
    private LabelAdapter2 adapter;
    private ActionItem label;

    LabelClickListener2(LabelAdapter2 adapter, ActionItem actionItem) {
        this.adapter = adapter;
        this.label = actionItem;
    }

    @Override
    public final void onClick(View v) {
        CListGridView.selectLabel(this.adapter.gridView, this.label);
        CListGridView.reload(this.adapter.gridView);
    }
}
