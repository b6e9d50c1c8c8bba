/*
 * Web view download handler that does not download anything itself. It asks the user to confirm
 * and, on OK, hands the URL to OpenUrlListener. The mime type, length and other arguments are
 * ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.mivaro.tejia.client2668033.R;

final class HtmlDownloadListener implements DownloadListener 
{
	 
    @Override
    public void onDownloadStart(String url, String arg1,
            String arg2, String arg3, long arg4) 
    {
		new AlertDialog.Builder(owner.host.activity)
		.setIcon(R.drawable.icon32x32)
		.setTitle(R.string.prompt)
		.setMessage(R.string.warnstring3)
		.setPositiveButton(R.string.ensure, new OpenUrlListener(url, owner.host.activity))
		.setNegativeButton(R.string.cancel, new CloseNoOpListener())
		.show(); 
    }
    
	final InitWebViewRunnable owner;
	
	/**
	 * 构造函数
	 */
	HtmlDownloadListener(InitWebViewRunnable owner)
	{
		this.owner = owner;
	}
}
