/*
 * Value object holding an item, a start-to-end range and a string tag; equality and hashing use
 * all four fields. The three-argument constructor uses an empty tag. A reversed range, where start
 * is greater than end, is only logged as a warning and still built.
 */
package unnamed;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object item, int start, int end) {
        this(start, end, item, "");
    }

    public TaggedRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        if (!(start <= end)) {
            Logger3.warn("Reversed range is not supported");
        }
    }

    /**
     * Bit 1 of flags keeps the instance's item instead of the given one, and bit 4 keeps the
     * instance's end instead of d. Start and tag always come from the instance. Example: flags 5
     * gives a plain copy, while flags 0 gives (instance.start, d, item, instance.tag).
     */
    public static TaggedRange copy(TaggedRange instance, ItemValue item, int d, int flags) {
        Object newItem = item;
        if ((flags & 1) != 0) {
            newItem = instance.item;
        }
        int start = instance.start;
        if ((flags & 4) != 0) {
            d = instance.end;
        }
        String tag = instance.tag;
        return new TaggedRange(start, d, newItem, tag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedRange)) {
            return false;
        }
        TaggedRange other = (TaggedRange) o;
        if (!KotlinIntrinsics.equal(item, other.item)) {
            return false;
        }
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        return KotlinIntrinsics.equal(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int result = item == null ? 0 : item.hashCode();

        result = HashUtil.combine(start, result * 31, 31);
        result = HashUtil.combine(end, result, 31);
        result = tag.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
