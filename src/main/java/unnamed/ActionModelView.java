/*
 * Compound view for a text-entry action. It inflates action_model_1 and exposes its image, send
 * button, text input and count label as public fields.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionModelView extends LinearLayout{
	public ImageView image;
	public Button sendButton;
	public EditText input;
	public TextView countText;
	public ActionModelView(ActionView view, Context context) {
		super(context);
		inflate(context, R.layout.action_model_1, this);
		image = (ImageView) this.findViewById(R.id.action_model_img);
		sendButton = (Button) this.findViewById(R.id.action_model_send);
		// CharLimitTextWatcher reads input and writes countText through these fields, so both must
		// be found in the layout before the watcher fires.
		input = (EditText) this.findViewById(R.id.action_model_text);
		countText = (TextView) this.findViewById(R.id.action_model_textnum);
	}
}
