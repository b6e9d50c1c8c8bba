package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

final class AlbumImageRemoveListener implements View.OnClickListener {

	
	private SelectedPicsAdapter adapter;
	private int position;
	


	AlbumImageRemoveListener(SelectedPicsAdapter selectedPicsAdapter,
			int pos) {
		adapter = selectedPicsAdapter;
		position = pos;
	}



	@Override
	public final void onClick(View view) {
		if(WeShopAlbumView.getPicList(adapter.albumView).get(position).type==1)
		{
			for(int i=0;i<WeShopAlbumView.getSelectionState(adapter.albumView).pathList.size();i++)
			{
				if((""+WeShopAlbumView.getSelectionState(adapter.albumView).pathList.get(i)).
						equals(WeShopAlbumView.getPicList(adapter.albumView).get(
								position).url))
				{
					WeShopAlbumView.getSelectionState(adapter.albumView).checkedStates.set(i, false);
				}
			}
			WeShopAlbumView.getAlbumAdapter(adapter.albumView).notifyDataSetChanged();
		}
		WeShopAlbumView.getPicList(adapter.albumView).remove(position);
		WeShopAlbumView.updateCount(adapter.albumView,adapter.getCount());
		WeShopAlbumView.getCountText(adapter.albumView).setText(adapter.getCount() + "/9");
		WeShopAlbumView.getSelectedAdapter(adapter.albumView).notifyDataSetChanged();

	}

}
