/*
 * Shows a prompt when the user-info logout or register text is tapped. A non-empty login string
 * asks to confirm logout; an empty one offers login, manual registration or automatic
 * registration. Each button's listener gets this object and reaches the activity through infoView.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.UserInfoActivity;

final class UserInfoClickListener
	implements android.view.View.OnClickListener
{
	final UserInfoView infoView;
	/**
	 * Set once in the constructor, so a login made while this screen is open is not seen until the
	 * view is built again.
	 */
	private String loginStr;

	UserInfoClickListener(UserInfoView uiview,UserInfoActivity uiactivity,String s)
	{
		super();
		infoView = uiview;
		loginStr = s;
	}
	@Override
	public final void onClick(View view)
	{
		if(!loginStr.equals(""))
		{
			new AlertDialog.Builder(infoView.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring8).setPositiveButton(R.string.ensure, new LogoutConfirmListener2(this)).setNegativeButton(R.string.cancel, new NoOpCancelListener(this)).show();
		} else
		{
			new AlertDialog.Builder(infoView.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(infoView.activity.getString(R.string.FirstStr)).setPositiveButton(R.string.login, new LoginNavListener(this)).setNeutralButton(R.string.unautoreg, new RegNavListener(this)).setNegativeButton(R.string.autoreg, new AutoRegListener(this)).show();
		}
	}
}
