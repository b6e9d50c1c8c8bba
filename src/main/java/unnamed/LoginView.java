/*
 * Inflates the login layout into itself, wires the login button to LoginButtonClickListener with
 * the username and password fields, and sets the activity title. The listener reads the fields
 * only when clicked, so their contents at click time are used.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.LoginActivity;
import com.mivaro.tejia.client2668033.R;

public final class LoginView extends RelativeLayout {
	final LoginActivity activity;

	public LoginView(LoginActivity paramLoginActivity, Context paramContext) {
		super(paramContext);
		this.activity = paramLoginActivity;
		inflate(paramContext, R.layout.login, this);
		EditText localEditText1 = (EditText) findViewById(R.id.username);
		EditText localEditText2 = (EditText) findViewById(R.id.password);
		((TextView) findViewById(R.id.login)).setOnClickListener(new LoginButtonClickListener(this,
				paramLoginActivity, localEditText1, localEditText2));
		paramLoginActivity.setTitleAndAdapter(getResources().getString(R.string.userlogin), null);
	}
}
