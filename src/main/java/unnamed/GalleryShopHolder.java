/*
 * View holder that GalleryAdapter2 keeps in a shop row's tag, caching the image, title, promotion
 * price and original price views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GalleryShopHolder {
    ImageView image;
    TextView originalPrice;
    TextView promotionPrice;
    TextView title;

    private GalleryShopHolder(GalleryAdapter2 galleryAdapter) {
    }

    GalleryShopHolder(GalleryAdapter2 galleryAdapter, byte b) {
        this(galleryAdapter);
    }
}
