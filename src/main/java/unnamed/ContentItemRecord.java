/*
 * Subtype of ItemGroup that adds nothing but a fixed serialVersionUID.
 */
package unnamed;

public final class ContentItemRecord extends ItemGroup
{
  private static final long serialVersionUID = -2381610036765268920L;
}
