/*
 * Adapter that shows item groups as square MyGridImageView cells whose side is the grid's item
 * size. Each bind loads the group's image through the activity's tracker at a URL resized to that
 * square. It also attaches a GridItemClickHandler, which starts the group's chosen action.
 * GridDataLoader replaces the items field on later pages and then calls notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.MyGridImageView;
import com.mivaro.tejia.client2668033.view.CListGridView;

import java.util.ArrayList;

public final class GridImageAdapter2 extends BaseAdapter {
    /**
     * Package-visible so GridDataLoader can point it at the grown list before refreshing.
     */
    ArrayList items;
    /**
     * Package-visible because GridItemClickHandler reads it to start actions.
     */
    BaseActivity activity;
    private CListGridView gridView;

    GridImageAdapter2(CListGridView gridView, BaseActivity activity) {
        this.gridView = gridView;
        this.items = CListGridView.getItemGroups(gridView);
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
    public final View getView(int position, View view, ViewGroup parent) {
        MyGridImageView imageView2;
        ItemGroup item = (ItemGroup) this.items.get(position);
        // A null group yields null only when a new cell would be built.
        if (view == null) {
            if (item == null) {
                return null;
            }
            imageView2 = new MyGridImageView(this.activity, true);
            imageView2.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getItemSize(this.gridView), CListGridView.getItemSize(this.gridView)));
            imageView2.setAdjustViewBounds(false);
        } else {
            imageView2 = (MyGridImageView) view;
        }
        this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.imageUrl, CListGridView.getItemSize(this.gridView), CListGridView.getItemSize(this.gridView)), imageView2, this.activity.iconBitmap, CListGridView.getItemSize(this.gridView), CListGridView.getItemSize(this.gridView), null, 0);
        imageView2.setClickable(true);
        // The listener is rebound on each call, so a recycled cell follows its current group.
        imageView2.setOnClickListener(new GridItemClickHandler(this, item));
        return imageView2;
    }
}
