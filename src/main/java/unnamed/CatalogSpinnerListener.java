/*
 * Responds to a selection by starting a worker thread that builds a Catalog request URL from the
 * view's action settings and the value at the chosen position in the second holder's list. The
 * thread fetches and parses the JSON reply, refills the first holder's items and hands a new
 * adapter to its spinner, or reports failure with a toast. The selected index is kept in a field
 * so the thread's run method can read it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

import java.util.ArrayList;

public final class CatalogSpinnerListener implements OnItemSelectedListener, Runnable {
	private ActionItemHolder firstItems;
	private ActionItemHolder secondItems;
	final ActionView view;
	private int position;
	public CatalogSpinnerListener(ActionView view, ActionItemHolder firstItems, ActionItemHolder secondItems){
		this.view = view;
		this.firstItems = firstItems;
		this.secondItems = secondItems;
	}
	@Override
	public final void onItemSelected(AdapterView parent, View itemView, int position, long id) {
		// Stored before the thread starts because run takes no arguments.
		this.position = position;
		new Thread(this).start();
	}
	@Override
	public final void run() {
		try{
			BaseActivity context = ActionView.getActivity(view);
			int zid = ActionView.getAction(view).zid;
			int actionID = ActionView.getAction(view).actionId;
			
			String catalogId = firstItems.item.catalogId;
			// The selected index must lie within the second holder's list.
			String catalog = ((NameValuePair)secondItems.items.get(position)).value;
			String sourceId = ActionView.getAction(view).sourceId;
			String moreInfo = ActionView.getAction(view).actionParam;
			// Optional parameters are appended after the common ones; moreInfo is added as-is with
			// no separator.
			String urlStr = UrlHelper.getAPIAddress(context, ActionView.getAction(view).apiHost) + "/action/Catalog." + UrlHelper.extension + "?ActionID=" + actionID + "&ZID=" + zid + "&CataLogID=" + catalogId + UrlHelper.getCommonParams(context);
			if(sourceId != null){
				urlStr += "&SourceID=" + sourceId;
			}
			if(catalog != null){
				urlStr += "&CataValue=" + catalog;
			}
			if(moreInfo != null)
				urlStr += moreInfo;
			// Caching is used only when cacheTime is zero or more; a negative value disables it.
			JsonObject jsonStr = HttpClient.request(context, urlStr, ActionView.getAction(view).cacheTime, (ActionView.getAction(view).cacheTime >= 0), false);
			CatalogResult result = new CatalogResult(jsonStr);
			if(!result.status.success){
				String message = result.status.message;
				view.handler.post(new ToastMessageTask(this, message));
			}else if(firstItems.view instanceof Spinner){
				Spinner spinner = (Spinner)firstItems.view;
				String[] gotArr = null;
				int ss = result.entries.size();
				ArrayList<NameValuePair> entries = firstItems.items;
				// Refilled in step with names, so spinner row i matches entries.get(i).
				entries.clear();
				ArrayList<String> names = new ArrayList<String>();
				for(int i = 0; i < ss; ++i){
					entries.add(result.entries.get(i));
					names.add(result.entries.get(i).name);
				}
				gotArr = names.toArray(new String[0]);
				ArrayAdapter<String> simpleAdapter = new ArrayAdapter(ActionView.getActivity(view), R.layout.simplespinner_item, gotArr);
                simpleAdapter.setDropDownViewResource(R.layout.simplespinner_item);
                // The adapter is posted to the view's handler rather than set from this worker
                // thread.
                view.handler.post(new SpinnerAdapterRunnable(spinner, simpleAdapter));
			}
		}catch(Exception e){
			// Any network or parse failure ends up here as an error toast.
			view.handler.post(new ToastErrorTask(this, e));
		}
	}
	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
