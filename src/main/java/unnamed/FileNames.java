package unnamed;

import java.io.File;

/** File name helpers for the project files. */
public final class FileNames {
    private FileNames() {
    }

    /**
     * The path with the file name's extension (after its last dot, if any) replaced by extension,
     * and suffix added to the name before the dot: ("/p/thumbnail.", "", "png") gives
     * "/p/thumbnail.png".
     */
    public static String replaceExtension(String path, String suffix, String extension) {
        int dot = path.lastIndexOf('.');
        String base = dot > path.lastIndexOf(File.separatorChar) ? path.substring(0, dot) : path;
        return base + suffix + "." + extension;
    }
}
