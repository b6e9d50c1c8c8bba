/*
 * Opens ImageViewDialogActivity full-screen for a forum row's image, passing the item's forum
 * image value under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class ForumImageClickListener
  implements View.OnClickListener
{
  private WallAdapter adapter;
  private ItemData item;

  ForumImageClickListener(WallAdapter paramWallAdapter, ItemData paramItemData)
  {
    this.adapter = paramWallAdapter;
    this.item = paramItemData;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // Read at click time from the item captured when WallAdapter bound the row.
    localIntent.putExtra("SourceID", this.item.info.forum.image);
    this.adapter.context.startActivity(localIntent);
  }
}
