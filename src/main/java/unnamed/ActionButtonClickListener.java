/*
 * Click handler for one action button that ActionViewLoader builds. It passes that button's action
 * item and the page's field list to ActionView.submitAction, using the loader's view and the
 * clicked view's context.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.view.ActionView;

import java.util.ArrayList;

final class ActionButtonClickListener implements OnClickListener{
	private ActionViewLoader outer;
	private ActionItem item;
	private ArrayList<ActionField> items;
	
	ActionButtonClickListener(ActionViewLoader outer, ActionItem item, ArrayList<ActionField> items) {
		this.outer = outer;
		this.item = item;
		this.items = items;
	}
	@Override
	public final void onClick(View v) { 
		ActionView.submitAction(outer.view, v.getContext(), item, items);
	}
}
