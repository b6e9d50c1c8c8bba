/*
 * Opens the system share chooser with a text and a subject passed as execute arguments, while a
 * loading dialog covers the work. doInBackground only stores the subject and returns the text.
 * onPostExecute builds the send intent, or skips it when the text came back empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.R;

final class ShareTextTask extends AsyncTask {
    private LoadingDialog progressDialog = null;
    private Activity activity = null;
    /**
     * Set on the worker thread and read in onPostExecute; stays empty when the second argument is
     * missing.
     */
    private String subject = "";

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        return this.loadShareText(objectArray);
    }

    @Override
    protected final void onPostExecute(Object object) {
        String string = (String)object;
        if (!string.equals("")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.share2u) + this.subject);
            // Shorten the subject so the shared text fits in 140 characters
            int n2 = Math.max(0, 140 - (this.activity.getString(R.string.messagestring1) + string).length());
            // For example, if messagestring1 plus the text is 100 characters, n2 is 40, so a
            // 60-character subject keeps its first 40; text of 140 or more drops the subject
            // entirely.
            String string2 = n2 < this.subject.length() ? this.subject.substring(0, n2) : this.subject;
            intent.putExtra(Intent.EXTRA_TEXT, string2 + this.activity.getString(R.string.messagestring1) + string);
            this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.sendmail)));
        }
        this.progressDialog.dismiss();
    }

    public ShareTextTask(Activity activity) {
        this.activity = activity;
        this.progressDialog = LoadingDialog.showLoading(this.activity);
        this.progressDialog.show();
    }

    private String loadShareText(Object ... objectArray) {
        String string = "";
        try {
            Object object = objectArray[1];
            Object object2 = objectArray[0];
            // Argument 1 is the subject and argument 0 is the text, the order in which
            // Navigator.shareText passes them.
            this.subject = object.toString();
            string = object2.toString();
        }
        catch (Exception exception) {
            return string;
        }
        return string;
    }
}
