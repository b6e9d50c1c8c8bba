/*
 * Opens ImageViewDialogActivity for the picture of a retweeted post, passing the item's retweet
 * picture value under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class RetweetImageClickListener
  implements View.OnClickListener
{
  private WallAdapter adapter;
  private ItemData item;

  RetweetImageClickListener(WallAdapter paramWallAdapter, ItemData paramItemData)
  {
    this.adapter = paramWallAdapter;
    this.item = paramItemData;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // Only attached by WallAdapter when the retweet exists and its picture is non-empty.
    localIntent.putExtra("SourceID", this.item.info.weibo.retweet.picture);
    this.adapter.context.startActivity(localIntent);
  }
}
