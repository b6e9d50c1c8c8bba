/*
 * Shares the app's mobile site on click: it builds a page URL from a fixed base, the SCID string
 * resource and ".aspx", then passes it with the app name to Navigator.shareText.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class OpenSiteListener implements android.view.View.OnClickListener {
	private OptionListAdapter host;

	OpenSiteListener(final OptionListAdapter owner) {
		this.host = owner;
	}

	@Override
	public final void onClick(View arg0) {
		String url = "http://app.builder.example/m/s"
				+ host.activity.getString(R.string.SCID)
				+ ".aspx";
		String message = host.activity.getString(R.string.app_name);
		Navigator.shareText(host.activity, message, url);
	}
}
