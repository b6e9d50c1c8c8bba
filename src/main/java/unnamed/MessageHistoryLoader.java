/*
 * Holds a message-history list view; loadHistory starts a background thread running
 * SendMessageTask, which gets this loader and through it the list view.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public class MessageHistoryLoader {
	public final WeShopMessageHistroyListView listView;
	
	public MessageHistoryLoader(WeShopMessageHistroyListView listView){
		this.listView = listView;
	}
	
	public void loadHistory(){

		// Each call starts a separate thread, so repeated calls can run at the same time.
		Thread thread = new Thread(new SendMessageTask(this));

		thread.start();


	}
}
