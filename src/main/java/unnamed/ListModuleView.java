/*
 * List module container that inflates the list module layout into itself and keeps the MyListView
 * found there public for callers to fill; the layout parameter goes unused.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.component.MyListView;

public final class ListModuleView extends LinearLayout
{
	public MyListView list;

	public ListModuleView(ModulePageLayout layout, Context context)
	{
		super(context);
		View.inflate(context, R.layout.module_list, this);
		this.list = (MyListView) findViewById(R.id.modulelist_list);
	}
}
