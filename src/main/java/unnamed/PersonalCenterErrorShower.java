package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 个人中心评论页加载失败：关掉加载框 */
final class PersonalCenterErrorShower implements Runnable {
	private PersonalCenterLoader loader;

	PersonalCenterErrorShower(PersonalCenterLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		// Only dismisses the dialog; no error message is shown.
		WeShopPersonalCenterView.getLoadingDialog(this.loader.view).dismiss();
	}
}
