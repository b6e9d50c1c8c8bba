/*
 * On click, sets SourceID on the held intent to the picUrl of the fourth ImageInfo (index 3) and
 * starts it. The list is read at click time, so it must then contain at least four entries.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.LayoutImageView;

import java.util.List;

public final class ImageClickListener3 implements View.OnClickListener
{
	private Intent intent;
	private List dataList;
	private BaseActivity activity;
	
	public ImageClickListener3(LayoutImageView image, Intent intent,
			List dataList, BaseActivity activity)
	{
		this.intent = intent;
		this.dataList = dataList;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		intent.putExtra("SourceID", ((ImageInfo) dataList.get(3)).picUrl);
		activity.startActivity(intent);
	}

}
