/*
 * Orders elements in a way picked by a kind code fixed at construction. Each case casts both
 * arguments to the type that case expects, so an element of the wrong type throws
 * ClassCastException. Several cases compare o2 to o1 to sort in descending order, and several
 * break ties with a second key.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final byte kind;

    public SortOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Kinds with no case of their own fall to the default and use the elements' natural
        // ordering.
        switch (kind) {
            // The arguments are swapped, so the order is the reverse of comparing the flag of o1
            // with that of o2.
            case 0: return KotlinIntrinsics.compare(
                ((FlaggedValue) o2).flag ? 1 : 0,
                ((FlaggedValue) o1).flag ? 1 : 0);
            // Newest file first: a file modified later sorts ahead.
            case 1: return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
            case 2: return ((File) o2).getName().compareTo(((File) o1).getName());
            case 3: {
                File f1 = (File) o1;
                File f2 = (File) o2;
                // Compares only the first PREFIX_LENGTH characters of each name; substring throws
                // if a name is shorter than that.
                byte prefix = FileNameConfig.PREFIX_LENGTH;
                String a = f1.getName().substring(0, prefix);
                String b = f2.getName().substring(0, prefix);
                return a.compareTo(b);
            }
            case 4: return ((RankedItem) o1).compareRank((RankedItem) o2);
            case 5: {
                SortKey ka = (SortKey) o1;
                SortKey kb = (SortKey) o2;
                int rankCmp = ka.rank.compareWith(kb.rank);
                return rankCmp == 0 ? Integer.compare(ka.order, kb.order) : rankCmp;
            }
            case 6: {
                SortKey ka = (SortKey) o1;
                SortKey kb = (SortKey) o2;
                int orderCmp = Integer.compare(ka.order, kb.order);
                return orderCmp == 0 ? ka.rank.compareWith(kb.rank) : orderCmp;
            }
            case 7: return ComponentKeys.keyOf((ComponentRef) o1)
                .compareWith(ComponentKeys.keyOf((ComponentRef) o2));
            case 8: {
                byte[] b1 = (byte[]) o1;
                byte[] b2 = (byte[]) o2;
                // Length decides first, so any shorter array sorts before a longer one. Arrays of
                // equal length compare byte by byte as signed values, e.g. {1, -2} sorts before
                // {1, 3} because -2 - 3 is negative.
                if (b1.length == b2.length) {
                    for (int i = 0; i < b1.length; i++) {
                        if (b1[i] != b2[i]) return b1[i] - b2[i];
                    }
                    return 0;
                }
                return b1.length - b2.length;
            }
            case 9: return KotlinIntrinsics.compare(
                ((IndexedEntry) o1).index,
                ((IndexedEntry) o2).index);
            case 10: {
                IntRange r1 = (IntRange) o1;
                IntRange r2 = (IntRange) o2;
                // Orders by span width, end minus start, so a range 5..9 (width 4) sorts before
                // 0..10 (width 10).
                return (r1.end - r1.start) - (r2.end - r2.start);
            }
            case 11: {
                SortableComponent sc1 = (SortableComponent) o1;
                SortableComponent sc2 = (SortableComponent) o2;
                float v1 = sc1.host.props.sortValue;
                float v2 = sc2.host.props.sortValue;
                // Exactly equal sort values fall back to tieBreak; otherwise Float.compare
                // decides.
                return v1 == v2
                    ? KotlinIntrinsics.compare(sc1.tieBreak(), sc2.tieBreak())
                    : Float.compare(v1, v2);
            }
            case 12: return KotlinIntrinsics.compare(
                ((LineRange) o1).start,
                ((LineRange) o2).start);
            // Descending: larger Long values come first.
            case 13: return ((Long) o2).compareTo((Long) o1);
            case 14: return ((Number) ((java.util.Map.Entry) o1).getKey()).intValue()
                - ((Number) ((java.util.Map.Entry) o2).getKey()).intValue();
            // Orders by distance from zero, so keys -3 and 3 compare equal and both sort after 2.
            case 15: return Math.abs(((Number) ((java.util.Map.Entry) o1).getKey()).intValue())
                - Math.abs(((Number) ((java.util.Map.Entry) o2).getKey()).intValue());
            case 16: {
                NamedTask e1 = (NamedTask) o1;
                NamedTask e2 = (NamedTask) o2;
                // Earlier time comes first, and equal times are ordered by label.
                int tCmp = Long.compare(e1.time.value, e2.time.value);
                return tCmp == 0 ? e1.label.compareTo(e2.label) : tCmp;
            }
            case 17: return Integer.compare(
                ((Priority) o1).level,
                ((Priority) o2).level);
            case 18: {
                return ((Number) CompareHandles.invoker.invoke(o1, o2)).intValue();
            }
            case 19: {
                NameHolderBase h1 = (NameHolderBase) o1;
                NameHolderBase h2 = (NameHolderBase) o2;
                return ((NameHolder) h1).name.compareTo(((NameHolder) h2).name);
            }
            case 20: {
                MeasureBase m1 = (MeasureBase) o1;
                MeasureBase m2 = (MeasureBase) o2;
                return m1.magnitude.compareMagnitude(m2.magnitude);
            }
            default: return ((Comparable) o1).compareTo((Comparable)o2);
        }
    }
}
