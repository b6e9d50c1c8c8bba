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
	    if (this.data.actions.size() > 1)
	    {
		ItemPageData data2 = new ItemPageData();
		data2.actions = this.data.actions;
		ActionParams params = new ActionParams(true, data2, null);
		ActionLauncher.startAction(this.activity, (ActionItem) this.data.actions.get(0), params);
	    }
	    else if (this.data.actions.size() == 1)
		ActionLauncher.startAction(this.activity, (ActionItem) this.data.actions.get(0), null);
	}
}
