/*
 * Camera tile click handler. When fewer than 10 entries are selected and external storage is
 * mounted, it sets the album view's image path to files/camera.jpg under the app's Android/data
 * folder and makes sure the file exists. It then starts the image capture intent with request code
 * 50001 so the photo is written there. With 10 or more entries it shakes the limit target. With
 * storage not mounted, it shows the warnstring2 message followed by the storage state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

import java.io.File;
import java.io.IOException;

final class CameraLaunchListener implements View.OnClickListener
{
	private AlbumGridAdapter adapter;

	CameraLaunchListener(AlbumGridAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view)
	{
		// This is the same 10-entry bound a grid pick uses, so a capture cannot take the counter
		// past 9.
		if(WeShopAlbumView.getSelectedPics(adapter.albumView).size() < 10)
		{
			String s = Environment.getExternalStorageState();
			if(s.equals("mounted"))
			{
				WeShopAlbumView.setImagePath(adapter.albumView, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/" + WeShopAlbumView.getActivity(adapter.albumView).getPackageName() + "/files/camera.jpg");
				File file = new File(WeShopAlbumView.getImagePath(adapter.albumView));
				try
				{
					if(!file.exists())
					{
						// A failure to create the file is only logged, and the capture still
						// starts with this URI.
						file.getParentFile().mkdirs();
						file.createNewFile();
					}

				}
				catch(IOException exp)
				{
					ZhuiApi.logErrorWithCause("ZhuiDebug", "Could not create file.", exp);
				}

				ZhuiApi.logDebug("ZhuiDebug", WeShopAlbumView.getImagePath(adapter.albumView));
				Uri uri = Uri.fromFile(file);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// "output" is the MediaStore extra that tells the camera where to save the full
				// image. CameraImageTask later reads the image back from the stored path.
				intent.putExtra("output", uri);
				// The result returns through CameraResultListener, which acts only on request code
				// 50001.
				WeShopAlbumView.getActivity(this.adapter.albumView).startActivityForResult(intent, 50001);
			}
			else
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(WeShopAlbumView.getActivity(this.adapter.albumView));
				builder.setMessage(WeShopAlbumView.getActivity(this.adapter.albumView).getString(R.string.warnstring2) + s).setCancelable(true);
				builder.create().show();
			}
		}
		else
		{
			WeShopAlbumView.getShakeTarget(this.adapter.albumView).startAnimation(WeShopAlbumView.getShakeAnimation(this.adapter.albumView));
		}
	}
}
