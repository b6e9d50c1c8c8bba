/*
 * Click listener that calls the held XListView's startLoadMore on each tap; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.XListView;

public final class ListLoadMoreClickListener implements View.OnClickListener {
	private XListView listView;
	
	public ListLoadMoreClickListener(XListView listView){
		this.listView = listView;
	}
	
	@Override
	public final void onClick(View v) {
			listView.startLoadMore();
	}
}
