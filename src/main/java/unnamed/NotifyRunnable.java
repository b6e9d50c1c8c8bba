/*
 * When run, tells the held image adapter its data changed, so the list views bound to it refresh.
 */
package unnamed;

final class NotifyRunnable implements Runnable
{
	private EvaluationImageAdapter adapter;

	NotifyRunnable(EvaluationImageAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void run()
	{
		adapter.notifyDataSetChanged();
	}
}
