/*
 * Receives activity results for the album view. On RESULT_OK (-1) for request 50001, it shows the
 * loading dialog and posts a CameraImageTask to the view's handler, and that task dismisses the
 * dialog when it is done.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

// 相机点击按钮回传数据（用于弹出loading窗口，并添加图片的具体获取工作）
public final class CameraResultListener implements ActivityResultHandler
{
	final WeShopAlbumView albumView;

	public CameraResultListener(WeShopAlbumView albumView)
	{
		super();
		this.albumView = albumView;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data)
	{
		if(resultCode == -1 && requestCode == 50001)
		{
			WeShopAlbumView.getLoadingDialog(this.albumView).show();
			WeShopAlbumView.getUiHandler(this.albumView).post(new CameraImageTask(this));
		}
	}
}
