package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

/** 店铺首页分类面板：一级分类(CategoryTree)为组，二级分类(SubCategory)为子项 */
public final class ClassifyAdapter extends BaseExpandableListAdapter {
	/**
	 * Package-visible so code that is handed this adapter, such as each child's click listener,
	 * can reach the panel.
	 */
	final ClassifyPanel searchPanel;
	private BaseActivity activity;
	/**
	 * Raw list. Every element must be a CategoryTree because every accessor casts to it; any other
	 * type throws ClassCastException.
	 */
	private ArrayList groups;

	public ClassifyAdapter(ClassifyPanel panel, BaseActivity activity, ArrayList groups) {
		this.searchPanel = panel;
		this.activity = activity;
		this.groups = groups;
	}

	public final int getGroupCount() {
		return groups.size();
	}

	public final int getChildrenCount(int groupPosition) {
		return ((CategoryTree) groups.get(groupPosition)).children.size();
	}

	public final Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public final Object getChild(int groupPosition, int childPosition) {
		return ((CategoryTree) groups.get(groupPosition)).children.get(childPosition);
	}

	/**
	 * Ids are plain positions, which is why hasStableIds returns false. Child ids repeat across
	 * groups.
	 */
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public final boolean hasStableIds() {
		return false;
	}

	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = View.inflate(activity, R.layout.classify_group_item, null);
		CategoryTree group = (CategoryTree) groups.get(groupPosition);
		((TextView) convertView.findViewById(R.id.name)).setText(group.name);
		ImageView icon = (ImageView) convertView.findViewById(R.id.imageview);
		// Groups with no children get no arrow, because expanding them would show nothing.
		icon.setVisibility(group.children.size() > 0 ? View.VISIBLE : View.GONE);
		icon.setImageResource(isExpanded ? R.drawable.icon_pack_up : R.drawable.icon_unfold);
		return convertView;
	}

	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = View.inflate(activity, R.layout.classify_child_item, null);
		SubCategory child = (SubCategory) getChild(groupPosition, childPosition);
		((TextView) convertView).setText(child.name);
		// A new listener is set on every bind so that a recycled row never keeps the previous
		// child's listener.
		convertView.setOnClickListener(new ShopHomeClearClickListener(this, child));
		return convertView;
	}
}
