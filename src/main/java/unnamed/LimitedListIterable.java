/*
 * Iterable over a list that skips the first limit items in mode 0, and in any other mode passes
 * the full iterator and the limit to kc0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LimitedListIterable implements Iterable {
    public final byte mode;

    public final ArrayList items;
    public final int limit;

    public LimitedListIterable(ArrayList items, int limit, byte mode) {
        super();
        this.mode = mode;
        this.items = items;
        this.limit = limit;
    }

    @Override
    public final Iterator iterator() {
        byte currentMode = mode;
        int count = limit;
        ArrayList list = items;
        Iterator iterator;
        switch (currentMode) {
            case 0:
                // Clamping with Math.min lets a limit past the end yield nothing: [a, b, c] with
                // limit 2 gives [c], and with limit 5 gives [].
                iterator = list.subList(Math.min(list.size(), count), list.size()).iterator();
                break;
            default:
                iterator = list.iterator();
                iterator.getClass();
                n66.l("limit is negative", count >= 0);
                iterator = new kc0(count, iterator);
        }

        return iterator;
    }

    @Override
    public final String toString() {
        // Builds a fresh iterator each time, so the text follows the current mode and list; an
        // empty result prints [].
        Iterator iterator = iterator();
        StringBuilder builder = new StringBuilder("[");
        int first = 1;

        while (iterator.hasNext()) {
            if (first == 0) {
                builder.append(", ");
            }

            builder.append(iterator.next());
            first = 0;
        }

        builder.append(']');
        return builder.toString();
    }
}
