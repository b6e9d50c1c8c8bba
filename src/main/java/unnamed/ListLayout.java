/*
 * Inflates the module list layout into itself and exposes its list view so a caller can attach an
 * adapter such as ItemListAdapter.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.component.MyListView;

/**
 * 通用list布局。
 */
public final class ListLayout extends LinearLayout {
	public MyListView list;
	
	public ListLayout(ModulePageLayout owner, Context context){
		super(context);
		inflate(context, R.layout.module_list, this);

		list = (MyListView)findViewById(R.id.modulelist_list);
	}
}
