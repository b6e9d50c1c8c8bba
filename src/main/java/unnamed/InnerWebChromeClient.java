package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mivaro.tejia.client2668033.MyWebChromeClient;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.InnerWebView;

//html js alert监听及上传文件选择
public final class InnerWebChromeClient extends MyWebChromeClient {
	private InnerWebView webView;

	public InnerWebChromeClient(InnerWebView webView, WebChromeClient cbc) {
		super(cbc);
		this.webView = webView;
	}

	// 上传文件
	public final void openFileChooser(ValueCallback uploadMsg) {
		// Ignored while an earlier upload callback is still pending, so that callback is not
		// overwritten.
		if (this.webView.mUploadMessage == null) {
			this.webView.mUploadMessage = uploadMsg;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			this.webView.context.startActivityForResult(Intent.createChooser(i,
					this.webView.context.getString(R.string.selectfile)), InnerWebView.FILECHOOSER_RESULTCODE);
		}
	}

	// 上传图片
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public final void openFileChooser(ValueCallback uploadMsg, String s) {
		// These overloads replace any pending callback and offer images only; acceptType and
		// capture are not read.
		this.webView.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		this.webView.context.startActivityForResult(Intent.createChooser(i,
				this.webView.context.getString(R.string.messagestring12)), InnerWebView.FILECHOOSER_RESULTCODE);
	}

	// 上传图片
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public final void openFileChooser(ValueCallback uploadMsg,
			String acceptType, String capture) {
		this.webView.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		this.webView.context.startActivityForResult(Intent.createChooser(i,
				this.webView.context.getString(R.string.messagestring12)), InnerWebView.FILECHOOSER_RESULTCODE);
	}

	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this.webView.context)
				.setTitle(R.string.prompt)
				.setMessage(message)
				.setNegativeButton(R.string.close, new JsAlertClickListener(this));
		builder.setCancelable(true);
		builder.create();
		builder.show();
		// Cancelling at once lets the page's alert() return without waiting for the dialog.
		result.cancel();

		// True tells WebView the alert was handled, so it shows none of its own.
		return true;
	}

}
