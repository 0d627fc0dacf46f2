/*
 * Holds a traversal's fixed settings together with a pending deque and a visited set that are
 * created lazily. ensureQueues allocates whichever of the two is still null, and clearQueues
 * empties both. So clearQueues throws NullPointerException unless ensureQueues ran first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueState {

    public final MarkerHolder listener;
    public final boolean preserveOrder;
    public final boolean allowReentry;
    public final CircuitGraph locator;

    public final NamedItemBase sink;
    public VisitedSet visited;
    public int pendingCount;
    public ArrayDeque pending;

    public QueueState(boolean preserve, boolean reentry, boolean allowDuplicates, CircuitGraph locator, NamedItemBase sink, MarkerHolder listener) {
        this.preserveOrder = preserve;
        this.allowReentry = reentry;
        this.locator = locator;
        this.sink = sink;
        this.listener = listener;
    }

    public final void clearQueues() {
        ArrayDeque pending = this.pending;
        // The null check throws here if ensureQueues has never run, before anything is cleared.
        pending.getClass();
        pending.clear();

        VisitedSet visited = this.visited;
        visited.getClass();
        visited.clear();
    }

    public final void ensureQueues() {
        ArrayDeque pending = this.pending;
        if (pending == null) {
            // The deque starts with capacity 4 and grows as needed; an existing deque is kept with
            // its contents.
            pending = new ArrayDeque(4);
            this.pending = pending;
        }

        VisitedSet visited = this.visited;
        if (visited == null) {
            visited = new VisitedSet();
            this.visited = visited;
        }
    }
}
