/*
 * Submits the old and new passwords from the listener's fields to the password-edit endpoint, then
 * posts the server's message as a toast through the activity's handler. On success it overwrites
 * the saved login password and finishes the activity. Any exception is posted as an error toast
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivaro.tejia.client2668033.ChangePasswordActivity;

final class PasswordChangeTask implements Runnable
{
    final PasswordConfirmClickListener listener;
    
    PasswordChangeTask(PasswordConfirmClickListener listener)
    {
        this.listener = listener;
    }
    
    public final void run()
    {
        try
        {
            String oldPassword = listener.oldPasswordField.getText().toString();
            String newPassword = listener.newPasswordField.getText().toString();
            ChangePasswordActivity activity = listener.parentView.activity;
            String url = UrlHelper.getAPIAddress(activity, "");
            // The endpoint path is appended to the API base address.
            url += "/passport/UserPswEdit." + UrlHelper.extension;
            // Raw field text is sent under these exact parameter keys.
            ActionParam[] passwords = { new ActionParam(null, "OldPassWord", oldPassword), new ActionParam(null, "NewPassWord", newPassword) };
            HttpRequestTask response = new HttpRequestTask(HttpClient.requestWithParams(activity, url, UrlHelper.getCommonParams(activity), passwords));
            (ChangePasswordActivity.getHandler(listener.parentView.activity)).post(new ToastMessageRunnable(this, response.statusInfo.message));
            // The message is shown whatever the outcome.
            if (response.statusInfo.success)
            {
                SharedPreferences.Editor edt = listener.parentView.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                edt.putString("password", "");
                // commit writes synchronously, so the entry is replaced before the activity
                // closes.
                edt.commit();
                listener.parentView.activity.finish();
            }
        }
        catch (Exception e)
        {
            (ChangePasswordActivity.getHandler(listener.parentView.activity)).post(new ErrorToastRunnable(this, e));
        }
    }
}
