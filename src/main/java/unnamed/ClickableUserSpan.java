/*
 * Text span that, when tapped, hands its stored action item to Navigator.startAction with the page
 * view's activity, and draws its text in one fixed color with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class ClickableUserSpan extends ClickableSpan {
	private WeiboDetailPageView view;
	private ActionItem link;

	public ClickableUserSpan(WeiboDetailPageView view, ActionItem link) {
		this.view = view;
		this.link = link;
	}

	@Override
	public final void onClick(View widget) {
		Navigator.startAction(WeiboDetailPageView.getActivity(this.view), this.link, null);
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
		// An alpha of 255 makes the span color fully opaque.
		ds.setARGB(255, 61, 174, 254);
	}
}
