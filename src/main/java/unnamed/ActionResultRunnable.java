/*
 * Shows the outcome of a server action whose response carried no follow-up items, on the UI thread
 * after ActionResultThread posts it. If the status lists actions, the first one goes to
 * AlertDialogActivity; otherwise a plain alert shows the status message, and its close button lets
 * ResultClickListener react.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.AlertDialogActivity;

import java.io.Serializable;

final class ActionResultRunnable implements Runnable {
    /**
     * Read by ResultClickListener to reach the activity and the original action.
     */
    final ActionResultThread fetcher;
    final ActionResponse result;

    ActionResultRunnable(ActionResultThread actionResultThread, ActionResponse actionResponse) {
        this.fetcher = actionResultThread;
        this.result = actionResponse;
    }

    @Override
    public final void run() {
        // Only the first listed action is forwarded, and result.status is dereferenced without a
        // check, so it must be present.
        if ((result.status.actions != null) && (result.status.actions.size() > 0)) {
            Intent intent = new Intent(this.fetcher.activity,AlertDialogActivity.class);
            intent.putExtra("ReturnCode", result.status.message);
            intent.putExtra("Status", result.status.success);
            intent.putExtra("UIControl", result.status.actions.get(0).uiControl);
            intent.putExtra("ActionItem", (Serializable)result.status.actions.get(0));
            this.fetcher.activity.startActivityForResult(intent, 60234);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fetcher.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.result.status.message).setNegativeButton(R.string.close, new ResultClickListener(this));
            builder.create().show();
        }
    }
}
