/*
 * Builds the user-info screen. It inflates the cuser layout, sets the title, and shows the
 * username and password saved in the "login" preferences, with the messagestring7 text in place of
 * a blank password. The bottom text keeps its layout label when a login string is stored and shows
 * the register label when none is. Its click listener receives that login string to choose between
 * the logout and sign-in dialogs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.UserInfoActivity;

public final class UserInfoView extends RelativeLayout
{
	
	final UserInfoActivity activity;
	
	public UserInfoView(UserInfoActivity activity, Context context)
	{
		super(context);
		this.activity=activity;
		inflate(context, R.layout.cuser, this);
		activity.setTitleAndAdapter(getResources().getString(R.string.userinfo), null);
		SharedPreferences Login = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		String username = Login.getString("username", "");
		String password = Login.getString("password", "");
		((TextView)findViewById(R.id.cusertxt)).setText((new StringBuilder(activity.getString(R.string.currentuser))).append("：").append(username).toString());
		TextView textView = (TextView)findViewById(R.id.cpswtxt);
		if("".equals(password))
		{
			password = activity.getString(R.string.messagestring7);
		}
		textView.setText((new StringBuilder(activity.getString(R.string.currentpassword))).append("：").append(password).toString());
		TextView textView1 = (TextView)findViewById(R.id.userlogout);
		// An empty "loginstr" is the state the logout listener leaves behind, so it means no user
		// is logged in.
		String loginStr = activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		if(loginStr.equals(""))
		{
			textView1.setText(getResources().getString(R.string.reg));
		}
		textView1.setOnClickListener(new UserInfoClickListener(this, activity,loginStr));
	}
}
