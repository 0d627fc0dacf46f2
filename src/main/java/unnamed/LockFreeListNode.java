/*
 * Keeps the shared next and prev links of a lock-free doubly linked list, read and written through
 * Unsafe field offsets with volatile and compare-and-swap access. A CLOSED marker in the next
 * field is reported as no next node. Subclasses decide when a node counts as removed. remove
 * relinks neighbours and retries until neither chosen neighbour has been removed meanwhile.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeListNode {
    public static final int INITIAL;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            INITIAL = 0;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            // Any reflection failure in the static block is rethrown unchecked through the generic
            // cast helper.
            throw rethrow(thrown);
        }
    }

    public LockFreeListNode(ListSegment prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeListNode getNextNode() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (next == Markers.CLOSED) {
            return null;
        }
        return (LockFreeListNode) next;
    }

    /**
     * Unlinks this node by linking its nearest live previous node to its nearest live next node.
     */
    public final void remove() {
        // A node whose next is CLOSED or null is the tail and is left linked.
        if (getNextNode() == null) {
            return;
        }
        outer:
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long prevOffset = PREV_OFFSET;
            LockFreeListNode prev;
            // Walks back past removed nodes to the nearest live predecessor, or null.
            for (prev = (LockFreeListNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (LockFreeListNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev,
                    prevOffset)) {}
            LockFreeListNode next = getNextNode();
            while (true) {
                LockFreeListNode current = next;
                // Walks forward past removed nodes. It stops at the first live node, or at a
                // removed node whose next is null, which is kept as the target.
                if (current.isRemoved()) {
                    next = current.getNextNode();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrev = UnsafeAccess.UNSAFE.getObjectVolatile(current, prevOffset);
                    // A null prev on the target stays null, so a node already cut from its
                    // predecessors is not relinked.
                    LockFreeListNode newPrev = oldPrev == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(current, PREV_OFFSET, oldPrev, newPrev)) {
                            if (prev != null) {
                                casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, current);
                            }
                            // If either neighbour was removed while linking, the whole search
                            // restarts so no removed node stays in the chain.
                            if (current.isRemoved() && current.getNextNode() != null || prev != null && prev.isRemoved()) {
                                continue outer;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(current, prevOffset) == oldPrev);
                }
            }
        }
    }

    public abstract boolean isRemoved();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
