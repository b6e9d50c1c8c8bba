package unnamed;

import android.os.AsyncTask;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

// 展开规格面板: 把下面的内容按步长逐步下移面板的高度
public final class ExpandAnimTask extends AsyncTask<Integer, Integer, Void> {
	private WeShopDetailPageView view;
	private int measuredHeight;

	public ExpandAnimTask(WeShopDetailPageView view) {
		this.view = view;
	}

	protected final void onPreExecute() {
		WeShopDetailPageView.setActive(view, false);
		// 刚设为可见的面板还没有布局, 高度为0时先测量
		View panel = WeShopDetailPageView.getParamContainer(view);
		panel.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		measuredHeight = panel.getMeasuredHeight();
	}

	protected final Void doInBackground(Integer... params) {
		// params[0] is the height; zero or less uses the measured height. params[1] is the step
		// and must be positive, or the loop never ends.
		int height = params[0] > 0 ? params[0] : measuredHeight, step = params[1];
		for (int moved = 0; moved < height; moved += step) {
			// The last step is shortened. For example, height 95 with step 20 moves 20, 20, 20,
			// 20, then 15.
			publishProgress(Math.min(step, height - moved));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	protected final void onProgressUpdate(Integer... values) {
		WeShopDetailPageView.offsetScrollLayout(view, values[0]);
	}
}
