/*
 * Same as TextOnlyLayout: inflates the module text layout and exposes its FrameTextView, leaving
 * text, size and styling to the caller.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.FrameTextView;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class TextOnlyLayout2 extends LinearLayout {
	public FrameTextView textView;

	public TextOnlyLayout2(ModulePageLayout owner, Context context){
		super(context);
		
		inflate(context, R.layout.module_text, this);
		textView = (FrameTextView)findViewById(R.id.moduleimage_text);
	}
}
