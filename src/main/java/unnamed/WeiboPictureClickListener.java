/*
 * Opens ImageViewDialogActivity with the weibo post's own picture as the SourceID extra. It is set
 * only on rows without a retweet whose picture is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

final class WeiboPictureClickListener implements View.OnClickListener {
   private FeedListAdapter adapter;
   private ItemGroup item;

   WeiboPictureClickListener(FeedListAdapter adapter, ItemGroup item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
      intent.putExtra("SourceID", this.item.content.weibo.picture);
      this.adapter.activity.startActivity(intent);
   }
}
