// STAND-IN for the UnionPay plugin SDK (UPPayAssistEx): the SDK and its plugin can't be had here.
// It answers "plugin not installed" and installs nothing, so no payment is ever made or reported paid.
package unnamed;

import android.content.Context;

public final class UnionPayPlugin {
	public static final int PLUGIN_NOT_FOUND = -1;

	/** 启动银联支付插件；替身：插件不存在 */
	public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
		// Always PLUGIN_NOT_FOUND, whatever arguments are passed.
		return PLUGIN_NOT_FOUND;
	}

	/** 安装银联支付插件；替身：无法安装 */
	public static boolean install(Context context) {
		// Always false; nothing is installed.
		return false;
	}
}
