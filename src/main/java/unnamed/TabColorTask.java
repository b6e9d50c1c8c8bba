package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/** 下载背景图片（模块页背景、标签条底图），取到后设为 view 的背景 */
public final class TabColorTask extends AsyncTask<Void, Void, Bitmap> {
	private Context context;
	private View view;
	private String imageUrl;

	public TabColorTask(Context context, View view, String imageUrl) {
		this.context = context;
		this.view = view;
		this.imageUrl = imageUrl;
	}

	@Override
	protected final Bitmap doInBackground(Void... params) {
		// Runs on a background thread; any failure is logged and becomes a null result.
		try {
			return HttpClient.downloadBitmap(context, imageUrl);
		} catch (Exception e) {
			ZhuiApi.logDebug("ZhuiDebug", "background image: " + e.getMessage());
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Bitmap image) {
		// A null image keeps the view's current background.
		if (image != null)
			view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), image));
	}
}
