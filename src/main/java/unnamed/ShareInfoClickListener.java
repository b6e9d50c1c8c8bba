package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

/** 好友动态"分享"：打开分享的内容 */
public final class ShareInfoClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private DynamicEntry info;

	public ShareInfoClickListener(WeShopUserInfoView view, DynamicEntry info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		// info.share must be set, since it is read at click time.
		Navigator.startAction(WeShopUserInfoView.getActivity(this.view), this.info.share.actionItem, null);
	}
}
