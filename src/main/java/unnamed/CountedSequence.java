/*
 * Pairs a source Sequence with a non-negative count and hands iteration to
 * CountedSequenceIterator. shift never changes this object; it returns a new wrapper, which
 * normally replaces the count with the sum.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements Sequence, IterableSequence {
    public final Sequence source;
    public final int count;

    public CountedSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        // The fields are assigned before this check, so a negative count is reported and then
        // thrown out of the constructor.
        if (count < 0) {
            IllegalStateReporter.report(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Sequence shift(int shift) {
        // Example: count 5 and shift 3 give a wrapper over the same source with count 8.
        // Integer.MAX_VALUE plus 1 wraps negative, so this object gets nested with count 1
        // instead.
        int total = this.count + shift;
        // On overflow, wrap this sequence instead of adding the counts
        if (total < 0) {
            return new CountedSequence(this, shift);
        }
        return new CountedSequence(source, total);
    }

    @Override
    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }
}
