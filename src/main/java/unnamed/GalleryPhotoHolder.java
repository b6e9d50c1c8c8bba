/*
 * View holder that GalleryAdapter2 keeps in a photo row's tag, caching the row's image, title and
 * comment views across rebinds.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GalleryPhotoHolder {
    TextView childComment;
    TextView childTitle;
    ImageView image;

    private GalleryPhotoHolder(GalleryAdapter2 galleryAdapter) {
    }

    GalleryPhotoHolder(GalleryAdapter2 galleryAdapter, byte b) {
        this(galleryAdapter);
    }
}
