/*
 * Click handler, set by WeiboDetailFiller on the main post's single image, that opens
 * ImageViewDialogActivity with the post's picture URL under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class ImagePreviewClickListener2 implements View.OnClickListener {
	private WeiboDetailFiller owner;
	private PageItem item;

	ImagePreviewClickListener2(WeiboDetailFiller owner, PageItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(this.owner.activity, ImageViewDialogActivity.class);
		i.putExtra("SourceID", this.item.image.picUrl);
		this.owner.activity.startActivity(i);
	}
}
