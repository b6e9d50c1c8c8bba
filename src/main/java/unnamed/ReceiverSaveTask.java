package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

// 保存收货地址(新增/修改/设为默认), 成功后带着地址返回上一页
public final class ReceiverSaveTask extends AsyncTask<Void, Void, StatusResult> {
	private BaseActivity activity;
	private LoadingDialog dialog;
	private ReceiverAddress address;
	private int resultCode;

	public ReceiverSaveTask(BaseActivity activity, LoadingDialog dialog, ReceiverAddress address, int resultCode) {
		this.activity = activity;
		this.dialog = dialog;
		this.address = address;
		this.resultCode = resultCode;
		// The dialog is shown at construction, before execute(); onPostExecute always dismisses
		// it.
		dialog.show();
	}

	protected final StatusResult doInBackground(Void... params) {
		try {
			ReceiverStatusInfo result = ZhuiApi.editReceiverInfo(activity, address);
			// 新增的地址带回服务器分配的ID
			if (address.receiverId == 0)
				address.receiverId = result.receiverId;
			return result.statusInfo;
		} catch (Exception e) {
			e.printStackTrace();
			// null means the request failed; onPostExecute shows a generic error for it.
			return null;
		}
	}

	protected final void onPostExecute(StatusResult result) {
		dialog.dismiss();
		if (result != null && result.success) {
			// The address goes back under "ReceiverInfo", including any newly assigned id.
			activity.setResult(resultCode, new Intent().putExtra("ReceiverInfo", address));
			activity.finish();
		} else
			Toast.makeText(activity, result == null ? activity.getString(R.string.errorstring6) : result.message, Toast.LENGTH_SHORT).show();
	}
}
