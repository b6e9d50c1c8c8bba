/*
 * Two no-argument callbacks, onRefresh and onLoadMore, that an implementer supplies.
 */
package unnamed;

public interface XListCallbacks{
	void onRefresh();
	void onLoadMore();
}
