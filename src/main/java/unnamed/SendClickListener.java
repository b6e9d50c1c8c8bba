/*
 * Send-button listener for MySendMessage. If a send listener is set, it calls that listener's
 * loadHistory and then hides the soft keyboard using the input's window token; with no listener a
 * click does nothing.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.MySendMessage;

public final class SendClickListener implements View.OnClickListener {
	private MySendMessage sendView;
	
	public SendClickListener(MySendMessage sendView){
		this.sendView = sendView;
	}
	
	@Override
	public final void onClick(View v) {
		// 通知发送监听器
		if (MySendMessage.getSendListener(sendView) != null) {
			MySendMessage.getSendListener(sendView).loadHistory();
			MySendMessage.getInputManager(sendView).hideSoftInputFromWindow(MySendMessage.getInputView(sendView).getWindowToken(), 0); // 强制隐藏键盘
		}
	}
}
