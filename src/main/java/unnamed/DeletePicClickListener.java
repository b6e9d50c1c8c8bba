/*
 * Handles a tap on the failure icon of one evaluation picture by starting an UploadPicTask for
 * that adapter position. On API 11 and later the task runs on a pool shared by every instance, and
 * older devices use execute().
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DeletePicClickListener implements View.OnClickListener {
    /**
     * The queue is an unbounded LinkedBlockingQueue, so the pool stays at its three core threads
     * and extra tasks wait in the queue.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    private EvaluationImageAdapter adapter;
    private int position;

    DeletePicClickListener(EvaluationImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View clicked) {
        UploadPicTask task = new UploadPicTask(this.adapter.view, this.position);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(EXECUTOR, new Void[0]);
        }
        else {
            task.execute(new Void[0]);
        }
    }
}
