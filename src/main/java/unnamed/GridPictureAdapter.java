/*
 * Adapter that shows feed items as square MyGridImageView cells sized by the grid's item size,
 * with the bitmap centred and unscaled. Unlike GridImageAdapter2, it builds image URLs with
 * buildImageUrl from a width alone and passes a height of 0 to the loader. A click goes to
 * PictureClickListener2, which reloads page 1 for that picture.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.MyGridImageView;
import com.mivaro.tejia.client2668033.view.CListGridView;

import java.util.ArrayList;

public final class GridPictureAdapter extends BaseAdapter {
    final CListGridView gridView;
    /**
     * Package-visible so GridDataLoader can assign the grown feed list on later pages before
     * calling notifyDataSetChanged.
     */
    ArrayList pictures;
    private BaseActivity activity;

    GridPictureAdapter(CListGridView gridView, BaseActivity activity) {
        this.gridView = gridView;
        this.pictures = CListGridView.getFeedItems(gridView);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return this.pictures.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.pictures.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View vi, ViewGroup parent) {
        MyGridImageView imageView2;
        if (vi == null) {
            // A null picture yields null only when no recycled view is offered.
            if (((FeedItem) this.pictures.get(position)) == null) {
                return null;
            }
            imageView2 = new MyGridImageView(this.activity, true);
            imageView2.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getItemSize(this.gridView), CListGridView.getItemSize(this.gridView)));
            imageView2.setAdjustViewBounds(false);
            imageView2.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView2 = (MyGridImageView) vi;
        }
        FeedItem feedItem = (FeedItem) this.pictures.get(position);
        this.activity.tracker.loadImage(this.activity, ZhuiApi.buildImageUrl(this.activity, feedItem.imageUrl, CListGridView.getItemSize(this.gridView)), imageView2, this.activity.iconBitmap, CListGridView.getItemSize(this.gridView), 0, null, 0);
        imageView2.setClickable(true);
        // The listener is replaced on every bind, so a recycled cell reports its current picture.
        imageView2.setOnClickListener(new PictureClickListener2(this, feedItem));
        return imageView2;
    }
}
