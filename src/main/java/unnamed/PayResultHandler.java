/*
 * Handles payment results posted as messages whose what is 1 and whose obj is the raw result
 * string. It closes the progress dialog and checks the signature against the stored PayResponse.
 * It then branches on the resultStatus code, and every message also reaches the base
 * handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mivaro.tejia.client2668033.PaylistActivity;
import com.mivaro.tejia.client2668033.R;

public final class PayResultHandler extends Handler {
	private PaylistActivity activity;

	public PayResultHandler(PaylistActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		try {
			String str = (String) paramMessage.obj;
			switch (paramMessage.what) {
			case 1:
				this.activity.closeProgress();
				try {
					// the status code is the "{...}" part that follows "resultStatus="
					int start = str.indexOf("resultStatus=") + "resultStatus=".length();
					// For a result containing resultStatus={9000};memo=..., this yields {9000}
					// with the braces kept.
					String str2 = str.substring(start, str.indexOf("}", start) + 1);
					SignChecker localSignChecker = new SignChecker(str);
					// A check result of 1 shows the signature failure alert and skips the status
					// code entirely.
					if (localSignChecker.check(PaylistActivity.getPayResponse(this.activity).signData) == 1) {
						ZhuiApi.showAlertDialog(this.activity, this.activity.getString(R.string.prompt),
								this.activity.getResources().getString(R.string.check_sign_failed),
								android.R.drawable.ic_dialog_alert);
					} else if (str2.equals("{9000}")) {
						this.activity.setResult(this.activity.actionItem.uiControl);
						this.activity.finish();
					} else {
						// Looks up a string named by the error prefix plus the code without
						// braces. If none exists, getIdentifier returns 0, getString throws, and
						// the catch shows the raw result instead.
						int i = this.activity.getResources().getIdentifier(
								"alpay_error_" + str2.substring(1, -1 + str2.length()),
								"string", this.activity.getPackageName());
						ZhuiApi.showAlertDialog(this.activity,
								this.activity.getString(R.string.prompt),
								this.activity.getString(i), R.drawable.infoicon);
					}
				} catch (Exception localException) {
					localException.printStackTrace();
					ZhuiApi.showAlertDialog(this.activity, this.activity.getString(R.string.prompt),
							str, R.drawable.infoicon);
				}
				break;
			default:
				break;
			}
			super.handleMessage(paramMessage);
		} catch (Exception localException2) {
			localException2.printStackTrace();
		}
	}
}
