/*
 * Marker list entry that carries only the label for the adapter's footer row.
 */
package unnamed;

public final class MoreCommentsFooter extends PageItem {
	private static final long serialVersionUID = -8846150665668680502L;

	MoreCommentsFooter(String moreLabel) {
		this.moreLabel = moreLabel;
	}
}
