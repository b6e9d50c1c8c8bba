/*
 * Opens AlbumActivity when any picture in the detail album is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.AlbumActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailAlbumItemClickListener implements AdapterView.OnItemClickListener {
	private WeShopDetailPageView detailView;

	public DetailAlbumItemClickListener(
			WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(detailView),
				AlbumActivity.class);
		intent.putExtra("isExtends", true);
		// The clicked position is not passed; the whole picture list goes as a String array under
		// piclist, together with isExtends set to true, so the album always receives every picture
		// of the item.
		intent.putExtra("piclist", WeShopDetailPageView.getPageInfo(detailView).itemInfo.pictures.toArray(new String[0]));
		WeShopDetailPageView.getActivity(detailView).startActivity(intent);
	}
}
