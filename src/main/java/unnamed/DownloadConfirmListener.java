/*
 * Positive-button listener for the download prompt that hands the saved URL to whichever app can
 * view it, through an ACTION_VIEW intent started from the owning handler's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private String url;
	private DownloadHandler handler;
	
	DownloadConfirmListener(DownloadHandler handler,String url){
		this.handler = handler;
		this.url = url;
	}
	
	@Override
	public final void onClick(DialogInterface i, int button) {
		Intent intent=new Intent(Intent.ACTION_VIEW); 
		intent.setData(Uri.parse(url)); 
		handler.activity.startActivity(intent); 
	} 
}
