/*
 * Records whether a finger is on a gallery, in one of two modes chosen by the constructor. For a
 * detail page it toggles that page's gallery-touched flag; otherwise it sets the gallery's entry
 * in its owner's selected-flag list. DOWN and MOVE set the flag, UP clears it, and other actions
 * leave it as it was. It returns false so the gallery still gets and handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class GalleryTouchListener implements View.OnTouchListener {
	private GalleryLayout gallery;
	private WeShopDetailPageView detailView;

	// 商品详情页的图片画廊: 按住时记下, 页面不响应滑动返回
	public GalleryTouchListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}
	
	GalleryTouchListener(GalleryLayout gallery, ModulePageLayout owner) {
		this.gallery = gallery;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (detailView != null) {
			if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
				WeShopDetailPageView.setGalleryTouched(detailView, true);
			else if (event.getAction() == MotionEvent.ACTION_UP)
				WeShopDetailPageView.setGalleryTouched(detailView, false);
			// In detail-page mode gallery is null, so the method must return here rather than
			// reach the gallery branch.
			return false;
		}
			if(event.getAction()==MotionEvent.ACTION_DOWN 
					|| event.getAction()==MotionEvent.ACTION_MOVE){
				ModulePageLayout.getSelectedFlags(gallery.owner).set(gallery.pageIndex, true); 
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				ModulePageLayout.getSelectedFlags(gallery.owner).set(gallery.pageIndex, false); 
			}
		return false;   
	}

}
