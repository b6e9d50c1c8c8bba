/*
 * Slides the activity's menu in fixed-size steps. The params are the total distance and a signed
 * step; doInBackground publishes one update per step, and each update moves the menu by a full
 * step or, last, by the remainder. Touch stays locked from onPreExecute until onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class ProgressTask extends AsyncTask
{
    private BaseActivity activity;
    
    public ProgressTask(BaseActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    protected final Object doInBackground(Object[] params)
    {
        Integer step = ((Integer[]) params)[1];
        int steps = 0;

        // number of steps needed to cover the distance, rounded up
        steps = ((Integer[]) (params))[0] / (Math.abs(((Integer[]) (params))[1]));

        // Example: for distance 100 and step 30, 100/30 gives 3 with remainder 10, so steps
        // becomes 4. A zero step throws ArithmeticException, and a zero distance publishes
        // nothing.
        if (((Integer[]) (params))[0] % (Math.abs(((Integer[]) (params))[1])) != 0)
        {
            steps++;
        }

        for (int i = 0; i < steps; ++i)
        {
            // Each update carries the distance, the signed step and the 1-based index of that
            // update.
            publishProgress((new Integer[] {((Integer[]) (params))[0], step, i + 1}));
        }

        return null;
    }
    
    protected final void onPostExecute(Object result)
    {
        BaseActivity.setTouchLocked(activity, false);
        super.onPostExecute((Void) result);
    }
    
    protected final void onProgressUpdate(Object[] params)
    {
        Integer distanceLeft = 0;

        // px is the distance covered once this update is done. For update 4 of the example it is
        // 120, which leaves -20, so the last move is 30-20=10 and the moves total 100.
        int px = (Math.abs(((Integer[]) params)[1])) * ((Integer[]) (params))[2];

        distanceLeft = (((Integer[]) (params))[0]) - px;

        // full step while distance remains, otherwise only the remainder
        if (((Integer[]) (params))[1] >= 0)
        {
            px = ((distanceLeft > 0) ? ((Integer[]) (params))[1] : (Math.abs(((Integer[]) (params))[1]) - Math.abs(distanceLeft)));
        }
        else
        {
            // This mirrors the branch above with a negative sign, so a negative step slides the
            // menu the other way by the same amounts.
            px = ((distanceLeft > 0) ? ((Integer[]) (params))[1] : -(Math.abs(((Integer[]) (params))[1]) - Math.abs(distanceLeft)));
        }

        BaseActivity.slideMenuBy(activity, px);

    }
    
    protected final void onPreExecute()
    {
        BaseActivity.setTouchLocked(activity, true);
        // onPreExecute runs on the UI thread, so this raises that thread's priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.onPreExecute();
    }
}
