/*
 * Holds one action parameter as a name and value string pair.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionParam {
	public String name;
	public String value;
	
	public ActionParam(ActionView view, String name, String value) {
		this.name = name;
		this.value = value;
	}
}
