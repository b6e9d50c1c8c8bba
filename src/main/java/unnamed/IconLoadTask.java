package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.main;

import java.util.ArrayList;

/** 下载启动广告图片；取到后才显示广告（AdvPopupRunnable），点图片打开第一个动作 */
public final class IconLoadTask extends AsyncTask<String, Void, Bitmap> implements View.OnClickListener {
	private main activity;
	private Context context;
	private ImageView imageView;
	private ArrayList items;

	public IconLoadTask(main activity, Context context, ImageView imageView, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}

	@Override
	protected final Bitmap doInBackground(String... params) {
		// Any download failure yields null, leaving the ad unshown.
		try {
			return HttpClient.downloadBitmap(context, params[0]);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Bitmap image) {
		if (image != null) {
			imageView.setImageBitmap(image);
			// Tapping the image opens an action only when displayMode is 0.
			if (main.getContentData(activity).advPopup.displayMode == 0)
				imageView.setOnClickListener(this);
			main.markAdvShown(activity, true);
		}
		// Counted down on failure too, so whatever waits on the latch is never left blocked.
		main.getReadyLatch().countDown();
	}

	@Override
	public final void onClick(View v) {
		// Without actions the tap does nothing and the ad stays.
		if (items != null && items.size() > 0) {
			Navigator.startAction(activity, (ActionItem) items.get(0), null);
			// The pending fade-out is cancelled because the ad is hidden at once.
			main.getHandler().removeCallbacks(main.getAdvFadeOutRunnable(activity));
			main.getAdvLayout(activity).setVisibility(View.GONE);
		}
	}
}
