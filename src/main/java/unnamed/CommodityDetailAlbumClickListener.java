/*
 * Opens the album screen when the main picture is clicked. It builds an Intent for AlbumActivity
 * from the page view's host activity, attaches the isExtends flag and the picture array stored in
 * the page view, and starts it from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.AlbumActivity;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class CommodityDetailAlbumClickListener implements View.OnClickListener {
	private CommodityDetailBindTask task;
	
	CommodityDetailAlbumClickListener(CommodityDetailBindTask task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(CommodityDetailPageView.getActivity(task.view), AlbumActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("piclist", CommodityDetailPageView.getPictures(task.view));
		CommodityDetailPageView.getActivity(task.view).startActivity(intent);
	}
}
