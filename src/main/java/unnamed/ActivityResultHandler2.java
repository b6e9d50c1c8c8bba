/*
 * Hands the file chooser's result to the InnerWebView's pending upload callback, then clears that
 * callback so that a later chooser can store a new one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class ActivityResultHandler2 implements ActivityResultHandler { 
	private InnerWebView view;
	
	public ActivityResultHandler2(InnerWebView view) {
		this.view = view;
	}
	
	@TargetApi(Build.VERSION_CODES.ECLAIR_MR1) 
	@Override
	public final void onResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == InnerWebView.FILECHOOSER_RESULTCODE) {  
	        // If no callback is waiting, there is nowhere to send the result, so it is dropped.
	        if (view.mUploadMessage == null) {    
	            return;  
	        }   
	        // If the pick was cancelled or the intent is missing, result stays null. Null is still
	        // passed on, so the page learns that nothing was chosen.
	        Uri result = null;
	        if (intent != null && resultCode == Activity.RESULT_OK) {  
	            result = intent.getData();  
	        }  
	        view.mUploadMessage.onReceiveValue(result);  
	        view.mUploadMessage = null;    
	  
	    }  
	}
}
