/*
 * Click handler for an album section row: it clears the activity's main view and puts in a
 * full-size WeShopAlbumView bound to the clicked SectionInfo and the album items held by the cover
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.view.WeShopAlbumCoverView;
import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 进入具体分类（从分类列表模式转变为分类详细模式）
final class AlbumCoverClickListener implements View.OnClickListener
{
	private AlbumCoverAdapter adapter;
	private int position;

	AlbumCoverClickListener(AlbumCoverAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view)
	{
		this.adapter.activity.mainView.removeAllViews();
		LinearLayout.LayoutParams oParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		WeShopAlbumView albumView = new WeShopAlbumView(adapter.activity);
		albumView.setLayoutParams(oParams);
		// The section is looked up in the adapter's current list when the click happens, using the
		// position captured when the row was bound.
		albumView.bind(adapter.activity, (SectionInfo)adapter.covers.get(position), WeShopAlbumCoverView.getAlbumItems(adapter.coverView));
		adapter.activity.mainView.addView(albumView);
	}
}
