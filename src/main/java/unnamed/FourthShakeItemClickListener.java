package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CShakeView;

final class FourthShakeItemClickListener implements View.OnClickListener {
	private ShakeHolder holder;
	
	FourthShakeItemClickListener(ShakeHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View view) {
		Navigator.startAction(CShakeView.getActivity(holder.shakeView), CShakeView.getShakeData(holder.shakeView).actions.get(0), null);
	}
}
