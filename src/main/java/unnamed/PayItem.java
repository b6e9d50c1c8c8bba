/*
 * Holds one payment option's title and logoKey; the key picks both the row icon and the pay type
 * used on click.
 */
package unnamed;

import com.mivaro.tejia.client2668033.WeShopPayActivity;

/**
 * 支付项信息类
 */
public final class PayItem {
	
	// 标题
	String title;
	
	// 类型标识
	int logoKey;
	
	/**
	 * 支付项信息
	 */
	public PayItem(WeShopPayActivity activity, String title, int logoKey) {
		this.title = title;
		this.logoKey = logoKey;
	}
	
}
