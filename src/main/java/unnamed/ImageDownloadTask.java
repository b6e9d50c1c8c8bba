package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

/** 把图片下载下来存进相册，完了提示 */
public final class ImageDownloadTask extends AsyncTask<Object, Void, String> {
	private BaseActivity activity;
	private String url;

	public ImageDownloadTask(BaseActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	protected final String doInBackground(Object... params) {
		try {
			Bitmap bitmap = HttpClient.downloadBitmap(activity, url);
			// Saved under the activity title with the url as description; the returned string
			// locates the picture, null if insertion failed.
			return MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, activity.getTitle().toString(), url);
		} catch (Exception e) {
			// Every failure ends in the "wrong" message.
			return null;
		}
	}

	@Override
	protected final void onPostExecute(String saved) {
		Toast.makeText(activity, saved != null ? activity.getString(R.string.img) + ": " + saved : activity.getString(R.string.wrong),
				Toast.LENGTH_LONG).show();
	}
}
