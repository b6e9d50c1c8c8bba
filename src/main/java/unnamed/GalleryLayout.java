/*
 * Wraps a gallery with a page-dot indicator and registers the gallery in its owner page's
 * per-gallery flag lists. The touch listener set here writes to this gallery's slot in the
 * selected-flag list while a finger is down, using pageIndex to find that slot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.component.MyGallery;
import com.mivaro.tejia.client2668033.component.PointPageView;

/**
 * 通用Gallery布局。
 */
public final class GalleryLayout extends LinearLayout {
	int pageIndex;
	final ModulePageLayout owner;
	public MyGallery gallery;
	private RelativeLayout arrowLayout;
	public PointPageView pointView;
	boolean enabled = true;
	
	public GalleryLayout(ModulePageLayout owner, Context context){
		super(context);
		this.owner = owner;
		inflate(context, R.layout.module_gallery, this);

		gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
		arrowLayout = (RelativeLayout)findViewById(R.id.arrowlayout);
		pointView = (PointPageView)findViewById(R.id.arrow_point);
		pointView.setVisibility(View.VISIBLE);
		arrowLayout.setVisibility(View.GONE);
		
		// Negative spacing makes neighbouring gallery items overlap by one pixel.
		gallery.setSpacing(-1);
		ModulePageLayout.getSelectedFlags(owner).add(false);
    	ModulePageLayout.getViewedFlags(owner).add(true);
    	// Both entries are appended before the index is read, so size()-1 is the slot just added;
    	// e.g. the third gallery built for an owner gets index 2.
    	pageIndex = ModulePageLayout.getSelectedFlags(owner).size() -1;   //本Gallery在状态列表中的下标
		gallery.setOnTouchListener(new GalleryTouchListener(this, owner));
	}
	
	/**
	 * 设置图片点
	 * @param mCurrentPage
	 */
	public void setCurrentPage(int mCurrentPage){
		pointView.setPageIndex(mCurrentPage);
	}
}
