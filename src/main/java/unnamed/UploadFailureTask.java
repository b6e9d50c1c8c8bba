/*
 * Resets progress to 0 and sets status 1 on the upload task's picture entry, then notifies the
 * adapter so the row is redrawn. UploadPicTask posts it when an upload throws.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 上传图片失败
final class UploadFailureTask implements Runnable {

    private UploadPicTask task;

    UploadFailureTask(UploadPicTask uploadpictask) {
        task = uploadpictask;
    }

    public final void run() {
        WeShopEvaluationView.getAdapter(task.view).getEntry(task.index).progress = 0;
        WeShopEvaluationView.getAdapter(task.view).getEntry(task.index).status = 1;
        WeShopEvaluationView.getAdapter(task.view).notifyDataSetChanged();
    }
}
