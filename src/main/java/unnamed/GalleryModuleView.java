/*
 * Gallery module view that inflates its layout, hides the arrow layout and registers itself in the
 * page layout's two shared flag lists. It then wires touch and selection listeners that update its
 * slot in those lists.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.component.MyGallery;

public final class GalleryModuleView extends LinearLayout
{
	private RelativeLayout arrowLayout;
	public MyGallery gallery;
	final ModulePageLayout pageLayout;
	boolean enabled = true;	
	// position of this gallery's entries in the page layout's flag lists
	int selectedIndex;		

	public GalleryModuleView(ModulePageLayout layout, Context context)
	{
		super(context);
		this.pageLayout = layout;
		View.inflate(context, R.layout.module_gallery, this);
		this.gallery = (MyGallery) findViewById(R.id.modulegallery_gallery);
		arrowLayout = (RelativeLayout) findViewById(R.id.arrowlayout);
		arrowLayout.setVisibility(View.GONE);
		// Negative spacing makes adjacent gallery items overlap by one pixel.
		this.gallery.setSpacing(-1);
		// Each gallery adds one entry to both lists, so the lists must stay the same length for
		// selectedIndex to address the same slot in each; the starting values are not selected and
		// viewed.
		ModulePageLayout.getSelectedFlags(layout).add(false);
		ModulePageLayout.getViewedFlags(layout).add(true);
		selectedIndex = ModulePageLayout.getSelectedFlags(layout).size() - 1;		
		gallery.setOnTouchListener(new GalleryTouchListener2(this, layout));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this, layout));
	}
}
