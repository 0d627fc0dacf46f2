/*
 * Immutable value of four longs. Equality compares each field through te7.a, and the hash folds
 * the fields in order from first to fourth. copy builds a new instance that mixes the values it is
 * given with the current ones.
 */
package unnamed;

public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorSet(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // An argument of 16L keeps the current value
    public final ColorSet copy(long first, long second, long third, long fourth) {
        // For example, copy(16L, 5L, 16L, 16L) keeps first, third and fourth and sets second to 5,
        // so copy can never set any field to 16.
        long newFirst = first != 16L ? first : this.first;
        long newSecond = second != 16L ? second : this.second;
        long newThird = third != 16L ? third : this.third;
        long newFourth = fourth != 16L ? fourth : this.fourth;
        return new ColorSet(newFirst, newSecond, newThird, newFourth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorSet) {
                int i = jr0.i;
                return te7.a(this.first, ((ColorSet) obj).first) && te7.a(this.second, ((ColorSet) obj).second) && te7.a(this.third, ((ColorSet) obj).third) && te7.a(this.fourth, ((ColorSet) obj).fourth);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = jr0.i;
        // The hash starts from Long.hashCode(first) * 31, passes second and then third through
        // PointFactory.hashLong with factor 31, and adds Long.hashCode(fourth) last.
        return Long.hashCode(this.fourth) + PointFactory.hashLong(this.third, PointFactory.hashLong(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}
