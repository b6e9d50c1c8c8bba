/*
 * Toggles the selection of one grid picture. It flips the cell's mark and records the new state in
 * the current album's extras list at the cell's position. It then adds or removes a matching
 * EvaluationPic in the album view's selected list. Both branches finish by refreshing the selected
 * strip and the count label and scrolling the strip to its end.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

final class AlbumItemClickListener implements View.OnClickListener
{
	private AlbumGridAdapter adapter;
	private AlbumItemHolder holder;
	private int position;
	private int imageId;

	AlbumItemClickListener(AlbumGridAdapter adapter, AlbumItemHolder holder, int position, int thisId)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		imageId = thisId;
	}

	@Override
	public final void onClick(View view)
	{
		if(holder.selectedMark.getVisibility() == View.INVISIBLE || holder.selectedMark.getVisibility() == View.GONE) // 非选择状态
		{
			// The list holds one entry beyond the picked pictures, since the counter shows size
			// minus one. A size of 10 therefore means 9 picks.
			if(WeShopAlbumView.getSelectedPics(adapter.albumView).size() >= 10) // 已经达到上限个数了，震一下
			{
				WeShopAlbumView.getShakeTarget(adapter.albumView).startAnimation(WeShopAlbumView.getShakeAnimation(adapter.albumView));
			}
			else
			{
				holder.selectedMark.setVisibility(View.VISIBLE);
				holder.selectedMark.startAnimation(WeShopAlbumView.getSelectAnimation(adapter.albumView)); // 设置勾是带闪动的
				WeShopAlbumView.getCurrentAlbum(adapter.albumView).extras.set(position, true);

				EvaluationPic evaluationpic = new EvaluationPic();
				evaluationpic.id = "" + imageId;
				evaluationpic.sourceType = 1;
				evaluationpic.status = 0;
				// New picks are inserted at the front, so the existing last entry stays last.
				WeShopAlbumView.getSelectedPics(adapter.albumView).add(0, evaluationpic);
				WeShopAlbumView.getSelectedAdapter(adapter.albumView).notifyDataSetChanged();
			}
		}
		else // 选择状态
		{
			holder.selectedMark.setVisibility(View.GONE);
			WeShopAlbumView.getCurrentAlbum(adapter.albumView).extras.set(position, false); // 取消勾选中
			int i;
			// The search stops before the last entry, which the counter leaves out. Only the first
			// entry with a matching id is removed.
			for(i = 0; i < WeShopAlbumView.getSelectedPics(adapter.albumView).size() - 1; ++i)
			{
				if(WeShopAlbumView.getSelectedPics(adapter.albumView).get(i).id.equals("" + imageId))
				{
					WeShopAlbumView.getSelectedPics(adapter.albumView).remove(i);
					break;
				}
			}

			WeShopAlbumView.getSelectedAdapter(adapter.albumView).notifyDataSetChanged();
		}

		// Example: after the fourth pick the list holds 5 entries, so the label reads 4/9 and the
		// strip scrolls to position 4.
		WeShopAlbumView.getCountView(this.adapter.albumView).setText(WeShopAlbumView.getSelectedPics(adapter.albumView).size() - 1 + "/9");
		WeShopAlbumView.scrollToPosition(adapter.albumView, WeShopAlbumView.getSelectedPics(adapter.albumView).size() - 1);
	}
}
