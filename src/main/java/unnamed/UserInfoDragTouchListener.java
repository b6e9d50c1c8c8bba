/*
 * Implements pull-to-refresh with a stretching cover image on the user info scroll view. While the
 * finger moves and the scroll offset is negative, it shifts the cover image's top margin by half
 * the offset. During that move it shows the progress bar once the offset passes -100. On release
 * it refreshes if the offset is below -100 and otherwise hides the bar. On up or outside, it
 * starts ScrollAnimationTask to move the image back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class UserInfoDragTouchListener implements View.OnTouchListener {
	
	private WeShopUserInfoView userInfoView;

	public UserInfoDragTouchListener(WeShopUserInfoView userInfoView) {
		this.userInfoView = userInfoView;
	}
	
	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		// Decides refresh on release: for example, an offset of -150 refreshes, while -80 only
		// hides the bar.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (WeShopUserInfoView.getScrollView(userInfoView).offset < -100) {
				WeShopUserInfoView.refresh(userInfoView);
			} else {
				WeShopUserInfoView.getProgressBar(userInfoView).setVisibility(View.GONE);
			}
		}
		LinearLayout.LayoutParams imageParams = (android.widget.LinearLayout.LayoutParams) 
				WeShopUserInfoView.getCoverImage(userInfoView).getLayoutParams();

		if (WeShopUserInfoView.getScrollView(userInfoView).offset < 0
				&& event.getAction() == MotionEvent.ACTION_MOVE) {
			if (WeShopUserInfoView.getScrollView(userInfoView).offset < -100) {
				WeShopUserInfoView.getProgressBar(userInfoView).setVisibility(View.VISIBLE);
			}
			// Example: if 150dp is 450 px and the offset is -200, the top margin becomes -(450 +
			// -100) = -350.
			imageParams.setMargins(0,
					-(DensityUtil.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 150.0F) + 
							WeShopUserInfoView.getScrollView(userInfoView).offset / 2), 0, 0);

			WeShopUserInfoView.getCoverImage(userInfoView).setLayoutParams(imageParams);
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			// Remaining distance is 150dp minus the size of the current top margin, e.g. 450 - 350
			// = 100 px. It is passed to the animation task together with -10.
			int distance = DensityUtil
					.dipToPx(WeShopUserInfoView.getActivity(userInfoView), 150.0F)
					- Math.abs(((android.widget.LinearLayout.LayoutParams) WeShopUserInfoView.getCoverImage(userInfoView)
							.getLayoutParams()).topMargin);
			new ScrollAnimationTask(userInfoView).execute(new Integer[] { distance, -10 });
		}

		// Returning false does not consume the touch, so the scroll view still handles it and
		// keeps updating its offset.
		return false;
	}

}
