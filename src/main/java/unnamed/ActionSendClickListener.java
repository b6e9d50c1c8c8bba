/*
 * Send-button handler that submits the first action of the given ActionShowResult together with
 * the current page's fields through ActionView.submitAction.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionSendClickListener  implements OnClickListener{
	private ActionView view;
	private ActionShowResult item;

	public ActionSendClickListener(ActionView view, ActionShowResult item){
		this.view = view;
		this.item = item;
	}
	@Override
	public final void onClick(View v) {
		// get(0) requires item.actions to hold at least one entry.
		ActionView.submitAction(view, ActionView.getActivity(view), item.actions.get(0), ActionView.getPage(view).fields);		
	}
}
