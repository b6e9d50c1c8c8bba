/*
 * Builds the account management screen. It inflates the option layout into itself, hands its list
 * to the activity's listView field and fills that list with four fixed entries. Clicks on the
 * entries go to ManageAccountItemListener, and the title is set last through the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.ManageAccountActivity;
import com.mivaro.tejia.client2668033.R;

public final class AccountManageView extends RelativeLayout {
	final ManageAccountActivity activity;

	public AccountManageView(ManageAccountActivity paramManageAccountActivity, Context paramContext) {
		super(paramContext);
		this.activity = paramManageAccountActivity;
		inflate(paramContext, R.layout.option, this);
		// Stored on the activity rather than locally, so the activity keeps its own reference to
		// this list.
		paramManageAccountActivity.listView = ((ListView) findViewById(R.id.optionlist));
		paramManageAccountActivity.listView.setDividerHeight(1);
		// Item positions follow this array order: 0 change username, 1 password, 2 change account,
		// 3 user info.
		paramManageAccountActivity.listView.setAdapter(new ArrayAdapter(paramManageAccountActivity, android.R.layout.simple_list_item_1, new String[] {
				paramManageAccountActivity.getString(R.string.changeusername), paramManageAccountActivity.getString(R.string.password),
						paramManageAccountActivity.getString(R.string.changeaccount),
						paramManageAccountActivity.getString(R.string.userinfo) }));
		paramManageAccountActivity.listView
				.setOnItemClickListener(new ManageAccountItemListener(this, paramManageAccountActivity));
		paramManageAccountActivity.setTitleAndAdapter(getResources().getString(R.string.accountmanagement), null);
	}
}
