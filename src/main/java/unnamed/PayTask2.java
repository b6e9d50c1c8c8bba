/*
 * Requests a payment order on a background thread and then, back on the UI thread, starts the
 * payment flow that payType selects. The server reply is stored on the activity as its
 * PayResponse, which the later steps read. Type 1 passes the order info and the activity's handler
 * to PaymentStarter, and type 2 passes the order info as the trade number to the plugin's
 * startPay. Any other type does nothing after a successful request.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.PaylistActivity;
import com.mivaro.tejia.client2668033.R;

public final class PayTask2 extends AsyncTask {
	final PaylistActivity activity;
	private Context context;
	private int payType;
	private ActionItem request;

	public PayTask2(PaylistActivity paramPaylistActivity, ActionItem paramActionItem,
			Context paramContext, int paramInt) {
		this.activity = paramPaylistActivity;
		this.request = paramActionItem;
		this.context = paramContext;
		this.payType = paramInt;
	}

	/**
	 * Builds the PayGet URL from the action item, with actionParam appended as it stands; the
	 * request caches only when cacheTime is zero or more, and any exception turns into false.
	 */
	private Boolean requestPayment() {
		try {
			PaylistActivity.setPayResponse(this.activity, new PayResponse(HttpClient.request(this.context,
					UrlHelper.getAPIAddress(this.context, this.request.apiHost) + "/pay/PayGet." + UrlHelper.extension + "?ActionID="
							+ this.request.actionId + "&SourceID=" + this.request.sourceId + "&ZID="
							+ this.request.zid + this.request.actionParam + "&PayType=" + this.payType
							+ "&UIControl=" + this.request.uiControl + UrlHelper.getCommonParams(this.context), this.request.cacheTime,
					this.request.cacheTime >= 0, false)));
			boolean b = PaylistActivity.getPayResponse(this.activity).status.success;
			return b;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return Boolean.valueOf(false);
	}

	@Override
	protected final Object doInBackground(Object[] paramArrayOfObject) {
		return requestPayment();
	}

	@Override
	protected final void onPostExecute(Object paramObject) {
		Boolean success = (Boolean) paramObject;
		// Runs on the UI thread, so dialogs and toasts are shown directly here.
		if (success) {
			try {
				switch (this.payType) {
				case 1:
					if (new PaymentStarter().pay(PaylistActivity.getPayResponse(activity).orderInfo,
							PaylistActivity.getHandler(activity), 1, activity)) {
						activity.closeProgress();
						PaylistActivity.setProgressDialog(this.activity, ZhuiApi.showProgressDialog(
								this.activity, null, this.activity.getString(R.string.paying),
								false));
					}
					break;
				case 2:
					activity.closeProgress();
					String tradeNo = PaylistActivity.getPayResponse(this.activity).orderInfo;
					Context context = this.activity;
					int LTN = UnionPayPlugin.startPay(context, null, null, tradeNo, "00");
					// A nonzero result from startPay brings up a prompt whose OK goes to
					// PaylistInstallListener and whose Cancel only closes it.
					if (LTN != 0) {
						AlertDialog.Builder localAlertDialog = new AlertDialog.Builder(
								this.activity);
						localAlertDialog
								.setIcon(R.drawable.icon32x32)
								.setTitle(R.string.prompt)
								.setMessage(R.string.msg_install_unionpay)
								.setPositiveButton(R.string.button_ok, new PaylistInstallListener(this))
								.setNegativeButton(R.string.button_cancel,
										new UnionPayCancelListener(this));
						localAlertDialog.create().show();
					}
					break;
				default:
					break;
				}
			} catch (Exception exception) {
				Toast.makeText(this.activity, R.string.remote_call_failed, Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			// A failed or thrown request closes the progress dialog and shows the remote call
			// failure toast.
			activity.closeProgress();
			Toast.makeText(this.activity, R.string.remote_call_failed, Toast.LENGTH_SHORT)
					.show();
		}
		super.onPostExecute(success);
	}
}
