package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListView;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(CListView listView) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
