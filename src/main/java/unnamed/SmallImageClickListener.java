/*
 * Opens ImageViewerActivity for a row's thumbnail, passing the item's imageUrl as the SourceID
 * extra. It is set only when imageUrl is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewerActivity;

final class SmallImageClickListener implements View.OnClickListener {
   private FeedListAdapter adapter;
   private ItemGroup item;

   SmallImageClickListener(FeedListAdapter adapter, ItemGroup item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.adapter.activity, ImageViewerActivity.class);
      intent.putExtra("SourceID", this.item.imageUrl);
      this.adapter.activity.startActivity(intent);
   }
}
