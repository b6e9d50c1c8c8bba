/*
 * Adapter that shows one row for each album section in a list of SectionInfo objects. Each row is
 * inflated from shop_albumcover_item, and its cover image and label are cached in an
 * AlbumCoverHolder kept as the row's tag. The cover comes from the section's second groups entry.
 * A click hands the row's position to AlbumCoverClickListener, which replaces the activity's main
 * view with that album's grid.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopAlbumCoverView;

import java.util.List;

// 图片分类列表
public final class AlbumCoverAdapter extends BaseAdapter
{
	final WeShopAlbumCoverView coverView;
	public List covers;
	public BaseActivity activity;

	public AlbumCoverAdapter(WeShopAlbumCoverView coverview, List coverlist, BaseActivity baseActivity)
	{
		super();
		coverView = coverview;
		this.covers = coverlist;
		this.activity = baseActivity;
	}

	@Override
	public final int getCount()
	{
		return this.covers.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.covers.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View result = convertView;
		SectionInfo section = (SectionInfo)covers.get(position);
		AlbumCoverHolder holder;
		// A recycled view without a tag is inflated again, because its holder can only be found
		// through the tag.
		if(convertView == null || convertView.getTag() == null)
		{
			holder = new AlbumCoverHolder(coverView);

			result = LayoutInflater.from(activity).inflate(R.layout.shop_albumcover_item, null);
			holder.cover = (ImageView)result.findViewById(R.id.coverAvatar);
			holder.info = (TextView)result.findViewById(R.id.coverInfo);
			result.setTag(holder);
		}
		else
		{
			holder = (AlbumCoverHolder)convertView.getTag();
		}

		// Index 0 of groups is skipped both for the cover and in the count. For groups [x, 17,
		// 23], the cover loads id 17 and the label reads title(2).
		if(section.groups.size() > 1 && section.groups.get(1) != null)
		{
			this.activity.tracker.loadImage(this.activity, "" + section.groups.get(1), holder.cover, null, 0, 0, null, 5);
		}
		else
		{
			holder.cover.setImageResource(R.drawable.icon_shop_camera);
		}

		holder.info.setText(section.title + "(" + (section.groups.size() - 1) + ")");
		// A new listener is bound on every call because a recycled row may now stand for a
		// different position.
		result.setOnClickListener(new AlbumCoverClickListener(this, position));
		return result;
	}
}
