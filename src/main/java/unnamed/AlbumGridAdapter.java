/*
 * Adapter for the picture grid of the album that WeShopAlbumView currently holds. Each cell is an
 * image id from the album's groups list, and its selected mark follows the extras list at the same
 * position. Cell 0 is a camera tile that starts a capture through CameraLaunchListener. Every
 * other cell loads its image by id and toggles selection through AlbumItemClickListener. The
 * current album is read on every call, so the grid follows whichever album the view holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 具体图片分类列表（带提示是否选择的标志）
public final class AlbumGridAdapter extends BaseAdapter
{
	final WeShopAlbumView albumView;

	public AlbumGridAdapter(WeShopAlbumView albumView)
	{
		super();
		this.albumView = albumView;
	}

	@Override
	public final Object getItem(int position)
	{
		return (Integer)WeShopAlbumView.getCurrentAlbum(albumView).groups.get(position);
	}

	@Override
	public final int getCount()
	{
		return WeShopAlbumView.getCurrentAlbum(albumView).groups.size();
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		AlbumItemHolder albumItemHolder = null;
		View convertView = view;
		int thisId = (Integer)WeShopAlbumView.getCurrentAlbum(albumView).groups.get(position);
		if(convertView == null || convertView.getTag() == null)
		{
			albumItemHolder = new AlbumItemHolder(this);
			convertView = LayoutInflater.from(WeShopAlbumView.getActivity(albumView)).inflate(R.layout.shop_album_item, null);
			albumItemHolder.image = (ImageView)convertView.findViewById(R.id.imgItem);
			// Cells are square, with each side a quarter of the activity's screen width: on a
			// screen 1080 px wide, each cell is 270 px.
			albumItemHolder.image.getLayoutParams().width = WeShopAlbumView.getActivity(albumView).screenWidth / 4;
			albumItemHolder.image.getLayoutParams().height = WeShopAlbumView.getActivity(albumView).screenWidth / 4;
			albumItemHolder.selectedMark = (ImageView)convertView.findViewById(R.id.imgSelected);
			convertView.setTag(albumItemHolder);
		}
		else
		{
			albumItemHolder = (AlbumItemHolder)convertView.getTag();
		}

		// Position 0 is always drawn as the camera tile, whatever id is stored there.
		if(position != 0)
		{
			albumItemHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			WeShopAlbumView.getActivity(albumView).tracker.loadImage(WeShopAlbumView.getActivity(albumView), "" + thisId, albumItemHolder.image, null, 0, 0, null, 5);
			// A new listener is built on each bind with this holder, position and id, since a
			// recycled cell changes all three.
			albumItemHolder.image.setOnClickListener(new AlbumItemClickListener(this, albumItemHolder, position, thisId));
			if(thisId != 0)
			{
				// The extras entry at this position must hold a Boolean, because it is unboxed
				// directly.
				if(true == (boolean)((Boolean)WeShopAlbumView.getCurrentAlbum(albumView).extras.get(position)))
				{
					albumItemHolder.selectedMark.setVisibility(View.VISIBLE);
				}
				else
				{
					albumItemHolder.selectedMark.setVisibility(View.GONE);
				}
			}
		}
		else
		{
			albumItemHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			albumItemHolder.image.setImageResource(R.drawable.icon_shop_camera);
			albumItemHolder.image.setOnClickListener(new CameraLaunchListener(this));
		}

		return convertView;
	}
}
