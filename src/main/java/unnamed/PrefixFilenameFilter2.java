/*
 * File filter that accepts an entry when its name starts with the given prefix. The directory
 * argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter2 implements FilenameFilter {
    private String prefix;

    PrefixFilenameFilter2(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String file) {
        return file.startsWith(prefix);
    }
}
