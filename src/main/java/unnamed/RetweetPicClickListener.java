/*
 * Opens ImageViewDialogActivity for a retweet's picture, sending retweet.picture as "SourceID".
 * The retweet item is captured at bind time, so a tap shows the picture bound to that row.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class RetweetPicClickListener implements View.OnClickListener
{
	private PersonDetailAdapter adapter;
	private WeiboItem retweet;

	RetweetPicClickListener(PersonDetailAdapter adapter, WeiboItem retweetinfo)
	{
		this.adapter = adapter;
		retweet = retweetinfo;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", retweet.picture);
		adapter.activity.startActivity(intent);
	}
}
