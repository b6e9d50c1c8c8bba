/*
 * Supplies image tiles for the grid of a CListGridImgTxtView. Each position shows its FeedItem's
 * image, sized from the grid's column width, and tapping a tile starts a new load of the grid view
 * keyed by that item's id. The item list is obtained from the grid view once, in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.MyGridImageView;
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter {
   final CListGridImgTxtView gridView;
   ArrayList items;
   private BaseActivity activity;

   GridImageAdapter(CListGridImgTxtView gridView, BaseActivity activity) {
      this.gridView = gridView;
      // Read once here, so this adapter keeps whichever list the grid view returned at
      // construction.
      this.items = CListGridImgTxtView.getFeedItems(gridView);
      this.activity = activity;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      MyGridImageView imageView;
      if(convertView == null) {
         // A null item with no recycled view makes getView return null.
         if(this.items.get(position) == null) {
            return null;
         }

         imageView = new MyGridImageView(this.activity, true);
         // The tile is the column width wide and 30 pixels taller; a 100 pixel column gives a 100
         // by 130 tile.
         imageView.setLayoutParams(new AbsListView.LayoutParams(CListGridImgTxtView.getColumnWidth(this.gridView), CListGridImgTxtView.getColumnWidth(this.gridView) + 30));
         imageView.setAdjustViewBounds(false);
         // CENTER scaling draws the image unscaled in the middle of the tile.
         imageView.setScaleType(ImageView.ScaleType.CENTER);
      } else {
         imageView = (MyGridImageView)convertView;
      }

      // When a recycled view is passed, the null check above is skipped, so the item at this
      // position must be non-null.
      FeedItem item = (FeedItem)this.items.get(position);
      this.activity.tracker.loadImage(this.activity, ZhuiApi.buildImageUrl(this.activity, item.imageUrl, CListGridImgTxtView.getColumnWidth(this.gridView)), imageView, this.activity.iconBitmap, CListGridImgTxtView.getColumnWidth(this.gridView), 0, null, 0);
      imageView.setClickable(true);
      // A new listener is attached on every bind, so a recycled tile opens its current item and
      // not an earlier one.
      imageView.setOnClickListener(new GridImageClickListener(this, item));
      return imageView;
   }
}
