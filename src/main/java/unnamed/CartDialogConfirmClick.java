/*
 * Closes the quantity dialog, checks the count held by the cart view against the stock of the row
 * at getLastPosition, and sends a valid count to the server through a background
 * CartNumUpdateTask.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartDialogConfirmClick implements View.OnClickListener
{
    final ShopCartNumClickListener holder;
    
    CartDialogConfirmClick(final ShopCartNumClickListener i) {
        this.holder = i;
    }
    
    @Override
    public final void onClick(final View view) {
        WeShopCartView.getDialog(this.holder.adapter.shopCartView).dismiss();
        WeShopCartView.setDialog(this.holder.adapter.shopCartView, null);
        // The stock test runs before the zero test. A count of 5 with stock 3 stops here, while a
        // count of 0 with stock 0 fails this test and is caught by the next one.
        if (WeShopCartView.getItemCount(this.holder.adapter.shopCartView) > this.holder.adapter.items.get(WeShopCartView.getLastPosition(this.holder.adapter.shopCartView)).storeCount) {
            Toast.makeText(this.holder.adapter.activity, "\u5e93\u5b58\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
        }
        else if (WeShopCartView.getItemCount(this.holder.adapter.shopCartView) <= 0) {
            Toast.makeText(this.holder.adapter.activity, "\u8d2d\u4e70\u6570\u91cf\u5fc5\u987b\u5927\u4e8e0", Toast.LENGTH_SHORT).show();
        }
        else {
            // Only counts from 1 up to storeCount reach the network.
            new Thread(new CartNumUpdateTask(this)).start();
        }
    }
}
