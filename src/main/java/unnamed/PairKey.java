/*
 * Immutable two-part key that compares a ComponentKey and an Identifier by value, so it can serve
 * as a key in hash-based maps.
 */
package unnamed;

public final class PairKey
{
    public final ComponentKey first;
    public final Identifier second;

    public PairKey(final ComponentKey first, final Identifier second)
    {
        this.first = first;
        this.second = second;
    }

    @Override public final boolean equals(final Object o)
    {
        // 如果是自己，直接返回true
        if (this == o) {return true;}
        // 要求class信息完全吻合
        if (o != null && PairKey.class == o.getClass())
        {
            final PairKey other = (PairKey) o;
            // Both fields must be non-null, because equals and hashCode call methods on them
            // directly.
            return this.first.equals(other.first) && this.second.equals(other.second);
        }
        return false;
    }

    // 因为实现了equals，所以也需要实现hashCode保持约定
    @Override public final int hashCode()
    {
        // For example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
}
