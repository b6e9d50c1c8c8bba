package unnamed;

import android.content.DialogInterface;

//js提示关闭按钮监听
final class JsAlertClickListener implements
		DialogInterface.OnClickListener {

	JsAlertClickListener(InnerWebChromeClient client) {
	}

	public final void onClick(DialogInterface dialog, int which) {

	}
}
