/*
 * Uploads one evaluation picture in the background and shows its state in the image adapter. The
 * constructor resets the entry to status 0 and progress 0. doInBackground reads and sends the
 * image, and onPostExecute records the uploaded photo and sets progress to 100. On failure it
 * posts an UploadFailureTask and returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 上传图片任务
public final class UploadPicTask extends AsyncTask {

    public UploadPicTask(WeShopEvaluationView weshopevaluationview, int i) {
        view = weshopevaluationview;
        index = i;
        // The constructor calls notifyDataSetChanged, so it must run on the UI thread.
        WeShopEvaluationView.getAdapter(view).getEntry(index).status = 0;
        WeShopEvaluationView.getAdapter(view).getEntry(index).progress = 0;
        WeShopEvaluationView.getAdapter(view).notifyDataSetChanged();
    }

    private UploadedPhoto upload() {
        byte bytes[] = null;
        try {
            // Only entries with source type 1 are decoded from the resolved path; for any other
            // type the bytes stay null.
            if (WeShopEvaluationView.getAdapter(view).getEntry(index).sourceType == 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(WeShopEvaluationView
                        .resolveImagePath(view, WeShopEvaluationView.getAdapter(view).getEntry(index).id));
                bytes = DensityUtil.bitmapToBytes(bitmap, false);
            }
            UploadFile file = new UploadFile("Camera.jpg", bytes, "" + WeShopEvaluationView.getAdapter(view).getEntry(index).id, "image/jpeg");
            BaseActivity baseactivity = WeShopEvaluationView.getActivity(view);
            UploadFile files[] = { file };
            Handler handler = WeShopEvaluationView.getHandler(view);
            EvaluationImageAdapter evaluationimageadapter = WeShopEvaluationView.getAdapter(view);
            EvaluationPic evaluationpic = WeShopEvaluationView.getAdapter(view).getEntry(index);
            // The endpoint is the picture upload address plus "/PicUpload." and the helper's
            // extension. The parameters put itemId=0 and picType=2 ahead of the common params.
            String s = UrlHelper.getPicUploadAddress(baseactivity) + "/PicUpload." + UrlHelper.extension;
            String s1 = "itemId=0&picType=2" + UrlHelper.getCommonParams(baseactivity);
            UploadedPhoto result = new UploadedPhoto(HttpClient.upload(baseactivity, s, s1, files, handler, evaluationimageadapter, evaluationpic));
            photo = result;
        } catch (Exception exception) {
            exception.printStackTrace();
            WeShopEvaluationView.getHandler(view).post(new UploadFailureTask(this));
        }
        // photo is assigned only on success, and an AsyncTask runs only once, so it is null
        // whenever the upload threw.
        return photo;
    }

    protected final Object doInBackground(Object[] params) {
        return upload();
    }

    protected final void onPostExecute(Object obj) {
        UploadedPhoto uploadedPhoto = (UploadedPhoto) obj;
        // A null result was already handled by the posted failure task, so nothing more happens
        // here.
        if (uploadedPhoto == null) {
            return;
        }
        WeShopEvaluationView.getPhotoList(view).add(uploadedPhoto);
        // Progress is set to 100 once the response is wrapped, whatever value was reported before.
        WeShopEvaluationView.getAdapter(view).getEntry(index).progress = 100;
        WeShopEvaluationView.getAdapter(view).notifyDataSetChanged();
    }

    final WeShopEvaluationView view;
    private UploadedPhoto photo;
    int index;
}
