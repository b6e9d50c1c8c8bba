/*
 * Acts as a click listener for both views and dialogs: a view click hides the stored
 * classification panel, and a dialog click dismisses that dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

public final class DismissClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private ClassifyPanel panel;

    /**
     * Keeps nothing from the list view, so the panel field stays null for instances built this
     * way.
     */
    public DismissClickListener(CListView listView) {}

    /** 店铺首页分类面板：点面板外的空白处收起面板 */
    public DismissClickListener(ClassifyPanel panel) {
        this.panel = panel;
    }

    public final void onClick(View v) {
        panel.hidePanel();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
