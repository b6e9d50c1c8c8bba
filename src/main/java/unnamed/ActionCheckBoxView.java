/*
 * Compound view that inflates the action_checkbox layout into itself and exposes the CheckBox from
 * that layout as a public field.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionCheckBoxView extends LinearLayout{
	public CheckBox checkBox;
	public ActionCheckBoxView(ActionView view, Context context) {
		super(context);
		inflate(context, R.layout.action_checkbox, this);
		// The lookup works only after inflate, because the child exists only once the layout is
		// attached under this view.
		checkBox = (CheckBox) this.findViewById(R.id.action_checkbox);
	}
}
