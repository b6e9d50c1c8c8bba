/*
 * Loads the next level of cities for a tapped row on a worker thread, then either opens another
 * selection screen or shows a prompt. It reads the tapped row's id through the click listener's
 * adapter and position and asks ZhuiApi for that row's child list. If the call succeeds and
 * children exist, it starts a new BaseActivity for a result, passing the combined path. A failed
 * call or an empty list produces a prompt posted to the UI thread. The loading dialog is dismissed
 * on every path, including exceptions.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopSelectCityView;

import java.util.ArrayList;

final class CityFetchRunnable implements Runnable {
	
	/**
	 * Supplies the adapter, which holds the view and the items, and the tapped position.
	 */
	private CityItemClickListener clickListener;

	CityFetchRunnable(CityItemClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public final void run() {
		try {
			// Blocking network call on this worker thread; any exception falls through to the
			// catch below.
			CityListResult cityListInfo = ZhuiApi.getCityList(WeShopSelectCityView.getActivity(clickListener.adapter.view), 
					((IdNameItem) clickListener.adapter.items.get(clickListener.position)).id);
			if (!cityListInfo.statusInfo.success) {
				WeShopSelectCityView.getActivity(clickListener.adapter.view).runOnUiThread(new CityPromptRunnable(
						WeShopSelectCityView.getActivity(clickListener.adapter.view), cityListInfo.statusInfo.message, new CloseDialogListener(this)));
			} else {
				if (cityListInfo.hasItems) {
					// Temporarily pushes the tapped city onto the shared path so the next screen
					// sees the whole chain, e.g. [province] becomes [province, city].
					WeShopSelectCityView.getCities(clickListener.adapter.view).add(clickListener.adapter.items.get(clickListener.position));
					Intent intent = new Intent(WeShopSelectCityView.getActivity(clickListener.adapter.view), 
							BaseActivity.class);
					Bundle bundle = new Bundle();
					// The path entries are placed ahead of the fetched children in the list sent
					// on.
					cityListInfo.cityItems.addAll(0, WeShopSelectCityView.getCities(clickListener.adapter.view));
					bundle.putSerializable("cityListInfo", cityListInfo);
					// The next screen works one level deeper than this one.
					bundle.putInt("level", WeShopSelectCityView.getSelectedIndex(clickListener.adapter.view) + 1);
					// Sends a clone so that the removal just below does not change the list the
					// next screen receives.
					bundle.putParcelableArrayList("preCity", (ArrayList) WeShopSelectCityView.getCities(clickListener.adapter.view).clone());
					// Pops the tapped city again, leaving the shared path as it was before this
					// tap.
					WeShopSelectCityView.getCities(clickListener.adapter.view).remove(
							WeShopSelectCityView.getCities(clickListener.adapter.view).size() - 1);
					intent.putExtras(bundle);
					ActionItem action = new ActionItem();
					action.actionType = 200005;
					intent.putExtra("ActionItem", action);
					// UserInfoActivityResultListener also checks for the value 60234.
					WeShopSelectCityView.getActivity(clickListener.adapter.view).startActivityForResult(intent, 60234);
				} else {
					WeShopSelectCityView.getActivity(clickListener.adapter.view).runOnUiThread(new CityPromptRunnable(
							WeShopSelectCityView.getActivity(clickListener.adapter.view), WeShopSelectCityView.getActivity(clickListener.adapter.view).getString(R.string.shoperror6),
									new CloseErrorDialogListener(this)));
				}
			}
			// The dialog is dismissed here and again in the catch, so it closes whatever the
			// outcome.
			WeShopSelectCityView.getLoadingDialog(clickListener.adapter.view).dismiss();
		} catch (Exception e) {
			WeShopSelectCityView.getLoadingDialog(clickListener.adapter.view).dismiss();
			e.printStackTrace();
		}
	}

}
