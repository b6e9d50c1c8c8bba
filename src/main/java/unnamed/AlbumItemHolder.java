/*
 * Caches a grid cell's image view and selected-mark view for AlbumGridAdapter.
 */
package unnamed;

import android.widget.ImageView;

// 分类内图片条目ViewHolder
final class AlbumItemHolder
{
	ImageView selectedMark;
	ImageView image;

	AlbumItemHolder(AlbumGridAdapter adapter)
	{
	}
}
