/*
 * Posted when a fetch returns a status that is not successful. It asks the grid view to show the
 * status error, passing the grid's activity and the StatusResult.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GridPostResult implements Runnable {
	private GridFetchTask task;
	private StatusResult result;
	private String text;

	GridPostResult(GridFetchTask task, StatusResult result, String text) {
		this.task = task;
		this.result = result;
		this.text = text;
	}

	@Override
	public final void run() {
		this.task.gridView.showStatusError(CListGridImgTxtView.getActivity(this.task.gridView), this.result);
		List li = new ArrayList();
		Map read = new HashMap();
		read.put("text", this.text);
		li.add(read);
	}
}
