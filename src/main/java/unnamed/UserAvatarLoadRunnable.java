/*
 * Loads the user's avatar into the avatar view through the activity's tracker. It asks for an
 * image URL sized to 70dp and passes 70dp as both the target width and height. It reads the avatar
 * address from the view's current user info, so that info must be set before this runs.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class UserAvatarLoadRunnable implements Runnable {

	private WeShopUserInfoView userInfoView;

	public UserAvatarLoadRunnable(WeShopUserInfoView userInfoView) {
		this.userInfoView = userInfoView;
	}

	@Override
	public final void run() {
		WeShopUserInfoView.getActivity(userInfoView).tracker.loadImage(
				WeShopUserInfoView.getActivity(userInfoView), 
				ZhuiApi.buildImageUrl(WeShopUserInfoView.getActivity(userInfoView),
						WeShopUserInfoView.getUserInfo(userInfoView).myAvatar,
						DensityUtil.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 70.0F)),
				WeShopUserInfoView.getAvatar(userInfoView),
				DensityUtil.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 70.0F),
				DensityUtil.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 70.0F), null, 0);
	}

}
