/*
 * Dismisses the dialog it is attached to on any button press; the logistic view given to the
 * constructor is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

// 关闭物流提示对话框
public final class LogisticDialogCloseListener implements android.content.DialogInterface.OnClickListener {

    public LogisticDialogCloseListener(WeShopLogisticView weshoplogisticview) {
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

}
