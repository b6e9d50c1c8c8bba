/*
 * Handles taps on group rows of the category list. A group with no children acts as a leaf: the
 * panel closes and the product list is requested for that category. Every tap also swaps the row's
 * arrow icon.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

import java.util.ArrayList;

final class ClassifyGroupClickListener implements ExpandableListView.OnGroupClickListener
{
	private ClassifyPanel panel;
	private ArrayList groups;
	
	ClassifyGroupClickListener(ClassifyPanel panel, ArrayList groups)
	{
		this.panel = panel;
		this.groups = groups;
	}
	
    @Override
	public final boolean onGroupClick(ExpandableListView expandablelistview,
			View view, int i, long l)
	{
		CategoryTree categorytree = (CategoryTree) this.groups.get(i);
		// For a leaf group, the search box text and the keyword are cleared, so the request uses
		// only the cid with an empty tag and keyword.
		if (categorytree.children.size() == 0)
		{
			WeShopShopHomeView.getSearchEditText(panel.homeView).setText("");
			panel.hidePanel();
			WeShopShopHomeView.setCategory(panel.homeView, categorytree.cid);
			WeShopShopHomeView.setKeyword(panel.homeView, "");
			panel.homeView.requestList(WeShopShopHomeView.getCategoryId(panel.homeView), 
					"", "");
		}
		// The click listener runs before the list toggles the group, so a group that is still
		// expanded here is about to collapse and gets the unfold icon.
		if (panel.listView.isGroupExpanded(i))
		{
			((ImageView) view.findViewById(R.id.imageview))
					.setImageResource(R.drawable.icon_unfold);
		} else
		{
			((ImageView) view.findViewById(R.id.imageview))
					.setImageResource(R.drawable.icon_pack_up);
		}
		// Returning false lets the list expand or collapse the group itself.
		return false;
	}
	
}
