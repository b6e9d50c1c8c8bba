/*
 * Image module container that inflates the image module layout and exposes its FrameImageView; it
 * is built the same way as ImageModuleView and ignores the page layout argument.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.FrameImageView;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class ImageModuleCompactView extends LinearLayout
{
	public FrameImageView image;

	public ImageModuleCompactView(ModulePageLayout layout, Context context)
	{
		super(context);
		View.inflate(context, R.layout.module_image, this);
		this.image = (FrameImageView) findViewById(R.id.moduleimage_image);
	}
}
