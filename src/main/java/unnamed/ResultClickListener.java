/*
 * Handles the close button of ActionResultRunnable's alert. It applies the original action's
 * uiControl only when the server reported success; a failed status, or any uiControl other than 1,
 * 6, 7 and 8, just closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.main;

final class ResultClickListener implements DialogInterface.OnClickListener {
    private ActionResultRunnable parent;

    ResultClickListener(ActionResultRunnable actionResultRunnable) {
        this.parent = actionResultRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        if (this.parent.result.status.success) {
            // uiControl is read from the action that was sent, not from the response.
            switch (this.parent.fetcher.action.uiControl) {
                case 1: {
                    this.parent.fetcher.activity.finish();
                    return;
                }
                case 6: {
                    // Result code 2 goes to whichever activity started this one for a result.
                    this.parent.fetcher.activity.setResult(2);
                    this.parent.fetcher.activity.finish();
                    return;
                }
                case 8: {
                    Intent intent = new Intent(this.parent.fetcher.activity, main.class);
                    // CLEAR_TOP removes the activities above main, and the RELOAD extra is set to
                    // true; case 7 adds SINGLE_TOP instead and sets no extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("RELOAD", true);
                    this.parent.fetcher.activity.startActivity(intent);
                    return;
                }
                case 7: {
                    Intent intent2 = new Intent(this.parent.fetcher.activity, main.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.parent.fetcher.activity.startActivity(intent2);
                    return;
                }
            }

        }
    }
}
