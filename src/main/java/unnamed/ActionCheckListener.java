/*
 * Keeps a checkbox group's selections in the action view's checked-value list, where each field
 * name maps to a comma-terminated string such as "a,b,". Checking a box appends its value and
 * unchecking removes it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mivaro.tejia.client2668033.view.ActionView;

/**
 * 选择动作项监听器
 * 
 *
 */
public final class ActionCheckListener implements CompoundButton.OnCheckedChangeListener{

	private ActionView actionView;
	private ActionField item;

	public ActionCheckListener(ActionView actionView, ActionField actionMultiItem) {
		this.actionView = actionView;
		this.item = actionMultiItem;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The checkbox's tag holds the option whose value is added or removed.
		NameValuePair ab = (NameValuePair)buttonView.getTag();
		if(isChecked){
			if(null != ActionView.getCheckedValues(actionView) && ActionView.getCheckedValues(actionView).size() > 0){
				for(int i = 0; i < ActionView.getCheckedValues(actionView).size(); i++){
					// A leading comma is added before searching so that only whole entries match.
					// Stored "a,b," becomes ",a,b,", so checking "b" finds ",b," and adds nothing,
					// while checking "c" gives "a,b,c,".
					if(ActionView.getCheckedValues(actionView).get(i).name.equals(item.name)
							&& ("," + ActionView.getCheckedValues(actionView).get(i).value).indexOf("," + ab.value + ",") < 0){
						ActionView.getCheckedValues(actionView).get(i).value += ab.value + ",";
					}
				}
			}else{
				// Runs when the list is empty and creates the field's entry with a single value
				// followed by a comma.
				ActionView.getCheckedValues(actionView).add(new ActionParam(actionView, item.name, ab.value+","));
			}
		}else{
			for(int i = 0; i < ActionView.getCheckedValues(actionView).size(); i++){
				if(ActionView.getCheckedValues(actionView).get(i).name.equals(item.name)
						&& ActionView.getCheckedValues(actionView).get(i).value.indexOf(ab.value) >= 0){
					// Removing "b" from "a,b,c,": ",a,b,c," becomes ",a,c," and substring(1) gives
					// back "a,c,".
					ActionView.getCheckedValues(actionView).get(i).value =
							("," + ActionView.getCheckedValues(actionView).get(i).value).replace("," + ab.value + ",", ",").substring(1);
				}
			}
		}
	}
}
