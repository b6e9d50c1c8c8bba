/*
 * A FeedItem subclass that adds no members; FullListAdapter renders its instances as a retry row.
 */
package unnamed;

/**
 * 可重试描述内容
 * 
 */
public final class TitleItem extends FeedItem {

	private static final long serialVersionUID = 8349953933591718290L;

}
