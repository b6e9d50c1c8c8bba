/*
 * Adapter that shows the gallery's feed items as plain image views sized to the gallery image
 * width and height. Each bind loads the item's image through the activity's tracker. A click goes
 * to GalleryImageClickListener, which restarts the gallery fetch for that item. Recycled views are
 * cast straight to ImageView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryImageAdapter extends BaseAdapter {
    final CListGalleryView galleryView;
    /**
     * Holds the list returned by getFeedItems at construction; count, lookup and binding all read
     * this field.
     */
    ArrayList items;
    private BaseActivity activity;

    GalleryImageAdapter(CListGalleryView gridView, BaseActivity activity) {
        this.galleryView = gridView;
        this.items = CListGalleryView.getFeedItems(gridView);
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
        return position;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        ImageView imageView;
        View vi = v;
        // A new image view is built only when nothing is recycled; a null item at that point
        // yields null instead of a view.
        if (vi == null) {
            if (((FeedItem) this.items.get(position)) == null) {
                return null;
            }
            imageView = new ImageView(this.activity);
            // Gallery.LayoutParams fixes each cell to the gallery image size, and the CENTER scale
            // type leaves the bitmap unscaled and centred.
            imageView.setLayoutParams(new Gallery.LayoutParams(CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView)));
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView = (ImageView) vi;
        }
        FeedItem feedItem = (FeedItem) this.items.get(position);
        this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, feedItem.imageUrl, CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView)), imageView, this.activity.iconBitmap, CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView), null, 0);
        imageView.setClickable(true);
        // A new listener is attached on every bind, so a recycled view always reports the feed
        // item of its current position.
        imageView.setOnClickListener(new GalleryImageClickListener(this, feedItem));
        return imageView;
    }
}
