/*
 * Adapter that renders the gallery's item groups as rows in one of two layouts. getView uses a
 * shop layout for items whose content type is 1 and a photo layout for everything else. A recycled
 * row is reused only when its tag holds the matching holder class. Each row's image is requested
 * through the activity's tracker at a resized URL based on the gallery image width. Empty text
 * fields hide their views instead of showing blanks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryAdapter2 extends BaseAdapter {
    /**
     * Holds the list returned by getGalleryItems at construction, without copying it here; count,
     * lookup and binding all read this field.
     */
    ArrayList items;
    private CListGalleryView galleryView;
    private BaseActivity activity;
    private LayoutInflater inflater;

    GalleryAdapter2(CListGalleryView gridView, BaseActivity activity) {
        this.galleryView = gridView;
        this.items = CListGalleryView.getGalleryItems(gridView);
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The row id is simply the position, so an id names a slot, not a particular item.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        GalleryPhotoHolder holder;
        View vi = view;
        ItemGroup item = (ItemGroup) this.items.get(position);
        boolean useDefault = true;
        // Content that is null or of type 0 goes straight to the photo layout. Only type 1 has its
        // own case, so any other type also leaves useDefault true.
        if (!(item.content == null || item.content.type == 0)) {
            switch (item.content.type) {
                case 1:
                    GalleryShopHolder holder2;
                    // Reuse requires a GalleryShopHolder tag. A row built earlier for the photo
                    // layout carries a GalleryPhotoHolder and is inflated anew, which keeps the
                    // two layouts from being mixed.
                    if (vi == null || vi.getTag() == null || !(vi.getTag() instanceof GalleryShopHolder)) {
                        holder2 = new GalleryShopHolder(this, (byte) 0);
                        vi = this.inflater.inflate(R.layout.listitemgallery_shop, null);
                        holder2.image = (ImageView) vi.findViewById(R.id.galleryimg);
                        holder2.title = (TextView) vi.findViewById(R.id.title);
                        holder2.promotionPrice = (TextView) vi.findViewById(R.id.PromotionPrice);
                        holder2.originalPrice = (TextView) vi.findViewById(R.id.OriginalPrice);
                        // The title width is three fifths of the screen width with integer
                        // division; for example, 1080 pixels gives (1080*3)/5 = 648.
                        holder2.title.getLayoutParams().width = (this.activity.screenWidth * 3) / 5;
                        vi.setTag(holder2);
                    } else {
                        holder2 = (GalleryShopHolder) vi.getTag();
                    }
                    // The shop image is square, with width and height both set to the gallery
                    // image width. A height of 0 goes to the URL builder and the loader, and the
                    // activity's icon bitmap is the placeholder.
                    if (!item.content.product.imageUrl.equals("")) {
                        holder2.image.setVisibility(View.VISIBLE);
                        holder2.image.getLayoutParams().width = CListGalleryView.getImageWidth(this.galleryView);
                        holder2.image.getLayoutParams().height = CListGalleryView.getImageWidth(this.galleryView);
                        this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.content.product.imageUrl, CListGalleryView.getImageWidth(this.galleryView), 0), holder2.image, this.activity.iconBitmap, CListGalleryView.getImageWidth(this.galleryView), 0, null, 0);
                    } else {
                        holder2.image.setVisibility(View.GONE);
                    }
                    if (!item.content.product.title.equals("")) {
                        holder2.title.setVisibility(View.VISIBLE);
                        holder2.title.setText(Html.fromHtml(item.content.product.title));
                    } else {
                        holder2.title.setVisibility(View.GONE);
                    }
                    if (!item.content.product.promotionPrice.equals("")) {
                        holder2.promotionPrice.setVisibility(View.VISIBLE);
                        // The HL string resource picks the price format: "0" puts the yuan string
                        // before the raw price, "2" formats the price and appends the yen sign,
                        // and any other value puts the yuan string before the formatted price.
                        if (this.activity.getString(R.string.HL).equals("0")) {
                            holder2.promotionPrice.setText(this.activity.getString(R.string.yuan) + item.content.product.promotionPrice);
                        } else if (this.activity.getString(R.string.HL).equals("2")) {
                            holder2.promotionPrice.setText(DensityUtil.formatPrice(item.content.product.promotionPrice) + "円");
                        } else {
                            holder2.promotionPrice.setText(this.activity.getString(R.string.yuan) + DensityUtil.formatPrice(item.content.product.promotionPrice));
                        }
                    } else {
                        holder2.promotionPrice.setVisibility(View.GONE);
                    }
                    // An original price of "0" or "" is hidden; otherwise it gets the yuan prefix
                    // whatever HL says.
                    if (item.content.product.originalPrice.equals("0") || item.content.product.originalPrice.equals("")) {
                        holder2.originalPrice.setVisibility(View.GONE);
                    } else {
                        holder2.originalPrice.setVisibility(View.VISIBLE);
                        holder2.originalPrice.setText(this.activity.getString(R.string.yuan) + item.content.product.originalPrice);
                        // strike-through for the original price
                        holder2.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // Clearing useDefault after the shop row is bound stops the photo branch below
                    // from rebinding the same position.
                    useDefault = false;
                    break;
            }
        }
        if (useDefault) {
            ZhuiApi.printDebug("大图轮播列表 view new");
            // Same recycling test as the shop branch but for GalleryPhotoHolder, so a recycled
            // shop row is inflated again as a photo row.
            if (vi == null || vi.getTag() == null || !(vi.getTag() instanceof GalleryPhotoHolder)) {
                holder = new GalleryPhotoHolder(this, (byte) 0);
                vi = this.inflater.inflate(R.layout.photo_list_child, null);
                holder.image = (ImageView) vi.findViewById(R.id.galleryimg);
                // Minimum width and height are both the gallery image width, so the view stays
                // square before the image arrives.
                holder.image.setMinimumHeight(CListGalleryView.getImageWidth(this.galleryView));
                holder.image.setMinimumWidth(CListGalleryView.getImageWidth(this.galleryView));
                holder.childTitle = (TextView) vi.findViewById(R.id.childtitle);
                holder.childComment = (TextView) vi.findViewById(R.id.childcomment);
                vi.setTag(holder);
            } else {
                holder = (GalleryPhotoHolder) vi.getTag();
            }
            // Unlike the shop row, the gallery's width and height both go to the URL builder and
            // the loader.
            this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.imageUrl, CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView)), holder.image, this.activity.iconBitmap, CListGalleryView.getImageWidth(this.galleryView), CListGalleryView.getImageHeight(this.galleryView), null, 0);
            // Title and summary are parsed as HTML; an empty string hides the view instead of
            // showing blank text.
            if (item.title.equals("")) {
                holder.childTitle.setVisibility(View.GONE);
            } else {
                holder.childTitle.setVisibility(View.VISIBLE);
                holder.childTitle.setText(Html.fromHtml(item.title));
            }
            if (item.summary.equals("")) {
                holder.childComment.setVisibility(View.GONE);
            } else {
                holder.childComment.setVisibility(View.VISIBLE);
                holder.childComment.setText(Html.fromHtml(item.summary));
            }
        }
        return vi;
    }
}
