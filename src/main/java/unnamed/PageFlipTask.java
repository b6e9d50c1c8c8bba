/*
 * Timer task that posts message 1 to the page layout's handler on each run, so the flip runs on
 * the handler's thread and not the timer's.
 */
package unnamed;

import android.os.Message;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.TimerTask;

public final class PageFlipTask extends TimerTask {
	public PageFlipTask(ModulePageLayout pageLayout) {
		super();
		this.pageLayout = pageLayout;
	}

	public final void run() {
		Message message = new Message();
		message.what = 1;
		pageLayout.handler.sendMessage(message);
	}

	private ModulePageLayout pageLayout;
}
