/*
 * Holds the cover image and label views of one album section row so that AlbumCoverAdapter can
 * reuse them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopAlbumCoverView;

public final class AlbumCoverHolder
{
	ImageView cover;
	TextView info;

	AlbumCoverHolder(WeShopAlbumCoverView coverView)
	{
	}
}
