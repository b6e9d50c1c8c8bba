/*
 * Builds the change-password screen by inflating its layout into this view and wiring the confirm
 * control to a listener that holds both password fields, then sets the activity title with no
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.ChangePasswordActivity;
import com.mivaro.tejia.client2668033.R;

public final class ChangePasswordView extends RelativeLayout
{
    /**
     * The listener's background task reaches the activity through this field to send the request,
     * show toasts and finish.
     */
    final ChangePasswordActivity activity;

    public ChangePasswordView(ChangePasswordActivity activity, Context context)
    {
        super(context);

        this.activity = activity;

        inflate(context, R.layout.cpwd, this);

        EditText oldPasswordField = (EditText) this.findViewById(R.id.oldpwd);
        EditText newPasswordField = (EditText) this.findViewById(R.id.newpwd);

        ((TextView) this.findViewById(R.id.mpwdconfirm)).setOnClickListener(
            new PasswordConfirmClickListener(this, activity, oldPasswordField, newPasswordField)
            );

        // A null adapter is passed because this screen shows only the form.
        activity.setTitleAndAdapter(getResources().getString(R.string.changepassword), null);
    }
}
