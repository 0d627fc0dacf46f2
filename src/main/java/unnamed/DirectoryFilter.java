/*
 * A FileFilter that accepts only entries for which File.isDirectory is true, as used with
 * File.listFiles.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    @Override
    public final boolean accept(File f) {
        return f.isDirectory();
    }
}
