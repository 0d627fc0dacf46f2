/*
 * Writes collection values to a sink, with the kind byte choosing which method is overridden. Kind
 * 0 replaces writeValues: one value is written as is, several are joined into one bracketed
 * string. Kind 1 replaces writeEntries: each value of each map entry is written under its key.
 * Both methods fall back to the superclass for every other kind, and for the kind they don't
 * handle.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValueCollectionWriter extends PropertyReferenceBase {
    public final byte kind;

    public ValueCollectionWriter(
            String owner, Class targetType, boolean hasGetter, boolean knownMutable, byte kind) {
        super(owner, targetType, hasGetter, knownMutable);
        this.kind = kind;
    }

    @Override
    public final void writeValues(Iterator iterator, ValueSink valueSink) {
        switch (kind) {
            case 0:
                // An empty iterator writes nothing at all.
                if (iterator.hasNext()) {
                    Object first = iterator.next();
                    boolean hasMore = iterator.hasNext();
                    String label = name;

                    if (!hasMore) {
                        // A single value is passed as the original object, not converted to a
                        // string.
                        valueSink.put(first, label);
                    } else {
                        // Several values are joined into a single "[a,b,...]" value
                        StringBuilder sb = new StringBuilder().append('[').append(first);
                        while (iterator.hasNext()) {
                            sb.append(',').append(iterator.next());
                        }
                        sb.append(']');
                        valueSink.put(sb.toString(), label);
                    }
                }
                break;
            default:
                super.writeValues(iterator, valueSink);
        }
    }

    @Override
    public final void writeEntries(Object holder, ValueSink valueSink) {
        switch (kind) {
            case 1:
                EntryHolder entryHolder = (EntryHolder) holder;
                // A null holder writes nothing.
                if (entryHolder != null) {
                    MapBucket bucket = entryHolder.map.entries;
                    bucket.getClass(); // ensure non-null

                    // The loop walks the bucket's live range, from start up to but not including
                    // end.
                    for (int i = 0; i < bucket.end() - bucket.start(); i++) {
                        if (i >= bucket.end() - bucket.start()) {
                            EmptyShapeGuard.fail();
                            return;
                        }

                        BucketArray bucks = bucket.array;
                        // The index is offset by start, so start 2 and end 5 read items 2, 3 and
                        // 4.
                        Object entry = bucks.items[i + bucket.start()];
                        Map.Entry mapEntry = (Map.Entry) entry;

                        // An entry without values is still written, with a null value
                        Set values = (Set) mapEntry.getValue();
                        if (!values.isEmpty()) {
                            for (Object v : values) {
                                // Each key is cast to String, so every entry key must be a string.
                                valueSink.put(v, (String) mapEntry.getKey());
                            }
                        } else {
                            valueSink.put(null, (String) mapEntry.getKey());
                        }
                    }
                }
                break;
            default:
                super.writeEntries(holder, valueSink);
        }
    }
}
