/*
 * Click handler on the login view. It starts an action built from MyApplication.snsLoginWeibo when
 * that value is set, and otherwise shows the warnstring17 toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopLoginView;

public final class OrderListClickListener implements View.OnClickListener {
	private WeShopLoginView view;

	public OrderListClickListener(WeShopLoginView loginView) {
		super();

		view = loginView;
	}

	public final void onClick(View v) {
		// Null and the empty string both count as unset, and either falls through to the toast.
		if (MyApplication.snsLoginWeibo != null && !MyApplication.snsLoginWeibo.equals("")) {
			ActionItem action = new ActionItem();
			// Id 20 and type 10 match the action that AlternateOrderListClickListener builds from
			// snsLoginQqt; only the source id differs.
			action.actionId = 20;
			action.actionType = 10;
			action.sourceId = MyApplication.snsLoginWeibo;

			Navigator.startAction(WeShopLoginView.getActivity(view), action, null);
		} else {
			Toast.makeText(WeShopLoginView.getActivity(view),
					WeShopLoginView.getActivity(view).getResources().getString(R.string.warnstring17),
					Toast.LENGTH_SHORT).show();
		}
	}
}
