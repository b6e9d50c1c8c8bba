/*
 * Handles payment result messages on this handler's thread. For what 1 it closes progress, parses
 * resultStatus out of the result string and checks the signature against the stored pay data. A
 * failed check, or any status other than 9000, shows an alert. Status 9000 sets the activity
 * result, finishes the activity and opens BaseActivity with a buy-ok action item. Other what
 * values go to the base handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.WeShopPayActivity;

/**
 * 支付结果处理Handler
 * 处理支付宝返回的支付结果及签名验证
 */
public final class PayResultHandler2 extends Handler {

	private WeShopPayActivity activity;
	
	public PayResultHandler2(WeShopPayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {

		try {
			// 获得通知内容
			String resultInfo = (String) msg.obj;

			switch (msg.what) {

			case 1:
				activity.closeProgress();
				
		        try {
		        	  // 解析通知内容
		        	  int start = resultInfo.indexOf("resultStatus=");   
		        	  start += "resultStatus=".length();   
		        	  int end = resultInfo.indexOf("}",start);  
		        	  // Example: for "resultStatus={9000};memo=...", start lands on '{' and end on
		        	  // '}', so resultStatus is "{9000}" with its braces.
		        	  String resultStatus = resultInfo.substring(start, end + 1);
					  SignChecker signChecker = new SignChecker(resultInfo);
		                                                  
		                  // 验证签名
		                  int remoteResult = signChecker.check(WeShopPayActivity.getPayData(activity).signData);
	                  
	                  // A check result of 1 is treated as a signature failure; any other value
	                  // goes on to the status test.
	                  if (remoteResult == 1) {
	                  	ZhuiApi.showAlertDialog(activity, activity.getString(R.string.prompt), 
	                  		activity.getResources().getString(R.string.check_sign_failed), 
	                  		android.R.drawable.ic_dialog_alert);
	                  }else{
						if (resultStatus.equals("{9000}")) {
							// Result code 60235 is passed back as is; every other code is reported
							// as result 1.
							if (WeShopPayActivity.getResultCode(activity) == 60235) {
								activity.setResult(60235);
							} else {
								activity.setResult(1);
							}
							activity.finish();

							Intent intent = new Intent(activity.getBaseContext(), BaseActivity.class);
							ActionItem aiItem = new ActionItem();
							// The action type and the "buyok" and "toUID" extras are what
							// BaseActivity receives for the purchase.
							aiItem.actionType = 200003;
							intent.putExtra("buyok",true);
							intent.putExtra("toUID", WeShopPayActivity.getToUid(activity)); // 用户id
							intent.putExtra("ActionItem", aiItem);
							activity.startActivityForResult(intent, 60234);
						} else { // resultStatus 不为9000则代表支付失败
					         // The alert text is the string resource "alpay_error_" plus the
					         // status digits, so "{4000}" looks up alpay_error_4000. If no such
					         // resource exists, getString on id 0 throws and the catch below runs.
					         ZhuiApi.showAlertDialog(activity, activity.getString(R.string.prompt),
								activity.getString(activity.getResources().getIdentifier("alpay_error_" 
								+ resultStatus.substring(1, resultStatus.length() - 1), "string", 
								activity.getPackageName())), R.drawable.infoicon);
					      }
	                  }
		        	
		        } catch (Exception e) {
		            // Any parse or lookup failure shows the raw result text instead.
		            e.printStackTrace();
			        ZhuiApi.showAlertDialog(activity, activity.getString(R.string.prompt), resultInfo,
						R.drawable.infoicon);
		        } 
		      
					break;

				}

			// Only messages other than what 1 reach the base handler, because case 1 breaks out
			// first.
			super.handleMessage(msg);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
