/*
 * Touch listener that marks this gallery's selected flag in the page layout while a finger is down
 * or moving, and clears it on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class GalleryTouchListener2 implements View.OnTouchListener
{
	private GalleryModuleView owner;
	
	GalleryTouchListener2(GalleryModuleView owner, ModulePageLayout layout)
	{
		this.owner = owner;
	}
	
	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{	
		// flag is set while the gallery is being touched
		if(paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN || paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
		{
			ModulePageLayout.getSelectedFlags(owner.pageLayout).set(owner.selectedIndex, true);
		}
		else if(paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
		{
			// ACTION_CANCEL and any other action leave the flag unchanged.
			ModulePageLayout.getSelectedFlags(owner.pageLayout).set(owner.selectedIndex, false);
		}		
		// Returning false leaves the event to the gallery itself, so its own touch handling still
		// runs.
		return false;
	}
}
