/*
 * ItemGroup subtype that has no members of its own except a fixed serialization version id.
 */
package unnamed;

public final class ArticleItem extends ItemGroup {
   private static final long serialVersionUID = 4928038244174773571L;
}
