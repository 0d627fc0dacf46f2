/*
 * Read-only file system over class-loader resources. Paths are normalised against the root "/".
 * open, resolve and list then walk the lazily built roots list of (FileSystem, base Path) pairs in
 * order. openSource skips the roots and asks the class loader for a URL, which it streams. Paths
 * rejected by ComponentPalette.isNotClassFile go straight to the not-found report, or to null in
 * resolve. Each write operation throws an IOException naming this file system as read-only.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;

public final class ClassLoaderResourceSource extends FileSystem {

    /**
     * Root that every incoming path is resolved against and then made relative to, built once in
     * the static block.
     */
    public static final Path rootPath;
    public final ClassLoader classLoader;
    public final FileSystem fallback;
    /**
     * Lazy List of Pair(FileSystem, base Path) built on the first getValue by the
     * DispatchingLambda given in the constructor. open and resolve return from the first root that
     * has the path, while list merges the children of all roots.
     */
    public final LazyValue roots;

    static {
        String separator = Path.SEPARATOR;
        rootPath = JavaTimeClock.pathOf("/");
    }

    @Override
    public final FileHandle open(Path file) {
        if (ComponentPalette.isNotClassFile(file)) {
            Path path = ClassLoaderResourceSource.rootPath;
            // Normalises the file against the root and turns it into a root-relative UTF-8 string,
            // so it can be appended to each root's base path.
            String canonicalPath = PathUtil.resolve(path, file, true).relativeTo(path).bytes.utf8();
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                FileSystem fs = (FileSystem) pair.first;
                Path base = (Path) pair.second;
                try {
                    // the callee throws FileNotFoundException without declaring it
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    return fs.open(base.resolve(canonicalPath));
                } catch (FileNotFoundException e) {
                    // try the next root
                }
            }
            // Reached when no root could open the file. The miss is reported through
            // Failures.fileNotFound, and the null return follows it.
            Failures.fileNotFound(file, "file not found: ");
            return null;
        }
        Failures.fileNotFound(file, "file not found: ");
        return null;
    }

    @Override
    public final Metadata resolve(Path path) {
        if (ComponentPalette.isNotClassFile(path)) {
            Path rootPath = ClassLoaderResourceSource.rootPath;
            String canonicalPath = PathUtil.resolve(rootPath, path, true).relativeTo(rootPath).bytes.utf8();
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                FileSystem fs = (FileSystem) pair.first;
                Path base = (Path) pair.second;
                // A null from a root means the path is absent there, so the loop moves on to the
                // next root without any exception handling.
                Metadata metadata = fs.resolve(base.resolve(canonicalPath));
                if (metadata != null) {
                    return metadata;
                }
            }
        }
        // Null covers both a path filtered out by isNotClassFile and a path absent from every
        // root.
        return null;
    }

    @Override
    public final Source openSource(Path file) {
        try {
            if (ComponentPalette.isNotClassFile(file)) {
                Path rootPath = ClassLoaderResourceSource.rootPath;
                // Unlike open, resolve and list, false is passed to PathUtil.resolve here, and the
                // class loader is queried directly instead of through roots.
                String resourceName = PathUtil.resolve(rootPath, file, false).relativeTo(rootPath).bytes.utf8();
                URL resource = classLoader.getResource(resourceName);
                if (resource != null) {
                    URLConnection connection = resource.openConnection();
                    // Caching is turned off on jar connections so the stream does not share a
                    // cached JarFile with other readers.
                    if (connection instanceof JarURLConnection) {
                        ((JarURLConnection) connection).setUseCaches(false);
                    }
                    InputStream inputStream = connection.getInputStream();
                    return Streams.source(inputStream);
                }
                Failures.fileNotFound(file, "file not found: ");
                return null;
            }
            Failures.fileNotFound(file, "file not found: ");
            return null;
        } catch (Throwable e) {
            // Any checked exception, such as an IOException from opening the connection or stream,
            // escapes unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void createDirectories(Path dir) {
        try {
            // Writes are refused: the IOException is thrown unchecked, so callers see it without a
            // throws clause.
            throw new IOException(this + " is read-only");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final List list(Path dir) {
        Path path = ClassLoaderResourceSource.rootPath;
        String canonicalPath = PathUtil.resolve(path, dir, true).relativeTo(path).bytes.utf8();
        // LinkedHashSet keeps the first-seen order of children across roots and keeps only one
        // copy of a child that several roots share.
        LinkedHashSet result = new LinkedHashSet<>();
        // Set once any root lists successfully, so an empty listing from one root still counts as
        // found. The directory is reported missing only when every root fails.
        boolean fileFound = false;
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileSystem fs = (FileSystem) pair.first;
            Path base = (Path) pair.second;
            try {
                // the callee throws IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                Iterable children = fs.list(base.resolve(canonicalPath));
                ArrayList kept = new ArrayList<>();
                for (Object child : children) {
                    if (ComponentPalette.isNotClassFile((Path) child)) {
                        kept.add(child);
                    }
                }
                ArrayList mapped = new ArrayList<>(CollectionUtil.withCapacity(kept, 10));
                for (Path child : (ArrayList<Path>) kept) {
                    // Each child is rebased: its path relative to the root's base, with
                    // backslashes turned into forward slashes, is resolved under "/". For example,
                    // child base/x/y becomes /x/y.
                    String relativePath = StringUtils.relativize(base.bytes.utf8(), child.bytes.utf8()).replace('\\', '/');
                    mapped.add(path.resolve(relativePath));
                }
                CollectionHelper.addAll(result, mapped);
                fileFound = true;
            } catch (IOException e) {
                // skip roots that cannot be listed
            }
        }
        if (fileFound) {
            return ListUtils.toList(result);
        }
        Failures.fileNotFound(dir, "file not found: ");
        return null;
    }

    public ClassLoaderResourceSource(ClassLoader classLoader) {
        super();
        this.classLoader = classLoader;
        this.fallback = FileSystem.SYSTEM;
        // Roots are only computed on the first file operation that reads them, not here at
        // construction.
        this.roots = new LazyValue(new DispatchingLambda(this, (byte) 21));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
