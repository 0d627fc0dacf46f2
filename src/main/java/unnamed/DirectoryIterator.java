/*
 * Yields the entries of one directory, then the directory itself, then null, listing it lazily on
 * the first call. If listing fails, the walker's error handler, when set, is told once and only
 * the directory itself is returned.
 */
package unnamed;

import java.io.File;

public final class DirectoryIterator extends FileNodeBase {
    public final FileWalker walker;
    public boolean returnedSelf;
    public File[] children;
    public int childIndex;
    public boolean listingFailed;

    public DirectoryIterator(FileWalker walker, File dir) {
        super(dir);
        this.walker = walker;
    }

    // Returns the children first and the directory itself last.
    @Override
    public File nextFile() {
        File dir = root;

        // listingFailed stops a failed listFiles from being retried and reported again on every
        // later call.
        if (!listingFailed && this.children == null) {
            children = dir.listFiles();

            if (children == null) {
                ErrorCallback handler = (ErrorCallback) walker.options.errorHandler;

                if (handler != null) {
                    handler.invoke(dir, new FileAccessException(dir, null, "Cannot list files in a directory"));
                }

                listingFailed = true;
            }
        }

        if (children != null && childIndex < children.length) {
            return children[childIndex++];
        }

        if (!returnedSelf) {
            returnedSelf = true;
            return dir;
        }

        return null;
    }
}
