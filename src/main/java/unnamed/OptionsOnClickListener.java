/*
 * Opens the options screen by building an ActionItem with fixed values and handing it to
 * Navigator.startAction. The item's title comes from the option string, and keepHistory is set to
 * true.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class OptionsOnClickListener implements View.OnClickListener {
	private OptionListAdapter host;

	OptionsOnClickListener(OptionListAdapter paramOptionListAdapter) {
		this.host = paramOptionListAdapter;
	}

	@Override
	public final void onClick(View paramView) {
		ActionItem localActionItem = new ActionItem();
		localActionItem.actionId = 700;
		localActionItem.title = this.host.activity.getString(R.string.option);
		localActionItem.zid = 0;
		localActionItem.actionType = 3;
		localActionItem.sourceId = "3";
		localActionItem.keepHistory = true;
		Navigator.startAction(this.host.activity, localActionItem, null);
	}
}
