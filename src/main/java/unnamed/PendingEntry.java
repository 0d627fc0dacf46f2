/*
 * Bundles two opaque values with the EntrySource they came from, a mutable count and an optional
 * handler. The constructor leaves handler null, so callers set it afterward.
 */
package unnamed;

public final class PendingEntry {

    public final Object first;

    public final Object second;

    public final EntrySource source;

    public int count;

    public ContentLambda handler;

    public PendingEntry(EntrySource source, int count, Object first, Object second) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
