/*
 * Posted by the enter animation listener, it makes the panel's dismiss area visible 400 ms after
 * the slide-in starts.
 */
package unnamed;

import android.view.View;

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
		listener.panel.dismissView.setVisibility(View.VISIBLE);
	}
	
}
