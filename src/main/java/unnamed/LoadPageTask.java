/*
 * Runnable that starts the given action item from the main activity through Navigator.startAction,
 * passing null as the third argument.
 */
package unnamed;

import com.mivaro.tejia.client2668033.main;

public final class LoadPageTask implements Runnable{
	private main activity;
	private ActionItem item;
	
	public LoadPageTask(main activity, ActionItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void run() {
		Navigator.startAction(activity, item, null);		
	}
}
