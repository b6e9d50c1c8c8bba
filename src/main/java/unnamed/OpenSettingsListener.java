/*
 * Opens LocalSettingsActivity from the options list on click, with a plain startActivity and no
 * result expected back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.LocalSettingsActivity;

final class OpenSettingsListener implements android.view.View.OnClickListener {
	private OptionListAdapter host;

	OpenSettingsListener(final OptionListAdapter owner) {
		this.host = owner;
	}

	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent(host.activity, LocalSettingsActivity.class);
		host.activity.startActivity(intent);
	}
}
