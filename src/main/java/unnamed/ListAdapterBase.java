/*
 * Base list adapter. The constructor stores the data list and scroll listener, snapshots the list
 * size, reads the screen height and then calls initView as a setup hook for subclasses. getView
 * hands each row to the subclass's getItemView. The count is fixed at construction, so later
 * additions to or removals from the list change neither getCount nor the range getItem accepts.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表adapter基类
 */
public abstract class ListAdapterBase extends BaseAdapter
{
	protected int screenHeight;// 屏幕高度

	protected Interpolator interpolator;
	protected ScrollSpeedListener listener;

	protected View currentView;
	protected double scrollRatio;
	protected long lastClickTime;
	protected int selectedPosition;// 选中位置
	protected SparseBooleanArray checkedStates;// 记录选择状态

	private List dataList;
	private int count;

	protected ListAdapterBase(Context context, ScrollSpeedListener listener,
			List dataList)
	{
		this.listener = listener;
		this.dataList = dataList;
		// A null list leaves count at 0, so the adapter reports no rows and getItem returns null.
		if(dataList != null)
			count = dataList.size();
		// -1 means no row is selected.
		this.selectedPosition = -1;
		this.checkedStates = new SparseBooleanArray(count);

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getWidth();
		this.screenHeight = wm.getDefaultDisplay().getHeight();
		
		// Runs inside the base constructor, before any subclass field initializers have executed.
		initView();
	}

	protected void initView() {}

	@Override
	public int getCount()
	{
		return count;
	}

	@Override
	public Object getItem(int position)
	{
		// Positions at or beyond the snapshot count give null; for example, with count 3, position
		// 3 returns null rather than throwing.
		return (dataList == null || count <= position) ? null : dataList
				.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	

	// --------------------------------------------------------------------------
	// 获取呈现列表的view
	// --------------------------------------------------------------------------
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return getItemView(position, convertView, parent);
	}

	protected abstract View getItemView(int position, View convertView,
			ViewGroup parent);

}
