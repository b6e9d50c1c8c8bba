/*
 * Opens the quantity dialog for the order view, building it on first use and reusing it
 * afterwards. Its range widget reports changes to BuyCountChangeListener, and its two buttons go
 * to ConfirmCountClickListener and DismissDialogClickListener. Each of these reaches the order
 * view through this object's view field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyRange;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

public final class BuyCountClickListener implements View.OnClickListener
{
	final WeShopOrderSubmitView view;
	public BuyCountClickListener(WeShopOrderSubmitView view)
	{
		this.view = view;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Each opening resets the pending selection to the item's current buy count, so an earlier
		// choice that was never confirmed is dropped.
		WeShopOrderSubmitView.setSelectedPosition(this.view, WeShopOrderSubmitView.getShopItem(this.view).initBuyCount);
		// The dialog is built only once; later clicks just show the stored instance with its
		// listeners already attached.
		if (WeShopOrderSubmitView.getDialog(this.view) == null)
		{
			WeShopOrderSubmitView.setDialog(this.view, new Dialog(WeShopOrderSubmitView.getActivity(this.view)));
			WeShopOrderSubmitView.getDialog(this.view).requestWindowFeature(Window.FEATURE_NO_TITLE);
			WeShopOrderSubmitView.getDialog(this.view).setCanceledOnTouchOutside(true);
			WeShopOrderSubmitView.getDialog(this.view).setContentView(R.layout.update_shop_num);
			WeShopOrderSubmitView.getDialog(this.view).show();
			((TextView)WeShopOrderSubmitView.getDialog(this.view).findViewById(R.id.storecount)).setText(WeShopOrderSubmitView.getShopItem(this.view).storeCount + "");
			new MyRange(WeShopOrderSubmitView.getActivity(this.view));
			// The range starts at the current buy count, and its upper limit is the item's stock
			// count, which is also shown in the storecount text.
			MyRange myrange = (MyRange)WeShopOrderSubmitView.getDialog(this.view).findViewById(R.id.range);
			myrange.setCount(WeShopOrderSubmitView.getShopItem(this.view).initBuyCount);
			myrange.setMax(WeShopOrderSubmitView.getShopItem(this.view).storeCount);
			myrange.setOnChange(new BuyCountChangeListener(this));
			WeShopOrderSubmitView.getDialog(this.view).findViewById(R.id.ensure).setOnClickListener(new ConfirmCountClickListener(this));
			WeShopOrderSubmitView.getDialog(this.view).findViewById(R.id.cancel).setOnClickListener(new DismissDialogClickListener(this));
		}
		else
			WeShopOrderSubmitView.getDialog(this.view).show();
	}
}
