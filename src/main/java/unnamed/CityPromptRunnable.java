package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.R;

// 城市列表在后台线程取回, 提示框要在界面线程上弹出
final class CityPromptRunnable implements Runnable {

	private Activity activity;
	private String message;
	private DialogInterface.OnClickListener closeListener;

	CityPromptRunnable(Activity activity, String message, DialogInterface.OnClickListener closeListener) {
		this.activity = activity;
		this.message = message;
		this.closeListener = closeListener;
	}

	@Override
	public final void run() {
		new AlertDialog.Builder(activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(message)
				.setNeutralButton(R.string.close, closeListener).show();
	}
}
