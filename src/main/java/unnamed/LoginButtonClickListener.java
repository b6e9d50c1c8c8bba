/*
 * Validates the login form and starts the network login off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mivaro.tejia.client2668033.LoginActivity;

final class LoginButtonClickListener
  implements View.OnClickListener
{
  final LoginView parent;
  private EditText userField;
  private EditText passField;

  LoginButtonClickListener(LoginView v, LoginActivity activity, EditText u, EditText p)
  {
    this.parent = v;
    this.userField = u;
    this.passField = p;
  }

  @Override
  public final void onClick(View paramView)
  {
    String s1 = this.userField.getText().toString().trim();
    String s2 = this.passField.getText().toString().trim();
    // If the trimmed username or password is blank, the click does nothing and shows no message.
    if ((s1 == null) || (s2 == null) || (s1.equals("")) || (s2.equals(""))) {
      return;
    }
    // A plain thread is used, so LoginTask must post any UI work back through a handler.
    new Thread(new LoginTask(this, s1, s2)).start();
  }
}
