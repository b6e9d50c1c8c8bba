/*
 * Opens ImageViewDialogActivity for a post's own picture, passing the item's picture value under
 * the extra "SourceID". RetweetPicClickListener does the same for an embedded retweet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class PersonPicClickListener implements View.OnClickListener
{
	private PersonDetailAdapter adapter;
	private WeiboItem item;

	PersonPicClickListener(PersonDetailAdapter adapter, WeiboItem weiboitem)
	{
		this.adapter = adapter;
		item = weiboitem;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.picture);
		this.adapter.activity.startActivity(intent);
	}
}
