/*
 * Calling run notifies the held image adapter of a data change so its list refreshes.
 */
package unnamed;

final class NotifyRunnable2 implements Runnable
{
	private EvaluationImageAdapter adapter;

	NotifyRunnable2(EvaluationImageAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void run()
	{
		adapter.notifyDataSetChanged();
	}
}
