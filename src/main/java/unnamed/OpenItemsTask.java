/*
 * Runnable that opens the first item of the given page data through Navigator. With several items
 * it also passes all of them in ActionParams, and with none it does nothing.
 */
package unnamed;

import com.mivaro.tejia.client2668033.main;

public final class OpenItemsTask implements Runnable
{
	private main activity;
	private ItemPageData data;

	public OpenItemsTask(main activity, ItemPageData data)
	{
	    this.activity = activity;
	    this.data = data;
	}

	public final void run()
	{
	    if (this.data.items.size() > 1)
	    {
		// The new ItemPageData shares the same item list by reference rather than holding a copy.
		ItemPageData data2 = new ItemPageData();
		data2.items = this.data.items;
		ActionParams params = new ActionParams(true, data2, null);
		Navigator.startAction(this.activity, this.data.items.get(0), params);
	    }
	    else if (this.data.items.size() == 1)
		Navigator.startAction(this.activity, this.data.items.get(0), null);
	}
}
