/*
 * Accepts file names that start with the stored prefix; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
   public final String prefix;

    public PrefixFilenameFilter(String prefix) {
      this.prefix = prefix;
   }

    @Override
    public final boolean accept(File file, String name) {
      // The match is case-sensitive and is made against the bare name, not the full path.
      return name.startsWith(this.prefix);
   }
}
