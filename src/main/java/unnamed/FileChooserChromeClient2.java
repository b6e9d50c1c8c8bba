/*
 * Chrome client for ContentShowView. It answers a page's file inputs by launching a system
 * chooser, and shows JavaScript alerts as native dialogs. Each openFileChooser overload stores the
 * page's callback in the view's mUploadMessage and starts an activity for result under
 * FILECHOOSER_RESULTCODE. That stored callback must be answered when the result for that request
 * code arrives. The wrapped client passed to the constructor is handed to MyWebChromeClient.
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
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class FileChooserChromeClient2 extends MyWebChromeClient {
	private ContentShowView view;
		
	public FileChooserChromeClient2(ContentShowView view, WebChromeClient chromeclient) {
		super(chromeclient);
		this.view = view;
	}
	
	/**
	 * Whatever acceptType and capture say, this overload offers only images.
	 */
	@Override
	public final void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {  
        view.mUploadMessage = uploadMsg;  
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
        i.addCategory(Intent.CATEGORY_OPENABLE);  
        // The chooser lists only sources that can open images.
        i.setType("image/*");  
        view.context.startActivityForResult(Intent.createChooser(i,view.context.getString(R.string.messagestring12)), ContentShowView.FILECHOOSER_RESULTCODE);
    }  

	@Override
    public final void openFileChooser( ValueCallback uploadMsg, String acceptType )  { 
        view.mUploadMessage = uploadMsg;  
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
        i.addCategory(Intent.CATEGORY_OPENABLE);  
        i.setType("image/*");  
        view.context.startActivityForResult( Intent.createChooser( i, view.context.getString(R.string.messagestring12)), ContentShowView.FILECHOOSER_RESULTCODE);  
    }
	
	/**
	 * Unlike the other overloads, this one offers any file type. It does nothing while an earlier
	 * callback is still pending.
	 */
	@Override
	public final void openFileChooser(ValueCallback uploadMsg)  
    {  
        if(view.mUploadMessage ==null) {  
            view.mUploadMessage = uploadMsg;  
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
            i.addCategory(Intent.CATEGORY_OPENABLE);  
            i.setType("*/*");  
            view.context.startActivityForResult(Intent.createChooser(i, view.context.getString(R.string.selectfile)), ContentShowView.FILECHOOSER_RESULTCODE);   
        }  
    }  
	
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// Here this.view is the ContentShowView, and the parameter named view is the WebView.
		AlertDialog.Builder b = new AlertDialog.Builder(this.view.context)
			.setTitle(R.string.prompt)
			.setMessage(message)
			.setNegativeButton(R.string.close, new EmptyDialogClickListener2(this));
		// The dialog can't be cancelled with the back key; it closes only through its close
		// button.
		b.setCancelable(false);      
		b.create();  
		b.show();
		// Cancelling the JsResult at once lets the page's script continue without waiting for the
		// dialog. Returning true tells the WebView the alert was handled here, so it shows no
		// dialog of its own.
		result.cancel();
		return true;
	}
}
