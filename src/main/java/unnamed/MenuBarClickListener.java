/*
 * Click handler that toggles the given BaseMenuBar on every tap; the clicked view itself is not
 * used.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.view.BaseMenuBar;

	public final class MenuBarClickListener implements OnClickListener{

		private BaseMenuBar bar;
		
		public MenuBarClickListener(BaseMenuBar bar) {
			this.bar = bar;
		}

		@Override
		public final void onClick(View view) {
			bar.toggle();
		}
		
	}
