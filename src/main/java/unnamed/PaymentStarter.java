// STAND-IN for the Alipay mobile payment SDK (MobileSecurePayer): the SDK can't be had here.
// It never starts a payment: pay() answers false (not installed), so no order is ever reported paid.
package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * pay() always returns false and sends nothing to callback, so callers must handle the false
 * result.
 */
public final class PaymentStarter {
	/** 启动支付宝支付；结果应以 Handler 消息送回。替身：不可用，返回 false。 */
	public final boolean pay(String orderInfo, Handler callback, int what, Activity activity) {
		return false;
	}
}
