/*
 * Chrome client that routes the WebView's file-upload requests to a system content picker and
 * shows JavaScript alerts as native dialogs. Each openFileChooser overload stores the upload
 * callback on the activity through main.setFileCallback and then starts a chooser with request
 * code 3, so the activity's result handling must pick that callback up again. The two- and
 * three-argument overloads ask for images only and always replace the stored callback. The
 * one-argument form accepts any type and does nothing while a callback is still stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mivaro.tejia.client2668033.MyWebChromeClient;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class FileChooserChromeClient extends MyWebChromeClient {
	private main activity;
	
	public FileChooserChromeClient(main activity,WebChromeClient superClient){
		super(superClient);
		
		this.activity = activity;
	}
	
	@Override
	public final void openFileChooser(ValueCallback uploadMsgs, String acceptType, String capture)
	{
		main.setFileCallback(activity, uploadMsgs);
		
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 3 marks this pick when the result comes back to the activity; the capture
        // argument is not used.
        activity.startActivityForResult( Intent.createChooser( i, activity.getString(R.string.messagestring12) ), 3 );
	}

	@Override
	public final void openFileChooser( ValueCallback uploadMsg, String acceptType )
	{
		main.setFileCallback(activity, uploadMsg);
		
        Intent i = new Intent( Intent.ACTION_GET_CONTENT );
        i.addCategory( Intent.CATEGORY_OPENABLE );
        i.setType("image/*");
        // Same image-only chooser and request code as the three-argument form, again replacing any
        // stored callback.
        activity.startActivityForResult( Intent.createChooser( i, activity.getString(R.string.messagestring12) ), 3);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadMsg)
	{
		// 只有没有待处理的回调时才打开选择器
		if(main.getFileCallback(activity) == null)
		{
			main.setFileCallback(activity, uploadMsg);
			
	        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
	        i.addCategory(Intent.CATEGORY_OPENABLE);
	        i.setType("*/*");
	        activity.startActivityForResult(Intent.createChooser(i, activity.getString(R.string.selectfile)), 3);
		}
		
		return;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{	
		// The alert cannot be cancelled by back or by an outside tap, so only the Close button,
		// whose listener does nothing, dismisses it.
		new AlertDialog.
			Builder(activity).
			setTitle(R.string.prompt).
			setMessage(message).
			setNegativeButton(R.string.close, new ChooserCancelListener(this)).
			setCancelable(false).
			create().
			show();
	
		// The JsResult is cancelled at once rather than when the dialog closes, so the page's
		// alert() returns immediately while the native dialog stays up; returning true stops the
		// WebView from showing its own alert.
		result.cancel();
		return(true);
	}
}
