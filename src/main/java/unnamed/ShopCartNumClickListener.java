package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyRange;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class ShopCartNumClickListener implements View.OnClickListener {
	final ShopCartAdapter adapter;

	ShopCartNumClickListener(ShopCartAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Relies on the last position set by the touch listener, which runs before this click.
	 */
	public final void onClick(View v) {
		// The dialog is built only while none is held; later clicks show the held dialog without
		// resetting its count or maximum.
		if (WeShopCartView.getDialog(this.adapter.shopCartView) == null) {
			WeShopCartView.setDialog(this.adapter.shopCartView,
					new Dialog(this.adapter.activity));

			WeShopCartView.getDialog(this.adapter.shopCartView)
					.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WeShopCartView.getDialog(this.adapter.shopCartView)
					.setCanceledOnTouchOutside(true);

			WeShopCartView.getDialog(this.adapter.shopCartView).setContentView(
					R.layout.update_shop_num);

			WeShopCartView.getDialog(this.adapter.shopCartView).show();

			TextView storeCountTv = (TextView) WeShopCartView.getDialog(
					this.adapter.shopCartView).findViewById(R.id.storecount);
			storeCountTv.setText(""
					+ this.adapter.items.get(WeShopCartView.getLastPosition(this.adapter.shopCartView)).storeCount);

			new MyRange(this.adapter.activity);
			MyRange range = (MyRange) WeShopCartView.getDialog(this.adapter.shopCartView)
					.findViewById(R.id.range);
			// The quantity picker starts at the item's current count and is capped at its stock
			// count.
			range.setCount(this.adapter.items.get(WeShopCartView.getLastPosition(this.adapter.shopCartView)).num);

			range.setMax(this.adapter.items.get(WeShopCartView.getLastPosition(this.adapter.shopCartView)).storeCount);

			range.setOnChange(new StockCheckListener(this));
			WeShopCartView.getDialog(this.adapter.shopCartView)
					.findViewById(R.id.ensure)
					.setOnClickListener(new CartDialogConfirmClick(this));

			WeShopCartView.getDialog(this.adapter.shopCartView)
					.findViewById(R.id.cancel)
					.setOnClickListener(new CartDialogCancelClick(this));
		} else {
			WeShopCartView.getDialog(this.adapter.shopCartView).show();
		}
	}

}
