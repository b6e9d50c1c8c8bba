package unnamed;

import android.widget.Toast;

/**
 * Shows a given message as a long toast over the change-password activity; the password task posts
 * it to the activity's handler.
 */
final class ToastMessageRunnable implements Runnable
{
    private PasswordChangeTask task;
    private String message;

    ToastMessageRunnable(PasswordChangeTask task, String message)
    {
        this.task = task;
        this.message = message;
    }

    public final void run()
    {
        Toast.makeText(this.task.listener.parentView.activity, message, Toast.LENGTH_LONG).show();
    }
}
