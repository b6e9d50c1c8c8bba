/*
 * Feeds the strip of small selected-picture thumbnails from the album view's selected list. The
 * list is read on every call, so calling notifyDataSetChanged after a pick or capture shows the
 * change. Each thumbnail is an ImageView kept as the row's tag, and a tap hands its position to
 * AlbumImageRemoveListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 小图展示列表（表示当前选中操作的图片）
public final class SelectedPicsAdapter extends BaseAdapter
{
	final WeShopAlbumView albumView;

	public SelectedPicsAdapter(WeShopAlbumView albumView)
	{
		super();
		this.albumView = albumView;
	}

	@Override
	public final Object getItem(int position)
	{
		return WeShopAlbumView.getSelectedPics(this.albumView).get(position);
	}

	@Override
	public final int getCount()
	{
		// With 4 entries the strip shows 3 thumbnails, at positions 0 to 2.
		return WeShopAlbumView.getSelectedPics(this.albumView).size() - 1; // 最后一张位置保留
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView avatar = null;
		View result = convertView;
		EvaluationPic pic = WeShopAlbumView.getSelectedPics(albumView).get(position);
		if(pic == null)
		{
			return result;
		}
		else
		{
			// The tag holds the ImageView itself, so no separate holder class is needed.
			if(convertView == null || convertView.getTag() == null)
			{
				result = LayoutInflater.from(WeShopAlbumView.getActivity(this.albumView)).inflate(R.layout.shop_selectedpic_item, null);
				avatar = (ImageView)result.findViewById(R.id.avatar);
				result.setTag(avatar);
			}
			else
			{
				avatar = (ImageView)convertView.getTag();
			}

			// Only sourceType 1 is loaded by id here, and that is the type set by grid picks and
			// camera captures.
			if(pic.sourceType == 1)
			{
				WeShopAlbumView.getActivity(this.albumView).tracker.loadImage(WeShopAlbumView.getActivity(this.albumView), "" + pic.id, avatar, null, 0, 0, null, 5);
			}

			// The position is captured on each bind, since a recycled thumbnail may now stand for
			// a different entry.
			result.setOnClickListener(new AlbumImageRemoveListener(this, position));
			return result;
		}
	}
}
