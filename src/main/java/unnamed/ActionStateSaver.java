/*
 * Copies the current input of an action view's fields into the given bundle, keyed by each field's
 * name.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.mivaro.tejia.client2668033.view.ActionView;

import java.util.ArrayList;

public final class ActionStateSaver implements StateRestorable {

	private ActionView actionView;

	public ActionStateSaver(ActionView actionView) {
		this.actionView = actionView;
	}

	@Override
	public void restoreState(Bundle savedInstanceState) {
		// EditText fields store their text and Spinner fields their selected position. Other view
		// types are skipped, and fields that share a name overwrite each other's entry.
		for (ActionItemHolder actionItem : ActionView.getInputHolders(actionView)) {
			if (actionItem.view instanceof EditText) {
				savedInstanceState.putString(actionItem.item.name, ((EditText) actionItem.view).getText().toString());
			}else if (actionItem.view instanceof Spinner) {
				savedInstanceState.putInt(actionItem.item.name, ((Spinner) actionItem.view).getSelectedItemPosition());
			}
		}
	}
}
