/*
 * Loading-spinner dialog. showLoading builds a centred, cancelable dialog from the loading_dialog
 * layout and keeps it in a static field, but does not show it, so the caller must call show(). The
 * frame animation in its image view starts when the window focus changes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.R;

public final class LoadingDialog extends Dialog
{
	/**
	 * Holds the most recently built dialog; each showLoading call replaces it.
	 */
	private static LoadingDialog instance=null;

	private LoadingDialog(Context context, int theme)
	{
		super(context, R.style.CustomDialog);
	}

	public static LoadingDialog showLoading(Context context)
	{
		instance=new LoadingDialog(context,R.style.CustomDialog);
		instance.setContentView(R.layout.loading_dialog);
		instance.setCancelable(true);
		// Back and an outside tap both close the dialog.
		instance.setCanceledOnTouchOutside(true);
		instance.getWindow().getAttributes().gravity= Gravity.CENTER;

		return instance;
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus)
	{
		// AnimationDrawable.start() has no effect before the window is attached, so the animation
		// is started from this focus callback rather than at build time.
		if(instance!=null)
		{
			ImageView loadingImageView=(ImageView)instance.findViewById(R.id.loadingImageView);
			AnimationDrawable loadingAnimationDrawable=(AnimationDrawable)loadingImageView.getBackground();
			loadingAnimationDrawable.start();
		}
	}
}
