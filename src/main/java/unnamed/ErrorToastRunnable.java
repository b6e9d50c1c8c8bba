/*
 * Shows an exception's message as a long toast over the change-password activity, which it reaches
 * through the task's listener and parent view.
 */
package unnamed;

import android.widget.Toast;

final class ErrorToastRunnable implements Runnable
{
    private PasswordChangeTask task;
    private Exception error;

    ErrorToastRunnable(PasswordChangeTask task, Exception error)
    {
        this.task = task;
        this.error = error;
    }

    public final void run()
    {
        Toast.makeText(this.task.listener.parentView.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
