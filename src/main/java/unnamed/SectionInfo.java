/*
 * Plain serializable holder for a section title and two untyped lists; the constructor sets
 * nothing, so all three fields start null until assigned directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class SectionInfo implements Serializable {
	private static final long serialVersionUID = -2736644078906586621L;
	public String title;
	public List groups;
	public List extras;

	public SectionInfo() {
	}
}
