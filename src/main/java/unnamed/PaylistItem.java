/*
 * Holds one payment option's title and logoKey; the key picks the row icon and the pay type used
 * on click.
 */
package unnamed;

import com.mivaro.tejia.client2668033.PaylistActivity;

/**
 * 支付项信息类
 */
public final class PaylistItem {
	
	// 标题
	String title;
	
	// 类型标识
	int logoKey;
	
	/**
	 * 支付项信息
	 */
	public PaylistItem(PaylistActivity activity, String title, int logoKey) {
		this.title = title;
		this.logoKey = logoKey;
	}
	
}
