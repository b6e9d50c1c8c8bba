/*
 * Shows a message dialog on the UI thread for Navigator.showResultDialog. A status that lists
 * actions sends its message, success flag and first action to AlertDialogActivity for a result. A
 * null status, or one without actions, gets a plain alert with the passed message and a close
 * button that does nothing more.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.AlertDialogActivity;

import java.io.Serializable;

final class ResultMessageRunnable implements Runnable {
    private StatusResult result;
    private Activity activity;
    private String message;

    ResultMessageRunnable(StatusResult statusResult, Activity activity, String string) {
        this.result = statusResult;
        this.activity = activity;
        this.message = string;
    }

    @Override
    public final void run() {
        // The two paths show different text: status.message for the dialog activity and the
        // message argument for the alert.
        if (result != null && result.actions != null && result.actions.size() > 0) {
            Intent intent = new Intent(this.activity,AlertDialogActivity.class);
            intent.putExtra("ReturnCode", result.message);
            intent.putExtra("Status", result.success);
            intent.putExtra("UIControl", result.actions.get(0).uiControl);
            intent.putExtra("ActionItem", (Serializable)result.actions.get(0));
            this.activity.startActivityForResult(intent, 60234);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.message).setNegativeButton(R.string.close, new NoopClickListener(this));
            builder.create().show();
        }
    }
}
