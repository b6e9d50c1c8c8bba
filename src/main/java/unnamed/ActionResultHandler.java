/*
 * Routes activity results to an ActionView and holds them back until the page has loaded. Only
 * RESULT_OK is acted on; any other result code is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionResultHandler implements ActivityResultHandler{
	private ActionView view;

	public ActionResultHandler(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK){
			// Before loading finishes, the request code, result code and intent are stored and the
			// pending flag is set. ActionViewLoader replays them through handleResult after it
			// marks the view loaded.
			if(!ActionView.isLoaded(view)){
				ActionView.setPendingRequestCode(view, requestCode);
				ActionView.setPendingResultCode(view, resultCode);
				ActionView.setPendingData(view, data);
				ActionView.setPendingResult(view, true);
			}else{
				ActionView.setPendingResult(view, false);
				view.handleResult(requestCode, resultCode, data);
			} 
		}
	}	
}
