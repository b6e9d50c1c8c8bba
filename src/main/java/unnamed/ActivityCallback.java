package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 个人中心：从这里打开的页面返回后重新加载当前tab */
public final class ActivityCallback implements ActivityResultHandler {
	private WeShopPersonalCenterView view;

	public ActivityCallback(WeShopPersonalCenterView view) {
		this.view = view;
	}

	/**
	 * Only request code 60234 reloads the tab. Result code and data are ignored, so returning from
	 * a cancelled page reloads too.
	 */
	public final void onResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234)
			WeShopPersonalCenterView.reloadCurrentTab(view);
	}
}
