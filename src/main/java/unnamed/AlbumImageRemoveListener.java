/*
 * Removes one picture from the album view's selected list when its remove control is clicked,
 * unmarking it in the current album first when its source type is 1, then refreshing the counter
 * and both adapters.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

final class AlbumImageRemoveListener implements View.OnClickListener {

	
	private SelectedPicsAdapter adapter;
	/**
	 * Index into the selected-pictures list, fixed when the listener is created.
	 */
	private int position;
	


	AlbumImageRemoveListener(SelectedPicsAdapter selectedPicsAdapter,
			int pos) {
		adapter = selectedPicsAdapter;
		position = pos;
	}



	@Override
	public final void onClick(View view) {
		if(WeShopAlbumView.getSelectedPics(adapter.albumView).get(position).sourceType==1)
		{
			for(int i=0;i<WeShopAlbumView.getCurrentAlbum(adapter.albumView).groups.size();i++)
			{
				// Groups entries are compared by their string form against the picture id, and the
				// matching index in extras is cleared, so groups and extras are read as parallel
				// lists.
				if((""+WeShopAlbumView.getCurrentAlbum(adapter.albumView).groups.get(i)).
						equals(WeShopAlbumView.getSelectedPics(adapter.albumView).get(
								position).id))
				{
					WeShopAlbumView.getCurrentAlbum(adapter.albumView).extras.set(i, false);
				}
			}
			WeShopAlbumView.getAlbumAdapter(adapter.albumView).notifyDataSetChanged();
		}
		// Removal comes after the album lookup because that lookup reads the entry at position;
		// the count is read back afterwards, so removing one of three pictures shows 2/9.
		WeShopAlbumView.getSelectedPics(adapter.albumView).remove(position);
		WeShopAlbumView.updateCount(adapter.albumView,adapter.getCount());
		WeShopAlbumView.getCountView(adapter.albumView).setText(adapter.getCount() + "/9");
		WeShopAlbumView.getSelectedAdapter(adapter.albumView).notifyDataSetChanged();

	}

}
