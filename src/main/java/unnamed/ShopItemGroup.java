/*
 * ItemGroup subtype whose only addition is a fixed serialization version identifier.
 */
package unnamed;

public final class ShopItemGroup extends ItemGroup {
    private static final long serialVersionUID = 8604898584680726441L;
}
