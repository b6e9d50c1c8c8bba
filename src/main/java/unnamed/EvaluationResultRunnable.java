/*
 * Shows the message text of a submission StatusResult through WeShopEvaluationView.showMessage,
 * using the activity reached through SubmitRunnable's owner.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

final class EvaluationResultRunnable implements Runnable {
    private SubmitRunnable presenter;
    private StatusResult info;

    EvaluationResultRunnable(SubmitRunnable submitRunnable, StatusResult statusResult) {
        this.presenter = submitRunnable;
        this.info = statusResult;
    }

    public final void run() {
        WeShopEvaluationView.showMessage(this.presenter.owner.view, WeShopEvaluationView.getActivity(this.presenter.owner.view), this.info.message);
    }
}
