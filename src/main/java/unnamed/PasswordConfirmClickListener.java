/*
 * On every click, starts a new thread that runs the password change; it holds the two fields and
 * the parent view that the task and its toasts read.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mivaro.tejia.client2668033.ChangePasswordActivity;

final class PasswordConfirmClickListener implements View.OnClickListener
{
    final EditText oldPasswordField;
    final EditText newPasswordField;
    final ChangePasswordView parentView;

    PasswordConfirmClickListener(ChangePasswordView parentView, ChangePasswordActivity activity, EditText oldPasswordField, EditText newPasswordField)
    {
        this.parentView = parentView;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
    }

    public final void onClick(View view)
    {
        // Each click starts its own thread, so every tap sends its own request.
        new Thread(new PasswordChangeTask(this)).start();
    }
}
