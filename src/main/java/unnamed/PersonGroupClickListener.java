/*
 * Click listener that starts the second stat's action. It uses the activity held by the
 * PersonDetailUpdater that created it; the third argument is always null.
 */
package unnamed;

import android.view.View;

final class PersonGroupClickListener implements View.OnClickListener {
	private PersonDetailUpdater outer;
	private PersonDetailInfo info;
	
	PersonGroupClickListener(PersonDetailUpdater outer, PersonDetailInfo info) {
		this.outer = outer;
		this.info = info;
	}

	@Override
	public final void onClick(View arg0) {
		Navigator.startAction(outer.activity, info.secondStat.action, null);
	}
}
