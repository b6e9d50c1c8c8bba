/*
 * Handles a choice in a status dialog whose list begins with the result's actions. An index inside
 * the action list starts that action. On a failed result, the index just past the last action
 * starts the grid's load task on a new thread. For example, with 2 actions and a failed result,
 * which 0 or 1 starts an action and which 2 reloads.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGridView;

public final class GridItemClickListener2 implements DialogInterface.OnClickListener {
    private CListGridView gridView;
    private StatusResult data;
    private Context context;
    private CharSequence[] sequences;

    public GridItemClickListener2(CListGridView gridView, StatusResult data, Context context, CharSequence[] sequence) {
        this.gridView = gridView;
        this.data = data;
        this.context = context;
        this.sequences = sequence;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which < this.data.actions.size()) {
            Navigator.startAction(this.context, this.data.actions.get(which), null);
        } else if (which != this.data.actions.size() || this.data.success) {
            CharSequence[] items = this.sequences;
        } else {
            new Thread(CListGridView.getLoadTask(this.gridView)).start();
        }
    }
}
