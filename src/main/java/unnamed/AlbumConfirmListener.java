/*
 * Click handler that closes the album screen without passing back any pictures: it sets result
 * code 50000 with an empty Intent on the album view's activity, then finishes that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 图片点击返回按钮，返回调用当前Activity的Activity
public final class AlbumConfirmListener implements View.OnClickListener
{
	private WeShopAlbumView albumView;

	public AlbumConfirmListener(WeShopAlbumView albumView)
	{
		this.albumView = albumView;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		WeShopAlbumView.getActivity(albumView).setResult(50000, intent);
		WeShopAlbumView.getActivity(albumView).finish();
	}
}
