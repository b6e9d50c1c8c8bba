/*
 * Click listener for a search bar. It URL-encodes the typed text, puts it in place of the
 * {zhuiword} placeholder in the module's search template, parses the result as JSON into an action
 * and starts it.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.net.URLEncoder;

public final class SearchClickListener implements OnClickListener {
	public SearchClickListener(ModulePageLayout pageLayout,SearchBarLayout searchHolder, ModuleConfig m) {
		this.pageLayout = pageLayout;
		this.searchHolder = searchHolder;
		module = m;
	}

	public final void onClick(View v) {
		try {
			// Any failure, such as a template that does not parse as JSON, is printed and the
			// click has no other effect.
			String ico = URLEncoder.encode(searchHolder.searchText.getText()
					.toString());

			String ll = module.searchUrl.replace("{zhuiword}", ico);
			JsonObject joo = new JsonObject(ll);

			ActionItem action = new ActionItem(joo);
			Navigator.startAction(ModulePageLayout.getContext(pageLayout), action, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private SearchBarLayout searchHolder;
	private ModuleConfig module;
	private ModulePageLayout pageLayout;
}
