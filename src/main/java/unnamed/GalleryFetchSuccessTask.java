/*
 * Runs on the UI thread after a gallery fetch whose status did not report success, and hands the
 * status result, with the gallery's activity, to the gallery's showResult.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

import java.util.ArrayList;
import java.util.HashMap;

final class GalleryFetchSuccessTask implements Runnable {
	private GalleryFetchTask task;
	private StatusResult result;
	private String text;

	GalleryFetchSuccessTask(GalleryFetchTask task, StatusResult result,
			String text) {
		this.task = task;
		this.result = result;
		this.text = text;
	}

	@Override
	public final void run() {
		task.gallery.showResult(CListGalleryView.getActivity(task.gallery), result);
		ArrayList<HashMap<String, Object>> map = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("text", this.text);
		map.add(row);
	}
}
