/*
 * Loads the splash image in the background and shows it on the UI thread. The first URL argument
 * is looked up in app-private file storage under a name built from its md5. On a miss, the image
 * is downloaded, scaled to 60% of display width with its aspect ratio kept, and cached as a PNG.
 * onPostExecute counts down the ready latch whether or not a bitmap came back, so the startup
 * thread waiting on it always resumes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.PhoneGap;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 闪屏图片下载管理器
 */
public final class AdImageLoadTask extends AsyncTask<String, Void, Bitmap> {

	final PhoneGap phoneGap;
	private Context context;
	private ImageView imageView;
	ArrayList items;
	
	@Override
	protected final Bitmap doInBackground(String... params) {
		return loadAdBitmap(params);
	}
	
	@Override
	protected final void onPostExecute(Bitmap image) {
		
		// 显示闪屏图片
		if (image != null) {
			imageView.setImageBitmap(image);
			// Only display mode 0 makes the image clickable; mode 1 shows it with no click action.
			if (phoneGap.adConfig.displayMode == 0) {
				imageView.setOnClickListener(new AdImageClickListener(this));
			}
			// PhoneGapStartup reads this flag after the ready latch opens, to decide whether to
			// keep the splash up.
			PhoneGap.setAdLoaded(phoneGap, true);
		}
		
		PhoneGap.getAdReadyLatch().countDown();
		
	}
	
	/**
	 * 
	 * 图片下载管理器
	 */
	public AdImageLoadTask(PhoneGap phoneGap, Context context, ImageView imageView, ArrayList items) {
		super();
		this.phoneGap = phoneGap;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}

	
	/**
	 * 从缓存或者服务器下载闪屏自定义素材
	 */
	private Bitmap loadAdBitmap(String... params) {
		Bitmap resultImage = null;
		try {
			String imageUrl = params[0];
			String localFileName = "ZHUI_ICONCACHE_" + DensityUtil.md5(imageUrl) + ".png";
			if (phoneGap.getFileStreamPath(localFileName).exists()) {
				resultImage = BitmapFactory.decodeFile(phoneGap.getFileStreamPath(
					localFileName).getAbsolutePath());
			} else {
				Bitmap originImage = HttpClient.downloadBitmap(context, imageUrl);
				int originHeight = originImage.getHeight();
				int originWidth = originImage.getWidth();
				// Example: a 720-pixel-wide display gives targetWidth 432, so an 800x600 source
				// scales to 432x324 (600*432/800).
				int targetWidth = phoneGap.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				resultImage = Bitmap.createScaledBitmap(originImage,
					targetWidth, originHeight * targetWidth / originWidth, true);
				// Once the scaled copy exists, the source bitmap is recycled; only the scaled
				// bitmap is cached and shown.
				originImage.recycle();
				FileOutputStream fos = phoneGap.openFileOutput(localFileName, 0);
				resultImage.compress(Bitmap.CompressFormat.PNG, 90, fos);
				fos.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultImage;
	}
	
}
