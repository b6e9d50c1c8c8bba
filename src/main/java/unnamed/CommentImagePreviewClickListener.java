/*
 * Click handler, attached by WeiboDetailFiller to the repost image, that opens
 * ImageViewDialogActivity with the reposted item's picture URL under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class CommentImagePreviewClickListener implements View.OnClickListener {
	private WeiboDetailFiller owner;
	private PageItem item;

	CommentImagePreviewClickListener(WeiboDetailFiller view, PageItem rp) {
		this.owner = view;
		this.item = rp;
	}

	@Override
	public final void onClick(View v) {
		// The item's image is read at click time, so it must still be non-null then.
		Intent i = new Intent(this.owner.activity, ImageViewDialogActivity.class);
		i.putExtra("SourceID", this.item.image.picUrl);
		this.owner.activity.startActivity(i);
	}
}
