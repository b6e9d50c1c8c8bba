/*
 * Compound view for an image-upload field. It inflates action_uploadimg and exposes the upload and
 * select containers, the preview image and the delete button as public fields for callers to fill
 * and wire.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionUploadView extends LinearLayout{
	public RelativeLayout uploadLayout;
	public RelativeLayout selectLayout;
	public ImageView imageView;
	public Button deleteButton;
	public ActionUploadView(ActionView view, Context context) {
		super(context);
		inflate(context, R.layout.action_uploadimg, this);
		uploadLayout = (RelativeLayout) this.findViewById(R.id.uploadimglayout);
		selectLayout = (RelativeLayout) this.findViewById(R.id.selectimglayout);
		imageView = (ImageView) this.findViewById(R.id.showimg);
		deleteButton = (Button) this.findViewById(R.id.delete);
	}
}
