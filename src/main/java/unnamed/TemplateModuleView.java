/*
 * Container that inflates a layout chosen by name at run time and sizes it to the page width by
 * five eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class TemplateModuleView extends LinearLayout
{
	public View content;

	public TemplateModuleView(ModulePageLayout layout, Context context, String templateName)
	{
		super(context);		
		// View.inflate with a parent returns that parent, so content is this view itself and the
		// params below size it within its own parent.
		this.content = View.inflate(context, DensityUtil.getLayoutId(context, templateName), this);
		// A 720-pixel page width gives 720*5/8 = 450 pixels of height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ModulePageLayout.getPageWidth(layout), ModulePageLayout.getPageWidth(layout) * 5 / 8);
		this.content.setLayoutParams(lp);
	}
}
