/*
 * Reacts to gallery selection. Only the first picture lets the main view take touches, and the
 * counter shows the one-based position over the total.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.AlbumActivity;

final class AlbumItemSelectedListener implements AdapterView.OnItemSelectedListener
{

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id)
	{
		if (position == 0)
		{
			albumView.activity.mainView.setTouchable(true);
		}
		else
		{
			albumView.activity.mainView.setTouchable(false);
		}

		// Example: position 2 of 5 pictures shows "3/5".
		AlbumActivity.getNumberView(albumView.activity).setText((position + 1) + "/" + AlbumActivity.getPicPaths(albumView.activity).length);
	}

	@Override
	public void onNothingSelected(AdapterView parent)
	{
	}

	private AlbumView albumView;

	AlbumItemSelectedListener(AlbumView view, AlbumActivity activity)
	{
		albumView = view;
	}
}
