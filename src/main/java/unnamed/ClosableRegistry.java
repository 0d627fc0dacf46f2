/*
 * Holds a volatile closed flag, a lock object, an insertion-ordered map and an insertion-ordered
 * set. closeQuietly ignores null, passes other closeables to IOUtils.u, and hands any Exception
 * from that call to BufferHolder.g.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
	public volatile boolean closed;
	public final LockObject lock = new LockObject((byte) 13);
	public final LinkedHashMap childClosables = new LinkedHashMap<>();
	public final LinkedHashSet toBeClosed = new LinkedHashSet<>();

	public static void closeQuietly(AutoCloseable closeable) {
		if (closeable != null) {
			try {
				IOUtils.u(closeable);
			} catch (Exception e) {
				BufferHolder.g(e);
			}
		}
	}
}
