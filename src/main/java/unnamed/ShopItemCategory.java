/*
 * FeedItem subtype whose only addition is a fixed serialization version identifier.
 */
package unnamed;

public final class ShopItemCategory extends FeedItem {
  private static final long serialVersionUID = -892905031929311426L;
}
