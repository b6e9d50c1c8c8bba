package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 个人中心的商品页签没取到数据：在界面线程上关掉加载框 */
final class TabLoadErrorRunnable implements Runnable {
	private WeShopPersonalCenterView view;

	TabLoadErrorRunnable(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// Posted to the UI thread; it only closes the loading dialog and shows no error.
		WeShopPersonalCenterView.getLoadingDialog(view).dismiss();
	}
}
