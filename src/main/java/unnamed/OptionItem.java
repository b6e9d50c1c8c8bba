/*
 * One option-list row: its display text and an id that chooses its click action.
 */
package unnamed;

import com.mivaro.tejia.client2668033.OptionListActivity;

public final class OptionItem
{
	String text="";
	int id=0;
	public OptionItem(OptionListActivity optionListActivity,String txt,int ID){
		text=txt;
		id=ID;
	}
}
