/*
 * Click handler that returns the album view's selected pictures to the calling activity under the
 * extra "SelectedPics" with result code 50000, then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 图片查看模式下的确认按钮（带回选中的图片，并返回调用当前Activity的Activity）
public final class AlbumConfirmWithPicsListener implements View.OnClickListener
{
	private WeShopAlbumView albumView;

	public AlbumConfirmWithPicsListener(WeShopAlbumView albumView)
	{
		this.albumView = albumView;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.putParcelableArrayListExtra("SelectedPics", WeShopAlbumView.getSelectedPics(albumView));
		// The result must be set before finish() so the caller receives this Intent.
		WeShopAlbumView.getActivity(albumView).setResult(50000, intent);
		WeShopAlbumView.getActivity(albumView).finish();
	}
}
