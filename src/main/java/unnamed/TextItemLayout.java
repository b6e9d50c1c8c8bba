/*
 * Builds one text cell of a module, sizing, colouring and aligning its FrameTextView from a
 * ModuleConfig, with a selected and an unselected look.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.FrameTextView;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class TextItemLayout extends LinearLayout {
	public FrameTextView textView;
	
	public TextItemLayout(ModulePageLayout owner, Context context, ModuleConfig config, boolean isSelected){
		super(context);
		inflate(context, R.layout.module_text, this);
		
		textView = (FrameTextView)findViewById(R.id.moduleimage_text);
		
		if(config.columns > 0 && config.widthMode > 1){
			// Splits the page width minus 20 px among the columns, then subtracts 3 px; e.g. width
			// 720 with 3 columns gives 700 / 3 = 233, then 230.
			textView.getLayoutParams().width = (ModulePageLayout.getPageWidth(owner) - 20)/config.columns - 3;
			if(config.widthMode == 3)
				textView.setSingleLine(true);
		}
		textView.setConfig(config, isSelected ? 1 : 2, ModulePageLayout.getStyleConfig(owner));
		
		if(isSelected)
			textView.setTextColor(config.selectedTextColor);
		else
			textView.setTextColor(config.textColor);
		
		// Text size is in sp; the padding below is in raw pixels.
		textView.setTextSize(15);

		textView.setPadding(10, 10, 10, 10);

		// Alignment values other than 1 to 3 keep the gravity set by the layout.
		switch(config.alignment){
			case 1:
				textView.setGravity(Gravity.CENTER);
				break;
			case 2:
				textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				break;
			case 3:
				textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				break;
		}
	}
}
