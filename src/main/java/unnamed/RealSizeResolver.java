/*
 * Size resolver that always answers ResolveRequest.c. e returns it without suspending, and equals,
 * hashCode and toString all derive from it, so any two instances are equal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements yh6 {

    @Override
    public final Object e(Continuation continuation) {
        return ResolveRequest.c;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RealSizeResolver) {
                ResolveRequest request = ResolveRequest.c;
                // ResolveRequest.c is compared with itself, so any other RealSizeResolver counts
                // as equal.
                if (request.equals(ResolveRequest.c)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ResolveRequest.c.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + ResolveRequest.c + ")";
    }
}
