/*
 * Dialog button listener for the evaluation screen that only dismisses the dialog it was clicked
 * in; the constructor stores nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(WeShopEvaluationView view) {
        super();
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
