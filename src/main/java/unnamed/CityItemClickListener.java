/*
 * Handles a tap on a city row by comparing the row position with the current selection level. A
 * row at or past the level loads the next level on a worker thread while the level is 0 or 1. At
 * level 2 or higher, the same tap appends the city and returns the whole path with result 10000. A
 * row below the level only closes the screen: row 1 closes it, and row 0 closes it too, setting
 * result 10001 at level 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopSelectCityView;

final class CityItemClickListener implements View.OnClickListener {
	
	final CityListAdapter adapter;
	
	final int position;

	CityItemClickListener(CityListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(final View view) {
		WeShopSelectCityView.getLoadingDialog(adapter.view).show();
		// Example: at level 1, position 3 and position 1 both take this branch, while position 0
		// goes to the else-if chain. Position 1 therefore reaches the chain only at level 2 or
		// higher.
		if (position >= WeShopSelectCityView.getSelectedIndex(adapter.view)) {
			if (WeShopSelectCityView.getSelectedIndex(adapter.view) < 2) {
				(new Thread(new CityFetchRunnable(this))).start();
			} else {
				// At level 2 or higher the tap completes the selection instead of loading another
				// level.
				WeShopSelectCityView.getCities(adapter.view).add(adapter.items.get(position));
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("preCity", WeShopSelectCityView.getCities(adapter.view));
				intent.putExtras(bundle);
				WeShopSelectCityView.getActivity(adapter.view).setResult(10000, intent);
				WeShopSelectCityView.getActivity(adapter.view).finish();
			}
		} else if (position == 1) {
			WeShopSelectCityView.getActivity(adapter.view).finish();
		} else if (position == 0) {
			if (WeShopSelectCityView.getSelectedIndex(adapter.view) == 2) {
				WeShopSelectCityView.getActivity(adapter.view).setResult(10001);
			}
			WeShopSelectCityView.getActivity(adapter.view).finish();
		}
		WeShopSelectCityView.getLoadingDialog(adapter.view).dismiss();
	}

}
