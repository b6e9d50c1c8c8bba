/*
 * Click handler that leaves an album's picture grid and goes back to the section list. It replaces
 * the activity's main view with a new WeShopAlbumCoverView bound to the current selected pictures.
 * It then resets the title to the selectalbum string.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopAlbumCoverView;
import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 打开分类列表（关闭图片查看模式），并重设标题
public final class AlbumCoverOpenListener implements View.OnClickListener
{
	private WeShopAlbumView albumView;

	public AlbumCoverOpenListener(WeShopAlbumView albumView)
	{
		this.albumView = albumView;
	}

	@Override
	public final void onClick(View view)
	{
		WeShopAlbumView.getActivity(albumView).mainView.removeAllViews();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		WeShopAlbumCoverView coverView = new WeShopAlbumCoverView(WeShopAlbumView.getActivity(albumView));
		coverView.setLayoutParams(layoutParams);
		// The album view's selection list is handed to the new cover view instead of being dropped
		// along with the old album view.
		coverView.bind(WeShopAlbumView.getActivity(albumView), WeShopAlbumView.getSelectedPics(albumView));
		WeShopAlbumView.getActivity(albumView).mainView.addView(coverView);
		WeShopAlbumView.getActivity(albumView).setTitleAndAdapter(WeShopAlbumView.getActivity(albumView).getString(R.string.selectalbum), null);
	}
}
