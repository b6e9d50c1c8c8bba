/*
 * Handles each change of the buy-count range in the quantity dialog. It records the new count on
 * the order view, flags the order view when the count differs from the stored one, and warns when
 * the count exceeds stock.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class BuyCountChangeListener implements ValueListener
{
  BuyCountChangeListener(BuyCountClickListener buyCountClickListener)
  {
		owner = buyCountClickListener;
	}

	@Override
	public final void onValueChanged(int value) 
	{
		// The flag is set only when the value differs from the stored selection, so a repeated
		// value leaves it as it was.
		if(value != WeShopOrderSubmitView.getSelectedPosition(owner.view))
			WeShopOrderSubmitView.setHasAddress(owner.view, true);
		WeShopOrderSubmitView.setSelectedPosition(owner.view, value);
		// The toast only warns; the over-stock value has already been stored just above.
		if(value > WeShopOrderSubmitView.getShopItem(owner.view).storeCount) 
		{
			BaseActivity activity = WeShopOrderSubmitView.getActivity(owner.view);
			Toast.makeText(activity, activity.getString(R.string.notenough), Toast.LENGTH_SHORT).show();
		}
	}
	
private BuyCountClickListener owner;
}
