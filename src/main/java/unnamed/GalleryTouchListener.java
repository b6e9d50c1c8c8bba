package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class GalleryTouchListener implements View.OnTouchListener {
	private GalleryLayout v;
	private WeShopDetailPageView detailView;

	// 商品详情页的图片画廊: 按住时记下, 页面不响应滑动返回
	public GalleryTouchListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}
	
	GalleryTouchListener(GalleryLayout alphabetScrollBar, ModulePageLayout owner) {
		v = alphabetScrollBar;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		if (detailView != null) {
			if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
				WeShopDetailPageView.setGalleryTouched(detailView, true);
			else if (event.getAction() == MotionEvent.ACTION_UP)
				WeShopDetailPageView.setGalleryTouched(detailView, false);
			return false;
		}
			if(event.getAction()==MotionEvent.ACTION_DOWN 
					|| event.getAction()==MotionEvent.ACTION_MOVE){
				ModulePageLayout.getSelectedFlags(v.owner).set(v.pageIndex, true); 
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				ModulePageLayout.getSelectedFlags(v.owner).set(v.pageIndex, false); 
			}
		return false;   
	}

}
