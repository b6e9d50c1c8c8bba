/*
 * Records, in the page layout's viewed-flag list at this gallery's slot, whether the gallery's
 * selection is on its first item (true) or on any other item (false).
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	private GalleryModuleView owner;
	
	/**
	 * The layout argument is not stored; the owner's pageLayout is used instead.
	 */
	GalleryItemSelectedListener(GalleryModuleView owner, ModulePageLayout layout)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onItemSelected(AdapterView paramAdapterView, View paramView, int position, long paramLong)
	{
		if(0 == position)
		{
			ModulePageLayout.getViewedFlags(owner.pageLayout).set(owner.selectedIndex, true);			
		}
		else
		{
			ModulePageLayout.getViewedFlags(owner.pageLayout).set(owner.selectedIndex, false);			
		}
	}

	@Override
	public final void onNothingSelected(AdapterView paramAdapterView){}
}
