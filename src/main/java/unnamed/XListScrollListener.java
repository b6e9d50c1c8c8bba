package unnamed;

import android.widget.AbsListView;

/**
 * Extends AbsListView.OnScrollListener without adding any methods of its own.
 */
public interface XListScrollListener extends AbsListView.OnScrollListener{
	
}
