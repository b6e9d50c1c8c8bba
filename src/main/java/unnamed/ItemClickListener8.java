/*
 * Handles a choice in a status dialog. Indexes below the number of actions launch that action, the
 * index just past them retries loading when the status is unsuccessful, and any other index starts
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListView;

public final class ItemClickListener8 implements DialogInterface.OnClickListener {
    public ItemClickListener8(CListView listView, StatusResult statusResult, 
            Context context, CharSequence[] charSequenceArray) {
        this.listView = listView;
        this.data = statusResult;
        this.context = context;
        this.sequences = charSequenceArray;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // For example, with 3 actions, which 0 to 2 starts an action, and which 3 reloads only if
        // success is false.
        if (which < this.data.actions.size()) {
            Navigator.startAction(this.context, this.data.actions.get(which), null);
        }else if (which==this.data.actions.size()&&!this.data.success) {
            new Thread(CListView.getLoadRunnable(this.listView)).start();
        }else {
            CharSequence[] cs=this.sequences;
        }
    }
    
    private StatusResult data;
    private CListView listView;
    private Context context;
    private CharSequence[] sequences;
}
