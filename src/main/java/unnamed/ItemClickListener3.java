package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.main;

/** 首页的点击：底部栏打开动作（“更多”打开设置页，返回 RESULT_OK 时重新加载首页），宫格/列表打开栏目 */
public final class ItemClickListener3 implements AdapterView.OnItemClickListener {
	private main activity;

	public ItemClickListener3(main activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The bottom bar is told apart by identity; any other adapter view indexes the content
		// items.
		if (parent == main.getBottomBar(activity)) {
			ActionItem item = (ActionItem) main.getBottomItems(activity).get(position);
			// actionType 0 is the entry GridAdapter shows as "more".
			if (item.actionType == 0)
				activity.startActivityForResult(new Intent(activity, OptionListActivity.class), 2);
			else
				Navigator.startAction(activity, item, null);
			return;
		}
		ItemPageData page = main.getContentData(activity).items.get(position);
		// A page without actions has them fetched through an "actionitems:" url with its id.
		if (page.items.size() > 0)
			new OpenItemsTask(activity, page).run();
		else
			ZhuiApi.handleUrl(activity, "actionitems:" + page.id);
	}
}
