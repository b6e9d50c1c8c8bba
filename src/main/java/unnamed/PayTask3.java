/*
 * Requests pay data for an order from the server off the UI thread, then starts the chosen payment
 * on the UI thread. requestPayment builds the WsOrderPay URL, stores the parsed PayResponse on the
 * activity and returns its success flag. On success, type 1 passes orderInfo to PaymentStarter
 * with the activity's handler. Type 2 passes it as the transaction number to UnionPayPlugin and
 * offers an install dialog when that call returns nonzero. On failure, progress is closed and a
 * toast is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.WeShopPayActivity;

/**
 * 在线支付请求
 * 向服务器提交信息取得下单返回数据，然后启动支付
 */
public final class PayTask3 extends AsyncTask<Void, Void, Boolean> {

	/**
	 * Package-visible so that UnionPayInstallListener can reach the activity.
	 */
	final WeShopPayActivity activity;
	private Context context;
	private String orderIds;
	private long orderId;
	private int payType;
	
	@Override
	protected final Boolean doInBackground(Void... arg0) {
		return requestPayment();
	}
	
	@Override
	protected final void onPostExecute(Boolean result) {
		
		if(result) {
			try {
				
				switch(payType) {
				
				case 1:
					// 支付宝支付
					PaymentStarter paymentStarter = new PaymentStarter();
					// When the start call returns true, the earlier progress dialog is swapped for
					// a new paying dialog, which stays up until closeProgress is called again.
					if(paymentStarter.pay(WeShopPayActivity.getPayData(activity).orderInfo,  
							WeShopPayActivity.getHandler(activity), 1, activity)) {
						activity.closeProgress();
						WeShopPayActivity.setProgressDialog(activity, ZhuiApi.showProgressDialog(activity, null, 
								activity.getString(R.string.paying), false));	
					}
					break;
					
				case 2:
					// 银联支付
					activity.closeProgress();
					// 调用银联插件
			        String tn = WeShopPayActivity.getPayData(activity).orderInfo;	    		
		            String unionPayMode = "00";       		
	        		int ret = UnionPayPlugin.startPay(activity, null, null, tn, unionPayMode);	
	                // A nonzero return from startPay leads to the install prompt; a return of 0
	                // shows nothing more here.
	                if (ret != 0) {
	                	// 提示安装银联插件
	            		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	            	    builder.setIcon(R.drawable.icon32x32)
	            	    .setTitle(R.string.prompt)
	            	    .setMessage(R.string.msg_install_unionpay)
	            	    .setPositiveButton(R.string.button_ok, new UnionPayInstallListener(this))
	            	    .setNegativeButton(R.string.button_cancel, new PayCancelListener(this));
	            	    AlertDialog alter = builder.create();
	            	    alter.show();
	                }	    	        	
		        	
		            break;
		            
		        default:
		        	break;
				}
			} catch(Exception e) {
				// This path does not call closeProgress itself; it only shows the toast.
				Toast.makeText(activity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
			}
		} else {
			// When the request did not succeed, the progress dialog opened by the click listener
			// is closed here.
			activity.closeProgress();
			Toast.makeText(activity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
		}
		
		super.onPostExecute(result);
		
	}
	
	public PayTask3(WeShopPayActivity activity, String orderIds, long orderId, Context context, int payType) {
		this.activity = activity;
		this.orderId = orderId;
		this.orderIds = orderIds;
		this.context = context;
		this.payType = payType;
	}

	private Boolean requestPayment() {
		boolean result = false;
		
		try {
		
			// The pay data is stored on the activity so that onPostExecute and the result handler
			// can read it later.
			WeShopPayActivity activity = this.activity;
			Context context = this.context;
			int payType = this.payType;
			long orderId = this.orderId;
			String orderIds = this.orderIds;
			
			StringBuilder urlBuffer = new StringBuilder();
			// Example: orderId 15, orderIds "15,16" and payType 2 give
			// WsOrderPay.<extension>?TID=15&TIDs=15,16&PayType=2, followed by the common params.
			urlBuffer.append(UrlHelper.getAPIAddress(context, "") + "/weshop/order/WsOrderPay")
				.append("." + UrlHelper.extension)
				.append("?TID=" + orderId)
				.append("&TIDs=" + orderIds)
				.append("&PayType=" + payType)
				.append(UrlHelper.getCommonParams(context));
			
			// 访问服务器获取支付数据
			WeShopPayActivity.setPayData(activity,
					new PayResponse(HttpClient.request(context, urlBuffer.toString(), 0, true, false)));
			// Any exception, including a missing status, leaves result false, which sends
			// onPostExecute down its failure path.
			result = WeShopPayActivity.getPayData(this.activity).status.success;

		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
}
