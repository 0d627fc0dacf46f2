/*
 * Label with a list of items and a kind tag that records which constructor built it. The
 * constructors set kind to 0, 1 or 2. toString returns the bare label only for kind 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LabelType {

    public final ArrayList items;
    public final String label;
    public final byte kind;

    public LabelType(String label) {
        // Kind 1 always starts with its own empty list rather than a caller-supplied one.
        this.kind = 1;
        this.label = label;
        this.items = new ArrayList(0);
        // Walks the registered entries; each one must be non-null.
        Iterator iterator = LabelRegistry.entries().iterator();
        while (iterator.hasNext()) {
            ((LabelEntry) iterator.next()).getClass();
        }
    }

    public LabelType(String label, ArrayList items, LabelTag marker) {
        this.kind = 2;
        this.label = label;
        this.items = items;
    }

    @Override
    public String toString() {
        // Kinds 0 and 2 fall back to Object's default toString.
        return kind != 1 ? super.toString() : label;
    }

    public LabelType(String label, ArrayList items) {
        this.kind = 0;
        this.items = items;
        this.label = label;
    }
}
