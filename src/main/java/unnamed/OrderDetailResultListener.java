/*
 * Reacts to activity results for the order detail page. A result code of 60235 starts an
 * OrderDetailRefreshRunnable on a new thread and passes that code on; other results are ignored.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailResultListener implements ActivityResultHandler {
    final WeShopOrderDetailPage page;

    public OrderDetailResultListener(WeShopOrderDetailPage page) {
        this.page = page;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 60235) {
            new Thread(new OrderDetailRefreshRunnable(this, resultCode)).start();
        }
    }
}
