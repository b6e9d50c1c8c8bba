/*
 * Click handler for the share button. It opens ShareActivity with the page's action item, a title
 * formatted from the sharewho string and the author name, the post picture URL or "" when there is
 * no image, and a description.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.ShareActivity;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

import java.util.ArrayList;

final class ShareClickListener4 implements View.OnClickListener {
	private WeiboDetailFiller owner;

	ShareClickListener4(WeiboDetailFiller owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.owner.activity, ShareActivity.class);
		intent.putExtra("ActionItem", WeiboDetailPageView.getActionItem(this.owner.view));
		intent.putExtra("Title", String.format(WeiboDetailPageView.getActivity(this.owner.view).getString(R.string.sharewho), this.owner.detail.page.user.name));
		intent.putExtra("ImageURL", this.owner.detail.page.image != null ? this.owner.detail.page.image.picUrl : "");
		StringBuffer sb = new StringBuffer();
		// Segments are joined with no separator, so "Hi " and "there" give "Hi there". The
		// contents must be non-null.
		for (RichTextSegment item : this.owner.detail.page.contents) {
			sb.append(item.text);
		}
		intent.putExtra("Description", sb.toString());
		WeiboDetailPageView.getActivity(this.owner.view).startActivity(intent);
	}
}
