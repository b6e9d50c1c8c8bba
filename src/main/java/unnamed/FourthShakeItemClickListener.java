/*
 * When clicked, starts the first action of the shake view's current item from the shake view's
 * base activity. The item is looked up at click time, so the click follows whichever item is
 * current then.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CShakeView;

final class FourthShakeItemClickListener implements View.OnClickListener {
	private ShakeUpdateRunnable holder;
	
	FourthShakeItemClickListener(ShakeUpdateRunnable holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View view) {
		Navigator.startAction(CShakeView.getBaseActivity(holder.view), CShakeView.getCurrentItem(holder.view).actions.get(0), null);
	}
}
