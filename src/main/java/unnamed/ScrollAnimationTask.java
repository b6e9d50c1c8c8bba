/*
 * Animates a shift of the user info view's cover image in fixed steps. doInBackground divides the
 * total distance by the step size and publishes one progress value per step every 10 ms.
 * onProgressUpdate turns each value into a delta for shiftCoverImage and shortens the last step so
 * the deltas add up to the total.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ScrollAnimationTask extends AsyncTask {
    private WeShopUserInfoView view;

    ScrollAnimationTask(WeShopUserInfoView weShopUserInfoView) {
        this.view = weShopUserInfoView;
    }

    @Override
    protected final void onPreExecute() {
        // onPreExecute runs on the thread that called execute, so that thread is raised to
        // priority -19, a high priority on Android's scale.
        Process.setThreadPriority(-19);
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return animateScroll((Integer[]) params);
    }

    // params: total distance, signed step size; publishes one progress update per step
    private Void animateScroll(Integer... params) {
        // Rounds up: a distance of 25 with a step of -10 gives 2 full steps plus one partial step,
        // 3 in all. The step must not be zero.
        int steps = params[0].intValue() / Math.abs(params[1].intValue());
        if (params[0].intValue() % Math.abs(params[1].intValue()) != 0) {
            steps++;
        }
        for (int step = 0; step < steps; step++) {
            // Each update carries the distance, the signed step and the 1-based step number, from
            // which onProgressUpdate works out how far has been covered.
            publishProgress(new Integer[]{params[0], params[1], step + 1});
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        // Example for distance 25, step 10, step number 3: covered is 30 and remaining is -5, so
        // the delta is 10 - 5 = 5 and the deltas 10, 10, 5 sum to 25.
        int covered = Math.abs(progress[1].intValue()) * progress[2].intValue();
        int remaining = progress[0].intValue() - covered;
        // the last step only moves by what is left of the total distance
        int delta = progress[1].intValue() < 0
                ? remaining > 0 ? progress[1].intValue() : -(Math.abs(progress[1].intValue()) - Math.abs(remaining))
                : remaining > 0 ? progress[1].intValue() : Math.abs(progress[1].intValue()) - Math.abs(remaining);
        WeShopUserInfoView.shiftCoverImage(this.view, delta);
    }
}
