package unnamed;

import android.content.Intent;
import android.view.KeyEvent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopSelectCityView;

/** 选择地区页：返回键关掉加载框；下级页选完(10000)或退回省份(10001)时逐级带回结果 */
public final class CitySelectCallback implements IndexCallback, ActivityResultHandler {
	private WeShopSelectCityView view;

	public CitySelectCallback(WeShopSelectCityView view) {
		this.view = view;
	}

	public final void onIndex(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			WeShopSelectCityView.getLoadingDialog(view).dismiss();
	}

	/**
	 * Result 10000 is passed up with its data, so each level closes in turn and the selection
	 * reaches the address page. Result 10001 closes every level below the top (selected index >
	 * 0), so the user lands back on the province list. All other codes are ignored.
	 */
	public final void onResult(int requestCode, int resultCode, Intent data) {
		BaseActivity activity = WeShopSelectCityView.getActivity(view);
		if (requestCode != 60234)
			return;
		if (resultCode == 10000) {
			activity.setResult(10000, data);
			activity.finish();
		} else if (resultCode == 10001 && WeShopSelectCityView.getSelectedIndex(view) > 0) {
			activity.finish();
		}
	}
}
