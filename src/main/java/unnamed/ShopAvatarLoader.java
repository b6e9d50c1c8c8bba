/*
 * Runnable that sets the user info view's scroll offset and then loads the entry user's avatar
 * into a round image view. The size is 70dp converted to pixels. It is used to build the image URL
 * and is passed again as width and height. Unlike the comment rows, no icon bitmap argument is
 * passed.
 */
package unnamed;

import com.mivaro.tejia.client2668033.component.RoundImageView;
import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ShopAvatarLoader implements Runnable {
	private WeShopUserInfoView view;
	private DynamicEntry info;
	private RoundImageView avatar;

	public ShopAvatarLoader(WeShopUserInfoView view, DynamicEntry item,
			RoundImageView avatar) {
		this.view = view;
		this.info = item;
		this.avatar = avatar;
	}

	@Override
	public final void run() {
		WeShopUserInfoView.setScrollOffset(this.view, 200009);

		(WeShopUserInfoView.getActivity(this.view)).tracker
				.loadImage(
						WeShopUserInfoView.getActivity(this.view),
						ZhuiApi.buildImageUrl(
								WeShopUserInfoView.getActivity(this.view),
								this.info.user.avatarUrl,
								DensityUtil.dipToPx(
										WeShopUserInfoView.getActivity(this.view), 70.0F)),
						this.avatar,
						DensityUtil.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F),
						DensityUtil.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F),
						null, 0);
	}
}
