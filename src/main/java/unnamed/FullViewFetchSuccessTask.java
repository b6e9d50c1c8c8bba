/*
 * Runs on the UI thread after a fetch whose status did not report success: the view first presents
 * the status result, then the list's adapter is replaced by one that shows only the status
 * message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;

final class FullViewFetchSuccessTask implements Runnable {
	private FullViewFetchTask task;
	private StatusResult result;
	private String text;

	FullViewFetchSuccessTask(FullViewFetchTask task, StatusResult result,
			String text) {
		this.task = task;
		this.result = result;
		this.text = text;
	}

	@Override
	public final void run() {
		task.view.showResult(result);
		// A single row keyed by "text"; the from and to arrays bind that key to R.id.loadingtext,
		// so the list shows exactly the message text.
		ArrayList<HashMap<String, Object>> map = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("text", this.text);
		map.add(row);
		ResultAdapter rAdapter = new ResultAdapter(
				CListFullView.getActivity(task.view), map,
				R.layout.listresultitem, new String[] { "text" },
				new int[] { R.id.loadingtext });
		CListFullView.getListView(task.view).setAdapter(rAdapter);
	}
}
