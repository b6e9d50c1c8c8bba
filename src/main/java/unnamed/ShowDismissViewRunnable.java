package unnamed;

final class ShowDismissViewRunnable implements Runnable
{
	private EnterAnimationListener listener;
	
	ShowDismissViewRunnable(EnterAnimationListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		listener.panel.dismissView.setVisibility(0);
	}
	
}
