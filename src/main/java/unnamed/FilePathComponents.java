/*
 * Value pair of a root File and its list of path segments, with equality and hashing over both
 * fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {

    public final File root;
    public final List segments;

    public FilePathComponents(File root, List segments) {
        this.root = root;
        this.segments = segments;
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + root + ", segments=" + segments + ")";
    }

    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be the same class with
        // equal root and equal segments.
        if(this != other) {
            if (other instanceof FilePathComponents) {
                FilePathComponents that = (FilePathComponents)other;
                if (root.equals(that.root) && segments.equals(that.segments)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the root hash plus the segments hash; root hash 2 and segments hash 5
        // give 67.
        int result = root.hashCode();
        result *= 31;
        return result + this.segments.hashCode();
    }
}
