/*
 * Holds six long values with value equality: equals compares each pair through ColorMath.equal,
 * and hashCode combines all six in field order. Equal objects therefore also have to agree through
 * every hashStep call for hash-based collections to work.
 */
package unnamed;

// Immutable holder of six long values
public final class SextupleLongValue {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SextupleLongValue(long a, long b, long c, long d, long e, long f) {
        first = a;
        second = b;
        third = c;
        fourth = d;
        fifth = e;
        sixth = f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof SextupleLongValue)) return false;
        SextupleLongValue that = (SextupleLongValue) other;

        int i = Color3.stable;
        return ColorMath.equal(this.first, that.first)
                && ColorMath.equal(this.second, that.second)
                && ColorMath.equal(this.third, that.third)
                && ColorMath.equal(this.fourth, that.fourth)
                && ColorMath.equal(this.fifth, that.fifth)
                && ColorMath.equal(this.sixth, that.sixth);
    }

    @Override
    public int hashCode() {
        int i = Color3.stable;
        // The first value seeds the hash times 31, e.g. Long.hashCode(5) is 5, giving 155.
        int result = Long.hashCode(this.first) * 31;
        // Each of the middle four values is folded into the running result by hashStep with
        // multiplier 31.
        result = PointFactory.hashStep(this.second, result, 31);
        result = PointFactory.hashStep(this.third, result, 31);
        result = PointFactory.hashStep(this.fourth, result, 31);
        result = PointFactory.hashStep(this.fifth, result, 31);
        // The sixth value is added last without a further multiply.
        return Long.hashCode(this.sixth) + result;
    }
}
