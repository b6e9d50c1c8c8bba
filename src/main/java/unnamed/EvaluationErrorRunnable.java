/*
 * Shows the message of an exception caught during evaluation submission through
 * WeShopEvaluationView.showMessage, using the activity reached through SubmitRunnable's owner.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

final class EvaluationErrorRunnable implements Runnable {
    private SubmitRunnable presenter;
    private Exception error;

    EvaluationErrorRunnable(SubmitRunnable submitRunnable, Exception e) {
        this.presenter = submitRunnable;
        this.error = e;
    }

    public final void run() {
        WeShopEvaluationView.showMessage(this.presenter.owner.view, WeShopEvaluationView.getActivity(this.presenter.owner.view), this.error.getMessage());
    }
}
