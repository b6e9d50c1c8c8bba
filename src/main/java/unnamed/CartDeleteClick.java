/*
 * Asks for confirmation before deleting one cart row. Confirming passes the adapter, item, row
 * position and tapped view to DeleteConfirmListener, which starts the deletion.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class CartDeleteClick implements View.OnClickListener
{
    final ShopCartAdapter adapter;
    final CartItemBrief item;
    final int position;
    
    CartDeleteClick(final ShopCartAdapter e, final CartItemBrief gd, final int i) {
        this.adapter = e;
        this.item = gd;
        this.position = i;
    }
    
    @Override
    public final void onClick(final View view) {
        // setCancelable(false) means the back key and outside taps can't close the dialog, so one
        // of the two buttons must be chosen.
        new AlertDialog.Builder(this.adapter.activity).setTitle(this.adapter.activity.getResources().getString(R.string.prompt)).setMessage(this.adapter.activity.getResources().getString(R.string.warnstring14)).setPositiveButton("\u786e\u8ba4", new DeleteConfirmListener(this, view)).setNegativeButton("\u53d6\u6d88", new DeleteCancelListener(this)).setCancelable(false).show();
    }
}
