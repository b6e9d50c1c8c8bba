/*
 * Handles a choice in a list dialog. Indexes below the number of actions start that action. The
 * index just past them reloads the page on a new thread, but only when the status was not a
 * success.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.PersonDetailPageView;

public final class PersonDetailDialogListener implements DialogInterface.OnClickListener
{
    private PersonDetailPageView view;
    private StatusResult result;
    private Context context;
    private CharSequence[] items;
    
    public PersonDetailDialogListener(final PersonDetailPageView view, final StatusResult result, final Context context, final CharSequence[] items) {
        this.view = view;
        this.result = result;
        this.context = context;
        this.items = items;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // e.g. with two actions, n 0 and 1 start an action, and n 2 reloads only if success is
        // false.
        if (n < this.result.actions.size()) {
            Navigator.startAction(this.context, this.result.actions.get(n), null);
        }
        else if (n == this.result.actions.size() && !this.result.success) {
            new Thread(PersonDetailPageView.getLoadTask(this.view)).start();
        }
        else {
            final CharSequence[] dialogItems = this.items;
        }
    }
}
