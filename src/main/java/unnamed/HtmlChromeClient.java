/*
 * Chrome client for the HTML mode web view. File chooser requests store the upload callback on
 * HtmlModeActivity and start a system content chooser for result with request code 1. JavaScript
 * alerts are shown as native dialogs. The two openFileChooser overloads that take an accept type
 * always ask for images and ignore acceptType and capture. The one-argument form allows any type.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mivaro.tejia.client2668033.HtmlModeActivity;
import com.mivaro.tejia.client2668033.MyWebChromeClient;
import com.mivaro.tejia.client2668033.R;

final class HtmlChromeClient extends MyWebChromeClient
{
	@Override
	public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture)
	{
		HtmlModeActivity.setUploadCallback(owner.host.activity, uploadMsg);

		String[] mimeTypes = { "image/*" };

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);

		String imageType = mimeTypes[0];
		i.setType(imageType);

		owner.host.activity.startActivityForResult(Intent.createChooser(i, owner.host.activity.getString(R.string.messagestring12)), 1);
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg, String acceptType)
	{
		HtmlModeActivity.setUploadCallback(owner.host.activity, uploadMsg);

		String[] mimeTypes =
		{ "image/*" };

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);

		String imageType = mimeTypes[0];
		i.setType(imageType);

		owner.host.activity.startActivityForResult(Intent.createChooser(i, owner.host.activity.getString(R.string.messagestring12)), 1);
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg)
	{
		// When a callback is already stored, this form returns without replacing it or opening
		// another chooser.
		if (HtmlModeActivity.getUploadCallback(owner.host.activity) != null)
		{
			return;
		}

		HtmlModeActivity.setUploadCallback(owner.host.activity, uploadMsg);

		String[] mimeTypes =
		{ "*/*" };

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);

		String imageType = mimeTypes[0];
		i.setType(imageType);

		owner.host.activity.startActivityForResult(Intent.createChooser(i, owner.host.activity.getString(R.string.selectfile)), 1);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.host.activity).setTitle(R.string.prompt).setMessage(message).setNegativeButton(R.string.close, new NoOpDialogListener(this));

		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Cancelling the JsResult at once lets the script go on while the dialog is still showing.
		result.cancel();

		// Returning true tells the WebView the alert was handled, so it shows no default dialog.
		return true;
	}

	private InitWebViewRunnable owner;

	/**
	 * 构造函数
	 */
	HtmlChromeClient(InitWebViewRunnable owner, WebChromeClient webChromeClient)
	{
		super(webChromeClient);

		this.owner = owner;
	}
}
