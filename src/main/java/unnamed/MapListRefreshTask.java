package unnamed;

import com.mivaro.tejia.client2668033.view.CListGMapView;

/** 地图列表的刷新：不用缓存重新取列表，成功后回到界面线程重画标注 */
public final class MapListRefreshTask implements Runnable {
	private CListGMapView view;

	public MapListRefreshTask(CListGMapView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			// Runs on a worker thread and fetches the list again.
			GalleryData data = ZhuiApi.getContentList(view, CListGMapView.getActionItem(view), "", 1, 0, true);
			// On failure nothing is posted, so the markers already shown stay as they are.
			if (data.status.success)
				view.handler.post(new MapListShowRunnable(view, data));
		} catch (Exception e) {
			// Any exception is only printed; the map is left unchanged.
			e.printStackTrace();
		}
	}
}
