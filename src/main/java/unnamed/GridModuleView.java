/*
 * Grid module container that inflates the grid module layout into itself and exposes its
 * MyGridView for callers to fill; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.component.MyGridView;

public final class GridModuleView extends LinearLayout
{
	public MyGridView grid;

	public GridModuleView(ModulePageLayout layout, Context context)
	{
		super(context);
		View.inflate(context, R.layout.module_gird, this);
		this.grid = (MyGridView)findViewById(R.id.modulegrid_grid);
	}
}
