/*
 * Posted to the cart view's handler when the server reports a failed delete. It shows the
 * response's status message and leaves the list unchanged.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class DeleteFailedRunnable implements Runnable
{
    private CartDeleteTask parent;
    private CartCountInfo result;
    
    DeleteFailedRunnable(final CartDeleteTask q, final CartCountInfo ga) {
        this.parent = q;
        this.result = ga;
    }
    
    @Override
    public final void run() {
        WeShopCartView.showMessage(this.parent.parent.parent.adapter.shopCartView, this.parent.parent.parent.adapter.activity, this.result.statusInfo.message);
    }
}
