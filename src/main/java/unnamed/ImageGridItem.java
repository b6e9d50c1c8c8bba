/*
 * FeedItem subtype that has no members of its own except a fixed serialization version id.
 */
package unnamed;

public final class ImageGridItem extends FeedItem {
   private static final long serialVersionUID = 6743961097064079874L;
}
