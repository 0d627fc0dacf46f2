/*
 * Counter guard whose close lowers depth by one, reporting a mismatch through r02.f rather than
 * going below zero.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepthGuard implements Closeable {

    public static final ah DEFAULT_GUARD = new ah((byte) 7);
    public int depth = 0;

    public final void close() {
        if (this.depth > 0) {
            this.depth--;
        } else {
            r02.f("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
