/*
 * Ends the evaluation screen after a successful submission: it shows the success toast, sets
 * result code 60235 and finishes the activity.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

final class EvaluationSuccessRunnable implements Runnable {
    private SubmitRunnable presenter;

    EvaluationSuccessRunnable(SubmitRunnable submitRunnable) {
        this.presenter = submitRunnable;
    }

    public final void run() {
        Toast.makeText(WeShopEvaluationView.getActivity(this.presenter.owner.view), R.string.errcode_success, Toast.LENGTH_SHORT).show();
        // The result is set before finish() so that the calling screen receives 60235.
        WeShopEvaluationView.getActivity(this.presenter.owner.view).setResult(60235);
        WeShopEvaluationView.getActivity(this.presenter.owner.view).finish();
    }
}
