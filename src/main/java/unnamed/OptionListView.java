/*
 * Inflates the option layout, stores its list view on the activity with one-pixel dividers, and
 * only then calls setupAdapter, so the list view is already in place when the adapter is set.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.R;

public final class OptionListView extends RelativeLayout
{
	public OptionListView(OptionListActivity activity, Context context)
	{
		super(context);
		inflate(context, R.layout.option, this);
		activity.listView = (ListView)findViewById(R.id.optionlist);
		activity.listView.setDividerHeight(1);
		OptionListActivity.setupAdapter(activity);
	}
}
