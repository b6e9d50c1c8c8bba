/*
 * Handles a choice from a list dialog whose first entries match the status result's actions. An
 * index below actions.size() starts that action through Navigator. For a failed result, the entry
 * right after the actions restarts loading on a new thread through the view's retry runnable.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class ItemChoiceListener2 implements DialogInterface.OnClickListener {
    private Context context;
    private CharSequence[] items;
    private StatusResult response;
    private WeiboDetailPageView view;

    public ItemChoiceListener2(WeiboDetailPageView weiboDetailPageView, StatusResult statusResult, Context context, CharSequence[] charSequenceArr) {
        this.view = weiboDetailPageView;
        this.response = statusResult;
        this.context = context;
        this.items = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: with 2 actions, indices 0 and 1 each start an action, and index 2 starts a
        // retry only if success is false.
        if (which < this.response.actions.size()) {
            Navigator.startAction(this.context, this.response.actions.get(which), null);
        } else if (which == this.response.actions.size() && !this.response.success) {
            new Thread(WeiboDetailPageView.getRetryRunnable(this.view)).start();
        } else {
            CharSequence[] choices = this.items;
        }
    }
}
