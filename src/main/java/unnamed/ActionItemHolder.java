/*
 * Ties an action field to the view that shows it and a mode number. The items list is not set
 * here; CatalogSpinnerListener reads it as NameValuePair entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ActionItemHolder {
	public ActionField item;
	public ArrayList items;
	public View view;
	public int mode;
	
	public ActionItemHolder(ActionField item, View view, int mode) {
		this.item = item;
		this.view = view;
		this.mode = mode;
	}
}
