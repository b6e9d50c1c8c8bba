package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

/** 网页选文件（Android 5.0 起）：openFileChooser 交回的一个 Uri 包成数组交给网页 */
public final class FileChooserCallback implements ValueCallback<Uri> {
	private ValueCallback<Uri[]> callback;

	public FileChooserCallback(ValueCallback<Uri[]> callback) {
		this.callback = callback;
	}

	@Override
	public final void onReceiveValue(Uri uri) {
		// A cancelled pick arrives as null and is passed on as null, not as an empty array.
		callback.onReceiveValue(uri == null ? null : new Uri[] { uri });
	}
}
