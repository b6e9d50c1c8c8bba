/*
 * Cleanup callback that puts the InnerWebView's saved OrgTitle back on its activity and passes
 * null as the adapter.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class TitleCallbackImpl implements Cleanable { 
	private InnerWebView view;
	
	public TitleCallbackImpl(InnerWebView view) {
		this.view = view;
	}
	
	@Override
	public final void cleanup() {
		view.context.setTitleAndAdapter(view.OrgTitle, null);
	}
}
