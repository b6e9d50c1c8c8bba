package unnamed;

import android.content.Context;
import android.view.View;

/** 个人中心：点商品或动态关联的商品/评论时打开它的动作 */
final class OpenClickListener implements View.OnClickListener {
	private Context context;
	private ActionItem action;

	OpenClickListener(Context context, ActionItem action) {
		this.context = context;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		// A null action makes the click do nothing.
		if (action != null)
			Navigator.startAction(context, action, null);
	}
}
