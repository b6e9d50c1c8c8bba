/*
 * File name filter that accepts names starting with the prefix, case-sensitively and ignoring the
 * directory. With prefix "img", it accepts "img01.png" and rejects "IMG01.png".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter implements FilenameFilter {
   private String prefix;

   PrefixFilenameFilter(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File dir, String name) {
      boolean accepted;
      if(name.startsWith(this.prefix)) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }
}
