/*
 * Subtype of FeedItem that adds nothing but a fixed serialVersionUID.
 */
package unnamed;

public final class ContentGroupRecord extends FeedItem
{
  private static final long serialVersionUID = -7839830289773029825L;
}
