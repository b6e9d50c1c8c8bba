/*
 * An ItemGroup subclass that adds nothing of its own beyond its serialization id.
 */
package unnamed;

public final class LegacyEntry extends ItemGroup {

	private static final long serialVersionUID = 993108215512626027L;

}
