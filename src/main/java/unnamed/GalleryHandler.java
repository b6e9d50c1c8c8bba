/*
 * Handler built for a gallery view; it keeps no reference to that view and passes every message to
 * the base Handler unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryHandler extends Handler {
    public GalleryHandler(CListGalleryView gridView) {
    }

    @Override
    public final void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
    }
}
