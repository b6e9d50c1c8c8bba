/*
 * Row tap handler that passes the captured item's openAction to Navigator.startAction, along with
 * the adapter's activity and a null third argument.
 */
package unnamed;

import android.view.View;

final class PersonItemClickListener2 implements View.OnClickListener
{
	private PersonDetailAdapter adapter;
	private WeiboItem item;

	PersonItemClickListener2(PersonDetailAdapter adapter, WeiboItem weiboitem)
	{
		this.adapter = adapter;
		item = weiboitem;
	}

	@Override
	public final void onClick(View view)
	{
		Navigator.startAction(this.adapter.activity, this.item.openAction, null);
	}
}
